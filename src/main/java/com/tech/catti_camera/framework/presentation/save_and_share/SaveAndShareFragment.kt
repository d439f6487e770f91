/*
 * Sets up the save-and-share screen: initView loads data, wires clicks and photo actions, prepares
 * video, logs two events and starts a pulse on the save button. The player and play/pause setup
 * run only when isVideo is true, while the native ad loads either way. The pulse repeats until
 * onDestroyView stops it.
 */
package com.tech.catti_camera.framework.presentation.save_and_share

import android.os.Handler
import android.os.Looper
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.exoplayer2.ExoPlayer
import com.tech.catti_camera.databinding.FragmentSaveAndShareBinding
import com.tech.catti_camera.util.PrefUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

@AndroidEntryPoint
class SaveAndShareFragment constructor(val prefUtil: PrefUtil) :
    Hilt_SaveAndShareFragment<FragmentSaveAndShareBinding>(FragmentSaveAndShareBinding::inflate) {

    var player: ExoPlayer? = null
    var pathFile=""
    var isVideo = false
    var jobUpdateTime: Job? = null
    var allowUpdateSeekBar: Boolean = true
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    var handle: Handler = Handler(Looper.getMainLooper())
    var isSaveAndShare = false
    private var animSave: YoYo.YoYoString? = null

    override fun initView() {
        initData()
        initOnClick()
        initViewPhotoAction()
        initVideo()
        logEvent("Share_Show")
        logEvent("Share_View")
        startAnim()
    }
    /**
     * post defers the pulse until btnSave is laid out. It repeats every 300 ms for as long as the
     * view lives; onDestroyView stops it.
     */
    private fun startAnim(){
        val animatedView = binding.btnSave
        animatedView.post {
            animSave = YoYo.with(Techniques.Pulse)
                .repeat(YoYo.INFINITE) // optional
                .duration(300)
                .playOn(animatedView)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // animSave is still null if the deferred post never ran, so the safe call skips the stop.
        animSave?.stop()
    }

    private fun initVideo(){
        // Photo results skip the player and its controls.
        if(isVideo){
            setUpSimpleExoPlayer()
            initActionPlayPause()
        }
        loadNativeSaveAndShare()
    }

    companion object {
        const val TAG = "AppDebug"
    }
}
