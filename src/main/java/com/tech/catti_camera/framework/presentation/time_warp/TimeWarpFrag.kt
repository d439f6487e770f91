/*
 * Runs a time-warp camera screen that sets up the camera each time it resumes, but only if a
 * permission check passes, and releases it when destroyed. initView logs the show and view events,
 * queries supported sizes, wires the click handlers and fills the line-speed list. Choosing an
 * entry in that list turns the position into a duration and a global video-or-image flag, then
 * hands the duration to setLineSpeed. Camera state such as lens facing, flash, timer, speed and
 * the default output size lives in mutable fields.
 */
package com.tech.catti_camera.framework.presentation.time_warp

import android.os.Handler
import android.os.Looper
import com.daasuu.gpuv.camerarecorder.GPUCameraRecorder
import com.daasuu.gpuv.camerarecorder.LensFacing
import com.daasuu.gpuv.egl.filter.GlTimeWarpLineFilter
import com.tech.catti_camera.databinding.FragmentTimeWarpBinding
import com.tech.catti_camera.framework.presentation.common.BaseFragment
import com.tech.catti_camera.framework.presentation.main.adapter.TypeCameraAdapter
import com.tech.catti_camera.framework.presentation.time_warp.camera.CameraGLView
import com.tech.catti_camera.interfaces.ICameraSelected
import com.tech.catti_camera.util.Constants
import com.tech.catti_camera.util.PermisstionUntils
import com.tech.catti_camera.util.PrefUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TimeWarpFrag @Inject constructor(
    val prefUtil: PrefUtil
) :
    BaseFragment<FragmentTimeWarpBinding>(FragmentTimeWarpBinding::inflate) {

    companion object {
        const val TAG = "AppDebug"
        const val SCAN_VERTICAL = "btnVertical"
        const val SCAN_HORIZONTAL = "btnHorizontal"
        /**
         * Lives in the companion object, so the choice is shared by every instance and outlives a
         * single fragment, starting at SCAN_VERTICAL.
         */
        var currentOrientationScan = SCAN_VERTICAL
        /**
         * The bounds are in milliseconds, and the adapter's video choices of 5000 to 20000 fall
         * inside them.
         */
        const val LINE_SPEED_TIME_MIN = 5000
        const val LINE_SPEED_TIME_MAX = 60000

    }
    var gpuCameraRecorder: GPUCameraRecorder? = null
    var lensFacing = LensFacing.FRONT
    var timeWarpFilter: GlTimeWarpLineFilter = GlTimeWarpLineFilter()
    var cameraView: CameraGLView? = null
    var isCountDowning = false
    var isOnFlash = false
    /**
     * Portrait 1080x1920 is the starting size until other code replaces it.
     */
    var videoWidth = 1080
    var videoHeight = 1920
    var currentTimer = 0
    var currentSpeed = 1

    var handler = Handler(Looper.getMainLooper())
    var isSwipeLensFacing = false

    /**
     * The positions of these labels must match the branches in the adapter's when, so reordering
     * the list means reordering the branches.
     */
    private var lineSpeeds = listOf("5s", "10s", "15s", "20s", "Image").toMutableList()

    // Selecting an item sets the scan line duration in ms; the last item ("Image") switches to photo scan
    var lineSpeedAdapter = TypeCameraAdapter(2, lineSpeeds, object : ICameraSelected {
        override fun typeCameraSelected(isSameStage: Boolean, pos: Int) {
            scrollRcvCenter(pos)
            // For example, position 2 gives 15000 and sets isScanVideo to true, and position 4
            // ("Image") gives 6000 and sets it to false; any other position gives 0 and leaves the
            // flag as it was.
            val lineSpeed = when (pos) {
                0 -> {
                    Constants.isScanVideo = true
                    5000
                }
                1 -> {
                    Constants.isScanVideo = true
                    10000
                }
                2 -> {
                    Constants.isScanVideo = true
                    15000
                }
                3 -> {
                    Constants.isScanVideo = true
                    20000
                }
                4 -> {
                    Constants.isScanVideo = false
                    6000
                }
                else -> 0
            }
            setLineSpeed(lineSpeed)
        }
    })

    override fun onResume() {
        super.onResume()
        // A null context or a denied permission skips setup entirely, because the denial callback
        // is empty.
        context?.let {
            PermisstionUntils.checkPermisstion(it, {
                setUpCamera()
                setDefaultValue()
                statusViewScan(true)
            }) {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseCamera()
    }

    override fun initView() {
        logEvent("TimeWarp_show")
        logEventScreen("TimeWarp_view")
        getSizeSupport()
        initOnClick()
        initRcvLineSpeeds()
    }

}
