/*
 * Builds a list of video sizes at fixed heights that keep the source aspect ratio, then keeps
 * those that some H.264 ("video/avc") encoder on the device accepts in either orientation.
 * initSize creates each tier through createVideoSizeHeight and filters them with checkSupport.
 * getPreferredPreviewSizePosition then picks the entry whose pixel area is closest to a target
 * size.
 */
package com.tech.catti_camera.framework.presentation.time_warp.camera

import android.media.MediaCodecList

object SizeEncoderUtils {
    fun initSize(widthSource: Int, heightSource: Int): List<SizeVideo> {
        val listResize = mutableListOf<SizeVideo>()

        val sourceScale = widthSource.toFloat() / heightSource
        // The labels name the short side while the given number is the height. For example, a
        // 1080x1920 source has a scale of 0.5625, so height 640 gives width 360.
        listResize.add(createVideoSizeHeight(sourceScale, 640, "360p"))
        listResize.add(createVideoSizeHeight(sourceScale, 720, "480p"))
        listResize.add(createVideoSizeHeight(sourceScale, 1280, "720p"))
        listResize.add(createVideoSizeHeight(sourceScale, 1920, "FullHD"))
        listResize.add(createVideoSizeHeight(sourceScale, 2560, "2k"))
        listResize.add(createVideoSizeHeight(sourceScale, 3840, "4k"))

        return checkSupport(listResize)
    }

    /**
     * Returns the index of the smallest area difference, and the first entry wins a tie. An empty
     * list returns 0.
     */
    fun getPreferredPreviewSizePosition(sizes: List<SizeVideo>,width: Int,height: Int): Int {
        var result = 0
        var minDiff = Int.MAX_VALUE
        var index = 0
        for (size in sizes) {
            val diff: Int = Math.abs(width * height - size.width * size.height)
            if (diff < minDiff) {
                result = index;
                minDiff = diff;
            }
            index++
        }
        return result
    }

    private fun createVideoSizeHeight(
        sourceScale: Float,
        heightNew: Int,
        name: String
    ): SizeVideo {
        // The width is truncated and then made even by rounding odd values up. For example, 720 *
        // 0.5625 = 405, which becomes 406.
        var widthNew: Int = (heightNew * sourceScale).toInt()

        if (widthNew % 2 == 1) {
            widthNew += 1
        }

        return SizeVideo(
            width = widthNew,
            height = heightNew,
            name = name
        )
    }

    private fun createVideoSizeWidth(sourceScale: Float, widthNew: Int, name: String): SizeVideo {
        // Same rule as createVideoSizeHeight with the axes swapped: the height is derived from the
        // width and an odd value is raised by one.
        var heightNew = (widthNew / sourceScale).toInt()

        if (heightNew % 2 == 1) {
            heightNew += 1
        }

        return SizeVideo(
            width = widthNew,
            height = heightNew,
            name = name
        )
    }

    private fun checkSupport(listSize: List<SizeVideo>): List<SizeVideo> {


        //check support
        try {
            // If anything throws during the query, the scan stops. Sizes already flagged stay in
            // the result and the rest are dropped.
            val mediaCodecList =
                MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos

            for (info in mediaCodecList) {
                if (info.isEncoder) {
                    for (type in info.supportedTypes) {
                        if (type.equals("video/avc", true)) {
                            val capabilities = info.getCapabilitiesForType(type)
                            val videoCapabilities = capabilities.videoCapabilities
                            videoCapabilities?.let {
                                for(size in listSize){
                                    // Once a size is flagged it is not checked again, so it is
                                    // kept if any AVC encoder supports it either as given or with
                                    // width and height swapped.
                                    if (!size.isSupport) {
                                        size.isSupport = videoCapabilities.isSizeSupported(size.width,size.height)
                                    }
                                    if (!size.isSupport) {
                                        size.isSupport = videoCapabilities.isSizeSupported(size.height, size.width)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Throwable) {}
        // Filtering keeps the input order, so the result stays in ascending height. The flags set
        // here remain on the caller's objects.
        val listResultSize = mutableListOf<SizeVideo>()

        for(size in listSize) {
            if (size.isSupport) {
                listResultSize.add(size)
            }
        }
        return listResultSize
    }
}
