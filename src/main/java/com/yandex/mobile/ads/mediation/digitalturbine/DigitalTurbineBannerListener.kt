/*
 * Forwards each banner loader event one-to-one to the mediation listener, turning a loader error
 * message into a mediation error.
 */
package com.yandex.mobile.ads.mediation.digitalturbine

import android.widget.FrameLayout
import com.monetization.ads.mediation.banner.MediatedBannerAdapter

/**
 * Wraps MediatedBannerAdapterListener with a Digital Turbine Banner Ad.
 */
internal class DigitalTurbineBannerListener(
    private val mediatedListener: MediatedBannerAdapter.MediatedBannerAdapterListener,
    private val errorFactory: ErrorFactory,
) : BannerAdLoader.BannerAdListener {

    override fun onImpression() = mediatedListener.onAdImpression()
    override fun onClicked() = mediatedListener.onAdClicked()
    override fun onLeftApplication() = mediatedListener.onAdLeftApplication()

    /**
     * Every loader error is wrapped with code 1, and its message may be null.
     */
    override fun onError(errorMessage: String?) =
        mediatedListener.onAdFailedToLoad(
            errorFactory.createError(
                1,
                errorMessage
            )
        )

    /**
     * The loaded view is handed to the mediation listener unchanged.
     */
    override fun onLoaded(view: FrameLayout) = mediatedListener.onAdLoaded(view)
}
