/*
 * Forwards impression, click and dismiss events to the rewarded loader's current listener at event
 * time. Clicks go to onRewardedAdClicked. Display errors and external-app and browser events are
 * ignored, and rewards arrive through RewardedRewardListener.
 */
package com.yandex.mobile.ads.mediation.digitalturbine

import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener
import com.fyber.inneractive.sdk.external.InneractiveUnitController

internal class RewardedEventsListener(
    private val loader: DigitalTurbineRewardedLoader
) : InneractiveFullscreenAdEventsListener {

    override fun onAdEnteredErrorState(
        adSpot: InneractiveAdSpot,
        error: InneractiveUnitController.AdDisplayError
    ) = Unit

    override fun onAdImpression(adSpot: InneractiveAdSpot) = loader.listener?.onShown() ?: Unit

    override fun onAdClicked(adSpot: InneractiveAdSpot) =
        loader.listener?.onRewardedAdClicked() ?: Unit

    override fun onAdWillOpenExternalApp(adSpot: InneractiveAdSpot) = Unit

    override fun onAdWillCloseInternalBrowser(adSpot: InneractiveAdSpot) = Unit

    override fun onAdDismissed(adSpot: InneractiveAdSpot) =
        loader.listener?.onDismissed() ?: Unit
}
