/*
 * Runs a time-warp camera screen: it wires the buttons, builds the GPU camera recorder around a
 * line-scan filter, and turns a finished scan into a saved video or still image before opening the
 * preview. A scan tap may go through a countdown and then reaches recorder(). In video mode that
 * records to a DCIM file and starts the filter once onRecordStart fires; in photo mode it starts
 * the filter directly. The filter's onEnd then stops the recorder or captures the screen. The
 * recorder's file or bitmap callbacks store the result in Constants and call onClickSave. Fragment
 * fields such as lensFacing, isSwipeLensFacing, currentSpeed, currentTimer, isOnFlash,
 * gpuCameraRecorder and cameraView are shared across these extensions, and the one timeWarpFilter
 * is reset before each setup or orientation change.
 */
package com.tech.catti_camera.framework.presentation.time_warp

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.CountDownTimer
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daasuu.gpuv.camerarecorder.CameraRecordListener
import com.daasuu.gpuv.camerarecorder.GPUCameraRecorderBuilder
import com.daasuu.gpuv.camerarecorder.LensFacing
import com.daasuu.gpuv.egl.filter.GlTimeWarpLineFilter
import com.tech.catti_camera.R
import com.tech.catti_camera.framework.presentation.time_warp.camera.CameraGLView
import com.tech.catti_camera.framework.presentation.time_warp.camera.SizeEncoderUtils
import com.tech.catti_camera.util.Constants
import com.tech.catti_camera.util.DeviceDimensionsHelper
import com.tech.catti_camera.util.FileUtils
import com.tech.catti_camera.util.gone
import com.tech.catti_camera.util.inv
import com.tech.catti_camera.util.safeDelay
import com.tech.catti_camera.util.setPreventDoubleClickItem
import com.tech.catti_camera.util.show
import com.tech.catti_camera.views.helper.CenterRcv
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import java.io.File

/**
 * Videos go into a "Clean Folder" directory under the shared DCIM directory, which
 * getFileVideoPath creates when it is missing.
 */
val FOLDER_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path + File.separator + "Clean Folder"

/**
 * The pop to homeFrag runs only inside the showAdInterPreload callback, and inclusive false keeps
 * homeFrag itself on the back stack.
 */
fun TimeWarpFrag.onBack() {
    showAdInterPreload {
        findNavController().popBackStack(R.id.homeFrag, false)
    }
}
fun TimeWarpFrag.initOnClick() {
    val binding = binding

    // Handle device-level back press
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
        onBack()
    }

    binding.btnBack.setPreventDoubleClickItem {
        onBack()
    }

    binding.btnFlash.setPreventDoubleClickItem {
        // Flash is toggled only on the rear lens; on the front lens only a toast is shown, inside
        // runCatching so a missing context cannot crash the click.
        if (lensFacing == LensFacing.BACK)  {
            logEvent("Scan_Flash_Tap")
            setUseFlash()
        } else {
           runCatching {
               Toast.makeText(context,getString(R.string.flash_only_works_with_rear_camera),Toast.LENGTH_SHORT).show()
           }
        }
    }
    binding.btnTips.setPreventDoubleClickItem {
        showAdInterPreload {
            safeNav(R.id.timeWarpFrag,R.id.action_timeWarpFrag_to_tipTokTokFrag)
        }

    }
    binding.btnSpeed.setPreventDoubleClickItem {
        // Speed cycles 1 → 2 → 3 → 1, and any value other than 1 or 2 falls to the else and resets
        // to 1.
        if (currentSpeed == 1) {
            binding.btnSpeed.setImageResource(R.drawable.speed_2)
            currentSpeed = 2
        } else if (currentSpeed == 2) {
            binding.btnSpeed.setImageResource(R.drawable.speed_3)
            currentSpeed = 3
        } else {
            binding.btnSpeed.setImageResource(R.drawable.speed_1)
            currentSpeed = 1
        }
        // 16000 is a sentinel here: setLineSpeed maps it to a duration from currentSpeed, and it is
        // also what gets saved as the line speed.
        setLineSpeed(16000)

    }
    binding.btnTime.setPreventDoubleClickItem {
        // The timer cycles 0 → 3 → 5 → 10 → 0 seconds, and an unexpected value resets to 0;
        // setSelectedTimer then persists it and sets the icon.
        if (currentTimer == 0) {
            currentTimer = 3
        } else if (currentTimer == 3) {
            currentTimer = 5
        }else if (currentTimer == 5) {
            currentTimer = 10
        }else {
            currentTimer = 0
        }
        setSelectedTimer(currentTimer)
    }
    binding.btnOrientation.setPreventDoubleClickItem {
        // Any current value that is not vertical, including an unknown string, switches to
        // vertical.
        if (TimeWarpFrag.currentOrientationScan == TimeWarpFrag.SCAN_VERTICAL) {
            setSelectOrientation(TimeWarpFrag.SCAN_HORIZONTAL)
        } else {
            setSelectOrientation(TimeWarpFrag.SCAN_VERTICAL)
        }
    }
    // The 1000 ms double-click guard keeps one burst of taps from both starting and stopping a
    // scan, and isScan() decides which of the two this tap does.
    binding.btnScan.setPreventDoubleClickItem(1000) {
        logEvent("Scan_Start_Tap")
        if (timeWarpFilter.isScan()) {
            logEvent("Scan_Video_Stop_Tap")
            // In video mode stopping the recorder finishes the file. In photo mode the filter is
            // paused first so the captured frame keeps the partial sweep, and saving continues in
            // onCaptureScreen.
            if (Constants.isScanVideo) {
                stopRecorder()
            } else {
                timeWarpFilter.pause()
                gpuCameraRecorder?.captureScreen()
            }
        } else {
            // The controls are hidden before the countdown, so the stop icon is already shown
            // while waiting.
            statusViewScan(false)
            if (currentTimer == 0) {
                recorder()
            } else {
                // isCountDowning ignores further taps during a countdown. With currentTimer 3 the
                // timer runs 3000 ms and the label starts at 3, dropping by one on each tick as
                // duration loses 1000.
                if (!isCountDowning) {
                    isCountDowning = true
                    binding.tvCountDown.show()
                    var duration = currentTimer * 1000L
                    object : CountDownTimer(currentTimer * 1000L, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            binding.tvCountDown.text = (duration / 1000).toString()
                            duration -= 1000
                        }

                        /**
                         * recorder() runs at once, but the flag is cleared only after a further
                         * 1000 ms through safeDelay.
                         */
                        override fun onFinish() {
                            binding.tvCountDown.gone()
                            safeDelay(1000) {
                                try {
                                    isCountDowning = false
                                } catch (e: Exception) {
                                }
                            }
                            recorder()
                        }
                    }.start()
                }
            }
        }
    }
    // The argument is true while on the back lens, so a tap there switches to the front lens and
    // the other way round; the 500 ms guard spaces out camera rebuilds.
    binding.btnFlipCamera.setPreventDoubleClickItem(500) {
        swipeCamera(lensFacing == LensFacing.BACK)
        logEvent("Scan_SwitchCam_Tap")
    }
    // The screen starts with every control visible.
    statusViewScan(true)
}
/**
 * Each call gives a new hidden dot-file named by the current millis, such as .video_<millis>.mp4,
 * in FOLDER_PATH; the result of mkdirs is not checked.
 */
fun getFileVideoPath(): String {
    val folder = File(FOLDER_PATH)
    if (!folder.exists()) {
        folder.mkdirs()
    }
    return FOLDER_PATH + "/.video_" + System.currentTimeMillis() + ".mp4"

}

/**
 * The filter is reset before the preview opens, and the preview reads the output path from
 * Constants.
 */
fun TimeWarpFrag.onClickSave() {
    resetTimeWarp()
    safeNav(R.id.timeWarpFrag, TimeWarpFragDirections.actionTimeWarpFragToPreviewFragment())
}
/**
 * The icon is chosen from the old value before it flips: with flash off, ic_flash_on is shown and
 * isOnFlash becomes true. setFlash then toggles the hardware.
 */
fun TimeWarpFrag.setUseFlash() {
    val binding = binding
    if (isOnFlash) {
        binding.btnFlash.setImageResource(R.drawable.ic_flash_off)
    } else {
        binding.btnFlash.setImageResource(R.drawable.ic_flash_on)
    }
    isOnFlash = !isOnFlash
    setFlash()
}
/**
 * Does nothing without a recorder or on the front lens. switchFlashMode toggles, so the hardware
 * state follows how many times this is called; autofocus is re-triggered and flash support is
 * logged either way.
 */
fun TimeWarpFrag.setFlash() {
    val camera = gpuCameraRecorder ?: return
    if (lensFacing != LensFacing.BACK) {
        return
    }
    if (camera.isFlashSupport()) {
        camera.switchFlashMode()
        camera.changeAutoFocus()
        logParams("Scan_Flash_Param") {
            param("Flash_Check", "true")
        }

    } else {
        logParams("Scan_Flash_Param") {
            param("Flash_Check", "false")
        }
    }
}
/**
 * isFront names the target lens. Releasing the camera ends its thread, and onCameraThreadFinish
 * sees isSwipeLensFacing and rebuilds with the new lensFacing after 100 ms.
 */
fun TimeWarpFrag.swipeCamera(isFront: Boolean) {
    lensFacing = if (isFront) LensFacing.FRONT else LensFacing.BACK
    isSwipeLensFacing = true
    releaseCamera()
}
/**
 * In video mode the filter does not start here; it starts when the recorder reports onRecordStart,
 * so the sweep falls inside the recording.
 */
fun TimeWarpFrag.recorder() {
    if (Constants.isScanVideo) {
        gpuCameraRecorder?.start(getFileVideoPath())
    } else {
        startScan()
    }
}
/**
 * Stopping the recorder leads to onVideoFileReady, which either saves or reports the error.
 */
fun TimeWarpFrag.stopRecorder() {
    gpuCameraRecorder?.stop()
    timeWarpFilter.pause()
}

/**
 * Falls back to 1080×1920 without a context. If the preferred index is not below the list size,
 * videoWidth and videoHeight keep their old values and the recorder is left alone.
 */
fun TimeWarpFrag.getSizeSupport() {
    val displayWidth = (context?.let { DeviceDimensionsHelper.getDisplayWidth(it) }
        ?: 1080f).toInt()
    val displayHeight = context?.let { DeviceDimensionsHelper.getDisplayHeight(it) } ?: 1920

    val sizeCameraSupport = SizeEncoderUtils.initSize(displayWidth, displayHeight)
    val posBestPreviewSize = SizeEncoderUtils.getPreferredPreviewSizePosition(sizeCameraSupport, displayWidth, displayHeight)
    if (posBestPreviewSize < sizeCameraSupport.size) {

        videoWidth =
            sizeCameraSupport[posBestPreviewSize].width
        videoHeight =
            sizeCameraSupport[posBestPreviewSize].height
        gpuCameraRecorder?.setSizePreview(videoWidth, videoHeight)
        gpuCameraRecorder?.setVideoSize(videoWidth, videoHeight)
    }
}
/**
 * Both start paths, direct and through onRecordStart, share this 200 ms delay on the main looper.
 */
fun TimeWarpFrag.startScan() {
    Handler(Looper.getMainLooper()).postDelayed({
        timeWarpFilter.start()
    }, 200)

}
fun TimeWarpFrag.initRcvLineSpeeds() {
    val binding = binding
    binding.rcvSpeedLine.adapter = lineSpeedAdapter
    OverScrollDecoratorHelper.setUpOverScroll(binding.rcvSpeedLine, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL)

    // After the first layout the listener removes itself, and 500 ms later the strip is centred
    // once on the adapter's selected item.
    binding.rcvSpeedLine.viewTreeObserver.addOnGlobalLayoutListener(object :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            Handler(Looper.getMainLooper()).postDelayed({
                scrollRcvCenter(lineSpeedAdapter.posSelected)
            }, 500)
            binding.rcvSpeedLine.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })

    // Only when a scroll has settled does the strip's pos become the adapter selection, and only
    // if it is not -1 and differs from the current selection.
    binding.rcvSpeedLine.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (binding.rcvSpeedLine.pos != -1 && binding.rcvSpeedLine.pos != lineSpeedAdapter.posSelected) {
                    lineSpeedAdapter.posSelected = binding.rcvSpeedLine.pos
                }
            }
        }
    })


}

/**
 * Builds a new camera session on each call: the filter is reset, a fresh CameraGLView goes into
 * groupCamera, and the recorder is built with the current videoWidth, videoHeight, lensFacing and
 * the shared timeWarpFilter. The filter callback is registered last.
 */
@SuppressLint("ClickableViewAccessibility")
fun TimeWarpFrag.setUpCamera() {
    try {
        resetTimeWarp()
        cameraView = CameraGLView(requireContext())
        binding.groupCamera.addView(cameraView)
        // Any touch on the preview re-triggers autofocus, and the coordinates are not used.
        cameraView?.touchListener = CameraGLView.TouchListener { event, _, _ ->
            if (event != null) {
                gpuCameraRecorder?.changeAutoFocus()
            }

        }

        gpuCameraRecorder = GPUCameraRecorderBuilder(activity, cameraView)
            .cameraRecordListener(object : CameraRecordListener {
                override fun onGetFlashSupport(supportFlash: Boolean) {

                }

                // Only a lens switch causes a rebuild. The flag is cleared in every case, so an
                // ordinary release does not restart the camera.
                override fun onCameraThreadFinish() {
                    if (isSwipeLensFacing) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            setUpCamera()
                        }, 100)

                    }
                    isSwipeLensFacing = false
                }

                // Results go to the main thread through handler.post. An existing file becomes
                // Constants.outputFile and opens the preview; a null or missing path shows a toast
                // and restores the controls.
                override fun onVideoFileReady(path: String?) {
                    if (path != null && File(path).exists()) {
                        handler.post {
                            Constants.outputFile = path
                            onClickSave()
                        }
                    } else {
                        handler.post {
                            Toast.makeText(
                                context,
                                getString(R.string.error_can_not_save_file),
                                Toast.LENGTH_LONG
                            ).show()
                            statusViewScan(true)
                        }
                    }
                }

                override fun onRecordComplete() {

                }

                override fun onRecordStart() {
                    startScan()
                }

                override fun onError(e: Exception) {
                    handler.post {
                        Toast.makeText(
                            context,
                            getString(R.string.error_can_not_save_file),
                            Toast.LENGTH_LONG
                        ).show()
                        statusViewScan(true)
                    }
                }

                // The image is saved on an IO coroutine, and both the success and failure
                // callbacks post back to the handler before touching the UI. A null bitmap goes
                // through onError.
                override fun onCaptureScreen(bitmap: Bitmap?) {
                    if (bitmap != null) {
                        CoroutineScope(Dispatchers.IO).launch {
                            FileUtils.saveImage(bitmap, FileUtils.getFileImagePath(),{
                                handler.post {
                                    Constants.outputFileImage = it
                                    onClickSave()
                                }
                            },{
                                handler.post {
                                    Toast.makeText(
                                        context,
                                        getString(R.string.error_can_not_save_file),
                                        Toast.LENGTH_LONG
                                    ).show()
                                    statusViewScan(true)
                                }
                            })

                        }
                    } else {
                        onError(IllegalStateException("No frame was captured"))
                    }
                }
            }).videoSize(videoWidth, videoHeight)
            .cameraSize(videoWidth, videoHeight)
            .lensFacing(lensFacing)
            .filter(timeWarpFilter)
            .build()
        timeWarpFilter.setCallback(object : GlTimeWarpLineFilter.Callback {
            override fun onStart() {

            }

            // Runs when the filter's sweep ends by itself. Video mode stops recording, and photo
            // mode waits 300 ms before capturing the frame.
            override fun onEnd() {
                if (Constants.isScanVideo) {
                    stopRecorder()
                } else {
                    handler.postDelayed({
                        gpuCameraRecorder?.captureScreen()
                    }, 300)
                }
            }

            override fun onUpdateProgress(progress: Float) {
            }

        })

    }catch (e : Throwable) {}
}

/**
 * The cast result is force-unwrapped, so rcvSpeedLine must already have a LinearLayoutManager set.
 */
fun TimeWarpFrag.scrollRcvCenter(pos: Int) {
    val layoutManager = binding.rcvSpeedLine.layoutManager as LinearLayoutManager?
    CenterRcv().scrollToCenter(layoutManager!!, binding.rcvSpeedLine, pos)
}
/**
 * Saved speed maps to a strip position: 5000→0, 10000→1, 15000→2, 20000→3, and any other value,
 * the 16000 sentinel included, maps to 4. Speed, orientation and timer are then reapplied.
 */
fun TimeWarpFrag.setDefaultValue() {
    val lineSpeed = prefUtil.getLineSpeed()
    var posDefault = 4
    when (lineSpeed) {
        5000 -> {
            posDefault = 0
        }
        10000 -> {
            posDefault = 1
        }
        15000 -> {
            posDefault = 2
        }
        20000 -> {
            posDefault = 3
        }
    }
    // Selecting the item (not only scrolling to it) marks it, sets video or Image scan, and keeps
    // the strip there when it centres its selection after the first layout.
    lineSpeedAdapter.posSelected = posDefault
    setLineSpeed(lineSpeed)
    setSelectOrientation(TimeWarpFrag.currentOrientationScan)
    setSelectedTimer(prefUtil.getTimer())
}
/**
 * The value is persisted and stored as given. Only 0, 3, 5 and 10 have their own icons, and any
 * other value shows timer_0.
 */
fun TimeWarpFrag.setSelectedTimer(type: Int) {
    val binding = binding
    prefUtil.setTimer(type)
    currentTimer = type
    when (type) {
        0 -> {
            binding.btnTime.setImageResource(R.drawable.timer_0)
        }
        3 -> {
            binding.btnTime.setImageResource(R.drawable.timer_3)
        }
        5 -> {
            binding.btnTime.setImageResource(R.drawable.timer_5)
        }
        10 -> {
            binding.btnTime.setImageResource(R.drawable.timer_10)
        }
        else -> {
            binding.btnTime.setImageResource(R.drawable.timer_0)
        }
    }
}

/**
 * Only SCAN_HORIZONTAL and SCAN_VERTICAL change the icon and filter. Any other string is stored
 * but has no other effect.
 */
fun TimeWarpFrag.setSelectOrientation(type: String) {
    TimeWarpFrag.currentOrientationScan = type
    val binding = binding
    if (type == TimeWarpFrag.SCAN_HORIZONTAL) {
        binding.btnOrientation.setImageResource(R.drawable.ic_left_to_right)
        setTypeScanView(true)
    } else if (type == TimeWarpFrag.SCAN_VERTICAL) {
        binding.btnOrientation.setImageResource(R.drawable.ic_top_to_bot)
        setTypeScanView(false)
    }
}
/**
 * Horizontal maps to filter scan type 0 and vertical to 1. The reset comes first, so a change
 * never carries on a half-finished sweep.
 */
fun TimeWarpFrag.setTypeScanView(isHorizontal: Boolean) {
    resetTimeWarp()
    if (isHorizontal) {
        timeWarpFilter.setTypeScan(0)
    } else timeWarpFilter.setTypeScan(1)
}
/**
 * Example: 16000 with currentSpeed 1 gives 16000 ms, with 2 gives 10000 ms, and with 3 or anything
 * else gives 5000 ms. Any other value is used directly as the duration, and the raw value is saved
 * in both cases.
 */
fun TimeWarpFrag.setLineSpeed(value: Int) {
    val binding = binding
    if (Constants.isScanVideo) {
        binding.btnSpeed.gone()
    } else binding.btnSpeed.show()
    prefUtil.setLineSpeed(value)
    if (value == 16000) {
        var duration = 5000
        when (currentSpeed) {
            1 -> {
                duration = 16000
            }

            2 -> {
                duration = 10000
            }
        }
        timeWarpFilter.setDuration(duration)
    } else timeWarpFilter.setDuration(value)

}
/**
 * btnScan stays visible in both states. Hiding switches its icon to stop_cap, and bottomViewScan
 * goes through inv instead of gone.
 */
fun TimeWarpFrag.statusViewScan(isVisible: Boolean) {
    val binding = binding
    binding.btnScan.show()
    if (isVisible) {
        binding.btnBack.show()
        binding.btnFlash.show()
        binding.btnTips.show()
        binding.btnTime.show()
        binding.btnScan.show()
        binding.btnFlipCamera.show()
        binding.btnOrientation.show()
        binding.bottomViewScan.show()
        binding.rcvSpeedLine.show()
        binding.bgSpeedLine.show()
        binding.btnScan.setImageResource(R.drawable.ic_camera_time_warp)
        // The speed button is for photo mode only, matching setLineSpeed.
        if (!Constants.isScanVideo) {
            binding.btnSpeed.show()
        }

    } else {
        binding.btnBack.gone()
        binding.btnFlash.gone()
        binding.btnTips.gone()
        binding.btnTime.gone()
        binding.btnSpeed.gone()
        binding.bgSpeedLine.gone()
        binding.rcvSpeedLine.gone()
        binding.btnFlipCamera.gone()
        binding.btnOrientation.gone()
        binding.bottomViewScan.inv()
        binding.btnScan.setImageResource(R.drawable.stop_cap)
    }

}
/**
 * All work is posted to the main looper. Inside runCatching, a failing step skips the steps after
 * it, but the filter reset and the restored controls always run. Nulling both fields lets
 * setUpCamera create fresh ones.
 */
fun TimeWarpFrag.releaseCamera() {
    Handler(Looper.getMainLooper()).post {
        runCatching {
            binding.groupCamera.removeAllViews()
            cameraView?.onPause()
            cameraView = null
            gpuCameraRecorder?.stop()
            gpuCameraRecorder?.release()
            gpuCameraRecorder = null
        }
        timeWarpFilter.reset()
        statusViewScan(true)
    }
}
/**
 * This is the shared reset used before setup, before saving and before orientation changes.
 */
fun TimeWarpFrag.resetTimeWarp() {
    timeWarpFilter.reset()
}
