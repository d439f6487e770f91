/*
 * Screen for exporting the history; the work itself is done by exportHistory. Every way out (the
 * toolbar arrow, system back, or a finished export) goes through close, which pops the back-stack
 * entry the history tab pushed.
 */
package com.tech.catti_camera.framework.presentation.qr.tabs.history

import androidx.activity.addCallback
import com.tech.catti_camera.databinding.FragmentExportHistoryBinding
import com.tech.catti_camera.framework.presentation.common.BaseFragment
import com.tech.catti_camera.util.setPreventDoubleClick

/**
 * Exports the whole history to a file named in edit_text_file_name, as CSV or JSON
 * (spinner_export_as). Opened from the History tab in the tabs' container; back closes it.
 */
class ExportHistoryFragment :
    BaseFragment<FragmentExportHistoryBinding>(FragmentExportHistoryBinding::inflate) {

    override fun initView() = binding.run {
        toolbar.setNavigationOnClickListener { close() }
        // The callback is tied to the view lifecycle, so it stops intercepting back once the view
        // is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) { close() }
        buttonExport.setPreventDoubleClick { exportHistory() }
    }

    fun close() {
        parentFragmentManager.popBackStack()
    }
}
