/*
 * Callback that receives a camera-type selection as a position together with an isSameStage flag.
 */
package com.tech.catti_camera.interfaces

interface ICameraSelected {
    fun typeCameraSelected(isSameStage : Boolean,pos:Int)
}
