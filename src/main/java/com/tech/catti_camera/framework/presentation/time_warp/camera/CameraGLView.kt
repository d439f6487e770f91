/*
 * A GLSurfaceView that passes only the touch-down of each gesture, together with the view's
 * current width and height, to an optional listener.
 */
package com.tech.catti_camera.framework.presentation.time_warp.camera

import android.content.Context
import android.opengl.GLSurfaceView
import android.view.MotionEvent

class CameraGLView(context: Context) :
    GLSurfaceView(context) {

    var touchListener:TouchListener? = null
    fun interface TouchListener {
        fun onTouch(event: MotionEvent?, width: Int, height: Int)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchListener?.onTouch(event,width,height)
            }
        }
        // Returning false on ACTION_DOWN means the view does not take the gesture, so its later
        // move and up events are never delivered here.
        return false
    }

}
