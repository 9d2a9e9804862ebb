// Stand-in for the ad network SDK, which cannot be had here (see README): the fullscreen controller.
package com.fyber.inneractive.sdk.external;

import android.app.Activity;

/**
 * Shows a fullscreen ad: here no screen opens, the impression is reported at once, and so is the reward
 * where a rewarded listener is set. A shown ad is no longer ready.
 */
public class InneractiveFullscreenUnitController extends InneractiveUnitController {

    private InneractiveFullscreenAdEventsListener eventsListener;
    private InneractiveFullScreenAdRewardedListener rewardedListener;

    /** The stand-in plays no video, so the content is not kept. */
    public void addContentController(InneractiveFullscreenVideoContentController contentController) {
    }

    public void setEventsListener(InneractiveFullscreenAdEventsListener listener) {
        eventsListener = listener;
    }

    public InneractiveFullscreenAdEventsListener getEventsListener() {
        return eventsListener;
    }

    public void setRewardedListener(InneractiveFullScreenAdRewardedListener listener) {
        rewardedListener = listener;
    }

    public void show(Activity activity) {
        adSpot.selectedUnitController = null;
        if (eventsListener != null) {
            eventsListener.onAdImpression(adSpot);
        }
        if (rewardedListener != null) {
            rewardedListener.onAdRewarded(adSpot);
        }
    }
}
