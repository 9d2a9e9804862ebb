/*
 * Copies consent and age flags into the ad SDK's global settings. A null consent leaves the SDK
 * untouched, and only a true age flag marks the audience as a child.
 */
package com.yandex.mobile.ads.mediation.digitalturbine

import android.content.Context
import com.fyber.inneractive.sdk.external.InneractiveAdManager

internal class ConsentSetter : ConsentUpdater {

    override fun update(
        context: Context,
        userConsent: Boolean?,
        ageRestrictedUser: Boolean?
    ) {
        userConsent?.let {
            InneractiveAdManager.setGdprConsent(it)
        }

        if (ageRestrictedUser == true) {
            InneractiveAdManager.currentAudienceIsAChild()
        }
    }
}
