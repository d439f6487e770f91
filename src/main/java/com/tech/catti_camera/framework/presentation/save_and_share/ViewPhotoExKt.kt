/*
 * Wires the play/pause and seek controls, then makes the back button call onBackPress(true).
 */
package com.tech.catti_camera.framework.presentation.save_and_share

import com.tech.catti_camera.util.setPreventDoubleClick

fun SaveAndShareFragment.initViewPhotoAction() = Unit.apply {
    initActionPlayPause()
    initActionVideoSeek()

    binding.btnBack.setPreventDoubleClick {
        onBackPress(true)
    }
}
