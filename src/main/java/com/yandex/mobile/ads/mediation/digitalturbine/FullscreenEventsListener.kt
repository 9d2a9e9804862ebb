/*
 * Forwards fullscreen display events to the loader's current listener, looked up when each event
 * fires. Events are dropped while that listener is null. Display errors are only logged, and
 * external-app and browser events are ignored.
 */
package com.yandex.mobile.ads.mediation.digitalturbine

import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener
import com.fyber.inneractive.sdk.external.InneractiveUnitController
import com.monetization.ads.utils.logger.InternalLogger

internal class FullscreenEventsListener(
    private val loader: FullscreenAdLoader
) : InneractiveFullscreenAdEventsListener {

    override fun onAdEnteredErrorState(
        adSpot: InneractiveAdSpot,
        error: InneractiveUnitController.AdDisplayError
    ) {
        // The log line includes the error's class name and message and is not passed on to the
        // listener.
        InternalLogger.logE("DT show error: ${error.javaClass.simpleName}, ${error.message}")
    }

    override fun onAdImpression(adSpot: InneractiveAdSpot) = loader.listener?.onShown() ?: Unit

    override fun onAdClicked(adSpot: InneractiveAdSpot) = loader.listener?.onClicked() ?: Unit

    override fun onAdWillOpenExternalApp(adSpot: InneractiveAdSpot) = Unit

    override fun onAdWillCloseInternalBrowser(adSpot: InneractiveAdSpot) = Unit

    override fun onAdDismissed(adSpot: InneractiveAdSpot) = loader.listener?.onDismissed() ?: Unit
}
