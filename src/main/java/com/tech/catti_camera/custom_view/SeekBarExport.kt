/*
 * Read-only progress bar used during export.
 */
package com.tech.catti_camera.custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.SeekBar

/**
 * Export progress bar: a SeekBar driven only by code through max and progress. Touches are
 * ignored so the user cannot drag it.
 */
class SeekBarExport(context: Context, attrs: AttributeSet?) : SeekBar(context, attrs) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning false declines every touch, so gestures never move the bar and the event is
        // left for parent views.
        return false
    }
}
