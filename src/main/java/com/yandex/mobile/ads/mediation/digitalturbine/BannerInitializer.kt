/*
 * The result goes to InitCallback as onSuccess or onError; unlike the banner listener's, this
 * error message is typed non-null.
 */
package com.yandex.mobile.ads.mediation.digitalturbine

import android.content.Context

/**
 * Initialises the ad network SDK with an app id.
 */
internal interface BannerInitializer {

    fun initialize(context: Context, appId: String, listener: InitCallback)

    /**
     * Receives the outcome of one initialisation.
     */
    interface InitCallback {
        fun onSuccess()
        fun onError(errorMessage: String)
    }
}
