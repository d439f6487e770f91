/*
 * Custom view that fills a white half disc; its size comes only from the view's width and height,
 * read at each draw.
 */
package com.tech.catti_camera.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Draws the upper half of a circle, as wide as the view, resting on the view's bottom edge.
 */
class SemiCircleView : View {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    private val oval = RectF()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The radius is half the width, capped by the height so the arc stays inside the view.
        val radius = minOf(width / 2f, height.toFloat())
        val cx = width / 2f
        // Width 200, height 60: radius 60, oval from 40,0 to 160,120, so a 120-wide arc fills the
        // full height. Width 200, height 150: radius 100, oval from 0,50 to 200,250.
        oval.set(cx - radius, height - radius, cx + radius, height + radius)
        // Start 180 and sweep 180 run from the left point over the top; useCenter true closes the
        // arc through the centre into a filled half.
        canvas.drawArc(oval, 180f, 180f, true, paint)
    }
}
