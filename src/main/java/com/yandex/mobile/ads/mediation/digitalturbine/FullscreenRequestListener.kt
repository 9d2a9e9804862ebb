/*
 * Reports the outcome of an ad request to the loader's current listener. Failures carry code 2 and
 * the error code's enum name, unlike the code 1 that InitLoadListener sends for initialization
 * failures.
 */
package com.yandex.mobile.ads.mediation.digitalturbine

import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveErrorCode

internal class FullscreenRequestListener(
    private val loader: FullscreenAdLoader
) : InneractiveAdSpot.RequestListener {

    override fun onInneractiveSuccessfulAdRequest(adSpot: InneractiveAdSpot) {
        loader.listener?.onLoaded()
    }

    override fun onInneractiveFailedAdRequest(
        adSpot: InneractiveAdSpot,
        errorCode: InneractiveErrorCode
    ) {
        loader.listener?.onError(
            2,
            errorCode.name
        )
    }
}
