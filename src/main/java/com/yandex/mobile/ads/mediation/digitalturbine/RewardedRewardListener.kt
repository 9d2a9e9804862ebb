/*
 * Passes the SDK's reward callback on as onRewarded to the loader's current listener, and does
 * nothing while that listener is null.
 */
package com.yandex.mobile.ads.mediation.digitalturbine

import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveFullScreenAdRewardedListener

internal class RewardedRewardListener(
    private val loader: DigitalTurbineRewardedLoader
) : InneractiveFullScreenAdRewardedListener {
    override fun onAdRewarded(adSpot: InneractiveAdSpot) {
        loader.listener?.onRewarded()
    }
}
