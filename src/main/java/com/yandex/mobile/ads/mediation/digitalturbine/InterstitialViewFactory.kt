/*
 * A fun interface, so AdComponents supplies it as a lambda that builds a FullscreenAdLoader.
 */
package com.yandex.mobile.ads.mediation.digitalturbine

/**
 * Creates the fullscreen loader for each interstitial load.
 */
internal fun interface InterstitialViewFactory {
    fun createLoader(): FullscreenAdLoader
}
