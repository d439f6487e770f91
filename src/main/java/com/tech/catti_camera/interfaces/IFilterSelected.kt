/*
 * Callbacks from a filter list to its owner, each carrying the item's position.
 */
package com.tech.catti_camera.interfaces

import android.opengl.GLSurfaceView

interface IFilterSelected {
    /**
     * pos is the index of the filter in the filter strip.
     */
    fun filterClick(pos: Int)

    fun itemViewGL(gl: GLSurfaceView, pos: Int)
}
