// Stand-in for the ad network SDK, which cannot be had here (see README): the init callback.
package com.fyber.inneractive.sdk.external;

/** Receives the outcome of {@link InneractiveAdManager#initialize}. */
public interface OnFyberMarketplaceInitializedListener {

    void onFyberMarketplaceInitialized(FyberInitStatus status);

    /** How an initialisation ended. */
    enum FyberInitStatus { SUCCESSFULLY, FAILED_NO_KITS_DETECTED, FAILED, INVALID_APP_ID }
}
