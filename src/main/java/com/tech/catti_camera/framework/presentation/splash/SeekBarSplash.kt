/*
 * Draws a horizontal progress track: a grey rounded bar across the view's width, inset by
 * paddingLRProgress on each side, with a blue rounded fill running from the left inset to
 * positionThum. setProgress maps a 0–100 value to positionThum and redraws. onLayout calls it
 * again so the fill is recomputed once the width is known. When canTouch is true, touches drag
 * positionThum and derive progress from it on each move. That value goes to the single stored
 * Listener through onProgress, and onEnd reports the last value on release.
 */
package com.tech.catti_camera.framework.presentation.splash

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.tech.catti_camera.util.convertDpToPx

class SeekBarSplash @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {
    /**
     * The last value passed to setProgress or derived from a drag, kept so onLayout can place the
     * fill again for a new width.
     */
    private var progress = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is always 64dp, whatever the parent's height spec allows; centerY is the
        // vertical centre the bar is drawn around.
        val height = convertDpToPx(context, 64)
        setMeasuredDimension(widthMeasureSpec, height)
        this.centerY = height / 2f
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        setProgress(progress)
    }

    /**
     * Divides by the display density to turn pixels into dp, e.g. 60px at density 3 gives 20dp.
     */
    fun dpFromPx(context: Context, px: Float): Float {
        return px / context.resources.displayMetrics.density
    }

    private var listener: Listener? = null
    private val linePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val linePo: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaintBlue: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var check = false

    /**
     * Replaces any listener set earlier; callBackSeekBar stores into the same field, so whichever
     * is called last wins.
     */
    fun callBack(listener: Listener) {
        this.listener = listener
    }

    private val rect = RectF(0f, 0f, 0f, 0f)
    private val rectProgress = RectF(0f, 0f, 0f, 0f)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // heightSeekBar is half the bar thickness, so the bar spans 4dp centred on centerY.
        rect.top = centerY - heightSeekBar
        rect.bottom = centerY + heightSeekBar
        rect.left = paddingLRProgress
        rect.right = width - paddingLRProgress
        rectProgress.top = centerY - heightSeekBar
        rectProgress.bottom = centerY + heightSeekBar
        rectProgress.left = paddingLRProgress
        // Because the fill ends at positionThum, it is empty at the left inset and covers the
        // whole track at width - paddingLRProgress.
        rectProgress.right = positionThum
        canvas.drawRoundRect(
            rect,
            radiusSeekbar,
            radiusSeekbar,
            linePaint
        )
        canvas.drawRoundRect(
            rectProgress,
            radiusSeekbar,
            radiusSeekbar,
            progressPaint
        )
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        // Int times Float yields Float, so nothing is truncated: with width 440 and the 20px
        // inset, progress 50 gives 50 * 400 / 100 + 20 = 220.
        positionThum = progress * (width - 2 * paddingLRProgress) / 100 + paddingLRProgress
        // The text position sits left of the thumb: 10px back for one-digit values, 14dp back at
        // 100 and above, and 15px back otherwise.
        positonText = when {
            progress < 10 -> {
                positionThum - 10f
            }

            progress >= 100 -> {
                positionThum - convertDpToPx(context, 14)
            }

            else -> {
                positionThum - 15f
            }
        }
        invalidate()
    }

    private var positionThum = 0f
    private var positonText = 0f
    private var MAX = 100
    private var MAX_VALUE_TEXT = 60
    private var MIN_VALUE_TEXT = 5
    /**
     * Horizontal inset in px on both sides of the track; the usable length is width minus twice
     * this.
     */
    private var paddingLRProgress = 20f
    private var paddingLRThumb = 25f
    private var heightSeekBar = 0f
    private var centerY = 0f
    private var radiusSeekbar = 0f
    private var sizeProgress = 0f

    // Runs after all property initializers above so the paints and sizes are not reset
    init {
        heightSeekBar = convertDpToPx(context, 4) / 2f
        // A corner radius far larger than the 4dp bar thickness gives the track and the fill fully
        // rounded ends.
        radiusSeekbar = convertDpToPx(context, 33).toFloat()
        sizeProgress = convertDpToPx(context, 22).toFloat()
        linePaint.color = Color.parseColor("#DADADA")
        linePaint.strokeWidth = 2f
        linePaint.style = Paint.Style.FILL_AND_STROKE
        linePaint.strokeJoin = Paint.Join.ROUND
        progressPaint.color = Color.parseColor("#00A3FF")
        progressPaint.strokeWidth = 2f
        progressPaint.style = Paint.Style.FILL_AND_STROKE
        progressPaint.strokeJoin = Paint.Join.ROUND
        thumbPaint.color = Color.WHITE
        thumbPaintBlue.color = Color.parseColor("#00A3FF")
        linePo.color = Color.WHITE
        linePo.strokeWidth = 3f
        linePo.style = Paint.Style.FILL_AND_STROKE
    }

    fun callBackSeekBar(listener: Listener) {
        this.listener = listener
    }

    private fun moveThumb(x: Float) {
        // Clamps the touch x into the track: with width 440, x = 5 becomes 20 and x = 500 becomes
        // 420.
        positionThum = if (x <= paddingLRProgress) {
            paddingLRProgress
        } else if (x >= width - paddingLRProgress) {
            width - paddingLRProgress
        } else {
            x
        }
    }

    /**
     * Gates all touch handling; when false, events are still consumed but nothing moves or is
     * reported.
     */
    var canTouch = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (canTouch) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    moveThumb(event.x)
                }

                MotionEvent.ACTION_MOVE -> {
                    moveThumb(event.x)
                    // Converts the clamped thumb back to 0–100 and truncates it: with width 440, x
                    // = 120 gives (120 - 20) * 100 / 400 = 25. At or past the right edge the first
                    // branch gives width * MAX / width, which is MAX.
                    this.progress = if (event.x >= width) {
                        width * MAX / width
                    } else
                        ((positionThum - paddingLRProgress) * MAX / (width - paddingLRProgress * 2)).toInt()
                    positonText = if (this.progress < 10) {
                        positionThum - 10f
                    } else if (this.progress >= 100) {
                        positionThum - convertDpToPx(context, 14)
                    } else {
                        positionThum - 15f
                    }
                    listener?.onProgress(this.progress)
                }

                // Release only moves the thumb; onEnd reports the progress from the last move, or
                // the earlier value if there was no move.
                MotionEvent.ACTION_UP -> {
                    moveThumb(event.x)
                    listener?.onEnd(this.progress)
                }
            }
            invalidate()
        }
        // Returning true for every event, ACTION_DOWN included, keeps the rest of the gesture
        // coming to this view.
        return true
    }

    /**
     * onProgress fires on each drag move and onEnd once on release, both with a value from 0 to
     * 100.
     */
    interface Listener {
        fun onProgress(progress: Int)
        fun onEnd(progress: Int)
    }
}
