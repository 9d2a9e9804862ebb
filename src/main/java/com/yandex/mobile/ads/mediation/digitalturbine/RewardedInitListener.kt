/*
 * After initialization, passes the loader and slot id to DigitalTurbineRewardedLoader.loadAd. On
 * failure it reports code 1 with the message to the listener given at construction, not to
 * loader.listener.
 */
package com.yandex.mobile.ads.mediation.digitalturbine

internal class RewardedInitListener(
    private val loader: DigitalTurbineRewardedLoader,
    private val slotId: String,
    private val listener: RewardedAd.RewardedAdListener
) : BannerInitializer.InitCallback {

    override fun onSuccess() {
        DigitalTurbineRewardedLoader.loadAd(loader, slotId)
    }

    override fun onError(errorMessage: String) {
        listener.onError(1, errorMessage)
    }
}
