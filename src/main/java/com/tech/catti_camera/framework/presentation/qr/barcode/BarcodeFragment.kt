/*
 * Reads the barcode once from the barCode argument, fills the picture, text and date, and wires
 * the buttons. The three buttons pass the argument string on unchanged, so each next screen parses
 * it itself. The toolbar's save item writes this same parsed barcode, date included, to
 * BarcodeHistory and hands failures to BarcodeSaveErrorHandler.
 */
package com.tech.catti_camera.framework.presentation.qr.barcode

import android.view.MenuItem
import androidx.navigation.NavArgsLazy
import com.tech.catti_camera.R
import com.tech.catti_camera.databinding.FragmentBarcodeBinding
import com.tech.catti_camera.framework.presentation.common.BaseFragment
import com.tech.catti_camera.framework.presentation.qr.data.BarcodeHistory
import com.tech.catti_camera.framework.presentation.qr.extension.encodeBarcode

/**
 * Shows a stored or created barcode (picture, text, date) and leads to saving it as text or as an
 * image and to its full-size image. The toolbar's save item shows for a barcode just created only.
 */
class BarcodeFragment : BaseFragment<FragmentBarcodeBinding>(BarcodeFragmentInflate) {

    companion object {
        /**
         * Side of the square picture here, in pixels; the full-size screen uses 1024.
         */
        private const val IMAGE_SIZE = 600
    }

    private val args by NavArgsLazy(BarcodeFragmentArgs::class, BarcodeNavArgsProvider(this))

    override fun initView() {
        // Parsed once per view, so the picture, the shown date and a save all use one date, even
        // when the argument is plain text.
        val barcode = BarcodeArg.parse(args.barCode)
        binding.apply {
            toolbar.setNavigationOnClickListener { onBackPressNav(R.id.barcodeFragment) }
            toolbar.menu.findItem(R.id.item_save)?.isVisible = args.isCreated
            toolbar.setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.item_save) save(barcode, item)
                // Every item counts as handled, whatever its id.
                true
            }

            textViewBarcodeText.text = barcode.text
            textViewDate.text = barcode.dateText
            // Text and date are set before encoding, so they still show when the text can't be
            // drawn in its format (for example letters as UPC-A). The exception then goes to
            // BarcodeShowErrorHandler.
            try {
                imageViewBarcode.setImageBitmap(
                    encodeBarcode(barcode.text, barcode.format, IMAGE_SIZE, IMAGE_SIZE)
                )
            } catch (e: Exception) {
                BarcodeShowErrorHandler(this@BarcodeFragment).invoke(e)
            }

            buttonShowImage.setOnClickListener {
                safeNav(
                    R.id.barcodeFragment,
                    BarcodeFragmentDirections.actionBarcodeFragmentToBarcodeImageFragment(args.barCode)
                )
            }
            buttonSaveAsText.setOnClickListener {
                safeNav(
                    R.id.barcodeFragment,
                    BarcodeFragmentDirections.actionBarcodeFragmentToSaveBarcodeAsTextFragment(args.barCode)
                )
            }
            buttonSaveAsImage.setOnClickListener {
                safeNav(
                    R.id.barcodeFragment,
                    BarcodeFragmentDirections.actionBarcodeFragmentToSaveBarcodeAsImageFragment(args.barCode)
                )
            }
        }
    }

    /** Keeps the barcode in the history; the save item stays hidden unless the save fails. */
    private fun save(barcode: BarcodeArg, item: MenuItem) {
        item.isVisible = false
        // A -1 from BarcodeHistory.save, when the QR settings turn saving off or find a duplicate,
        // is not a failure, so the item stays hidden then as well.
        runCatching {
            BarcodeHistory(requireContext()).use {
                it.save(barcode.text, barcode.format.name, args.isCreated, barcode.date)
            }
        }.onFailure(BarcodeSaveErrorHandler(binding, this))
    }
}
