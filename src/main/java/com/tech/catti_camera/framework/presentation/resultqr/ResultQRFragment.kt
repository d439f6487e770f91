/*
 * Shows the text from a scanned QR code and lets the user copy it, share it, and either open it as
 * a link or run a web search on it. The scanned text is read from the fragment arguments in
 * initView and kept in stringResult, which every action reads. onViewCreated fills the views,
 * wires the clicks and, only on first creation, applies the copy and auto-open settings from
 * QrSettings. One check, URLUtil.isValidUrl, picks both the button label and what the button does.
 */
package com.tech.catti_camera.framework.presentation.resultqr

import android.app.SearchManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.tech.catti_camera.R
import com.tech.catti_camera.databinding.FragmentResultQRBinding
import com.tech.catti_camera.framework.presentation.common.BaseFragment
import com.tech.catti_camera.framework.presentation.qr.data.QrSettings

class ResultQRFragment : BaseFragment<FragmentResultQRBinding>(
    FragmentResultQRBinding::inflate
), View.OnClickListener {

    companion object {
        /** Argument key of the scanned text, which initView puts in stringResult. */
        const val KEY_STRING_RESULT = "stringResult"
    }

    /**
     * Stays empty if the argument is absent; the view then shows blank text and the button offers
     * search.
     */
    var stringResult = ""


    override fun initView() {
        // A missing bundle or missing key leaves stringResult unchanged.
        arguments?.getString(KEY_STRING_RESULT)?.let { stringResult = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logEvent("ResultQRFragment_show")
        logEventScreen("ResultQRFragment_view")
        loadBanner()
        initClick()
        setTextResult()
        // The QR settings act on a new result once, not when the view is made again.
        if (savedInstanceState == null) {
            val settings = QrSettings(requireContext())
            if (settings.copyToClipboard) sendDataToClip()
            // Auto-open needs both the setting and a valid URL, so plain text such as "cat" is
            // never opened, only copied if that setting is on.
            if (settings.openLinksAutomatically && URLUtil.isValidUrl(stringResult)) openLink()
        }

    }

    fun setTextResult(){
        // The listener returns true, consuming every touch, so the text view receives no touch
        // events.
        binding.tvResultQR.setOnTouchListener(View.OnTouchListener { _, _ -> true })
        binding.tvResultQR.text = stringResult
        if(URLUtil.isValidUrl(stringResult)){
            binding.tvOpenLink.text = getString(R.string.text_open_link)
        }else{
            binding.tvOpenLink.text = getString(R.string.text_search_link)
        }
    }

    private fun initClick() {
        binding.imgCopy.setOnClickListener(this)
        binding.imgShare.setOnClickListener(this)
        binding.btnBackResultQR.setOnClickListener(this)
        binding.tvOpenLink.setOnClickListener(this)
    }

    /**
     * A null view or an unlisted id falls through the when and does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnBackResultQR -> {
                popFrg()
            }

            R.id.imgCopy -> {
                sendDataToClip()
            }

            R.id.imgShare -> {
                shareText()
            }
            R.id.tvOpenLink -> {
                if(URLUtil.isValidUrl(stringResult)){
                    openLink()
                }else{
                    searchText()
                }
            }
        }
    }

    private fun loadBanner() {

                showAdsNative("nativeQR",binding.layoutAd,R.layout.layout_ads_native_large)
    }


    fun popFrg() {
        // Returns to the previous destination on the navigation back stack.
        findNavController().popBackStack()
    }

    // Hàm để gửi dữ liệu vào clip sộ
    private fun sendDataToClip() {
        // The cast is nullable, so a missing service skips setting the clip, but the toast still
        // shows.
        val clipboardManager =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clipData = ClipData.newPlainText("Copied", stringResult)
        clipboardManager?.setPrimaryClip(clipData)
        Toast.makeText(requireContext(), "Copied", Toast.LENGTH_SHORT).show()
    }


    // Hàm để share nội dung
    private fun shareText() {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, stringResult)
        }
        // The chooser makes the system show an app picker each time instead of a remembered
        // default.
        val shareIntent = Intent.createChooser(sendIntent, "Share result scan")
        startActivity(shareIntent)
    }

    // Hàm để search  nội dung
    private fun searchText() {
        val intent = Intent(Intent.ACTION_WEB_SEARCH)
        // The explicit class name sends the query to one fixed activity rather than letting the
        // system pick a handler.
        intent.setClassName("com.google.android.googlequicksearchbox", "com.google.android.googlequicksearchbox.SearchActivity");
        intent.putExtra(SearchManager.QUERY, stringResult)
        startActivity(intent)
    }

    // Hàm để open nội dung web
    private fun openLink() {
        val openLink = Intent(Intent.ACTION_VIEW)
        // Both callers reach this only after URLUtil.isValidUrl has passed.
        openLink.setData(Uri.parse(stringResult))
        startActivity(openLink)
    }

}
