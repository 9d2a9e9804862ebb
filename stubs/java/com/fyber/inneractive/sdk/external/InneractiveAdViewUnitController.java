// Stand-in for the ad network SDK, which cannot be had here (see README): the banner controller.
package com.fyber.inneractive.sdk.external;

import android.view.View;
import android.view.ViewGroup;

/** Puts a banner, 320x50 dp, into a container: a plain view here. */
public class InneractiveAdViewUnitController extends InneractiveUnitController {

    private InneractiveAdViewEventsListener eventsListener;
    private View adView;

    public void setEventsListener(InneractiveAdViewEventsListener listener) {
        eventsListener = listener;
    }

    public InneractiveAdViewEventsListener getEventsListener() {
        return eventsListener;
    }

    public void bindView(ViewGroup container) {
        adView = new View(container.getContext());
        container.addView(adView);
    }

    public void unbindView(ViewGroup container) {
        if (container != null) {
            container.removeView(adView);
        }
        adView = null;
    }

    /**
     * Fixed in this stub, as is the height; the SDK reports the loaded ad's size.
     */
    public int getAdContentWidth() {
        return 320;
    }

    public int getAdContentHeight() {
        return 50;
    }
}
