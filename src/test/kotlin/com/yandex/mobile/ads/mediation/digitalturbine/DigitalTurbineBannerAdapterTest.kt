/*
 * Drives banner loads end to end under Robolectric, with ids in server extras and consent in local
 * extras; results arrive only after the main looper is idled. Network events are then raised by
 * hand on the newest controller's listener. The network's state is static, so spot counts and the
 * consent flag are checked against values set or read first.
 */
package com.yandex.mobile.ads.mediation.digitalturbine

import android.widget.FrameLayout
import com.fyber.inneractive.sdk.external.InneractiveAdManager
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Banner ads, through the adapter's public constructor and the ad network stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class DigitalTurbineBannerAdapterTest {

    private val context = RuntimeEnvironment.getApplication()
    private val host = HostListener()

    /**
     * Makes a fresh adapter and idles the main looper, so the posted network answers and the host
     * callbacks they cause have run when this returns.
     */
    private fun load(serverExtras: Map<String, String>, localExtras: Map<String, Any> = emptyMap()) =
        DigitalTurbineBannerAdapter().apply {
            loadBanner(context, host, localExtras, serverExtras)
            idleMainLooper()
        }

    @Test
    fun `a banner loads, reports its events and is taken down`() {
        // Set to false first, so true afterwards can only come from the user_consent local extra.
        InneractiveAdManager.setGdprConsent(false)
        val adapter = load(validIds, mapOf("user_consent" to true))
        assertEquals(true, InneractiveAdManager.getGdprConsent())

        val view = host.loadedView as FrameLayout
        assertEquals(1, view.childCount)
        // At the default density one dp is one pixel, so the network's reported 320x50 dp stays
        // 320x50.
        assertEquals(320, view.layoutParams.width)
        assertEquals(50, view.layoutParams.height)
        val adObject = adapter.getAdObject()!!
        assertSame(view, adObject.view)
        assertEquals("456", adObject.info.adUnitId)

        // Calling the listener that the adapter gave the newest controller acts as the network for
        // this load.
        val spot = newestSpot()
        val network = (newestController() as InneractiveAdViewUnitController).eventsListener
        network.onAdImpression(spot)
        network.onAdClicked(spot)
        // One network click gives two host callbacks, onAdClicked then onAdLeftApplication.
        assertEquals(listOf("onAdLoaded", "onAdImpression", "onAdClicked", "onAdLeftApplication"), host.events)

        with(adapter.adapterInfo) { assertEquals(listOf("digitalturbine", "8.3.7.1", "8.3.7.1"), listOf(networkName, adapterVersion, networkSdkVersion)) }

        // Cleanup must cover the network spot, the container's children and the host-facing ad
        // object.
        adapter.onInvalidate()
        assertFalse(spot.isReady)
        assertEquals(0, view.childCount)
        assertNull(adapter.getAdObject())
    }

    @Test
    fun `a rejected slot, a rejected app or missing ids fail the load`() {
        // Slot "slot" is not all digits and gets NO_FILL, logged here as code 1 where the
        // fullscreen tests expect 2; app "app" fails init, also with code 1.
        load(mapOf("app_id" to "123", "slot_id" to "slot"))
        load(mapOf("app_id" to "app", "slot_id" to "456"))
        // An equal count after the missing-slot load shows it was rejected before any spot was
        // made.
        val spots = InneractiveAdSpotManager.get().spots.size
        load(missingSlotId)
        assertEquals(spots, InneractiveAdSpotManager.get().spots.size)
        assertEquals(
            listOf(
                "onAdFailedToLoad(1, NO_FILL)",
                "onAdFailedToLoad(1, Invalid app ID)",
                "onAdFailedToLoad(0, Digital Turbine SDK requires a valid app_id and slot_id)"
            ),
            host.events
        )
    }

    /**
     * At xhdpi a dp is two pixels, so 320x50 gives 640x100; a zero width sets nothing, leaving the
     * params null.
     */
    @Test
    @Config(qualifiers = "xhdpi")
    fun `the container takes the ad's size in pixels, and no size leaves it as it was`() {
        val container = FrameLayout(context)
        ContainerSizer().applyLayout(container, 0, 50)
        assertNull(container.layoutParams)

        ContainerSizer().applyLayout(container, 320, 50)
        assertEquals(listOf(640, 100), listOf(container.layoutParams.width, container.layoutParams.height))
        assertEquals(listOf(640, 100), listOf(container.minimumWidth, container.minimumHeight))
    }
}
