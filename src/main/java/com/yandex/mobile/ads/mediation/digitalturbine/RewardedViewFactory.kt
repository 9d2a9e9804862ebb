/*
 * A fun interface, so AdComponents supplies it as a lambda that builds a
 * DigitalTurbineRewardedLoader.
 */
package com.yandex.mobile.ads.mediation.digitalturbine

/**
 * Creates the rewarded loader for each rewarded load.
 */
internal fun interface RewardedViewFactory {
    fun createLoader(): DigitalTurbineRewardedLoader
}
