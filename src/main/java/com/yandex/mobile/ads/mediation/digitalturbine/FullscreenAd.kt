/*
 * Handle for a loaded interstitial: a readiness flag, show from an Activity, and destroy; its
 * listener gets the load result, an error as numeric code plus possibly null message, then shown,
 * click and dismissal.
 */
package com.yandex.mobile.ads.mediation.digitalturbine

import android.app.Activity

/**
 * A fullscreen ad requested from the ad network.
 */
internal interface FullscreenAd {

    val isReady: Boolean

    fun show(activity: Activity)

    fun destroy()

    /**
     * Receives the fullscreen ad's load result and its events.
     */
    interface FullscreenAdListener {
        fun onLoaded()
        fun onError(code: Int, message: String?)
        fun onShown()
        fun onClicked()
        fun onDismissed()
    }
}
