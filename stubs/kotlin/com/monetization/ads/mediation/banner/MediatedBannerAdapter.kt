// Stand-in for the host mediation SDK's API, which cannot be had here (see README): the banner adapter type.
package com.monetization.ads.mediation.banner

import android.content.Context
import android.view.View
import com.monetization.ads.mediation.base.MediatedAdRequestError
import com.monetization.ads.mediation.base.MediatedAdapterInfo
import com.monetization.ads.mediation.base.model.MediatedAdObject

/**
 * A banner adapter, which the host creates by class name through its public no-argument constructor.
 */
abstract class MediatedBannerAdapter {

    abstract val adapterInfo: MediatedAdapterInfo

    abstract fun loadBanner(
        context: Context,
        mediatedBannerAdapterListener: MediatedBannerAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>,
    )

    abstract fun getAdObject(): MediatedAdObject?

    abstract fun onInvalidate()

    /**
     * The host's side of a banner load.
     */
    interface MediatedBannerAdapterListener {
        fun onAdLoaded(view: View)
        fun onAdFailedToLoad(error: MediatedAdRequestError)
        fun onAdImpression()
        fun onAdClicked()
        fun onAdLeftApplication()
    }
}
