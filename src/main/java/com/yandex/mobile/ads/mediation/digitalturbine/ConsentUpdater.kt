/*
 * Either flag may be null, which SharedRulesTest shows leaves the network's earlier setting
 * unchanged.
 */
package com.yandex.mobile.ads.mediation.digitalturbine

import android.content.Context

/**
 * Passes the user's consent and age flag to the ad network SDK.
 */
internal interface ConsentUpdater {
    fun update(context: Context, userConsent: Boolean?, ageRestrictedUser: Boolean?)
}
