/*
 * A fragment that shows export progress on the same layout as the slow-motion dialog, with a
 * progress bar that starts at 10 of 100. Both its back button and the system back key open an exit
 * confirmation. Confirming cancels FFmpeg and pops the navigation back stack. A native ad is shown
 * through the base fragment, and callers push progress and size text through the setters.
 */
package com.tech.catti_camera.framework.presentation.export

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.arthenica.mobileffmpeg.FFmpeg
import com.tech.catti_camera.R
import com.tech.catti_camera.databinding.FragmentExportBinding
import com.tech.catti_camera.framework.presentation.common.BaseFragment
import com.tech.catti_camera.util.DialogUtils
import com.tech.catti_camera.util.setPreventDoubleClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExportFragment() :BaseFragment<FragmentExportBinding>(FragmentExportBinding::inflate) {
    var idFFmpeg: Long = 0

    override fun initView() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logEvent("ExportFrag_show")
        logEventScreen("ExportFrag_view")

        super.onViewCreated(view, savedInstanceState)
        binding.seekbar.max = 100
        binding.seekbar.progress = 10
        binding.btnBackExportSlowMotion.setPreventDoubleClick{
            onBackExport()
        }
        // The callback is bound to viewLifecycleOwner, so it is removed with the view. Because it
        // is enabled, it takes every back press while the view exists.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,object :OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                onBackExport()
            }
        } )
        loadBanner()
    }
    private fun loadBanner(){
        showAdsNative( "nativeQR", binding.nativeGroup,R.layout.native_ads_large)
    }

    fun onBackExport()  {
        context?.let {
            // The first action is empty, so declining leaves the export running. The second action
            // cancels FFmpeg before leaving.
            DialogUtils.showDialogConfirm(
                it,
                getString(R.string.text_exit),
                getString(R.string.text_msg_exit),
                {},
                {
                    FFmpeg.cancel()
                    popFrg()
                }
            )
        }
    }

    fun setProgress(content: Int) {
        binding.seekbar.progress = content
    }

    fun setSizeMedia(content: String) {
        binding.tvSizeContent.text = content
    }

    fun setID(id: Long) {
        idFFmpeg = id
    }

    fun popFrg() {
        // Navigates only while the fragment is visible, so a confirmation handled after the
        // fragment is hidden does not pop the stack.
        if (isVisible)
            findNavController().popBackStack()
    }
}
