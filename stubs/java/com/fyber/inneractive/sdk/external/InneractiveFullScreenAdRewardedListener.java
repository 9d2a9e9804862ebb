// Stand-in for the ad network SDK, which cannot be had here (see README): a rewarded ad's reward.
package com.fyber.inneractive.sdk.external;

/** Told when a fullscreen ad grants its reward. */
public interface InneractiveFullScreenAdRewardedListener {
    void onAdRewarded(InneractiveAdSpot adSpot);
}
