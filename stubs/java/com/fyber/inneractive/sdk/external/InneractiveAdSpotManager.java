// Stand-in for the ad network SDK, which cannot be had here (see README): where ad spots come from.
package com.fyber.inneractive.sdk.external;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Makes ad spots and keeps them, so that a caller in the network's place can report their events. */
public final class InneractiveAdSpotManager {

    private static final InneractiveAdSpotManager INSTANCE = new InneractiveAdSpotManager();

    private final List<InneractiveAdSpot> spots = new ArrayList<>();

    public static InneractiveAdSpotManager get() {
        return INSTANCE;
    }

    public InneractiveAdSpot createSpot() {
        InneractiveAdSpot spot = new InneractiveAdSpot();
        spots.add(spot);
        return spot;
    }

    /** The spots made so far, oldest first. */
    public List<InneractiveAdSpot> getSpots() {
        return Collections.unmodifiableList(spots);
    }
}
