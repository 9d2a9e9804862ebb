/*
 * Starts the ad SDK with an app id and turns the resulting status into a success or error callback
 * on the given InitCallback.
 */
package com.yandex.mobile.ads.mediation.digitalturbine

import android.content.Context
import com.fyber.inneractive.sdk.external.InneractiveAdManager
import com.fyber.inneractive.sdk.external.OnFyberMarketplaceInitializedListener.FyberInitStatus

internal class FyberInitializer : BannerInitializer {

    override fun initialize(
        context: Context,
        appId: String,
        listener: BannerInitializer.InitCallback
    ) {
        try {
            InneractiveAdManager.initialize(context, appId) { status ->
                notifyInitResult(listener, status)
            }
        } catch (t: Throwable) {
            // An exception thrown by the initialize call itself is reported as an error; a null
            // message becomes "Unknown error".
            listener.onError(t.message ?: "Unknown error")
        }
    }

    companion object {
        private fun notifyInitResult(
            listener: BannerInitializer.InitCallback,
            status: FyberInitStatus?
        ) {
            // A null or unlisted status falls to the last branch, for example giving "Unknown
            // status: null".
            when (status) {
                FyberInitStatus.SUCCESSFULLY -> listener.onSuccess()
                FyberInitStatus.FAILED_NO_KITS_DETECTED -> listener.onError("No kits detected")
                FyberInitStatus.INVALID_APP_ID -> listener.onError("Invalid app ID")
                FyberInitStatus.FAILED -> listener.onError("DT init failed")
                else -> listener.onError("Unknown status: $status")
            }
        }
    }
}
