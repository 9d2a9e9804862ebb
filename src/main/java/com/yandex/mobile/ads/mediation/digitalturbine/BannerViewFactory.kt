/*
 * Being a fun interface, it is implemented by a lambda in AdComponents.
 */
package com.yandex.mobile.ads.mediation.digitalturbine

/**
 * Creates the banner adapter for each banner load.
 */
internal fun interface BannerViewFactory {
    fun createAdapter(): BannerAdapter
}
