// Stand-in for the ad network SDK, which cannot be had here (see README): a banner's events.
package com.fyber.inneractive.sdk.external;

/** A banner's events. */
public interface InneractiveAdViewEventsListener extends InneractiveUnitController.EventsListener {
    void onAdExpanded(InneractiveAdSpot adSpot);

    void onAdResized(InneractiveAdSpot adSpot);

    void onAdCollapsed(InneractiveAdSpot adSpot);
}
