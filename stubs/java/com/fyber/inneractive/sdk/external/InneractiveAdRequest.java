// Stand-in for the ad network SDK, which cannot be had here (see README): an ad request.
package com.fyber.inneractive.sdk.external;

/** A request for one spot id's ad. */
public class InneractiveAdRequest {

    private final String spotId;

    public InneractiveAdRequest(String spotId) {
        this.spotId = spotId;
    }

    public String getSpotId() {
        return spotId;
    }
}
