/*
 * Loads and shows a fullscreen video ad. The load method stores the listener and starts
 * initialization with an InitLoadListener, which calls loadAd on success. loadAd builds a new spot
 * with a video-capable fullscreen controller, then attaches the events and request listeners
 * before requesting. Those listeners read this loader's listener field when each event arrives.
 * The show method displays the ad through the spot's selected controller.
 */
package com.yandex.mobile.ads.mediation.digitalturbine

import android.app.Activity
import android.content.Context
import com.fyber.inneractive.sdk.external.InneractiveAdRequest
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController

internal class FullscreenAdLoader(
    private val initializer: BannerInitializer
) : FullscreenAd {

    private var adSpot: InneractiveAdSpot? = null
    /**
     * Read at event time by the events and request listeners. Destroy leaves it set.
     */
    var listener: FullscreenAd.FullscreenAdListener? = null
        private set

    /**
     * False when there is no spot, before loading or after destroy.
     */
    override val isReady: Boolean
        get() = adSpot?.isReady == true

    fun load(
        context: Context,
        appId: String,
        slotId: String,
        listener: FullscreenAd.FullscreenAdListener
    ) {
        this.listener = listener
        initializer.initialize(context, appId, InitLoadListener(this, slotId, listener))
    }

    fun loadAd(slotId: String) {
        // Destroying the old spot first means a second load does not leave the earlier spot alive.
        adSpot?.destroy()
        adSpot = InneractiveAdSpotManager.get().createSpot()

        val controller = InneractiveFullscreenUnitController().apply {
            addContentController(InneractiveFullscreenVideoContentController())
        }
        adSpot?.addUnitController(controller)
        controller.setEventsListener(FullscreenEventsListener(this))
        adSpot?.setRequestListener(FullscreenRequestListener(this))

        val fyberRequest = InneractiveAdRequest(slotId)
        adSpot?.requestAd(fyberRequest)
    }

    override fun show(activity: Activity) {
        // If there is no spot or the selected controller is not a fullscreen one, show does
        // nothing.
        val controller = adSpot?.selectedUnitController as? InneractiveFullscreenUnitController
        controller?.show(activity)
    }

    override fun destroy() {
        adSpot?.destroy()
        adSpot = null
    }
}
