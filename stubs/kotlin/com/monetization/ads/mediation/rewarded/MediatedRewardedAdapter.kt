// Stand-in for the host mediation SDK's API, which cannot be had here (see README): the rewarded adapter type.
package com.monetization.ads.mediation.rewarded

import android.app.Activity
import android.content.Context
import com.monetization.ads.mediation.base.MediatedAdapterInfo

/**
 * A rewarded adapter, which the host creates by class name through its public no-argument constructor.
 */
abstract class MediatedRewardedAdapter {

    abstract val adapterInfo: MediatedAdapterInfo

    abstract val isLoaded: Boolean

    abstract fun loadRewardedAd(
        context: Context,
        mediatedRewardedAdapterListener: MediatedRewardedAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>,
    )

    abstract fun showRewardedAd(activity: Activity)

    abstract fun onInvalidate()
}
