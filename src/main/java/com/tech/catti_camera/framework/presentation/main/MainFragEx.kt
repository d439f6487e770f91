/*
 * Extensions that run MainFrag's camera screen on top of CameraView. initOnClick and initCamera
 * wire the buttons and the camera listener. The capture button then leads to takePhoto, with an
 * optional countdown, or to startRecord. The listener's callbacks finish the work through
 * savePicture, slowMotion and saveMedia, which all end by showing the file as the recent media.
 * Shared state lives on MainFrag: allowScrollCam and setShowRcvTypeCamera lock the mode strip
 * while a countdown or recording runs, and isCountingDown, countDownTimer, timeRecord and
 * runnableTimeVideo carry a capture from its start to its end.
 */
package com.tech.catti_camera.framework.presentation.main

import android.Manifest
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.CountDownTimer
import android.text.format.Formatter
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Mode
import com.tech.catti_camera.R
import com.tech.catti_camera.framework.presentation.dialog.DialogProcessSlowMotion
import com.tech.catti_camera.interfaces.OptiFFMpegCallback
import com.tech.catti_camera.util.Constants
import com.tech.catti_camera.util.FileUtils
import com.tech.catti_camera.util.PermisstionUntils
import com.tech.catti_camera.util.Slomotion
import com.tech.catti_camera.util.TimeUtils
import com.tech.catti_camera.util.gone
import com.tech.catti_camera.util.inv
import com.tech.catti_camera.util.setPreventDoubleClick
import com.tech.catti_camera.util.show
import com.tech.catti_camera.views.helper.CenterRcv
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun MainFrag.initOnClick() {
    val binding = binding

    binding.imCapture.setPreventDoubleClick {
        // posSelected is the mode strip's current position. posVideo and posSlow record, and every
        // other mode takes a picture.
        when (typeCameraAdapter.posSelected) {
            // The same button starts and stops the recording.
            posVideo, posSlow -> if (binding.camera.isTakingVideo) {
                // Stopping goes through CameraView. The listener's onVideoRecordingEnd and
                // onVideoTaken then reset the screen and either save the clip or slow it.
                binding.camera.stopVideo()
            } else {
                startRecord()
            }
            // A tap during the countdown cancels it.
            else -> if (isCountingDown) {
                stopTimer()
            } else {
                takePhoto()
            }
        }
    }
    binding.imChangeCamera.setPreventDoubleClick {
        // Only flips between the front and back cameras; the mode is left alone.
        changeCam(true, false)
    }
    binding.imImageRecent.setPreventDoubleClick {
        safeNav(R.id.mainFrag, MainFragDirections.actionMainFragToGalleryFrag())
    }
    binding.btnHome.setPreventDoubleClick {
        safeNav(R.id.mainFrag, MainFragDirections.actionMainFragToHomeFrag())
    }
    binding.btnGotoScan.setPreventDoubleClick {
        safeNav(R.id.mainFrag, MainFragDirections.actionMainFragToBottomTabsFragment())
    }
    binding.ivScan.setPreventDoubleClick {
        safeNav(R.id.mainFrag, MainFragDirections.actionMainFragToBottomTabsFragment())
    }
    // Tag "0" means the header is hidden, "1" that it is shown.
    binding.imgShowHeader.setPreventDoubleClick(200) {
        if (binding.imgShowHeader.tag == "0") {
            binding.imgShowHeader.tag = "1"
            binding.header.show()
        } else {
            binding.imgShowHeader.tag = "0"
            binding.header.inv()
        }
    }
    binding.viewFilter.imCloseFilter.setPreventDoubleClick(200) {
        binding.header.clickFilter()
    }
    // In video the flash is the torch: tag FLASH_VIDEO_ON while it is lit.
    binding.imgFlashVideo.setPreventDoubleClick(200) {
        if (binding.imgFlashVideo.tag == Constants.FLASH_VIDEO_ON) {
            binding.imgFlashVideo.tag = Constants.FLASH_VIDEO_OFF
            binding.camera.flash = Flash.OFF
            binding.imgFlashVideo.setImageResource(R.drawable.ic_flash_off)
        } else {
            binding.imgFlashVideo.tag = Constants.FLASH_VIDEO_ON
            binding.camera.flash = Flash.TORCH
            binding.imgFlashVideo.setImageResource(R.drawable.ic_flash_on)
        }
    }
    binding.tvZoom.setPreventDoubleClick(200) {
        // 0 means no zoom, while tvMedium sets the middle of the range.
        setZoomCamera(0f)
    }
    binding.tvMedium.setPreventDoubleClick(200) {
        setZoomCamera(ZOOM_MEDIUM)
    }
    binding.tvZoomVideo.setPreventDoubleClick(200) {
        // One chip toggles: from exactly 0 it goes to ZOOM_MEDIUM, and from any other zoom back to
        // 0.
        setZoomCamera(if (binding.camera.zoom == 0f) ZOOM_MEDIUM else 0f)
    }
}

/**
 * CameraView's zoom goes from 0 (none) to 1 (the camera's largest).
 */
const val ZOOM_MEDIUM = 0.5f

/**
 * Sets the zoom and marks the chosen chip. At 0, tvZoom is yellow and the video chip reads
 * text_zoom_1x. At any other value, ZOOM_MEDIUM for example, tvMedium is yellow and the video chip
 * reads text_zoom_2x.
 */
fun MainFrag.setZoomCamera(zoom: Float) {
    val binding = binding
    binding.camera.zoom = zoom
    val yellow = ContextCompat.getColor(requireContext(), R.color.color_text_yellow)
    val white = ContextCompat.getColor(requireContext(), R.color.white)
    binding.tvZoom.setTextColor(if (zoom == 0f) yellow else white)
    binding.tvMedium.setTextColor(if (zoom == 0f) white else yellow)
    binding.tvZoomVideo.setText(if (zoom == 0f) R.string.text_zoom_1x else R.string.text_zoom_2x)
}

fun MainFrag.initCamera() {
    val binding = binding
    // The mode strip scrolls only while allowScrollCam is set (not during a countdown or a
    // recording).
    binding.rcvTypeCamera.layoutManager =
        object : LinearLayoutManager(context, HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return allowScrollCam && super.canScrollHorizontally()
            }
        }
    binding.camera.addCameraListener(object : CameraListener() {
        override fun onPictureTaken(result: PictureResult) {
            // The picture arrives as a bitmap through a callback. A null bitmap is dropped without
            // any message.
            result.toBitmap { bitmap ->
                bitmap?.let { savePicture(it) }
            }
        }

        // Resets the timer, the shutter icon and the strip, for both video and slow motion.
        override fun onVideoRecordingEnd() {
            stopRecordView()
        }

        override fun onVideoTaken(result: VideoResult) {
            // Slow-motion clips go through FFmpeg first; other clips are saved as recorded.
            if (typeCameraAdapter.posSelected == posSlow) {
                slowMotion(result.file)
            } else {
                saveMedia(result.file.path)
            }
        }
    })
    // The screen starts in its picture layout, with the zoom row for the mode at posRcvCurrent.
    initViewPicture()
    setZoom(posRcvCurrent)
    // Asked once per view; checkPermission (on resume) opens the camera once both are granted.
    context?.let {
        PermisstionUntils.checkPermisstion(it, {}) {
            @Suppress("DEPRECATION")
            requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), 0)
        }
    }
    // Loads the media list, as saveMedia does again after each new file.
    viewModelSelectVideo.getAllImageAndVideoNew()
}

fun MainFrag.checkPermission() {
    context?.let {
        // With both permissions granted, the overlay is hidden and the camera opened. Otherwise
        // rlNoPermission is shown.
        PermisstionUntils.checkPermisstion(it, {
            binding.rlNoPermission.gone()
            binding.camera.open()
        }) {
            binding.rlNoPermission.show()
        }
    }
}

/**
 * Photo, portrait and square take a picture, at once or after the header's timer (3 s or 10 s)
 * has counted down in tvTimer.
 */
fun MainFrag.takePhoto() {
    val binding = binding
    // getTimer gives seconds: 0 for none, otherwise the length of the countdown.
    val time = binding.header.getTimer()
    if (time == 0) {
        binding.camera.takePictureSnapshot()
        return
    }
    // While the countdown runs, a tap on the capture button cancels it, and the mode strip can be
    // neither scrolled nor seen.
    isCountingDown = true
    allowScrollCam = false
    setShowRcvTypeCamera(View.INVISIBLE)
    binding.header.setViewCountingTimer(true)
    binding.tvTimer.text = time.toString()
    binding.flTime.show()
    // Counts down time seconds, with a tick every second.
    countDownTimer = object : CountDownTimer(time * 1000L, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Rounds up, so the label never shows 0 before the end. With 3 s, 2999 ms left shows
            // 3, 1999 ms shows 2 and 999 ms shows 1.
            binding.tvTimer.text = ((millisUntilFinished + 999) / 1000).toString()
        }

        override fun onFinish() {
            // The screen is restored first, the same way a tap-to-cancel restores it, and only
            // then is the shot taken.
            stopTimer()
            binding.camera.takePictureSnapshot()
        }
    }.start()
}

/**
 * Serves both a cancel from the capture button and the end of a countdown.
 */
fun MainFrag.stopTimer() {
    countDownTimer?.cancel()
    isCountingDown = false
    allowScrollCam = true
    binding.flTime.inv()
    binding.header.setViewCountingTimer(false)
    setShowRcvTypeCamera(View.VISIBLE)
}

/**
 * Video records into DCIM/CameraIOS; slow motion records into the cache, and the slow clip made
 * from it is what gets saved.
 */
fun MainFrag.startRecord() {
    val binding = binding
    // A slow-motion recording is only the source for FFmpeg. It therefore goes to the cache under
    // a time-stamped name, and progressSlowVideo is shown.
    val file = if (typeCameraAdapter.posSelected == posSlow) {
        binding.progressSlowVideo.show()
        File(requireContext().cacheDir, "slow_" + System.currentTimeMillis() + ".mp4")
    } else {
        // When no file can be made, nothing starts and the screen is left as it was.
        FileUtils.newFileVideo() ?: return
    }
    binding.camera.takeVideoSnapshot(file)
    allowScrollCam = false
    setShowRcvTypeCamera(View.INVISIBLE)
    binding.imCapture.setImageResource(R.drawable.stop_cap)
    // timeRecord counts whole seconds of recording. slowMotion later uses it to size its progress.
    timeRecord = 0
    binding.tvTimeVideo.text = TimeUtils.formatSeconds(0)
    // Reposts itself every second until stopRecordView removes it, so the label reaches 1 s after
    // one second, 2 s after two, and so on.
    runnableTimeVideo = object : Runnable {
        override fun run() {
            timeRecord++
            binding.tvTimeVideo.text = TimeUtils.formatSeconds(timeRecord)
            myHandler.postDelayed(this, 1000)
        }
    }
    // The first tick is a second away, so the label starts from the zero set above.
    myHandler.postDelayed(runnableTimeVideo!!, 1000)
}

fun MainFrag.stopRecordView() {
    // timeRecord is left as it is, because slowMotion reads it once the clip arrives.
    runnableTimeVideo?.let { myHandler.removeCallbacks(it) }
    allowScrollCam = true
    setShowRcvTypeCamera(View.VISIBLE)
    binding.imCapture.setImageResource(R.drawable.ic_shutter)
    binding.progressSlowVideo.inv()
}

fun MainFrag.savePicture(bitmap: Bitmap) {
    // The context is captured before launch and reused on the main thread for the error toast.
    val context = context ?: return
    // The file is written on the IO dispatcher, and the result is handled back on the main thread,
    // where views may be touched.
    CoroutineScope(Dispatchers.IO).launch {
        val resultSave = FileUtils.save(context, bitmap)
        withContext(Dispatchers.Main) {
            if (resultSave.success) {
                saveMedia(resultSave.path)
            } else {
                Toast.makeText(context, R.string.error_can_not_save_file, Toast.LENGTH_SHORT).show()
            }
        }
    }
}

/**
 * Shows the new file as the recent media, and reloads the media list once the file is indexed.
 */
fun MainFrag.saveMedia(path: String) {
    setMediaRecent(path)
    context?.let {
        // Null MIME types let the scanner work out each file's type from the file itself.
        MediaScannerConnection.scanFile(it, arrayOf(path), null) { _, _ ->
            viewModelSelectVideo.getAllImageAndVideoNew()
        }
    }
}

/**
 * Makes the slow clip of file with FFmpeg while DialogProcessSlowMotion shows the progress;
 * cancelling the dialog stops FFmpeg. The recorded file is deleted in every case.
 */
fun MainFrag.slowMotion(file: File) {
    val context = context ?: return
    val dialog = DialogProcessSlowMotion(context)
    // The dialog shows the recording's extension and its size, formatted for the locale.
    dialog.setTypeMedia(file.extension)
    dialog.setSizeMedia(Formatter.formatFileSize(context, file.length()))
    // The slow clip lasts twice the recording, at 60 frames a second.
    val frames = timeRecord.coerceAtLeast(1) * 2 * 60
    Slomotion.slowMotionVideo(context, file, object : OptiFFMpegCallback {
        override fun onStart(executionId: Long) {
            // The execution id lets the dialog cancel this particular FFmpeg run.
            dialog.setID(executionId)
        }

        override fun onProgress(frame: Int) {
            // FFmpeg reports from its own thread.
            myHandler.post {
                // An integer percent, rounded down: frame 299 of 600 shows 49.
                dialog.setProgress(frame * 100 / frames)
            }
        }

        override fun onSuccess(dest: File) {
            dialog.cancelDialog()
            // The recorded source is removed only after the slow clip is ready. The clip is then
            // saved like any other capture.
            file.delete()
            saveMedia(dest.path)
        }

        override fun onCancel(dest: File) {
            dialog.cancelDialog()
            file.delete()
            // A cancelled run also removes its partial output.
            dest.delete()
        }

        override fun onFailure(returnCode: Int) {
            dialog.cancelDialog()
            // On failure only the source is removed, since no output file is passed here.
            file.delete()
            Toast.makeText(context, R.string.error_can_not_save_file, Toast.LENGTH_SHORT).show()
        }
    })
}

fun MainFrag.setMediaRecent(path: String) {
    // Uses MainFrag's glide request manager.
    glide.load(path).into(binding.imImageRecent)
}

/**
 * True when pos needs the other camera mode (video for slow motion and video, picture for the
 * rest).
 */
fun MainFrag.isChangeTypeCam(pos: Int): Boolean {
    val isVideo = pos == posVideo || pos == posSlow
    // Example: posSlow while CameraView is in PICTURE mode gives true, and posVideo in VIDEO mode
    // gives false.
    return isVideo != (binding.camera.mode == Mode.VIDEO)
}

/**
 * Either change can be made on its own; initOnClick flips only the facing.
 */
fun MainFrag.changeCam(isChangeFacing: Boolean, isChangeMode: Boolean) {
    val binding = binding
    if (isChangeFacing) {
        binding.camera.toggleFacing()
    }
    if (isChangeMode) {
        // The mode flips between VIDEO and PICTURE whatever it was. Callers must ask
        // isChangeTypeCam first, or they may flip away from the mode they need.
        binding.camera.mode = if (binding.camera.mode == Mode.VIDEO) Mode.PICTURE else Mode.VIDEO
    }
}

fun MainFrag.scrollRcvCenter(pos: Int) {
    // posRcvCurrent is stored before scrolling; initCamera reads it to pick the zoom row.
    posRcvCurrent = pos
    // The cast holds because initCamera installs a LinearLayoutManager subclass.
    val layoutManager = binding.rcvTypeCamera.layoutManager as LinearLayoutManager
    CenterRcv().scrollToCenter(layoutManager, binding.rcvTypeCamera, pos)
}

fun MainFrag.initViewVideo() {
    val binding = binding
    // The counterpart of initViewPicture: it hides the picture-only controls and shows the timer
    // at zero, the quality label and the torch button.
    binding.header.setDefaultVideo()
    binding.imgShowHeader.inv()
    binding.imgFlashOut.inv()
    binding.layoutTime.inv()
    binding.tvTimeVideo.text = TimeUtils.formatSeconds(0)
    binding.tvTimeVideo.show()
    binding.tvQualityVideo.show()
    binding.imgFlashVideo.show()
}

/**
 * The header's setDefaultPicture also shows layoutTime when a timer is set.
 */
fun MainFrag.initViewPicture() {
    val binding = binding
    binding.header.setDefaultPicture()
    binding.imgShowHeader.show()
    binding.imgFlashOut.show()
    binding.tvTimeVideo.inv()
    binding.tvQualityVideo.inv()
    binding.imgFlashVideo.inv()
}

/**
 * Shows the zoom row of the mode at pos: the video chip for slow motion and video, the photo chips
 * for the rest.
 */
fun MainFrag.setZoom(pos: Int) {
    if (pos == posVideo || pos == posSlow) {
        setViewZoom(View.INVISIBLE)
        setZoomVideo(View.VISIBLE)
    } else {
        setViewZoom(View.VISIBLE)
        setZoomVideo(View.INVISIBLE)
    }
}

/**
 * visibility is a View visibility (View.VISIBLE, View.INVISIBLE) for the photo zoom chips.
 */
fun MainFrag.setViewZoom(visibility: Int) {
    binding.tvZoom.visibility = visibility
    binding.tvMedium.visibility = visibility
}

fun MainFrag.setZoomVideo(visibility: Int) {
    binding.tvZoomVideo.visibility = visibility
}

fun MainFrag.setShowRcvTypeCamera(visibility: Int) {
    // The strip and its bottom line are always shown or hidden together. takePhoto and startRecord
    // pass INVISIBLE, so the strip keeps its space while hidden.
    binding.rcvTypeCamera.visibility = visibility
    binding.lineBottom.visibility = visibility
}
