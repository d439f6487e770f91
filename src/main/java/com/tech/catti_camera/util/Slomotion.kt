/*
 * Produces a half-speed copy of a video with FFmpeg and reports the outcome through an
 * OptiFFMpegCallback. slowMotionVideo picks an unused output path under the public DCIM directory,
 * builds the filter command and hands it to execFFmpegBinary. That method installs progress
 * reporting on the static FFmpeg Config and starts the job asynchronously. It reports the
 * execution id through onStart, and the completion callback later calls one of onSuccess, onCancel
 * or onFailure.
 */
package com.tech.catti_camera.util

import android.content.Context
import android.os.Environment
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.Config.RETURN_CODE_CANCEL
import com.arthenica.mobileffmpeg.Config.RETURN_CODE_SUCCESS
import com.arthenica.mobileffmpeg.FFmpeg
import com.tech.catti_camera.interfaces.OptiFFMpegCallback
import java.io.File
import timber.log.Timber

object Slomotion {

    fun slowMotionVideo(
        context: Context,
        file: File,
        callBack: OptiFFMpegCallback
    ) {

        val mDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            .toString() + File.separator + "CameraIOS"
        val folder = File(mDirPath)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        val videoSrcPath: String = file.path
        var outputFile = File(mDirPath, "slowmotion_video.mp4")
        var increment = 0
        // Probes numbered suffixes until a free name is found, so existing results are not
        // overwritten despite -y; if slowmotion_video.mp4 and slowmotion_video1.mp4 exist, the
        // output becomes slowmotion_video2.mp4.
        while (outputFile.exists()) {
            increment++
            outputFile = File(mDirPath, "slowmotion_video"+ increment + ".mp4")
        }

        Timber.e("startTrim: src: $videoSrcPath")
        Timber.e("startTrim: dest: " + outputFile.absolutePath)

        // Halve playback speed: stretch video timestamps and slow the audio tempo to match
        val cmd = arrayOf(
            "-y",
            "-i", videoSrcPath,
            "-filter_complex",
            "[0:v]setpts=2.0*PTS[v];[0:a]atempo=0.5[a]",
            "-map", "[v]", "-map", "[a]", "-b:v", "2097k", "-r", "60", "-vcodec", "mpeg4","${
                outputFile.absolutePath
            }"
        )
        execFFmpegBinary(cmd, outputFile, callBack)

    }


    fun execFFmpegBinary(
        command: Array<String>,
        dest: File,
        callBack: OptiFFMpegCallback
    ) {
        Config.enableLogCallback { }
        // Statistics arrive while encoding runs, and only the processed video frame number is
        // forwarded as the progress value.
        Config.enableStatisticsCallback { statistics ->
            callBack.onProgress(statistics.videoFrameNumber)
        }
        val executionId = FFmpeg.executeAsync(command) { executionId, returnCode ->

            if (returnCode == RETURN_CODE_SUCCESS) {
                Timber.e("success")
                callBack.onSuccess(dest)
            } else if (returnCode == RETURN_CODE_CANCEL) {
                callBack.onCancel(dest)
                Timber.e("onCancel")
            } else {
                // Any other return code is passed unchanged to onFailure.
                callBack.onFailure(returnCode)
                Timber.e(
                    "Async command execution failed with returnCode=%d.", returnCode
                )
            }
        }
        callBack.onStart(executionId)
        Timber.e("execFFmpegMergeVideo executionId-$executionId")
    }

}
