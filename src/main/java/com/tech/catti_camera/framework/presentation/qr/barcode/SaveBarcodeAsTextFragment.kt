/*
 * Follows the same flow as the image save, but writes text into the DIRECTORY_DOWNLOADS folder
 * that newBarcodeFile picks. The spinner choice is read on the main thread, the file is made and
 * written on Dispatchers.IO inside runCatching, and the button and progress bar are restored
 * before the result is reported.
 */
package com.tech.catti_camera.framework.presentation.qr.barcode

import android.os.Environment
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import com.tech.catti_camera.R
import com.tech.catti_camera.databinding.FragmentSaveBarcodeAsTextBinding
import com.tech.catti_camera.framework.presentation.common.BaseFragment
import com.tech.catti_camera.util.gone
import com.tech.catti_camera.util.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Writes the barcode to a file in Downloads/CameraIOS in the format chosen in spinner_save_as: TXT
 * (the text alone) or CSV (a header line, then date, format and text). On success it tells where
 * and goes back.
 */
class SaveBarcodeAsTextFragment : BaseFragment<FragmentSaveBarcodeAsTextBinding>(
    FragmentSaveBarcodeAsTextBinding::inflate
) {

    companion object {
        /** Positions in R.array.spinner_save_as_text. */
        private const val POSITION_CSV = 1
    }

    private val args by NavArgsLazy(SaveBarcodeAsTextFragmentArgs::class, BarcodeNavArgsProvider(this))

    override fun initView() {
        binding.toolbar.setNavigationOnClickListener { onBackPressNav(R.id.saveBarcodeAsTextFragment) }
        binding.buttonSave.setOnClickListener { save() }
    }

    private fun save() {
        val barcode = BarcodeArg.parse(args.barCode)
        // Any other position, including none, writes TXT.
        val asCsv = binding.spinnerSaveAs.selectedItemPosition == POSITION_CSV
        binding.buttonSave.isEnabled = false
        binding.progressBarLoading.show()
        // Bound to the view's lifecycle, so the steps after withContext are skipped once the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val saved = withContext(Dispatchers.IO) {
                runCatching {
                    val file = newBarcodeFile(Environment.DIRECTORY_DOWNLOADS, if (asCsv) "csv" else "txt")
                    // writeText uses UTF-8, so any barcode text is kept as it is.
                    file.writeText(if (asCsv) barcode.toCsv() else barcode.text)
                    file
                }
            }
            binding.progressBarLoading.gone()
            binding.buttonSave.isEnabled = true
            saved.onSuccess {
                Toast.makeText(requireContext(), getString(R.string.text_saved_to, it.path), Toast.LENGTH_LONG).show()
                onBackPressNav(R.id.saveBarcodeAsTextFragment)
            }.onFailure(BarcodeShowErrorHandler(this@SaveBarcodeAsTextFragment))
        }
    }

    /**
     * Every field is quoted and inner quotes are doubled, since dateText and text may hold commas
     * or quotes. Example: the text say "hi" becomes "say ""hi""". The file ends with a newline
     * after its one row.
     */
    private fun BarcodeArg.toCsv(): String {
        fun quote(value: String) = "\"" + value.replace("\"", "\"\"") + "\""
        return "date,format,text\n" + listOf(dateText, format.name, text).joinToString(",") { quote(it) } + "\n"
    }
}
