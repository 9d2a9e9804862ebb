/*
 * Reads consent flags from local extras and ad unit identifiers from server extras.
 */
package com.yandex.mobile.ads.mediation.digitalturbine

internal class ExtrasReader(
    private val localExtras: Map<String, Any?>,
    private val serverExtras: Map<String, String?>
) {

    /**
     * Returns null if the key is missing or holds a value that is not a Boolean.
     */
    val ageRestrictedUser: Boolean? get() = localExtras["age_restricted_user"] as? Boolean

    val userConsent: Boolean? get() = localExtras["user_consent"] as? Boolean

    fun parseAdUnit(): DigitalTurbineIdentifiers? {
        var appId = serverExtras["app_id"]
        var slotId = serverExtras["slot_id"]

        // The composite id is read only when app_id or slot_id is missing or blank, and it
        // replaces both or neither.
        if (appId.isNullOrBlank() || slotId.isNullOrBlank()) {
            val compositeId = serverExtras["composite_id"]
            if (!compositeId.isNullOrBlank()) {
                // For example "a1/s2/x" gives app "a1" and slot "s2", since parts after the second
                // are ignored. "a1/" leaves the separate values unchanged.
                val parts = compositeId.split("/")
                if (parts.size >= 2) {
                    val parsedAppId = parts[0].takeIf { it.isNotBlank() }
                    val parsedSlotId = parts[1].takeIf { it.isNotBlank() }
                    if (parsedAppId != null && parsedSlotId != null) {
                        appId = parsedAppId
                        slotId = parsedSlotId
                    }
                }
            }
        }

        // Null when either value is still blank, for example when only app_id was given and the
        // composite id was unusable.
        return if (appId.isNullOrBlank() || slotId.isNullOrBlank()) {
            null
        } else {
            DigitalTurbineIdentifiers(appId = appId, slotId = slotId)
        }
    }

    class ExtrasHolder
}
