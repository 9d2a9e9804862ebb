/*
 * Each factory lambda builds a new BannerAdapter, FullscreenAdLoader or
 * DigitalTurbineRewardedLoader on every call, and each fullscreen loader gets its own
 * FyberInitializer rather than a shared one.
 */
package com.yandex.mobile.ads.mediation.digitalturbine

/**
 * Creates the real components behind the adapters' public constructors.
 */
internal object AdComponents {

    fun bannerViewFactory() = BannerViewFactory { BannerAdapter(null, ContainerSizer()) }

    fun consentUpdater(): ConsentUpdater = ConsentSetter()

    fun bannerInitializer(): BannerInitializer = FyberInitializer()

    fun interstitialViewFactory() = InterstitialViewFactory { FullscreenAdLoader(FyberInitializer()) }

    fun rewardedViewFactory() = RewardedViewFactory { DigitalTurbineRewardedLoader(FyberInitializer()) }
}
