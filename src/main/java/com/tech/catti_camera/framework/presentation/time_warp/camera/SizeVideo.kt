/*
 * Holds a candidate video width and height, a label and a mutable encoder-support flag.
 */
package com.tech.catti_camera.framework.presentation.time_warp.camera

data class SizeVideo(
    val width: Int,
    val height: Int,
    var isSupport: Boolean = false,
    var name: String = ""
)
