/*
 * A Throwable handler whose invoke is empty, so every error passed to it is dropped.
 */
package com.tech.catti_camera.framework.presentation.qr.barcode

internal object BarcodeIgnoreError : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
