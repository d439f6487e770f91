/*
 * Exposes FragmentBarcodeBinding::inflate as a singleton function object of (inflater, parent,
 * attach) by interface delegation.
 */
package com.tech.catti_camera.framework.presentation.qr.barcode

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tech.catti_camera.databinding.FragmentBarcodeBinding

internal object BarcodeFragmentInflate : (
    LayoutInflater,
    ViewGroup?,
    Boolean
) -> FragmentBarcodeBinding by FragmentBarcodeBinding::inflate
