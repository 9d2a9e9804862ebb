// Stand-in for the ad network SDK, which cannot be had here (see README): an ad spot.
package com.fyber.inneractive.sdk.external;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

/**
 * One placement's ad. A request for a spot id of digits fills; any other fails with NO_FILL. The answer
 * comes later on the main looper. A filled spot is ready, with its first unit controller selected, until
 * the ad is shown or the spot destroyed.
 */
public final class InneractiveAdSpot {

    /** Receives the outcome of {@link #requestAd}. */
    public interface RequestListener {
        void onInneractiveSuccessfulAdRequest(InneractiveAdSpot adSpot);

        void onInneractiveFailedAdRequest(InneractiveAdSpot adSpot, InneractiveErrorCode errorCode);
    }

    private final List<InneractiveUnitController> unitControllers = new ArrayList<>();
    private RequestListener requestListener;
    private boolean destroyed;
    InneractiveUnitController selectedUnitController;

    InneractiveAdSpot() {
    }

    public void addUnitController(InneractiveUnitController controller) {
        controller.adSpot = this;
        unitControllers.add(controller);
    }

    public List<InneractiveUnitController> getUnitControllers() {
        return unitControllers;
    }

    public void setRequestListener(RequestListener listener) {
        requestListener = listener;
    }

    public void requestAd(InneractiveAdRequest request) {
        boolean fills = request.getSpotId().matches("\\d+");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || requestListener == null) {
                return;
            }
            if (fills) {
                selectedUnitController = unitControllers.get(0);
                requestListener.onInneractiveSuccessfulAdRequest(this);
            } else {
                requestListener.onInneractiveFailedAdRequest(this, InneractiveErrorCode.NO_FILL);
            }
        });
    }

    public boolean isReady() {
        return selectedUnitController != null;
    }

    public InneractiveUnitController getSelectedUnitController() {
        return selectedUnitController;
    }

    public void destroy() {
        destroyed = true;
        selectedUnitController = null;
    }
}
