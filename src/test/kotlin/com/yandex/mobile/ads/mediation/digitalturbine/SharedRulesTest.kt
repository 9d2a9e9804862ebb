/*
 * Tests the pieces all formats share, directly rather than through an adapter: ExtrasReader's id
 * parsing, ConsentSetter's hand-off to the network's static privacy flags, and FyberInitializer's
 * status mapping. As the flags are static, the consent test sets a known value first.
 */
package com.yandex.mobile.ads.mediation.digitalturbine

import com.fyber.inneractive.sdk.external.InneractiveAdManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The rules that the banner, interstitial and rewarded loads share.
 */
@RunWith(RobolectricTestRunner::class)
class SharedRulesTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Local extras stay empty, so only server extras decide; null means no usable id pair.
     */
    private fun parse(vararg extras: Pair<String, String>) = ExtrasReader(emptyMap(), mapOf(*extras)).parseAdUnit()

    @Test
    fun `ad unit ids come from app_id and slot_id, or else from composite_id`() {
        // Complete app_id and slot_id win over composite_id.
        assertEquals(DigitalTurbineIdentifiers("1", "2"), parse("app_id" to "1", "slot_id" to "2", "composite_id" to "8/9"))
        // With slot_id absent, 8/9/x gives app 8 and slot 9; the part after the second slash is
        // dropped.
        assertEquals(DigitalTurbineIdentifiers("8", "9"), parse("app_id" to "1", "composite_id" to "8/9/x"))
        // A blank half of composite_id leaves the direct ids, here one only.
        assertNull(parse("app_id" to "1", "composite_id" to " /9"))
        // A blank slot_id counts as missing, and without composite_id nothing fills it.
        assertNull(parse("app_id" to "1", "slot_id" to " "))
    }

    @Test
    fun `consent reaches the network, and a null or false flag changes nothing`() {
        val setter = ConsentSetter()
        // Set to true first so the null consent below can be seen to keep it.
        InneractiveAdManager.setGdprConsent(true)
        setter.update(context, null, true)
        assertEquals(true, InneractiveAdManager.getGdprConsent())
        assertTrue(InneractiveAdManager.isCurrentAudienceAChild())

        // A false consent does overwrite, but a false age flag does not clear the earlier true;
        // the nulls then keep both.
        setter.update(context, false, false)
        setter.update(context, null, null)
        assertEquals(false, InneractiveAdManager.getGdprConsent())
        assertTrue(InneractiveAdManager.isCurrentAudienceAChild())
    }

    @Test
    fun `the network's init status becomes success or an error message`() {
        val results = mutableListOf<String>()
        val callback = object : BannerInitializer.InitCallback {
            override fun onSuccess() {
                results += "success"
            }

            override fun onError(errorMessage: String) {
                results += errorMessage
            }
        }
        // The network accepts 123 and rejects app; FyberInitializer passes that status on as the
        // message Invalid app ID, and both answers arrive only after idling.
        FyberInitializer().initialize(context, "123", callback)
        FyberInitializer().initialize(context, "app", callback)
        idleMainLooper()
        assertEquals(listOf("success", "Invalid app ID"), results)
    }
}
