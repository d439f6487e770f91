/*
 * Keeps the crop frame in the picture's pixel coordinates and converts between picture and view
 * space through the image matrix plus padding. onDraw maps the picture and the frame into view
 * space to dim the outside and outline the frame. onTouchEvent maps each touch back into picture
 * space: ACTION_DOWN decides which edges the gesture drags, and moveFrame applies each ACTION_MOVE
 * delta under clamps that keep the frame inside the picture. getCroppedBitmap copies the pixels
 * inside the frame into a new bitmap.
 */
package com.tech.catti_camera.framework.presentation.qr.tabs.scan.file

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.abs

/**
 * Shows a picture fitted to the view with a crop frame over it. Dragging near an edge or a corner
 * moves that edge or corner; dragging inside the frame moves the whole frame. A new picture starts
 * with the frame over all of it.
 */
class MyCropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /**
     * Null means nothing is drawn over the image and touches are refused.
     */
    private var picture: Bitmap? = null

    /** The crop frame, in the picture's pixels. */
    private val cropRect = RectF()

    /**
     * 24 dp in view pixels, for example 72 px at density 3. It is the grab distance around an edge
     * and also feeds moveFrame's minimum frame size.
     */
    private val touchArea = 24 * resources.displayMetrics.density
    private val framePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = Color.WHITE
    }
    /**
     * ARGB black with alpha 0x99 of 0xFF, about 60% opaque.
     */
    private val dimPaint = Paint().apply { color = 0x99000000.toInt() }

    /**
     * Which frame edges the current gesture moves; all four set means the whole frame moves.
     */
    private var dragLeft = false
    private var dragTop = false
    private var dragRight = false
    private var dragBottom = false
    /**
     * The previous touch point in picture pixels, so each move applies only the change since the
     * last event.
     */
    private var lastX = 0f
    private var lastY = 0f

    init {
        // FIT_CENTER makes imageMatrix a uniform scale plus a centring offset, which is the
        // mapping pictureToView builds on.
        scaleType = ScaleType.FIT_CENTER
    }

    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
        picture = bm
        // A null bitmap gives an empty 0×0 frame.
        cropRect.set(0f, 0f, (bm?.width ?: 0).toFloat(), (bm?.height ?: 0).toFloat())
        invalidate()
    }

    /** The part of the picture inside the frame, or null while there is no picture. */
    fun getCroppedBitmap(): Bitmap? {
        val source = picture ?: return null
        val area = Rect()
        // Rounds each side to the nearest pixel, for example a left of 10.6 becomes 11.
        cropRect.round(area)
        // intersect clips the area to the picture and returns false when nothing overlaps, which
        // yields null.
        if (!area.intersect(0, 0, source.width, source.height)) return null
        // getPixels and setPixels move colours as packed ARGB ints, so the copy is ARGB_8888
        // whatever the source's config.
        val pixels = IntArray(area.width() * area.height())
        source.getPixels(pixels, 0, area.width(), area.left, area.top, area.width(), area.height())
        val cropped = Bitmap.createBitmap(area.width(), area.height(), Bitmap.Config.ARGB_8888)
        cropped.setPixels(pixels, 0, area.width(), 0, 0, area.width(), area.height())
        return cropped
    }

    /** From the picture's pixels to the view's, as the image is drawn. */
    private fun pictureToView(): Matrix = Matrix(imageMatrix).apply {
        // imageMatrix maps into the content area inside the padding. Adding the padding gives view
        // coordinates, which is what touch events and the canvas after super.onDraw use.
        postTranslate(paddingLeft.toFloat(), paddingTop.toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (picture == null) return
        val image = RectF(0f, 0f, picture!!.width.toFloat(), picture!!.height.toFloat())
        val frame = RectF(cropRect)
        pictureToView().apply {
            mapRect(image)
            mapRect(frame)
        }
        // The top and bottom bands span the full image width, while the side bands cover only the
        // frame's height, so no area is dimmed twice.
        canvas.drawRect(image.left, image.top, image.right, frame.top, dimPaint)
        canvas.drawRect(image.left, frame.bottom, image.right, image.bottom, dimPaint)
        canvas.drawRect(image.left, frame.top, frame.left, frame.bottom, dimPaint)
        canvas.drawRect(frame.right, frame.top, image.right, frame.bottom, dimPaint)
        canvas.drawRect(frame, framePaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val source = picture ?: return false
        // If the matrix cannot be inverted, invert returns false and toPicture stays the identity.
        val toPicture = Matrix().also { pictureToView().invert(it) }
        val point = floatArrayOf(event.x, event.y)
        toPicture.mapPoints(point)
        val (x, y) = point
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The touch area in the picture's pixels.
                val area = toPicture.mapRadius(touchArea)
                // When a narrow frame puts both sides in reach, left wins over right and top wins
                // over bottom. An edge and a side can both be set, which drags a corner.
                dragLeft = abs(x - cropRect.left) < area
                dragRight = !dragLeft && abs(x - cropRect.right) < area
                dragTop = abs(y - cropRect.top) < area
                dragBottom = !dragTop && abs(y - cropRect.bottom) < area
                if (!dragLeft && !dragRight && !dragTop && !dragBottom) {
                    // Returning false for a touch outside the frame declines the gesture, so its
                    // later events do not arrive here.
                    if (!cropRect.contains(x, y)) return false
                    dragLeft = true
                    dragRight = true
                    dragTop = true
                    dragBottom = true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // ACTION_UP and other actions only update the last point; the drag flags stay
                // until the next ACTION_DOWN resets them.
                moveFrame(x - lastX, y - lastY, source.width.toFloat(), source.height.toFloat())
                invalidate()
            }
        }
        // Also updated on ACTION_DOWN, so the first move's delta is measured from the press point.
        lastX = x
        lastY = y
        return true
    }

    private fun moveFrame(dx: Float, dy: Float, width: Float, height: Float) {
        // The invariant right - left >= minSize holds from the first (whole picture) frame on.
        val minSize = minOf(touchArea, width, height)
        if (dragLeft && dragRight) {
            // The whole frame moves, kept inside the picture.
            cropRect.offset(
                dx.coerceIn(-cropRect.left, width - cropRect.right),
                dy.coerceIn(-cropRect.top, height - cropRect.bottom)
            )
            return
        }
        // Each dragged edge is clamped against the opposite edge. With right at 500 and minSize
        // 72, left can go no further right than 428.
        if (dragLeft) cropRect.left = (cropRect.left + dx).coerceIn(0f, cropRect.right - minSize)
        if (dragRight) cropRect.right = (cropRect.right + dx).coerceIn(cropRect.left + minSize, width)
        if (dragTop) cropRect.top = (cropRect.top + dy).coerceIn(0f, cropRect.bottom - minSize)
        if (dragBottom) cropRect.bottom = (cropRect.bottom + dy).coerceIn(cropRect.top + minSize, height)
    }
}
