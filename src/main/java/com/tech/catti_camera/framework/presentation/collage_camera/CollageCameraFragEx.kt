/*
 * Extension functions that run the collage camera screen: they wire the buttons, build a GPU
 * camera recorder around collageFilter, and run a scan that either records a video or captures one
 * frame, then open the preview screen. setUpCamera must run with videoWidth and videoHeight
 * already chosen. It creates cameraView and gpuCameraRecorder, and releaseCamera tears both down.
 * A lens swap sets isSwipeLensFacing and releases the camera; the recorder's thread-finish
 * callback then rebuilds it with the new lensFacing. The fragment fields currentSpeed,
 * currentTimer and isCountDowning carry state between the click handlers and the scan steps.
 */
package com.tech.catti_camera.framework.presentation.collage_camera

import android.graphics.Bitmap
import android.os.CountDownTimer
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.daasuu.gpuv.camerarecorder.CameraRecordListener
import com.daasuu.gpuv.camerarecorder.GPUCameraRecorderBuilder
import com.daasuu.gpuv.camerarecorder.LensFacing
import com.daasuu.gpuv.egl.filter.GlTestLineFilter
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

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

/**
 * Public DCIM directory plus a subfolder, computed once when first read; getFileVideoPath creates
 * it on demand.
 */
val FOLDER_PATH =
    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path + File.separator + "Clean Folder"

/**
 * The pop to homeFrag is passed to showAdInterPreload as its callback; inclusive false keeps
 * homeFrag itself on the back stack.
 */
fun CollageCameraFrag.onBack() {
    showAdInterPreload {
        findNavController().popBackStack(R.id.homeFrag, false)
    }
}

fun CollageCameraFrag.initOnClick(){
    binding.apply {
        // The callback is tied to viewLifecycleOwner, so it is removed when the fragment's view is
        // destroyed and is added again on each call.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner){
            onBack()
        }

        btnBack.setPreventDoubleClickItem{
            onBack()
        }

        // Flash is only toggled with the back lens; with the front lens a toast is shown instead,
        // and anything thrown while showing it is swallowed.
        btnFlash.setPreventDoubleClickItem(){
            if (lensFacing == LensFacing.BACK){
                logEvent("Scan_Flash_Tap")
                setUseFlash()
            } else{
                try{Toast.makeText(context, getString(R.string.flash_only_works_with_rear_camera), Toast.LENGTH_SHORT).show()}catch (_:Throwable){}
            }
        }

        btnTips.setPreventDoubleClickItem{
            showAdInterPreload { safeNav(R.id.collageCameraFrag,R.id.action_collageCameraFrag_to_tipTokTokFrag) }
        }

        // Cycles 1 → 2 → 3 → 1; setLineSpeed turns these into sweep durations of 16, 10 and 5
        // seconds.
        btnSpeed.setPreventDoubleClickItem{
            if (currentSpeed == 1){
                binding.btnSpeed.setImageResource(R.drawable.speed_2)
                currentSpeed = 2
            }else if (currentSpeed == 2){
                binding.btnSpeed.setImageResource(R.drawable.speed_3)
                currentSpeed = 3
            }else {
                binding.btnSpeed.setImageResource(R.drawable.speed_1)
                currentSpeed = 1
            }
            // The argument only goes to prefs, so the kept video or Image choice is stored again.
            // The filter duration comes from currentSpeed in setLineSpeed.
            setLineSpeed(prefUtil.getLineSpeedCollage())
        }

        // Cycles 0 → 3 → 5 → 10 → 0 seconds; any other value also falls back to 0.
        btnTime.setPreventDoubleClickItem{
            if (currentTimer == 0){
                currentTimer = 3
            }else if (currentTimer == 3){
                currentTimer = 5
            }else if (currentTimer == 5){
                currentTimer = 10
            }else {
                currentTimer = 0
            }
            setSelectedTimer(currentTimer)
        }

        btnOrientation.setPreventDoubleClickItem{

        }

        // Taps are debounced to one per second. While a sweep runs, the tap stops it. In video
        // mode that ends the recording. In image mode the sweep is paused and the current frame is
        // captured at once.
        btnScan.setPreventDoubleClickItem(1000) {
            logEvent("Scan_Start_Tap")
            if (collageFilter.isScan) {
                logEvent("Scan_Video_Stop_Tap")
                if (Constants.isScanVideo){
                    stopRecorder()
                }else{
                    collageFilter.pause()
                    gpuCameraRecorder?.captureScreen()
                }

            } else {
                // Starting a scan hides the other controls first, whether it starts now or after
                // the countdown.
                statusViewScan(false)
                if (currentTimer == 0) {
                    recorder()
                } else if (!isCountDowning) {
                    isCountDowning = true
                    binding.tvCountDown.show()
                    // With currentTimer 3, timeMillis starts at 3000, so the first tick shows 3
                    // and each later tick shows one less.
                    var timeMillis = (currentTimer * 1000).toLong()
                    object : CountDownTimer((currentTimer * 1000).toLong(), 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            binding.tvCountDown.setText("${(timeMillis / 1000)}")
                            timeMillis -= 1000
                        }

                        override fun onFinish() {
                            binding.tvCountDown.gone()
                            // isCountDowning is cleared one second after the countdown ends, not
                            // when recorder() is called.
                            safeDelay(1000) {
                                try {
                                    isCountDowning = false
                                } catch (_: Exception) {
                                }
                            }
                            recorder()
                        }
                    }.start()

                }
            }
        }

        btnFlipCamera.setPreventDoubleClickItem(500) {
            // Passing true while on the back lens means switch to the front, and the other way
            // round; taps are debounced to 500 ms.
            swipeCamera(lensFacing == LensFacing.BACK)
            logEvent("Scan_SwitchCam_Tap")
        }

        statusViewScan(true)


    }
}

/**
 * Creates the folder if needed, ignoring the mkdirs result. Builds a dot-prefixed name from the
 * current time in ms, so two calls in the same millisecond give the same path.
 */
fun getFileVideoPath(): String {
    val folderPath = FOLDER_PATH
    val file = File(folderPath)
    if (!file.exists()) {
        file.mkdirs()
    }
    return folderPath + "/.video_" + System.currentTimeMillis() + ".mp4"
}

/**
 * The output path is already stored in Constants.outputFile or outputFileImage before this runs;
 * the filter is reset before leaving the screen.
 */
fun CollageCameraFrag.onClickSave() {
    resetTimeWarp()
    safeNav(R.id.collageCameraFrag, CollageCameraFragDirections.actionCollageCameraFragToPreviewFragment())
}

/**
 * The icon shows the state being switched to: if isOnFlash was true, the off icon is set, then the
 * flag flips.
 */
fun CollageCameraFrag.setUseFlash() {
    binding.apply {
        if (isOnFlash) {
            btnFlash.setImageResource(R.drawable.ic_flash_off)
        } else {
            btnFlash.setImageResource(R.drawable.ic_flash_on)
        }
    }
    isOnFlash = !isOnFlash
    setFlash()
}

/**
 * isOnFlash is not read here; the recorder's flash mode is toggled instead. The icon and the flash
 * only stay matched while every toggle goes through setUseFlash on the back lens. The
 * flash-support result is logged either way.
 */
fun CollageCameraFrag.setFlash() {
    gpuCameraRecorder?.let {
        if (lensFacing == LensFacing.BACK){
            if (it.isFlashSupport){
                it.switchFlashMode()
                it.changeAutoFocus()
                logParams("Scan_Flash_Param") {
                    param("Flash_Check","true")
                }
            }else{
                logParams("Scan_Flash_Param") {
                    param("Flash_Check","false")
                }
            }
        }
    }
}

/**
 * Only sets state and releases the camera; the rebuild with the new lensFacing happens in
 * onCameraThreadFinish inside setUpCamera.
 */
fun CollageCameraFrag.swipeCamera(isFront: Boolean) {
    lensFacing = if (isFront) LensFacing.FRONT else LensFacing.BACK
    isSwipeLensFacing = true
    releaseCamera()
}

fun CollageCameraFrag.recorder() {
    // In video mode the sweep starts from onRecordStart once recording begins; in image mode it
    // starts straight away.
    if (Constants.isScanVideo){
        gpuCameraRecorder?.start(getFileVideoPath())
    }else{
        startScan()
    }
}

/**
 * The finished file arrives later through onVideoFileReady.
 */
fun CollageCameraFrag.stopRecorder() {
    gpuCameraRecorder?.stop()
    collageFilter.pause()
}

fun CollageCameraFrag.getSizeSupport() {
    // Falls back to 1080×1920 when the fragment has no context.
    val width = context?.let { DeviceDimensionsHelper.getDisplayWidth(it).toInt() } ?: 1080
    val height = context?.let { DeviceDimensionsHelper.getDisplayHeight(it) } ?: 1920
    val list = SizeEncoderUtils.initSize(width, height)
    val position = SizeEncoderUtils.getPreferredPreviewSizePosition(list, width, height)
    // An out-of-range position leaves videoWidth and videoHeight as they were and does not touch
    // the recorder.
    if (position < list.size) {
        videoWidth = list[position].width
        videoHeight = list[position].height
        // The chosen size is also copied into the global Constants for use outside this fragment.
        Constants.vWidth = videoWidth
        Constants.vHeight = videoHeight
        gpuCameraRecorder?.setSizePreview(videoWidth, videoHeight)
        gpuCameraRecorder?.setVideoSize(
            videoWidth, videoHeight
        )
    }
}

fun CollageCameraFrag.startScan(){
    // The sweep starts 200 ms later on the main looper; the posted task is never cancelled, so it
    // still runs if the screen is left in between.
    Handler(Looper.getMainLooper()).postDelayed({
        collageFilter.start()
    }, 200)
}

fun CollageCameraFrag.initRcvlineSpeedCollages(){
    binding.apply {
        rcvSpeedLine.adapter = lineSpeedAdapter
        OverScrollDecoratorHelper.setUpOverScroll(rcvSpeedLine, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL)
        // Runs once: on the first layout the listener removes itself and schedules centering on
        // the selected item 500 ms later.
        rcvSpeedLine.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                Handler(Looper.getMainLooper()).postDelayed({
                    scrollRcvCenter(lineSpeedAdapter.posSelected)
                }, 500)
                binding.rcvSpeedLine.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        rcvSpeedLine.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When scrolling stops, the item rcvSpeedLine reports as centred becomes the
                // selection, unless that position is -1 or already selected.
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    if (binding.rcvSpeedLine.pos != -1 && binding.rcvSpeedLine.pos != lineSpeedAdapter.posSelected){
                        lineSpeedAdapter.posSelected = binding.rcvSpeedLine.pos
                    }
                }
            }
        })
    }
}

fun CollageCameraFrag.setUpCamera() {
    try {
        // videoWidth and videoHeight must already be set, since the filter and the recorder are
        // both sized from them. Any Throwable during setup is swallowed.
        resetTimeWarp()
        cameraView = CameraGLView(requireContext())
        binding.groupCamera.addView(cameraView)
        collageFilter.setSize(videoWidth, videoHeight)
        collageFilter.setContext(context)
        cameraView?.touchListener = object : CameraGLView.TouchListener {
            override fun onTouch(event: MotionEvent?, width: Int, height: Int) {
                // Any non-null touch on the preview asks the recorder to refocus; the touch
                // position and view size are ignored.
                if (event != null) {
                    gpuCameraRecorder?.changeAutoFocus()
                }
            }
        }
        gpuCameraRecorder = GPUCameraRecorderBuilder(activity, cameraView)
            .cameraRecordListener(object : CameraRecordListener {
                // Tying the sweep start to the recording start means the sweep begins only once
                // the recorder reports it has started.
                override fun onRecordStart() {
                    startScan()
                }

                override fun onError(exception: Exception?) {
                    // Errors are posted through handler so the toast and the restored controls run
                    // on its thread.
                    handler.post {
                        Toast.makeText(context, getString(R.string.error_can_not_save_file), Toast.LENGTH_LONG).show()
                        statusViewScan(true)
                    }
                }

                override fun onCameraThreadFinish() {
                    // The camera is rebuilt only when the finish came from a lens swap; the flag
                    // is cleared either way, so a plain release does not rebuild.
                    if (isSwipeLensFacing) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            setUpCamera()
                        }, 100)
                    }
                    isSwipeLensFacing = false
                }

                override fun onVideoFileReady(videoPath: String?) {
                    // A null path or a missing file is shown as a failed save and restores the
                    // idle controls.
                    if (videoPath == null || !File(videoPath).exists()) {
                        handler.post {
                            Toast.makeText(context, getString(R.string.error_can_not_save_file), Toast.LENGTH_LONG).show()
                            statusViewScan(true)
                        }
                        return
                    }
                    handler.post {
                        Constants.outputFile = videoPath
                        onClickSave()
                    }
                }

                override fun onCaptureScreen(bitmap: Bitmap?) {
                    if (bitmap != null) {
                        // The bitmap is written on IO. Both outcomes are posted back through
                        // handler, so UI and navigation run on its thread. A null bitmap is
                        // reported as a failed save.
                        CoroutineScope(Dispatchers.IO).launch {
                            FileUtils.saveImage(bitmap, FileUtils.getFileImagePath(), {
                                handler.post {
                                    Constants.outputFileImage = it
                                    onClickSave()
                                }
                            }, {
                                handler.post {
                                    Toast.makeText(context, getString(R.string.error_can_not_save_file), Toast.LENGTH_LONG).show()
                                    statusViewScan(true)
                                }
                            })
                        }
                    } else {
                        // A missing frame takes the same error path as a recorder error.
                        onError(IllegalStateException("No frame was captured"))
                    }
                }

                override fun onGetFlashSupport(flashSupport: Boolean) {}
                override fun onRecordComplete() {}
            })
            .videoSize(videoWidth, videoHeight)
            .cameraSize(videoWidth, videoHeight)
            .lensFacing(lensFacing)
            .filter(collageFilter)
            .build()

        collageFilter.setCallback(object : GlTestLineFilter.Callback {
            override fun onStart() {}

            override fun onUpdateProgress(progress: Float) {
            }

            // When the sweep completes on its own, video mode stops the recording; image mode
            // captures the frame after 300 ms.
            override fun onEnd() {
                if (Constants.isScanVideo){
                    stopRecorder()
                }else{
                    handler.postDelayed({
                        gpuCameraRecorder?.captureScreen()
                    },300)
                }
            }
        })
    }catch (_:Throwable){}

}

fun CollageCameraFrag.scrollRcvCenter(pos: Int) {
    // The layout manager is cast to LinearLayoutManager; the cast throws if the list has none or a
    // different type.
    CenterRcv().scrollToCenter(binding.rcvSpeedLine.layoutManager as LinearLayoutManager, binding.rcvSpeedLine, pos)
}

fun CollageCameraFrag.setDefaultValue(){
    // Maps a stored wait in ms to a list position: 5000 gives video (0), and 10000 or any unknown
    // value gives Image (1). Selecting it marks the item and sets the scan mode.
    val pos: Int = when (prefUtil.getLineSpeedCollage()) {
        5*1000 -> 0
        else -> 1
    }
    lineSpeedAdapter.posSelected = pos
    // Writes the stored value back unchanged; the duration comes from currentSpeed, not from that
    // value.
    setLineSpeed(prefUtil.getLineSpeedCollage())
    // setSelectedTimer also writes the stored timer back to prefs.
    setSelectedTimer(prefUtil.getTimer())
}

fun CollageCameraFrag.setSelectedTimer(type: Int) {
    binding.apply {
        // The value is persisted before the icon is chosen. Any value other than 3, 5 or 10 shows
        // the 0 icon while currentTimer keeps that value.
        prefUtil.setTimer(type)
        currentTimer = type
        when (type) {
            5 -> btnTime.setImageResource(R.drawable.timer_5)
            3 -> btnTime.setImageResource(R.drawable.timer_3)
            10 -> btnTime.setImageResource(R.drawable.timer_10)
            else -> btnTime.setImageResource(R.drawable.timer_0)
        }
    }

}

fun CollageCameraFrag.setTypeScanView(isHorizontal: Boolean) {
    // The filter is reset before the scan type changes, so a running sweep does not continue with
    // the new type.
    resetTimeWarp()
    if (isHorizontal) collageFilter.setTypeScan(0)
    else collageFilter.setTypeScan(1)
}

fun CollageCameraFrag.setLineSpeed(speed: Int){
    binding.apply {
        prefUtil.setLineSpeedCollage(speed)

        // For example, currentSpeed 2 gives a 10000 ms sweep; any value other than 1 or 2 gives
        // 5000 ms.
        val duration: Int = when (currentSpeed) {
            1 -> 16*1000
            2 -> 10*1000
            else -> 5*1000
        }
        collageFilter.setDuration(duration)
    }
}

fun CollageCameraFrag.statusViewScan(isVisible: Boolean) {
    binding.apply {
        // btnScan stays visible in both states, so a running scan can still be stopped.
        btnScan.show()
        if (isVisible) {
            btnBack.show()
            btnFlash.show()
            btnTips.show()
            btnTime.show()
            btnScan.show()
            btnFlipCamera.show()
            btnOrientation.show()
            bottomViewScan.show()
            rcvSpeedLine.show()
            bgSpeedLine.show()
            btnScan.setImageResource(R.drawable.ic_camera_time_warp)
            btnSpeed.show()
        } else {
            btnBack.gone()
            btnFlash.gone()
            btnTips.gone()
            btnTime.gone()
            btnSpeed.gone()
            bgSpeedLine.gone()
            rcvSpeedLine.gone()
            btnFlipCamera.gone()
            btnOrientation.gone()
            // The bottom panel is made invisible rather than gone, so it keeps its layout space
            // while the scan runs.
            bottomViewScan.inv()

            btnScan.setImageResource(R.drawable.stop_cap)
        }
    }

}

fun CollageCameraFrag.releaseCamera() {
    // Teardown is posted to the main looper. The filter reset and the restored controls run even
    // if removing or releasing throws.
    Handler(Looper.getMainLooper()).post {
        try {
            binding.groupCamera.removeAllViews()
            cameraView?.onPause()
            cameraView = null
            // Stopping the recorder before releasing it allows a recording still in progress to
            // end; the references are then cleared so setUpCamera builds new ones.
            gpuCameraRecorder?.stop()
            gpuCameraRecorder?.release()
            gpuCameraRecorder = null
        }catch (_:Throwable){}
        collageFilter.reset()
        statusViewScan(true)
    }
}

fun CollageCameraFrag.resetTimeWarp() {
    // Called before setup, before saving and before a scan-type change, so each starts from a
    // fresh sweep.
    collageFilter.reset()
}
