package com.daasuu.gpuv;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class Utils {
    /**
     * Converts dp-units to pixels.
     *
     * @param dp the value in dps
     * @return the value in pixels
     */
    public static float dpToPixel(float dp) {
        // System display metrics, so no Context is needed. At density 2.0, 8dp gives 16px.
        final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp,
                metrics);
    }

}
