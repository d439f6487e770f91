package com.tech.catti_camera.business.data.model

/**
 * Outcome of FileUtils.save: the saved file's path and whether saving worked.
 */
data class ResultSave(
    val path: String,
    val success: Boolean
)
