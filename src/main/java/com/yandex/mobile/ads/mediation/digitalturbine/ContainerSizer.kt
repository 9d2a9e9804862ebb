/*
 * Resizes the banner container to the ad's content size, given in dp, and centres it.
 */
package com.yandex.mobile.ads.mediation.digitalturbine

import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import kotlin.math.roundToInt

internal class ContainerSizer : LayoutHelper {

    override fun applyLayout(container: FrameLayout, width: Int, height: Int) {
        // A zero or negative width or height leaves the container's existing params in place.
        if (width <= 0 || height <= 0) return

        val context = container.context

        // The dp value becomes pixels at screen density, for example 320 dp at density 2.0 gives
        // 640 px.
        val widthPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, width.toFloat(), context.resources.displayMetrics
        ).roundToInt()

        val heightPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, height.toFloat(), context.resources.displayMetrics
        ).roundToInt()

        val params = FrameLayout.LayoutParams(widthPx, heightPx).apply {
            gravity = Gravity.CENTER
        }
        // Minimum sizes are set as well as params so the container keeps the ad's size even if its
        // parent would shrink it.
        container.layoutParams = params
        container.minimumWidth = widthPx
        container.minimumHeight = heightPx
        container.requestLayout()
        container.invalidate()
    }
}
