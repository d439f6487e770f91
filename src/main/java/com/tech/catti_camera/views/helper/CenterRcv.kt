/*
 * Centres a chosen item by animated scrolling instead of a jump. It builds a LinearSmoothScroller
 * that changes only the fit distance, hands it to the given layout manager and returns while the
 * scroll runs over later frames.
 */
package com.tech.catti_camera.views.helper

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterRcv {
    /**
     * Scrolls smoothly until the item at position sits in the middle of the list (inside its
     * padding), so the list's scroll listeners see it move and come to rest.
     */
    fun scrollToCenter(layoutManager: LinearLayoutManager, recyclerView: RecyclerView, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
                // This is box centre minus view centre, and snapPreference is ignored. For a box
                // 0..1000 and a view 100..300, the result is 500 - 200 = 300.
                return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2
            }
        }
        scroller.targetPosition = position
        layoutManager.startSmoothScroll(scroller)
    }
}
