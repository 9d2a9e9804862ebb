/*
 * Drives rewarded loads like the interstitial test, with a real Activity to show from; the network
 * reports impression and reward at once when shown, and clicks and dismissals are raised by hand
 * on the newest controller's listener.
 */
package com.yandex.mobile.ads.mediation.digitalturbine

import android.app.Activity
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Rewarded ads, through the adapter's public constructor and the ad network stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class DigitalTurbineRewardedAdapterTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val host = HostListener()

    /**
     * A fresh adapter per call; idling the main looper delivers the posted network answers before
     * this returns.
     */
    private fun load(serverExtras: Map<String, String>) = DigitalTurbineRewardedAdapter().apply {
        loadRewardedAd(activity, host, emptyMap(), serverExtras)
        idleMainLooper()
    }

    @Test
    fun `a rewarded ad loads, shows, rewards and reports its events`() {
        val adapter = load(validIds)
        assertTrue(adapter.isLoaded)

        // show reports the impression before the reward, so onRewardedAdShown precedes onRewarded,
        // and both precede the hand-raised click.
        adapter.showRewardedAd(activity)
        assertFalse(adapter.isLoaded)
        val spot = newestSpot()
        val network = (newestController() as InneractiveFullscreenUnitController).eventsListener
        network.onAdClicked(spot)
        network.onAdDismissed(spot)
        // The click again adds a leave-application callback right after it.
        assertEquals(
            listOf(
                "onRewardedAdLoaded", "onRewardedAdShown", "onRewarded", "onRewardedAdClicked",
                "onRewardedAdLeftApplication", "onRewardedAdDismissed"
            ),
            host.events
        )
        assertEquals("digitalturbine", adapter.adapterInfo.networkName)
    }

    @Test
    fun `an invalidated rewarded ad is not loaded`() {
        val adapter = load(validIds)
        // Only readiness is checked after invalidation; the interstitial test also checks that
        // showing then does nothing.
        adapter.onInvalidate()
        assertFalse(adapter.isLoaded)
    }

    @Test
    fun `a rejected app fails with code 1, a rejected slot with code 2, missing ids with a message`() {
        // Same codes as the interstitial: 1 for the rejected app, 2 for NO_FILL, 0 for the missing
        // slot_id.
        load(mapOf("app_id" to "app", "slot_id" to "456"))
        load(mapOf("app_id" to "123", "slot_id" to "slot"))
        load(missingSlotId)
        assertEquals(
            listOf(
                "onRewardedAdFailedToLoad(1, Invalid app ID)",
                "onRewardedAdFailedToLoad(2, NO_FILL)",
                "onRewardedAdFailedToLoad(0, Digital Turbine SDK requires a valid app_id and slot_id)"
            ),
            host.events
        )
    }
}
