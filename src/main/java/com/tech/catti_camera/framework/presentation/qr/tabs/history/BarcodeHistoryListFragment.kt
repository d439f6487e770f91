/*
 * Lists one kind of history barcode, chosen by the isCreated argument. The store is read afresh on
 * every resume and after each rename or delete. Each access opens a BarcodeHistory, uses it once
 * and closes it via use. A tap navigates to the barcode screen with the barcode serialized as
 * JSON, and a long tap goes through an action list into the shared rename and delete dialogs.
 */
package com.tech.catti_camera.framework.presentation.qr.tabs.history

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.google.zxing.BarcodeFormat
import com.tech.catti_camera.R
import com.tech.catti_camera.databinding.FragmentBarcodeHistoryListBinding
import com.tech.catti_camera.framework.presentation.common.BaseFragment
import com.tech.catti_camera.framework.presentation.qr.barcode.BarcodeArg
import com.tech.catti_camera.framework.presentation.qr.barcode.BarcodeFragmentArgs
import com.tech.catti_camera.framework.presentation.qr.data.BarcodeHistory
import com.tech.catti_camera.framework.presentation.qr.data.HistoryBarcode

/**
 * One page of the History tab: the scanned or the created barcodes, newest first. A tap opens the
 * barcode screen; a long tap offers rename and delete.
 */
class BarcodeHistoryListFragment :
    BaseFragment<FragmentBarcodeHistoryListBinding>(FragmentBarcodeHistoryListBinding::inflate) {

    companion object {
        private const val ARG_IS_CREATED = "isCreated"

        /**
         * The flag travels in the arguments Bundle rather than a constructor parameter, so it
         * survives the system re-creating the fragment.
         */
        fun newInstance(isCreated: Boolean) = BarcodeHistoryListFragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_IS_CREATED, isCreated) }
        }
    }

    /**
     * The adapter belongs to the fragment instance and outlives a rebuilt view; initView attaches
     * it to each new RecyclerView.
     */
    private val adapter = BarcodeHistoryAdapter(
        onClick = { barcode ->
            safeNav(
                R.id.bottomTabsFragment,
                R.id.barcodeFragment,
                BarcodeFragmentArgs.Builder(
                    BarcodeArg(barcode.text, BarcodeFormat.valueOf(barcode.format), barcode.date).toJson(),
                    false // Kept already, so the barcode screen offers no save.
                ).build().toBundle()
            )
        },
        onLongClick = { barcode -> showActions(barcode) }
    )

    override fun initView() {
        binding.recyclerViewHistory.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in initView picks up changes made while this page was off
        // screen, since the pager resumes only the visible page.
        loadHistory()
    }

    private fun loadHistory() {
        // requireArguments throws if the fragment was built without newInstance.
        val isCreated = requireArguments().getBoolean(ARG_IS_CREATED)
        // use closes the store after reading, even if getAll throws.
        adapter.items = BarcodeHistory(requireContext()).use { it.getAll(isCreated) }
    }

    private fun showActions(barcode: HistoryBarcode) {
        val actions = arrayOf(getString(R.string.text_rename), getString(R.string.text_delete))
        AlertDialog.Builder(requireContext())
            .setItems(actions) { _, which ->
                if (which == 0) {
                    showRenameDialog(barcode.name) { name ->
                        BarcodeHistory(requireContext()).use { it.rename(barcode.id, name) }
                        loadHistory()
                    }
                } else {
                    showDeleteDialog(R.string.text_delete, R.string.text_msg_delete) {
                        BarcodeHistory(requireContext()).use { it.delete(barcode.id) }
                        loadHistory()
                    }
                }
            }
            .show()
    }
}
