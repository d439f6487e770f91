/*
 * Extension functions on PreviewFragment run the preview screen: init shows or hides the video
 * controls, and initAction wires the back paths and the done button. Done exports the file at
 * pathFile to the gallery and shows a toast. It then waits for the interstitial helper's callback
 * before going to the save-and-share screen. Back, from the button or the system, asks for
 * confirmation first. Only a yes deletes the file and pops the back stack.
 */
package com.tech.catti_camera.framework.presentation.preview

import android.widget.Toast
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import com.tech.catti_camera.R
import com.tech.catti_camera.databinding.FragmentPreviewBinding
import com.tech.catti_camera.util.Constants
import com.tech.catti_camera.util.DialogUtils
import com.tech.catti_camera.util.FileUtils
import com.tech.catti_camera.util.gone
import com.tech.catti_camera.util.setPreventDoubleClick
import com.tech.catti_camera.util.show

fun PreviewFragment.init() {
    if (isVideo) {
        binding.groupVideo.show()
    } else {
        binding.groupVideo.gone()
    }
}

fun PreviewFragment.initAction() {
    // System back asks as the back button does: leaving deletes the scan's file. It is tied to
    // the view lifecycle, so it is dropped when the view is destroyed.
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
        popAndDeleteFile()
    }
    binding.btnBack.setPreventDoubleClick {
        popAndDeleteFile()
    }
    // Export and the toast run right away. Navigation waits until showAdInterPreload invokes its
    // callback.
    binding.btnDone.setPreventDoubleClick(2000) {
        exportFile()
        Toast.makeText(context, R.string.ok, Toast.LENGTH_SHORT).show()
        showAdInterPreload {
            navShareFragment()
        }
    }
}

fun PreviewFragment.navShareFragment(){
    if(isVideo){
        logEvent("Preview_Video_Done_Tap")
    }else{
        logEvent("Preview_Photo_Done_Tap")
    }
    // The player is released before leaving the screen. The safe call skips this when no player is
    // set.
    player?.release()
    safeNav(R.id.previewFragment, PreviewFragmentDirections.actionPreviewFragmentToSaveAndShareFragment())
}

fun PreviewFragment.popAndDeleteFile() {
    if(isVideo){
        logEvent("Preview_Video_Back_Tap")
    }else{
        logEvent("Preview_Photo_Back_Tap")
    }
    logEvent("Preview_DialExit_Show")
    // show dialog
    context?.also {
        // The No callback only logs, so the file is kept and the screen stays. The file is deleted
        // only in the Yes callback.
        DialogUtils.showDialogConfirm(
            it,
            "Are you want to exit",
            "Are you sure you want to exit, the process of saving the image or video will be cancelled",
            noCallback = {
                logEvent("Preview_DialExit_Cancel_Tap")
            },
            yesCallback = {
                logEvent("Preview_DialExit_Exit_Tap")
                FileUtils.deleteFile(requireContext(), pathFile)
                showAdInterPreload {
                    // The pop waits for the interstitial callback, like the done path. The file is
                    // already deleted by then.
                    findNavController().popBackStack()
                }
            },
        )
    }
}

fun PreviewFragment.exportFile(){
    // The path returned by showFile is stored in the shared Constants.pathFileSaved. That path,
    // not pathFile, is the one exported.
    Constants.pathFileSaved = FileUtils.showFile(pathFile)
    if (isVideo) {
        // Video export reads Constants.vWidth and Constants.vHeight, so both must hold the clip's
        // size before done is tapped.
        FileUtils.exportMp4ToGallery(
            context,
            Constants.pathFileSaved,
            Constants.vWidth,
            Constants.vHeight
        )
    } else {
        FileUtils.exportFileToGallery(context, Constants.pathFileSaved)
    }
}
