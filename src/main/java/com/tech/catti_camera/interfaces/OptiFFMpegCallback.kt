/*
 * Listener for one FFmpeg run: dest is the output file on success or cancel, and returnCode is
 * given only on failure.
 */
package com.tech.catti_camera.interfaces

import java.io.File

/**
 * Events of one FFmpeg run, in this order: onStart, any number of onProgress, then one of
 * onSuccess, onCancel or onFailure.
 */
interface OptiFFMpegCallback {
    fun onStart(executionId: Long)

    /**
     * frame is the number of video frames written so far.
     */
    fun onProgress(frame: Int)

    fun onSuccess(dest: File)

    fun onCancel(dest: File)

    fun onFailure(returnCode: Int)
}
