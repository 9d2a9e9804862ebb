// Stand-in for the ad network SDK, which cannot be had here (see README): the base of the unit controllers.
package com.fyber.inneractive.sdk.external;

/** Shows a spot's ad in one format. */
public abstract class InneractiveUnitController {

    /** A failure while an ad is on screen. */
    public static class AdDisplayError extends Exception {
    }

    /** The events that every format reports. */
    public interface EventsListener {
        void onAdEnteredErrorState(InneractiveAdSpot adSpot, AdDisplayError error);

        void onAdImpression(InneractiveAdSpot adSpot);

        void onAdClicked(InneractiveAdSpot adSpot);

        void onAdWillOpenExternalApp(InneractiveAdSpot adSpot);

        void onAdWillCloseInternalBrowser(InneractiveAdSpot adSpot);
    }

    InneractiveAdSpot adSpot;
}
