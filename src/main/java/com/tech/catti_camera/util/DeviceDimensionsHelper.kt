/*
 * Reads the context's display metrics for screen size and dp conversion.
 */
package com.tech.catti_camera.util

import android.content.Context

object DeviceDimensionsHelper {
    /**
     * Width of the display in pixels (the app window's metrics, so system bars may be left out).
     */
    fun getDisplayWidth(context: Context): Float {
        return context.resources.displayMetrics.widthPixels.toFloat()
    }

    fun getDisplayHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    /**
     * For example 16 dp on a density 3 screen gives 48 px.
     */
    fun convertDpToPixel(context: Context, dp: Float): Float {
        // Not rounded: 1.5 dp at density 2.75 gives 4.125, while convertDpToPx in ViewEx rounds to
        // a whole pixel instead.
        return dp * context.resources.displayMetrics.density
    }
}
