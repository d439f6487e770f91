/*
 * A Throwable callback that only forwards the error to showError on the fragment it was built
 * with. Unlike the save handler, it leaves the toolbar alone.
 */
package com.tech.catti_camera.framework.presentation.qr.barcode

import androidx.fragment.app.Fragment
import com.tech.catti_camera.framework.presentation.qr.extension.showError

internal class BarcodeShowErrorHandler(
    private val receiver: Fragment
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        receiver.showError(throwable)
    }
}
