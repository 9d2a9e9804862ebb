// Stand-in for the host mediation SDK's API, which cannot be had here (see README): the interstitial adapter type.
package com.monetization.ads.mediation.interstitial

import android.app.Activity
import android.content.Context
import com.monetization.ads.mediation.base.MediatedAdRequestError
import com.monetization.ads.mediation.base.MediatedAdapterInfo

/**
 * An interstitial adapter, which the host creates by class name through its public no-argument constructor.
 */
abstract class MediatedInterstitialAdapter {

    abstract val adapterInfo: MediatedAdapterInfo

    abstract val isLoaded: Boolean

    abstract fun loadInterstitial(
        context: Context,
        listener: MediatedInterstitialAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>,
    )

    abstract fun showInterstitial(activity: Activity)

    abstract fun onInvalidate()

    /**
     * The host's side of an interstitial load and show.
     */
    interface MediatedInterstitialAdapterListener {
        fun onInterstitialLoaded()
        fun onInterstitialFailedToLoad(error: MediatedAdRequestError)
        fun onInterstitialShown()
        fun onInterstitialClicked()
        fun onInterstitialLeftApplication()
        fun onInterstitialDismissed()
    }
}
