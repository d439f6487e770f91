package com.tech.catti_camera.framework.datasource.cache.model

import android.graphics.Bitmap

/**
 * One entry of the camera's filter strip: the sample picture with the filter applied, and the
 * filter's name.
 */
data class ItemFilter(
    val bitmap: Bitmap,
    val name: String
)
