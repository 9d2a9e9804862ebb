/*
 * Loads a banner through the Digital Turbine network for the mediation SDK in two asynchronous
 * stages. First, loadBanner reads the extras, applies consent and starts SDK initialization. Then
 * the nested BannerInitCallback calls back into the adapter, which creates a loader and requests
 * the slot. The loader, its container view and the parsed identifiers are kept as mutable state,
 * so getAdObject can report the view with its slot id and onInvalidate can release all three.
 * Every failure, whether synchronous or from initialization, ends in onAdFailedToLoad on the
 * listener passed to loadBanner.
 */
package com.yandex.mobile.ads.mediation.digitalturbine

import android.content.Context
import android.widget.FrameLayout
import com.monetization.ads.embedded.guava.annotations.VisibleForTesting
import com.monetization.ads.mediation.banner.MediatedBannerAdapter
import com.monetization.ads.mediation.base.MediatedAdapterInfo
import com.monetization.ads.mediation.base.model.MediatedAdObject
import com.monetization.ads.mediation.base.model.MediatedAdObjectInfo

/**
 * Manages Digital Turbine Banner ads for the Mediation SDK.
 */
class DigitalTurbineBannerAdapter @VisibleForTesting internal constructor(
    private val errorFactory: ErrorFactory,
    private val viewFactory: BannerViewFactory,
    private val dataParserFactory: ExtrasReader.ExtrasHolder,
    private val privacyConfigurator: ConsentUpdater,
    private val initializer: BannerInitializer,
) : MediatedBannerAdapter() {

    /**
     * Set only by load after initialization succeeds; null before that and after onInvalidate.
     */
    private var bannerLoader: BannerAdLoader? = null
    /**
     * Container taken from the loader in load; getAdObject returns null while this is null.
     */
    private var bannerView: FrameLayout? = null
    /**
     * Overwritten at the start of every loadBanner, so a parse that yields null leaves it null.
     */
    private var identifiers: DigitalTurbineIdentifiers? = null

    /**
     * Public constructor to be used by the Mediation SDK.
     */
    constructor() : this(
        errorFactory = ErrorFactory(),
        viewFactory = AdComponents.bannerViewFactory(),
        dataParserFactory = ExtrasReader.ExtrasHolder(),
        privacyConfigurator = AdComponents.consentUpdater(),
        initializer = AdComponents.bannerInitializer()
    )

    override val adapterInfo: MediatedAdapterInfo
        get() = MediatedAdapterInfo.Builder()
            .setAdapterVersion("8.3.7.1")
            .setNetworkName("digitalturbine")
            .setNetworkSdkVersion("8.3.7.1")
            .build()

    override fun loadBanner(
        context: Context,
        mediatedBannerAdapterListener: MediatedBannerAdapter.MediatedBannerAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>,
    ) {
        // Any Throwable raised while parsing, updating consent or starting initialization is
        // reported as a load failure carrying its message; errors reported later through callbacks
        // do not pass through here.
        try {
            val reader = ExtrasReader(localExtras, serverExtras)
            identifiers = reader.parseAdUnit()

            val ids = identifiers
            // Only a null result from parseAdUnit is rejected here, and in that case consent is
            // not applied.
            if (ids == null) {
                mediatedBannerAdapterListener.onAdFailedToLoad(
                    errorFactory.createError("Digital Turbine SDK requires a valid app_id and slot_id")
                )
                return
            }

            privacyConfigurator.update(context, reader.userConsent, reader.ageRestrictedUser)

            val initListener = BannerInitCallback(mediatedBannerAdapterListener, this, context, ids)
            // Initialization receives the application context, while the callback keeps the
            // caller's context for the later load.
            initializer.initialize(context.applicationContext, ids.appId, initListener)

        } catch (error: Throwable) {
            mediatedBannerAdapterListener.onAdFailedToLoad(errorFactory.createError(error.message))
        }
    }

    private fun load(
        context: Context,
        identifiers: DigitalTurbineIdentifiers,
        listener: BannerAdLoader.BannerAdListener,
    ) {
        val loader = viewFactory.createAdapter()
        bannerLoader = loader
        loader.load(context, identifiers.slotId, listener)

        // Read right after load starts, so bannerView holds whatever container the loader exposes
        // at that moment.
        bannerView = loader.adContainer
    }

    override fun getAdObject(): MediatedAdObject? {
        return bannerView?.let {
            // Yields null whenever identifiers is null, even if a view remains from an earlier
            // load.
            val slotId = identifiers?.slotId ?: return null
            MediatedAdObject(
                it,
                MediatedAdObjectInfo.Builder()
                    .setAdUnitId(slotId)
                    .build()
            )
        }
    }

    /**
     * Destroys the loader before dropping the references, after which getAdObject returns null.
     */
    override fun onInvalidate() {
        bannerLoader?.destroy()
        bannerLoader = null
        bannerView = null
        identifiers = null
    }

    private class BannerInitCallback(
        private val listener: MediatedBannerAdapter.MediatedBannerAdapterListener,
        private val adapter: DigitalTurbineBannerAdapter,
        private val context: Context,
        private val identifiers: DigitalTurbineIdentifiers,
    ) : BannerInitializer.InitCallback {

        override fun onError(errorMessage: String) {
            listener.onAdFailedToLoad(
                adapter.errorFactory.createError(
                    1,
                    errorMessage
                )
            )
        }

        override fun onSuccess() {
            val digitalTurbineListener = DigitalTurbineBannerListener(
                mediatedListener = listener,
                errorFactory = adapter.errorFactory,
            )

            adapter.load(context, identifiers, digitalTurbineListener)
        }
    }
}
