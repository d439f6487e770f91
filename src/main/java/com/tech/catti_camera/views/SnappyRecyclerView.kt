/*
 * Item picker that settles on an item near the middle and records which adapter position lies
 * under its centre point. The snap helper attached in init picks where a fling stops.
 * onSizeChanged pads both sides by half the width. onScrolled and onScrollStateChanged both call
 * updatePos, which hit-tests the centre point and writes the result to pos.
 */
package com.tech.catti_camera.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that settles with an item in the middle (LinearSnapHelper) and keeps in pos the
 * adapter position of the item under its centre, or -1 when no item is there.
 *
 * pos is refreshed in onScrolled and onScrollStateChanged, which RecyclerView calls before the
 * added scroll listeners, so a listener always reads the current value.
 */
class SnappyRecyclerView : RecyclerView {

    var pos: Int = -1

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    init {
        LinearSnapHelper().attachToRecyclerView(this)
        // With clipToPadding off, items are still drawn inside the wide side padding, so the
        // neighbours of the middle item stay visible.
        clipToPadding = false
    }

    /**
     * Half the width as side padding lets the first and the last item reach the middle too.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // This runs on every size change, so the padding follows the width, while top and bottom
        // keep their padding. For a width of 1080 px, each side gets 540 px.
        setPadding(w / 2, paddingTop, w / 2, paddingBottom)
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        updatePos()
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // Only the idle state refreshes pos here, which takes the final position once a snap has
        // settled. onScrolled covers the frames in between.
        if (state == SCROLL_STATE_IDLE) {
            updatePos()
        }
    }

    private fun updatePos() {
        // The hit point is the view's own centre. In a gap between items, or with no items at all,
        // no child lies there and pos becomes -1.
        val child = findChildViewUnder(width / 2f, height / 2f)
        pos = if (child == null) -1 else getChildAdapterPosition(child)
    }
}
