// Stand-in for the host mediation SDK's API, which cannot be had here (see README): the rewarded listener.
package com.monetization.ads.mediation.rewarded

import com.monetization.ads.mediation.base.MediatedAdRequestError
import com.monetization.ads.mediation.base.MediatedReward

/**
 * The host's side of a rewarded load and show.
 */
interface MediatedRewardedAdapterListener {
    fun onRewardedAdLoaded()
    fun onRewardedAdFailedToLoad(error: MediatedAdRequestError)
    fun onRewardedAdShown()
    fun onRewardedAdClicked()
    fun onRewardedAdLeftApplication()
    fun onRewarded(reward: MediatedReward?)
    fun onRewardedAdDismissed()
}
