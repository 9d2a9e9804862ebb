/*
 * Loads and shows a Digital Turbine interstitial for the mediation SDK. loadInterstitial applies
 * consent, validates the ids and hands them to a loader from the view factory, with a
 * DigitalTurbineInterstitialListener relaying the loader's events. The loader is the only state:
 * showInterstitial, isLoaded and onInvalidate all act on it, and they do nothing or report false
 * once it is null.
 */
package com.yandex.mobile.ads.mediation.digitalturbine

import android.app.Activity
import android.content.Context
import com.monetization.ads.mediation.base.MediatedAdapterInfo
import com.monetization.ads.mediation.interstitial.MediatedInterstitialAdapter

/**
 * Manages Digital Turbine Interstitial ads for the Mediation SDK.
 */
class DigitalTurbineInterstitialAdapter internal constructor(
    private val errorFactory: ErrorFactory,
    private val viewFactory: InterstitialViewFactory,
    private val dataParserFactory: ExtrasReader.ExtrasHolder,
    private val privacyConfigurator: ConsentUpdater,
) : MediatedInterstitialAdapter() {

    private var interstitialLoader: FullscreenAd? = null

    /**
     * Public constructor to be used by the Mediation SDK.
     */
    constructor() : this(
        errorFactory = ErrorFactory(),
        viewFactory = AdComponents.interstitialViewFactory(),
        dataParserFactory = ExtrasReader.ExtrasHolder(),
        privacyConfigurator = AdComponents.consentUpdater()
    )

    override val adapterInfo: MediatedAdapterInfo
        get() = MediatedAdapterInfo.Builder()
            .setAdapterVersion("8.3.7.1")
            .setNetworkName("digitalturbine")
            .setNetworkSdkVersion("8.3.7.1")
            .build()

    override fun loadInterstitial(
        context: Context,
        listener: MediatedInterstitialAdapter.MediatedInterstitialAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>,
    ) {
        try {
            val reader = ExtrasReader(localExtras, serverExtras)
            // Consent is pushed before the ids are checked, so it is applied even when the load
            // then fails validation.
            privacyConfigurator.update(context, reader.userConsent, reader.ageRestrictedUser)

            val identifiers = reader.parseAdUnit()
            val appId = identifiers?.appId
            val slotId = identifiers?.slotId

            // Both ids must be present and non-empty; otherwise the load fails without creating a
            // loader.
            if (appId.isNullOrEmpty() || slotId.isNullOrEmpty()) {
                listener.onInterstitialFailedToLoad(
                    errorFactory.createError("Digital Turbine SDK requires a valid app_id and slot_id")
                )
                return
            }

            val loader = viewFactory.createLoader()
            // Stored before load starts, so isLoaded, showInterstitial and onInvalidate can reach
            // a loader that is still loading.
            interstitialLoader = loader
            loader.load(
                context,
                appId,
                slotId,
                DigitalTurbineInterstitialListener(listener, errorFactory)
            )

        } catch (error: Throwable) {
            listener.onInterstitialFailedToLoad(errorFactory.createError(error.message))
        }
    }

    override fun showInterstitial(activity: Activity) {
        // Does nothing if no loader exists.
        interstitialLoader?.show(activity)
    }

    /**
     * False when there is no loader, as well as when the loader reports it is not ready.
     */
    override val isLoaded: Boolean
        get() = interstitialLoader?.isReady == true

    override fun onInvalidate() {
        interstitialLoader?.destroy()
        interstitialLoader = null
    }
}
