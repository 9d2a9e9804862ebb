/*
 * Runs a rewarded ad through the Inneractive SDK. initialize records the listener and starts SDK
 * initialization with a RewardedInitListener. The companion's loadAd then builds a fresh ad spot
 * with a fullscreen video controller, attaches reward, event and request listeners that all hold
 * this loader, and requests the slot. The current spot is the shared state behind isReady, showAd
 * and destroy.
 */
package com.yandex.mobile.ads.mediation.digitalturbine

import android.app.Activity
import android.content.Context
import com.fyber.inneractive.sdk.external.InneractiveAdRequest
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController

internal class DigitalTurbineRewardedLoader(
    private val initializer: BannerInitializer,
) : RewardedAd {

    private var spot: InneractiveAdSpot? = null
    /**
     * Set only through initialize and read from outside through the companion's getListener;
     * destroy leaves it in place.
     */
    var listener: RewardedAd.RewardedAdListener? = null
        private set

    override val isReady: Boolean
        get() = spot?.isReady == true

    fun initialize(
        context: Context,
        appId: String,
        slotId: String,
        listener: DigitalTurbineRewardedListener,
    ) {
        this.listener = listener

        val fyberListener = RewardedInitListener(
            loader = this,
            slotId = slotId,
            listener = listener,
        )
        initializer.initialize(context, appId, fyberListener)
    }

    /**
     * Shows the ad only when the spot's selected unit controller is a fullscreen controller;
     * otherwise nothing happens.
     */
    override fun showAd(activity: Activity) {
        (spot?.selectedUnitController as? InneractiveFullscreenUnitController)?.show(activity)
    }

    override fun destroy() {
        spot?.destroy()
        spot = null
    }

    internal companion object {
        /**
         * Replaces the current ad spot with a new fullscreen video spot and requests an ad for the slot.
         */
        fun loadAd(loader: DigitalTurbineRewardedLoader, slotId: String) {
            // Any previous spot is destroyed first, so each loader holds at most one spot.
            loader.spot?.destroy()
            loader.spot = InneractiveAdSpotManager.get().createSpot()

            val controller = InneractiveFullscreenUnitController()
            controller.addContentController(InneractiveFullscreenVideoContentController())

            loader.spot?.addUnitController(controller)
            controller.setRewardedListener(RewardedRewardListener(loader))
            controller.setEventsListener(RewardedEventsListener(loader))

            loader.spot?.setRequestListener(RewardedRequestListener(loader))

            val adRequest = InneractiveAdRequest(slotId)
            // The request is sent only after every listener has been attached.
            loader.spot?.requestAd(adRequest)
        }

        fun getListener(loader: DigitalTurbineRewardedLoader): RewardedAd.RewardedAdListener? {
            return loader.listener
        }
    }
}
