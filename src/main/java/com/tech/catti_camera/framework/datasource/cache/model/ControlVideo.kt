package com.tech.catti_camera.framework.datasource.cache.model

/**
 * Play state of a gallery video. GalleryFrag posts it on EventBus to tell the page showing path to
 * play or pause it, muted or not; the page reports through ImageViewModel.getControlVideo, with
 * isControlVideoFinish set once the video has played to its end.
 */
data class ControlVideo(
    val isPlay: Boolean,
    val path: String,
    val isMute: Boolean,
    val isControlVideoFinish: Boolean = false
)
