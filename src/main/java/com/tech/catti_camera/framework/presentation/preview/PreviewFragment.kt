/*
 * Shows a just-captured photo or video: initView reads a shared flag to pick the mode, then hands
 * the image path to Glide, or builds the player, loads the file and wires the play/pause button
 * and seek bar through this package's extension functions. The player, update job, seek-bar gate
 * and main-thread handler are public fields so those extensions can share them.
 */
package com.tech.catti_camera.framework.presentation.preview

import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.SimpleExoPlayer
import com.tech.catti_camera.databinding.FragmentPreviewBinding
import com.tech.catti_camera.util.Constants
import com.tech.catti_camera.util.PrefUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

@AndroidEntryPoint
class PreviewFragment(val prefUtil: PrefUtil) : Hilt_PreviewFragment<FragmentPreviewBinding>(FragmentPreviewBinding::inflate) {
    companion object {
        const val TAG = "AppDebug"
    }
    var player: SimpleExoPlayer? = null
    var jobUpdateTime: Job? = null
    /**
     * Cleared while the user drags the seek bar, so the periodic refresh does not move the thumb
     * under their finger.
     */
    var allowUpdateSeekBar = true
    var handle = Handler(Looper.getMainLooper())
    var isVideo = false
    var pathFile = ""
    override fun initView() {
        isVideo = Constants.isScanVideo
        this.init()
        initAction()
        if (isVideo) {
            logEvent("Preview_Video_Show")
            pathFile = Constants.outputFile
            initVideo()
        } else {
            pathFile = Constants.outputFileImage
            logEvent("Preview_Photo_Show")
            initImage()
        }
    }

    private fun initImage() {
        context?.let {
            Glide.with(it)
                .load(pathFile)
                .into(binding.imagePreview)
        }
    }

    private fun initVideo() {
        setUpSimpleExoPlayer()
        setDataVideo(pathFile)
        initActionPlayPause()
        initActionVideoSeek()
    }
}
