/*
 * A single test double for the host's three listener interfaces, plus top-level helpers for
 * driving the network from tests. Failures are logged as name(code, description), so one string
 * checks both. The helpers reach the latest spot and its sole controller so a test can call that
 * controller's listener, once idleMainLooper has delivered the posted answers.
 */
package com.yandex.mobile.ads.mediation.digitalturbine

import android.os.Looper
import android.view.View
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager
import com.fyber.inneractive.sdk.external.InneractiveUnitController
import com.monetization.ads.mediation.banner.MediatedBannerAdapter
import com.monetization.ads.mediation.base.MediatedAdRequestError
import com.monetization.ads.mediation.base.MediatedReward
import com.monetization.ads.mediation.interstitial.MediatedInterstitialAdapter
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapterListener
import org.robolectric.Shadows.shadowOf

/**
 * The host's listener for all three formats: records each callback by name, and hands it to [onEvent].
 */
class HostListener(private val onEvent: (String) -> Unit = {}) :
    MediatedBannerAdapter.MediatedBannerAdapterListener,
    MediatedInterstitialAdapter.MediatedInterstitialAdapterListener,
    MediatedRewardedAdapterListener {

    // Shared by every load made with this listener, in call order; tests compare the whole list.
    val events = mutableListOf<String>()
    var loadedView: View? = null

    // Appends before calling onEvent, so onEvent sees the list with the new entry in place.
    private fun record(event: String) {
        events += event
        onEvent(event)
    }

    // For example onAdFailedToLoad(1, NO_FILL); a null description is printed as null.
    private fun failed(event: String, error: MediatedAdRequestError) =
        record("$event(${error.code}, ${error.description})")

    // Kept so tests can check the banner's size and children; a later load's view replaces it.
    override fun onAdLoaded(view: View) {
        loadedView = view
        record("onAdLoaded")
    }

    override fun onAdFailedToLoad(error: MediatedAdRequestError) = failed("onAdFailedToLoad", error)
    override fun onAdImpression() = record("onAdImpression")
    override fun onAdClicked() = record("onAdClicked")
    override fun onAdLeftApplication() = record("onAdLeftApplication")

    override fun onInterstitialLoaded() = record("onInterstitialLoaded")
    override fun onInterstitialFailedToLoad(error: MediatedAdRequestError) = failed("onInterstitialFailedToLoad", error)
    override fun onInterstitialShown() = record("onInterstitialShown")
    override fun onInterstitialClicked() = record("onInterstitialClicked")
    override fun onInterstitialLeftApplication() = record("onInterstitialLeftApplication")
    override fun onInterstitialDismissed() = record("onInterstitialDismissed")

    override fun onRewardedAdLoaded() = record("onRewardedAdLoaded")
    override fun onRewardedAdFailedToLoad(error: MediatedAdRequestError) = failed("onRewardedAdFailedToLoad", error)
    override fun onRewardedAdShown() = record("onRewardedAdShown")
    override fun onRewardedAdClicked() = record("onRewardedAdClicked")
    override fun onRewardedAdLeftApplication() = record("onRewardedAdLeftApplication")
    // The reward, possibly null, is not recorded; only the callback's name is.
    override fun onRewarded(reward: MediatedReward?) = record("onRewarded")
    override fun onRewardedAdDismissed() = record("onRewardedAdDismissed")
}

/** Lets the ad network stand-in's answers, which it posts to the main looper, arrive. */
fun idleMainLooper() = shadowOf(Looper.getMainLooper()).idle()

/** The newest spot that the ad network stand-in made, for reporting its events in the network's place. */
fun newestSpot(): InneractiveAdSpot = InneractiveAdSpotManager.get().spots.last()

/** The newest spot's only unit controller, which keeps the listeners that the adapter gave it. */
fun newestController(): InneractiveUnitController = newestSpot().unitControllers.single()

/**
 * Both all digits, which the network accepts: 123 passes init and 456 fills.
 */
val validIds = mapOf("app_id" to "123", "slot_id" to "456")
/**
 * An app id without slot_id or composite_id, which the adapter rejects before asking the network
 * for a spot.
 */
val missingSlotId = mapOf("app_id" to "123")
