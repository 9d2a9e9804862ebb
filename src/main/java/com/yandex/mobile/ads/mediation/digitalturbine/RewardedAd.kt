/*
 * Mirrors FullscreenAd, but shows through showAd, and its listener adds onRewarded and a click
 * callback named onRewardedAdClicked; errors again carry a numeric code and a possibly null
 * message.
 */
package com.yandex.mobile.ads.mediation.digitalturbine

import android.app.Activity

/**
 * A rewarded ad requested from the ad network.
 */
internal interface RewardedAd {

    val isReady: Boolean

    fun showAd(activity: Activity)

    fun destroy()

    /**
     * Receives the rewarded ad's load result and its events.
     */
    interface RewardedAdListener {
        fun onLoaded()
        fun onError(code: Int, message: String?)
        fun onShown()
        fun onRewardedAdClicked()
        fun onRewarded()
        fun onDismissed()
    }
}
