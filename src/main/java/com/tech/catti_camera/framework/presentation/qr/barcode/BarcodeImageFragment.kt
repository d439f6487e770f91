/*
 * Reads and draws the barCode argument the same way BarcodeFragment does, but at 1024 by 1024
 * pixels and with no action other than back.
 */
package com.tech.catti_camera.framework.presentation.qr.barcode

import androidx.navigation.NavArgsLazy
import com.tech.catti_camera.R
import com.tech.catti_camera.databinding.FragmentBarcodeImageBinding
import com.tech.catti_camera.framework.presentation.common.BaseFragment
import com.tech.catti_camera.framework.presentation.qr.extension.encodeBarcode

/**
 * The barcode as a large square image, with its text and date.
 */
class BarcodeImageFragment : BaseFragment<FragmentBarcodeImageBinding>(
    FragmentBarcodeImageBinding::inflate
) {

    companion object {
        /**
         * At ARGB_8888, a 1024 square bitmap takes about 4 MB.
         */
        private const val IMAGE_SIZE = 1024
    }

    private val args by NavArgsLazy(BarcodeImageFragmentArgs::class, BarcodeNavArgsProvider(this))

    override fun initView() {
        val barcode = BarcodeArg.parse(args.barCode)
        binding.apply {
            toolbar.setNavigationOnClickListener { onBackPressNav(R.id.barcodeImageFragment) }
            textViewBarcodeText.text = barcode.text
            textViewDate.text = barcode.dateText
            // The picture is drawn after the text and date, so an encoding error leaves those in
            // place; the error goes to BarcodeShowErrorHandler.
            try {
                imageViewBarcode.setImageBitmap(
                    encodeBarcode(barcode.text, barcode.format, IMAGE_SIZE, IMAGE_SIZE)
                )
            } catch (e: Exception) {
                BarcodeShowErrorHandler(this@BarcodeImageFragment).invoke(e)
            }
        }
    }
}
