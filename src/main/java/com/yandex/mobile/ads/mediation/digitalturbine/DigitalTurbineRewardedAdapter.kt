/*
 * Loads and shows a Digital Turbine rewarded ad for the mediation SDK. loadRewardedAd applies
 * consent, validates the ids and calls initialize on a loader from the view factory. A
 * DigitalTurbineRewardedListener relays the loader's events back to the mediation listener. The
 * stored loader is the only state: showRewardedAd and isLoaded read it, and onInvalidate releases
 * it.
 */
package com.yandex.mobile.ads.mediation.digitalturbine

import android.app.Activity
import android.content.Context
import com.monetization.ads.embedded.guava.annotations.VisibleForTesting
import com.monetization.ads.mediation.base.MediatedAdapterInfo
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapter
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapterListener

/**
 * Manages Digital Turbine Rewarded ads for the Mediation SDK.
 */
class DigitalTurbineRewardedAdapter @VisibleForTesting internal constructor(
    private val errorFactory: ErrorFactory,
    private val viewFactory: RewardedViewFactory,
    private val dataParserFactory: ExtrasReader.ExtrasHolder,
    private val privacyConfigurator: ConsentUpdater,
) : MediatedRewardedAdapter() {

    private var rewardedLoader: RewardedAd? = null

    /**
     * Public constructor to be used by the Mediation SDK.
     */
    constructor() : this(
        errorFactory = ErrorFactory(),
        viewFactory = AdComponents.rewardedViewFactory(),
        dataParserFactory = ExtrasReader.ExtrasHolder(),
        privacyConfigurator = AdComponents.consentUpdater()
    )

    override val adapterInfo: MediatedAdapterInfo
        get() = MediatedAdapterInfo.Builder()
            .setAdapterVersion("8.3.7.1")
            .setNetworkName("digitalturbine")
            .setNetworkSdkVersion("8.3.7.1")
            .build()

    override fun loadRewardedAd(
        context: Context,
        mediatedRewardedAdapterListener: MediatedRewardedAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>,
    ) {
        // Exceptions thrown before or during initialize are reported as a failed load carrying the
        // exception's message.
        try {
            val reader = ExtrasReader(localExtras, serverExtras)
            // Applied before the ids are validated, so consent reaches the SDK even for a load
            // that then fails on them.
            privacyConfigurator.update(context, reader.userConsent, reader.ageRestrictedUser)

            val identifiers = reader.parseAdUnit()
            val appId = identifiers?.appId
            val slotId = identifiers?.slotId

            // Fails without creating a loader if either id is null or empty.
            if (appId.isNullOrEmpty() || slotId.isNullOrEmpty()) {
                mediatedRewardedAdapterListener.onRewardedAdFailedToLoad(
                    errorFactory.createError("Digital Turbine SDK requires a valid app_id and slot_id")
                )
                return
            }

            val loader = viewFactory.createLoader()
            // Kept before initialize runs, so onInvalidate can destroy a loader whose load has not
            // finished.
            rewardedLoader = loader
            loader.initialize(
                context,
                appId,
                slotId,
                DigitalTurbineRewardedListener(mediatedRewardedAdapterListener, errorFactory)
            )

        } catch (error: Throwable) {
            mediatedRewardedAdapterListener.onRewardedAdFailedToLoad(errorFactory.createError(error.message))
        }
    }

    override fun showRewardedAd(activity: Activity) {
        // A no-op if no loader exists.
        rewardedLoader?.showAd(activity)
    }

    /**
     * False both when there is no loader and when the loader is not ready.
     */
    override val isLoaded: Boolean
        get() = rewardedLoader?.isReady == true

    override fun onInvalidate() {
        rewardedLoader?.destroy()
        rewardedLoader = null
    }
}
