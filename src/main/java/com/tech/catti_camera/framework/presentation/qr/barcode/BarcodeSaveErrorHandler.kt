/*
 * A Throwable callback for a failed barcode save. It makes the toolbar's save item visible again,
 * then reports the error with the fragment's showError extension.
 */
package com.tech.catti_camera.framework.presentation.qr.barcode

import com.tech.catti_camera.R
import com.tech.catti_camera.databinding.FragmentBarcodeBinding
import com.tech.catti_camera.framework.presentation.qr.extension.showError

internal class BarcodeSaveErrorHandler(
    private val binding: FragmentBarcodeBinding,
    private val fragment: BarcodeFragment
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // The safe calls skip this when the toolbar has no menu or no item_save.
        binding.toolbar.menu?.findItem(R.id.item_save)?.isVisible = true
        fragment.showError(throwable)
    }
}
