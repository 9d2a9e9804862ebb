/*
 * Links initialization to loading: success starts loader.loadAd with the stored slot id, while
 * failure sends code 1 with the message to the listener passed in at construction.
 */
package com.yandex.mobile.ads.mediation.digitalturbine

internal class InitLoadListener(
    private val loader: FullscreenAdLoader,
    private val slotId: String,
    private val listener: FullscreenAd.FullscreenAdListener
) : BannerInitializer.InitCallback {

    override fun onSuccess() {
        loader.loadAd(slotId)
    }

    override fun onError(errorMessage: String) {
        listener.onError(1, errorMessage)
    }
}
