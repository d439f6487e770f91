/*
 * Gathers app-wide constant keys and integer option codes, plus mutable global flags, sizes and
 * paths that any code can read or overwrite. The vars sit in one singleton, so their values last
 * for the whole process and are shared without synchronization.
 */
package com.tech.catti_camera.util

object Constants {
    const val IS_MUTE_VIDEO_WHEN_START = "isMuteVideoWhenStart"
    const val KEY_POSITION_SENT_PICTURE = "KEY_SENT_PICTURE"

    const val TIME_OFF = 0
    const val TIME_3S = 1
    const val TIME_10S = 2

    const val FLASH_VIDEO_OFF = 0
    const val FLASH_VIDEO_ON = 1
    /**
     * These selection codes use 0 for auto, while the video flash codes use 0 for off, so the two
     * sets cannot be swapped.
     */
    const val SELECT_FLASH_AUTO = 0
    const val SELECT_FLASH_ON = 1
    const val SELECT_FLASH_OFF = 2

    const val SELECT_GRID_OFF = 0
    const val SELECT_GRID_ON = 1

    const val NONE_SELECT_FILTER = 0
    const val SELECT_FILTER = 1


    const val ORIGINAL = "ORIGINAL"

    const val SKU_PREMIUM = "newprice"
    const val PRICE_TAG = "oldprice"

    /**
     * Mode positions run from 0 to 4 with no gaps.
     */
    const val POS_SLO = 0
    const val POS_VIDEO = 1
    const val POS_PHOTO = 2
    const val POS_PORTRAIT = 3
    const val POS_SQUARE = 4

    var isUseVibrator = false
    var checkClick = false
    var checkInter =false
    var showDialogImportCheck = false

    var isTimeWarp = false


    var isFromSetting = false
    const val CAMERA = "CAMERA"
    const val MEDIA = "media"
    const val BUCKET_NAME = "BUCKET_NAME"
    const val NAME_FOLDER = "CameraIOS"


    const val GALLARY = "GALLARY"

    const val SECRET_QUESTION = "SECRET QUESTION"
    const val RECOVERY_EMAIL = "RECOVERY EMAIL"

    /**
     * Default video size is 1080 by 1920, taller than wide.
     */
    var vWidth = 1080
    var vHeight = 1920
    const val VIDEO = "VIDEO"
    var outputFile = ""
    var outputFileImage = ""
    var pathFileSaved = ""

    /**
     * The value is in milliseconds, so 15000 means 15 seconds.
     */
    var timeDelayShowAds : Long = 15000

    var isScanVideo = true
    var PREMIUM = false
    var idDeleteMedia = -1
    var isOriginUnlock = true
    var isFirstShowHome = true
    var openAds = true
    var showDialog = true
    var opensUntilRate = 2
}
