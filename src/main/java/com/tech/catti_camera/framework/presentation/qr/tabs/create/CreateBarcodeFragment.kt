/*
 * Holds the Create tab's two states, the list of kinds and one form, which showForm and showKinds
 * from CreateBarcodeFragmentEx switch between. form and backToKinds are public so those extension
 * functions can set them. Each kind button inflates a new form binding, so a form shown again
 * starts empty.
 */
package com.tech.catti_camera.framework.presentation.qr.tabs.create

import androidx.activity.OnBackPressedCallback
import androidx.viewbinding.ViewBinding
import com.tech.catti_camera.databinding.FragmentCreateAztecBinding
import com.tech.catti_camera.databinding.FragmentCreateBarcodeBinding
import com.tech.catti_camera.databinding.FragmentCreateQrCodeUrlBinding
import com.tech.catti_camera.databinding.FragmentCreateQrCodeVcardBinding
import com.tech.catti_camera.databinding.FragmentCreateQrCodeVeventBinding
import com.tech.catti_camera.databinding.FragmentCreateQrCodeWifiBinding
import com.tech.catti_camera.databinding.FragmentCreateUpcABinding
import com.tech.catti_camera.databinding.FragmentCreateUpcEBinding
import com.tech.catti_camera.framework.presentation.common.BaseFragment
import com.tech.catti_camera.util.setPreventDoubleClick

/**
 * The Create tab: lists the barcode kinds; choosing one shows its form, and the create button
 * turns the form into the barcode's text and opens the barcode screen with it.
 */
class CreateBarcodeFragment :
    BaseFragment<FragmentCreateBarcodeBinding>(FragmentCreateBarcodeBinding::inflate) {

    /** The form on show, or null while the list of kinds shows. */
    var form: ViewBinding? = null

    /** Back from a form returns to the list of kinds; enabled only while a form shows. */
    val backToKinds = object : OnBackPressedCallback(false) {
        // Runs only while enabled, which is between showForm and showKinds, so back on the list of
        // kinds goes on to other callbacks or the activity.
        override fun handleOnBackPressed() {
            showKinds()
        }
    }

    override fun initView() = binding.run {
        // Bound to viewLifecycleOwner, so the callback is removed when the view goes and added
        // again with the next view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backToKinds)
        val inflater = layoutInflater
        buttonUrl.setOnClickListener {
            // attachToParent is false because showForm adds the root to layoutForm itself after
            // clearing it.
            showForm(buttonUrl.text, FragmentCreateQrCodeUrlBinding.inflate(inflater, layoutForm, false))
        }
        buttonVcard.setOnClickListener {
            showForm(buttonVcard.text, FragmentCreateQrCodeVcardBinding.inflate(inflater, layoutForm, false))
        }
        buttonVevent.setOnClickListener {
            showForm(buttonVevent.text, FragmentCreateQrCodeVeventBinding.inflate(inflater, layoutForm, false))
        }
        buttonWifi.setOnClickListener {
            showForm(buttonWifi.text, FragmentCreateQrCodeWifiBinding.inflate(inflater, layoutForm, false))
        }
        buttonAztec.setOnClickListener {
            showForm(buttonAztec.text, FragmentCreateAztecBinding.inflate(inflater, layoutForm, false))
        }
        buttonUpcA.setOnClickListener {
            showForm(buttonUpcA.text, FragmentCreateUpcABinding.inflate(inflater, layoutForm, false))
        }
        buttonUpcE.setOnClickListener {
            showForm(buttonUpcE.text, FragmentCreateUpcEBinding.inflate(inflater, layoutForm, false))
        }
        // The create button shows only with a form, and createBarcode reads whichever form is set.
        buttonCreate.setPreventDoubleClick { createBarcode() }
        // showKinds removes the navigation icon, so a tap here can only come from a form.
        toolbar.setNavigationOnClickListener { showKinds() }
    }
}
