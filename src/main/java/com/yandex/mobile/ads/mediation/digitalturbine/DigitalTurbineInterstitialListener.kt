/*
 * Maps fullscreen ad events onto the mediation interstitial listener, passing the SDK's own error
 * code through to the error factory.
 */
package com.yandex.mobile.ads.mediation.digitalturbine

import com.monetization.ads.mediation.interstitial.MediatedInterstitialAdapter

/**
 * Wraps MediatedInterstitialAdapterListener with a Digital Turbine FullscreenAd.
 */
internal class DigitalTurbineInterstitialListener(
    private val mediatedListener: MediatedInterstitialAdapter.MediatedInterstitialAdapterListener,
    private val errorFactory: ErrorFactory,
) : FullscreenAd.FullscreenAdListener {

    override fun onLoaded() = mediatedListener.onInterstitialLoaded()

    /**
     * The code and message are forwarded unchanged, and the message may be null.
     */
    override fun onError(code: Int, message: String?) =
        mediatedListener.onInterstitialFailedToLoad(
            errorFactory.createError(code, message)
        )

    override fun onDismissed() = mediatedListener.onInterstitialDismissed()

    /**
     * A single click is reported as both a click and leaving the application, in that order.
     */
    override fun onClicked() {
        mediatedListener.onInterstitialClicked()
        mediatedListener.onInterstitialLeftApplication()
    }

    override fun onShown() = mediatedListener.onInterstitialShown()
}
