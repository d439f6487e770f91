package com.tech.catti_camera.framework.datasource.cache.model

/**
 * Day, month (number as text) and year of a picture, for GetInfoMedia.timePicture.
 */
data class PictureDetail(
    val day: String?,
    val month: String?,
    val year: String?
)
