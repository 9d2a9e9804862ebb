/*
 * Relays rewarded ad events to the mediation listener, forwarding the SDK's error code and message
 * unchanged.
 */
package com.yandex.mobile.ads.mediation.digitalturbine

import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapterListener

/**
 * Wraps MediatedRewardedAdapterListener with a Digital Turbine RewardedAd.
 */
internal class DigitalTurbineRewardedListener(
    private val mediatedListener: MediatedRewardedAdapterListener,
    private val errorFactory: ErrorFactory,
) : RewardedAd.RewardedAdListener {

    override fun onLoaded() = mediatedListener.onRewardedAdLoaded()

    override fun onError(code: Int, message: String?) =
        mediatedListener.onRewardedAdFailedToLoad(
            errorFactory.createError(code, message)
        )

    override fun onDismissed() = mediatedListener.onRewardedAdDismissed()

    /**
     * A click is reported as a click followed by leaving the application.
     */
    override fun onRewardedAdClicked() {
        mediatedListener.onRewardedAdClicked()
        mediatedListener.onRewardedAdLeftApplication()
    }

    /**
     * Passes null, so no reward details from the network travel with the reward event.
     */
    override fun onRewarded() = mediatedListener.onRewarded(null)

    override fun onShown() = mediatedListener.onRewardedAdShown()
}
