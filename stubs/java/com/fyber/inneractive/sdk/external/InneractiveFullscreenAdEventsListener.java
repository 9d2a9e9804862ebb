// Stand-in for the ad network SDK, which cannot be had here (see README): a fullscreen ad's events.
package com.fyber.inneractive.sdk.external;

/** A fullscreen ad's events. */
public interface InneractiveFullscreenAdEventsListener extends InneractiveUnitController.EventsListener {
    void onAdDismissed(InneractiveAdSpot adSpot);
}
