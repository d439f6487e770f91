/*
 * Runs a collage camera screen. initView logs screen events, reads the supported sizes, wires
 * click handlers and fills a two-item type list. onResume runs camera setup, default values and
 * the scan view only inside the permission-check callback. A selection in the type list switches
 * between video and image mode through the shared Constants.isScanVideo flag and a wait time
 * passed to setLineSpeed. The camera is released in onDestroy.
 */
package com.tech.catti_camera.framework.presentation.collage_camera

import android.os.Handler
import android.os.Looper

import com.daasuu.gpuv.camerarecorder.GPUCameraRecorder
import com.daasuu.gpuv.camerarecorder.LensFacing
import com.daasuu.gpuv.egl.filter.GlTestLineFilter
import com.tech.catti_camera.databinding.FragmentCollageCameraBinding
import com.tech.catti_camera.framework.presentation.common.BaseFragment
import com.tech.catti_camera.framework.presentation.main.adapter.TypeCameraAdapter
import com.tech.catti_camera.framework.presentation.time_warp.camera.CameraGLView
import com.tech.catti_camera.interfaces.ICameraSelected
import com.tech.catti_camera.util.Constants
import com.tech.catti_camera.util.PermisstionUntils
import com.tech.catti_camera.util.PrefUtil

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollageCameraFrag(val prefUtil: PrefUtil) :
    BaseFragment<FragmentCollageCameraBinding>(FragmentCollageCameraBinding::inflate) {

    var gpuCameraRecorder: GPUCameraRecorder? = null
    /**
     * Built when the fragment object is constructed, so GlTestLineFilter receives whatever context
     * returns at that moment.
     */
    var collageFilter: GlTestLineFilter = GlTestLineFilter(context)
    var isSwipeLensFacing = false
    var lensFacing: LensFacing = LensFacing.FRONT
    var cameraView: CameraGLView? = null
    var videoWidth = 1080
    var videoHeight = 1920
    var isCountDowning = false
    var currentTimer = 0
    var isOnFlash = false
    var currentSpeed = 1
    var handler = Handler(Looper.getMainLooper())
    /**
     * The order of these labels matches the positions handled in typeCameraSelected.
     */
    private var lineSpeedCollages = listOf("video","Image").toMutableList()
    /**
     * Position 0 is "video" and 1 is "Image". Each sets the shared Constants.isScanVideo flag and a
     * wait of 5000 or 10000 ms. Any other position passes a wait of 0.
     */
    var lineSpeedAdapter = TypeCameraAdapter(1,lineSpeedCollages ,object : ICameraSelected{
        override fun typeCameraSelected(isSameStage: Boolean, pos: Int) {
            scrollRcvCenter(pos)
            var waitTime = 0
            when(pos){
                0 ->{Constants.isScanVideo = true
                    waitTime = 5000
                }
                1 ->{Constants.isScanVideo = false
                    waitTime = 10000
                }
            }
            setLineSpeed(waitTime)
        }
    })

    /**
     * Runs on every resume, so camera setup and default values repeat each time the screen
     * returns. Nothing runs when context is null, and the second callback passed to the check is
     * empty.
     */
    override fun onResume() {
        super.onResume()
        context?.let {
            PermisstionUntils.checkPermisstion(it, {
                setUpCamera()
                setDefaultValue()
                statusViewScan(true)

            },{})
        }
    }


    override fun initView() {
        logEvent("Collage_show")
        logEventScreen("Collage_view")
        getSizeSupport()
        initOnClick()
        initRcvlineSpeedCollages()
    }


    /**
     * The camera is released only when the fragment is destroyed, while onResume sets it up again
     * on each resume.
     */
    override fun onDestroy() {
        super.onDestroy()
       releaseCamera()
    }

    companion object{
        const val TAG  = "AppDebug"
        const val SCAN_VERTICAL = "btnVertical"
    }
}
