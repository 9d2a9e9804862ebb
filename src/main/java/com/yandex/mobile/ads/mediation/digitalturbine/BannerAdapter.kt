/*
 * Loads one banner ad at a time and hands its view to a listener. Each load destroys the previous
 * spot and creates a new one. It reuses the same view controller, or creates one if none is held,
 * and attaches an events forwarder and a request listener before it requests the ad. On success
 * the request listener binds the ad into a fresh container, sizes it through the layout helper,
 * and then reports it. The destroy method tears down the spot, controller and container together,
 * so the next load starts from scratch.
 */
package com.yandex.mobile.ads.mediation.digitalturbine

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.fyber.inneractive.sdk.external.InneractiveAdRequest
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager
import com.fyber.inneractive.sdk.external.InneractiveAdViewEventsListener
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController
import com.fyber.inneractive.sdk.external.InneractiveErrorCode
import com.fyber.inneractive.sdk.external.InneractiveUnitController

internal class BannerAdapter(
    private var unitController: InneractiveAdViewUnitController?,
    private val layoutHelper: LayoutHelper
) : BannerAdLoader {

    /**
     * Spot for the latest load; it is destroyed before being replaced and is null before the first
     * load and after destroy.
     */
    private var adSpot: InneractiveAdSpot? = null

    /**
     * Container built by the latest load: it is passed to onLoaded on success and unbound from the
     * controller in destroy.
     */
    var adContainer: FrameLayout? = null
        private set

    /**
     * Only impressions and clicks reach the listener. A click is reported both as a click and as
     * leaving the application, and all other view events are dropped.
     */
    private class BannerEventsForwarder(
        private val listener: BannerAdLoader.BannerAdListener
    ) : InneractiveAdViewEventsListener {
        override fun onAdEnteredErrorState(
            adSpot: InneractiveAdSpot,
            error: InneractiveUnitController.AdDisplayError
        ) = Unit

        override fun onAdImpression(adSpot: InneractiveAdSpot) = listener.onImpression()

        override fun onAdClicked(adSpot: InneractiveAdSpot) {
            listener.onClicked()
            listener.onLeftApplication()
        }

        override fun onAdWillOpenExternalApp(adSpot: InneractiveAdSpot) = Unit

        override fun onAdWillCloseInternalBrowser(adSpot: InneractiveAdSpot) = Unit

        override fun onAdExpanded(adSpot: InneractiveAdSpot) = Unit

        override fun onAdResized(adSpot: InneractiveAdSpot) = Unit

        override fun onAdCollapsed(adSpot: InneractiveAdSpot) = Unit
    }

    /**
     * Holds the adapter only to reach its layoutHelper, which sizes the container after the ad
     * view is bound into it.
     */
    private class BannerRequestListener(
        private val controller: InneractiveAdViewUnitController,
        private val layout: FrameLayout,
        private val adapter: BannerAdapter,
        private val listener: BannerAdLoader.BannerAdListener
    ) : InneractiveAdSpot.RequestListener {
        override fun onInneractiveSuccessfulAdRequest(adSpot: InneractiveAdSpot) {
            // Binding comes first so that the container given to onLoaded already holds the ad
            // view.
            controller.bindView(layout)
            adapter.layoutHelper.applyLayout(
                layout,
                controller.adContentWidth,
                controller.adContentHeight
            )
            listener.onLoaded(layout)
        }

        override fun onInneractiveFailedAdRequest(
            adSpot: InneractiveAdSpot,
            errorCode: InneractiveErrorCode?
        ) {
            // A null error code is reported as "Unknown".
            listener.onError(errorCode?.name ?: "Unknown")
        }
    }

    fun load(context: Context, slotId: String, listener: BannerAdLoader.BannerAdListener) {
        // Destroying the old spot stops a repeated load from leaving the earlier spot alive.
        adSpot?.destroy()
        adSpot = InneractiveAdSpotManager.get().createSpot()

        // The constructor's controller is reused across loads. After destroy clears it, a new one
        // is created and stored here.
        val controller = unitController ?: InneractiveAdViewUnitController().also {
            unitController = it
        }
        // The forwarder is replaced on every load, so view events go only to the newest listener.
        controller.setEventsListener(BannerEventsForwarder(listener))
        adSpot?.addUnitController(controller)

        // The container starts at full width with wrapped height. If the helper gets a positive ad
        // size on success, it replaces these params.
        val layout = FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        adContainer = layout

        // The request listener is set before requestAd so the result of this request reaches it.
        adSpot?.setRequestListener(
            BannerRequestListener(controller, layout, this, listener)
        )

        val request = InneractiveAdRequest(slotId)
        adSpot?.requestAd(request)
    }

    override fun destroy() {
        adSpot?.destroy()
        // Unbinding happens before adContainer is cleared, because it needs the container
        // reference.
        unitController?.unbindView(adContainer)
        adSpot = null
        unitController = null
        adContainer = null
    }
}
