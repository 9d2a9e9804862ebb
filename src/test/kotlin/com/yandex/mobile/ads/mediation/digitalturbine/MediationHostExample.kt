/*
 * Runs each format once as a host would, printing instead of asserting, so the output shows the
 * callbacks in order. Each load needs idleMainLooper before its result exists; the network's
 * events are then raised on the newest spot's controller listener. One HostListener serves all
 * formats, so its printed callbacks appear under the section headings in the order they happen.
 */
package com.yandex.mobile.ads.mediation.digitalturbine

import android.app.Activity
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController
import com.monetization.ads.mediation.banner.MediatedBannerAdapter
import com.monetization.ads.mediation.base.MediatedAdapterInfo
import com.monetization.ads.mediation.interstitial.MediatedInterstitialAdapter
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Plays the host ad SDK: creates each adapter by class name, loads and shows its ads, reports the ad
 * network's events in the network's place, and prints every callback.
 * Run with `mvn -B test -Dtest=MediationHostExample`.
 */
@RunWith(RobolectricTestRunner::class)
class MediationHostExample {

    /**
     * A real Activity, which showing the fullscreen formats needs; the banner load takes it as its
     * context.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val host = HostListener { println("  host <- $it") }
    /**
     * Sent with every load; the banner test shows user_consent true reaching the network's consent
     * flag.
     */
    private val localExtras = mapOf<String, Any>("user_consent" to true)

    /**
     * Fails with ClassNotFoundException if a class is renamed or moved, and NoSuchMethodException
     * if the public no-argument constructor is gone.
     */
    private fun create(name: String) =
        Class.forName("com.yandex.mobile.ads.mediation.digitalturbine.$name").getConstructor().newInstance()

    private fun describe(info: MediatedAdapterInfo) =
        "${info.networkName}, adapter ${info.adapterVersion}, network SDK ${info.networkSdkVersion}"

    @Test
    fun run() {
        println("Banner, composite_id 123/456:")
        val banner = create("DigitalTurbineBannerAdapter") as MediatedBannerAdapter
        // With no app_id or slot_id given, composite_id 123/456 splits into app 123 and slot 456.
        banner.loadBanner(activity, host, localExtras, mapOf("composite_id" to "123/456"))
        idleMainLooper()
        val adObject = banner.getAdObject()!!
        // These are pixels, equal to the network's 320x50 dp at the default density.
        println("  ad object: unit ${adObject.info.adUnitId}, ${adObject.view.layoutParams.width}x${adObject.view.layoutParams.height} px")
        val bannerEvents = (newestController() as InneractiveAdViewUnitController).eventsListener
        println("  network -> impression, click")
        bannerEvents.onAdImpression(newestSpot())
        bannerEvents.onAdClicked(newestSpot())
        banner.onInvalidate()
        println("  invalidated; ad object: ${banner.getAdObject()}")

        // No spot is made for this load: the missing slot_id is rejected with code 0 before any
        // request.
        println("Banner without slot_id:")
        (create("DigitalTurbineBannerAdapter") as MediatedBannerAdapter)
            .loadBanner(activity, host, localExtras, mapOf("app_id" to "123"))

        println("Interstitial:")
        val interstitial = create("DigitalTurbineInterstitialAdapter") as MediatedInterstitialAdapter
        interstitial.loadInterstitial(activity, host, localExtras, validIds)
        idleMainLooper()
        println("  isLoaded: ${interstitial.isLoaded}; showing")
        // The interstitial load made the newest spot, so reportClickAndDismissal below reaches
        // this ad.
        interstitial.showInterstitial(activity)
        reportClickAndDismissal()
        interstitial.onInvalidate()
        println("  invalidated; isLoaded: ${interstitial.isLoaded}")

        println("Rewarded:")
        val rewarded = create("DigitalTurbineRewardedAdapter") as MediatedRewardedAdapter
        // This load makes a newer spot, so later newestSpot calls reach the rewarded ad, not the
        // interstitial.
        rewarded.loadRewardedAd(activity, host, localExtras, validIds)
        idleMainLooper()
        println("  isLoaded: ${rewarded.isLoaded}; showing")
        rewarded.showRewardedAd(activity)
        reportClickAndDismissal()
        rewarded.onInvalidate()
        println("  invalidated; isLoaded: ${rewarded.isLoaded}")

        println("Adapter info:")
        println("  banner: ${describe(banner.adapterInfo)}")
        println("  interstitial: ${describe(interstitial.adapterInfo)}")
        println("  rewarded: ${describe(rewarded.adapterInfo)}")
    }

    /**
     * Must run right after a fullscreen show, while the newest spot is the shown ad's; the
     * network's click also yields a leave-application callback.
     */
    private fun reportClickAndDismissal() {
        val events = (newestController() as InneractiveFullscreenUnitController).eventsListener
        println("  network -> click, dismissal")
        events.onAdClicked(newestSpot())
        events.onAdDismissed(newestSpot())
    }
}
