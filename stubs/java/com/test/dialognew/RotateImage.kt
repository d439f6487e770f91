// Stand-in for the private com.test.dialognew library: rotateImage() spins a view (a loading
// indicator) around its centre, one turn per second, until the view's animation is cleared with
// clearAnimation(). Calling it again restarts the spin.
package com.test.dialognew

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

fun View.rotateImage() {
    val spin = RotateAnimation(
        0f, 360f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        duration = 1000L
        repeatCount = Animation.INFINITE
        interpolator = LinearInterpolator()
    }
    startAnimation(spin)
}
