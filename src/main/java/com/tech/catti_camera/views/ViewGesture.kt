/*
 * Plain FrameLayout subclass that adds only the three standard constructors, so it can be inflated
 * from layouts under its own type. It adds no behaviour.
 */
package com.tech.catti_camera.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Area laid over the camera preview and sized like the current frame. It handles no touch
 * itself, so touches go on to the views below.
 */
class ViewGesture : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
}
