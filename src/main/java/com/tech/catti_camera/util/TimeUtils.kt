/*
 * Turns second and millisecond counts into clock-style text with two-digit fields and US digits.
 */
package com.tech.catti_camera.util

import java.util.Locale

object TimeUtils {
    /**
     * 75 gives "01:15"; from one hour on the hours are shown too, so 3725 gives "01:02:05".
     */
    fun formatSeconds(seconds: Int): String {
        // 3725 traces as hours 1; then 3725 % 3600 = 125 gives minutes 2 and seconds 5.
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val secs = seconds % 60
        return if (hours > 0) {
            String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, secs)
        }
    }

    /**
     * Milliseconds as mm:ss, for example 65000 gives "01:05". Minutes are not wrapped into
     * hours, and a negative value (such as an unknown player duration) shows as "00:00".
     */
    fun formatMillisToTimeProgress(millis: Long): String {
        val totalSeconds = millis.coerceAtLeast(0L) / 1000
        // 3725000 ms gives 3725 seconds, so the result is 62:05.
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60)
    }
}
