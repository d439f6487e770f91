/*
 * Loads images into ImageViews through Glide, crops bitmaps to squares and builds a row of filter
 * previews with GPUImage. getListFilterPreview rebuilds the shared listFilter and renders each
 * filter onto one sample drawable. It pairs each result with a name by index, after a leading
 * unfiltered "normal" entry. createBlendFilter supplies the two-input hue blend filters and falls
 * back to a plain filter when construction fails.
 */
package com.tech.catti_camera.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.tech.catti_camera.R
import com.tech.catti_camera.framework.datasource.cache.model.ItemFilter
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDilationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueBlendFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter
import jp.co.cyberagent.android.gpuimage.helper.FilterManager

/**
 * CheckResult is suppressed because the Glide chains below discard the target returned by into.
 */
@SuppressLint("CheckResult")
object ImageUtils {
    fun ImageView.setImage(drawable_image: Int) {
        Glide.with(context).load(drawable_image)
            .into(this)
    }

    /**
     * Unlike the drawable overload, exceptions thrown while starting the request are caught and
     * logged instead of propagating.
     */
    fun ImageView.setImage(image: String) {
        try {
            Glide.with(context).load(image)
                .into(this)
        } catch (e: Exception) {
            Log.e("TAG", "setImage: " + e.message)
        }
    }

    fun setImage(image: ImageView, uri: Uri) {
        Glide.with(image.context).load(uri)
            .into(image)
    }

    /**
     * thumbnail(0.01f) first shows a copy at 1% of the target size. override decodes at width by
     * height instead of the view size, and a failed load shows the black color resource.
     */
    fun setImage(image: ImageView, url_image: Uri?, width: Int, height: Int) {
        Glide.with(image.context)
            .load(url_image)
            .thumbnail(0.01f)
            .override(width, height)
            .error(R.color.black).into(image)
    }

    /**
     * Crops a centered square whose side is the shorter edge. A 400x300 bitmap gives x = 200 - 150
     * = 50, y = 0 and side 300, and a 300x400 one gives x = 0 and y = 50.
     */
    fun centerBitmap(srcBmp: Bitmap): Bitmap {
        return if (srcBmp.width >= srcBmp.height) {
            Bitmap.createBitmap(srcBmp,
                srcBmp.width / 2 - srcBmp.height / 2,
                0,
                srcBmp.height,
                srcBmp.height)
        } else {
            Bitmap.createBitmap(srcBmp,
                0,
                srcBmp.height / 2 - srcBmp.width / 2,
                srcBmp.width,
                srcBmp.width)
        }
    }

    /**
     * Keeps the top-left square of side min(width, height), so a 400x300 bitmap becomes the
     * 300x300 region starting at (0, 0).
     */
    fun squareBitmap(srcBmp: Bitmap): Bitmap {
        return Bitmap.createBitmap(srcBmp,
            0,
            0,
            if (srcBmp.width <= srcBmp.height) srcBmp.width else srcBmp.height,
            if (srcBmp.width <= srcBmp.height) srcBmp.width else srcBmp.height)
    }


    /**
     * Shared across calls: getListFilterPreview clears and refills it, so it holds the ten filters
     * of the most recent call in creation order.
     */
    val listFilter: ArrayList<GPUImageFilter> = ArrayList()

     fun getListFilterPreview(context: Context): ArrayList<ItemFilter> {
        val listPreviewFilter = ArrayList<ItemFilter>()
        FilterManager.init(context)
        listFilter.clear()
        val bitmap =
            BitmapFactory.decodeResource(context.resources, R.drawable.h)
        listFilter.add(GPUImageMonochromeFilter())
        listFilter.add(GPUImageGrayscaleFilter())
        listFilter.add(GPUImageDilationFilter())
        listFilter.add(createBlendFilter(context,GPUImageHueBlendFilter::class.java,R.drawable.bg_pink))
        listFilter.add(GPUImageRGBFilter(1.0f,1.0f,0.5f))
        listFilter.add(GPUImageSaturationFilter(0.3f))
        listFilter.add(GPUImageContrastFilter(2.0f))
        listFilter.add(GPUImageRGBFilter(1.0f,1.0f,2.0f))
        listFilter.add(GPUImageContrastFilter(4.0f))
        listFilter.add(createBlendFilter(context,GPUImageHueBlendFilter::class.java,R.drawable.ic_gray))

        //Add filter normal
        listPreviewFilter.add(ItemFilter(bitmap,context.getString(R.string.filter_normal)))

        //Add listNameImage list filter(List Name)
        val listNameImage = ArrayList<String>()
        // Names line up with listFilter by position, so adding or reordering a filter needs the
        // matching name at the same index.
        listNameImage.add(context.getString(R.string.filter_sepia))
        listNameImage.add(context.getString(R.string.filter_black_white))
        listNameImage.add(context.getString(R.string.filter_documentary))
        listNameImage.add(context.getString(R.string.filter_hue))
        listNameImage.add(context.getString(R.string.filter_temperature))
        listNameImage.add(context.getString(R.string.filter_saturation))
        listNameImage.add(context.getString(R.string.filter_contrast))
        listNameImage.add(context.getString(R.string.filter_crossProcess))
        listNameImage.add(context.getString(R.string.filter_gamma))
        listNameImage.add(context.getString(R.string.filter_tint))

        //Create GPUImage.
        val gpuImage = GPUImage(context)
        gpuImage.setImage(bitmap)
        // Every filter runs on the same source bitmap, which is set once above. A filter that
        // throws is skipped silently. That drops its preview and shifts every later preview one
        // slot against listFilter.
        for (i in listFilter.indices) {
            try {
                gpuImage.setFilter(listFilter[i])
                val bitmapPreviewFilter = gpuImage.bitmapWithFilterApplied
                listPreviewFilter.add(ItemFilter(bitmapPreviewFilter,listNameImage[i]))
            } catch (e: Exception) {
            }
        }
        return listPreviewFilter
    }



    /**
     * filterClass needs a public no-argument constructor for newInstance, and the drawable becomes
     * the filter's second input. On any failure the stack trace is printed and the base
     * GPUImageFilter is returned, so the list keeps its length.
     */
    private fun createBlendFilter(context:Context,filterClass: Class<out GPUImageTwoInputFilter>, filterResId: Int) : GPUImageFilter {
        try {
            val filter = filterClass.newInstance()
            filter.setBitmap(BitmapFactory.decodeResource(context.resources, filterResId))
            return filter
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return GPUImageFilter()
    }
}
