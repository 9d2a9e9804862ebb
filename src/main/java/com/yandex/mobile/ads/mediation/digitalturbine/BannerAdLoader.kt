/*
 * A banner handle that can only be destroyed, with callbacks for its container view, an error
 * message that may be null, and impression, click and leave-app events.
 */
package com.yandex.mobile.ads.mediation.digitalturbine

import android.widget.FrameLayout

/**
 * A banner requested from the ad network.
 */
internal interface BannerAdLoader {

    fun destroy()

    /**
     * Receives the banner's load result and its events.
     */
    interface BannerAdListener {
        fun onLoaded(view: FrameLayout)
        fun onError(errorMessage: String?)
        fun onImpression()
        fun onClicked()
        fun onLeftApplication()
    }
}
