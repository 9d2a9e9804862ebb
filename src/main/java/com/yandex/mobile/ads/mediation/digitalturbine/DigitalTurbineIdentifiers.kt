package com.yandex.mobile.ads.mediation.digitalturbine

/**
 * Ad unit identifiers.
 */
internal data class DigitalTurbineIdentifiers(
    val appId: String,
    val slotId: String,
)
