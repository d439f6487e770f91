package com.tech.catti_camera.business.domain

/**
 * Element of ImageViewModel's getDataLocal2/getDataPosition LiveData. Nothing reads its content.
 */
class DataLocal
