/*
 * Receives the delete dialog's result: delete with its flag, or recover.
 */
package com.tech.catti_camera.interfaces

interface IResultDialogDeleteImage {
    /**
     * The delete dialog's Delete was confirmed.
     */
    fun delete(isDelete: Boolean)

    /**
     * The delete dialog's Recover was chosen.
     */
    fun recover()
}
