/*
 * Supplies a fragment's arguments Bundle on invoke. It throws IllegalStateException naming the
 * fragment when the arguments are null.
 */
package com.tech.catti_camera.framework.presentation.qr.barcode

import android.os.Bundle
import androidx.fragment.app.Fragment

class BarcodeNavArgsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke() = checkNotNull(fragment.arguments) {
        "Fragment $fragment has null arguments"
    }
}
