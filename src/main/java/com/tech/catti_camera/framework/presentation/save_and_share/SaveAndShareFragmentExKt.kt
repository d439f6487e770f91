/*
 * Extension functions on SaveAndShareFragment wire its buttons and back press, fill the previews
 * from the saved path held in Constants, and navigate by popping the back stack. initData sets
 * isVideo and pathFile, which the click handlers later read. showViewPhoto and hideViewPhoto
 * toggle a full-screen preview group and also start and stop playback.
 */
package com.tech.catti_camera.framework.presentation.save_and_share

import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.tech.catti_camera.R
import com.tech.catti_camera.util.Constants
import com.tech.catti_camera.util.FileUtils
import com.tech.catti_camera.util.ImageUtils
import com.tech.catti_camera.util.gone
import com.tech.catti_camera.util.setPreventDoubleClick
import com.tech.catti_camera.util.show

fun SaveAndShareFragment.initOnClick() {
    // Because the callback is tied to viewLifecycleOwner, it is removed when the view is
    // destroyed.
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
        onBackPress(false)
    }
    binding.apply {
        imgCenterCrop.setOnClickListener {
            setDataViewPhoto(isVideo, pathFile)
        }
        // Home and Save each show a preloaded interstitial first, and they navigate only in its
        // callback.
        btnHome.setPreventDoubleClick {
            showAdInterPreload {
                onBackPress(true)
            }
        }
        btnSave.setPreventDoubleClick {
            showAdInterPreload {
                onCLickSave()
            }
        }
        btnSaveAndShare.setPreventDoubleClick {
            // Any exception from sharing is caught and dropped, so a failed share leaves the
            // screen unchanged.
            kotlin.runCatching {
                activity?.let {
                    isSaveAndShare = true
                    FileUtils.shareFile(it, pathFile, null)
                }
            }
        }
        btnGallery.setPreventDoubleClick{
            logEvent("Share_GotoMywork_Tap")
            navToGallery()
        }
    }
}


fun SaveAndShareFragment.setDataViewPhoto(isVideo: Boolean, path: String) {
    showViewPhoto()
    // A photo is loaded with Glide and the video controls are hidden, but only when the fragment
    // has a context. A video shows the controls and passes the path to setDataVideo.
    if (!isVideo) {
        context?.let {
            binding.groupVideo.gone()
            Glide.with(it)
                .load(path)
                .into(binding.imagePreview)
        }
    } else {
        binding.groupVideo.show()
        setDataVideo(path)
    }
}

fun SaveAndShareFragment.loadNativeSaveAndShare() {
}

fun SaveAndShareFragment.popAndDeleteFile() {
}

fun SaveAndShareFragment.initData() {
    isVideo = Constants.isScanVideo
    pathFile = Constants.pathFileSaved
    binding.apply {
        ImageUtils.run { imgCenterCrop.setImage(pathFile) }
        ImageUtils.run { imgPreview.setImage(pathFile) }
    }
}

fun SaveAndShareFragment.onCLickSave() {
    // Save returns to the capture screen that made the file. That is timeWarpFrag when
    // Constants.isTimeWarp is set and collageCameraFrag otherwise, and false keeps that
    // destination on the stack.
    if (Constants.isTimeWarp) {
        findNavController().popBackStack(R.id.timeWarpFrag, false)
    } else {
        findNavController().popBackStack(R.id.collageCameraFrag, false)
    }
}

fun SaveAndShareFragment.hideViewPhoto() {
    logEvent("TW_Detailpreview_Back_Tap")
    logEvent("Share_Show")
    logEvent("Share_View")
    binding.groupViewPhoto.gone()
    pause()
}

fun SaveAndShareFragment.showViewPhoto() {
    logEvent("Share_SeePreview_Tap")
    logEvent("TW_Detailpreview_show")
    binding.groupViewPhoto.show()
    play()
}

fun SaveAndShareFragment.isShowViewPhoto(): Boolean {
    return binding.groupViewPhoto.isVisible
}

fun SaveAndShareFragment.onBackPress(isClickView: Boolean) {
    // A back press first closes an open preview and returns home only when the preview is hidden.
    if (isShowViewPhoto()) hideViewPhoto()
    else {
        backToHome()
    }
}

fun SaveAndShareFragment.backToHome() {
    findNavController().popBackStack(R.id.homeFrag, false)
}

fun SaveAndShareFragment.navToGallery() {
    // The gallery opens from home, as home's own gallery button does, so back from it returns home.
    findNavController().popBackStack(R.id.homeFrag, false)
    findNavController().navigate(R.id.action_homeFrag_to_galleryFrag)
}
