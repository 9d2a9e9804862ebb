// Stand-in for the ad network SDK, which cannot be had here (see README): its entry point.
package com.fyber.inneractive.sdk.external;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Initialises the network and keeps the privacy settings. An app id of digits is accepted, any other
 * is rejected; the answer comes later on the main looper, as a network's would.
 */
public final class InneractiveAdManager {

    private static Boolean gdprConsent;
    private static boolean audienceIsAChild;

    private InneractiveAdManager() {
    }

    public static void initialize(Context context, String appId, OnFyberMarketplaceInitializedListener listener) {
        OnFyberMarketplaceInitializedListener.FyberInitStatus status = appId.matches("\\d+")
                ? OnFyberMarketplaceInitializedListener.FyberInitStatus.SUCCESSFULLY
                : OnFyberMarketplaceInitializedListener.FyberInitStatus.INVALID_APP_ID;
        new Handler(Looper.getMainLooper()).post(() -> listener.onFyberMarketplaceInitialized(status));
    }

    public static void setGdprConsent(boolean consent) {
        gdprConsent = consent;
    }

    /** The consent last set, or null when none was. */
    public static Boolean getGdprConsent() {
        return gdprConsent;
    }

    /** Marks the audience as children; nothing undoes it. */
    public static void currentAudienceIsAChild() {
        audienceIsAChild = true;
    }

    public static boolean isCurrentAudienceAChild() {
        return audienceIsAChild;
    }
}
