/*
 * At xhdpi, ContainerSizer turns 320x50 dp into 640x100 pixels, and a zero width leaves the
 * container untouched.
 */
package com.yandex.mobile.ads.mediation.digitalturbine

import android.widget.FrameLayout

/**
 * Sizes a banner container to the ad's size in dp.
 */
internal interface LayoutHelper {
    fun applyLayout(container: FrameLayout, width: Int, height: Int)
}
