package com.tech.catti_camera.views.helper

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CenterRcv {
    /**
     * Jumps so the item at position sits in the middle of the list. The item size is read from
     * the laid-out item, or from any laid-out item when that one is off screen.
     */
    fun scrollToCenter(layoutManager: LinearLayoutManager, recyclerView: RecyclerView, position: Int) {
        val child = layoutManager.findViewByPosition(position) ?: recyclerView.getChildAt(0)
        val offset = if (layoutManager.orientation == RecyclerView.HORIZONTAL) {
            (recyclerView.width - recyclerView.paddingLeft - recyclerView.paddingRight - (child?.width ?: 0)) / 2
        } else {
            (recyclerView.height - recyclerView.paddingTop - recyclerView.paddingBottom - (child?.height ?: 0)) / 2
        }
        layoutManager.scrollToPositionWithOffset(position, offset)
    }
}
