/*
 * Reports a rewarded ad request's outcome to the loader's current listener. Failures carry code 2
 * and the error code's enum name.
 */
package com.yandex.mobile.ads.mediation.digitalturbine

import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveErrorCode

internal class RewardedRequestListener(
    private val loader: DigitalTurbineRewardedLoader
) : InneractiveAdSpot.RequestListener {

    override fun onInneractiveFailedAdRequest(
        adSpot: InneractiveAdSpot,
        errorCode: InneractiveErrorCode
    ) {
        loader.listener?.onError(2, errorCode.name)
    }

    override fun onInneractiveSuccessfulAdRequest(adSpot: InneractiveAdSpot) {
        loader.listener?.onLoaded()
    }
}
