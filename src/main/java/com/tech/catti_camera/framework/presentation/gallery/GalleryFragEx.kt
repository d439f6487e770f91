/*
 * Wires GalleryFrag's header and bottom bar and carries its video controls. Play and mute taps
 * flip the fragment's flags and post a ControlVideo for the pager's current page on EventBus.
 * Delete opens DialogDeleteMedia with the fragment as listener, and on API 30 and up deletion goes
 * through a system confirmation. showRating counts openings in Constants.opensUntilRate.
 */
package com.tech.catti_camera.framework.presentation.gallery

import android.content.ActivityNotFoundException
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.annotation.RequiresApi
import com.tech.catti_camera.R
import com.tech.catti_camera.framework.datasource.cache.model.ControlVideo
import com.tech.catti_camera.util.Constants
import com.tech.catti_camera.util.DialogUtils
import com.tech.catti_camera.util.setPreventDoubleClick
import java.io.File
import org.greenrobot.eventbus.EventBus

fun initOnClick(galleryFrag: GalleryFrag) = galleryFrag.run {
    binding.inHeader.imgBack.setPreventDoubleClick {
        onBackPressNav(R.id.galleryFrag)
    }
    // "All": the device's own gallery app, with every photo and video.
    binding.inHeader.btnAllMedia.setPreventDoubleClick {
        try {
            // If no app handles the gallery category, the exception is swallowed and the tap does
            // nothing.
            startActivity(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_GALLERY))
        } catch (e: ActivityNotFoundException) {
        }
    }
    binding.inBottom.imgSetting.setPreventDoubleClick {
        safeNav(R.id.galleryFrag, GalleryFragDirections.actionGalleryFragToSettingFragment())
    }
    binding.inBottom.imgPauseVideo.setPreventDoubleClick {
        setPauseOrPlayVideo(this)
    }
    // The mute icon is set from isMute before any tap, so it matches the state the fragment starts
    // with.
    binding.inBottom.imgMute.isSelected = isMute
    binding.inBottom.imgMute.setPreventDoubleClick {
        isMute = !isMute
        binding.inBottom.imgMute.isSelected = isMute
        postControlVideo(this)
    }
    binding.inBottom.imgDelete.setPreventDoubleClick {
        // With an empty list, or an index out of range, no dialog opens.
        if (index in listShow.indices) {
            DialogDeleteMedia(requireContext(), this)
        }
    }
}

/**
 * Asks for a rating on every second opening of the gallery, until the user has rated the app.
 * Rating opens the app's store page.
 */
fun showRating(galleryFrag: GalleryFrag) = galleryFrag.run {
    if (prefUtil.isRate()) return@run
    // For example, with the counter at 1 it drops to 0, the dialog shows and the counter is reset
    // to 2, so the next opening only takes it to 1.
    Constants.opensUntilRate--
    if (Constants.opensUntilRate > 0) return@run
    Constants.opensUntilRate = 2
    val context = requireContext()
    DialogUtils.showDialogConfirm(
        context,
        getString(R.string.gallery_rate_title),
        getString(R.string.gallery_rate_message),
        noCallback = {},
        yesCallback = {
            prefUtil.setRate(true)
            try {
                // setRate(true) has already run, so even when no store app exists and the
                // exception is swallowed, the prompt is not shown again.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))
            } catch (e: ActivityNotFoundException) {
            }
        }
    )
}

/**
 * Switches the current video between playing and paused: the bottom bar's icon follows, and the
 * page is told through EventBus.
 */
fun setPauseOrPlayVideo(galleryFrag: GalleryFrag) = galleryFrag.run {
    isPlayVideo = !isPlayVideo
    binding.inBottom.imgPauseVideo.setImageResource(
        if (isPlayVideo) R.drawable.ic_pause_video else R.drawable.ic_play_video
    )
    postControlVideo(this)
}

private fun postControlVideo(galleryFrag: GalleryFrag) = galleryFrag.run {
    // The page comes from the pager's current item, and nothing is posted when the list has no
    // such position.
    val position = binding.pagerPhotos.currentItem
    if (position in listShow.indices) {
        EventBus.getDefault().post(ControlVideo(isPlayVideo, listShow[position].path, isMute))
    }
}

/**
 * Asks the system (API 30+) to delete the media at path: the user confirms in a system dialog, and
 * launcher gets RESULT_OK once the file is gone. The request names the media by its MediaStore
 * id, as an image or a video.
 */
@RequiresApi(Build.VERSION_CODES.R)
fun createRequestActionMediaAPI30(
    galleryFrag: GalleryFrag,
    path: String,
    launcher: ActivityResultLauncher<IntentSenderRequest>
) {
    // Only the list entry's path goes through File, which collapses duplicate and trailing
    // separators; for example, an entry /a//b.jpg matches the path /a/b.jpg. When nothing matches,
    // the function returns without launching.
    val media = galleryFrag.listShow.firstOrNull { File(it.path).path == path } ?: return
    // isVideo 1 selects the video table, and any other value is treated as an image.
    val uri = ContentUris.withAppendedId(
        if (media.isVideo == 1) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        media.id.toLong()
    )
    val pendingIntent =
        MediaStore.createDeleteRequest(galleryFrag.requireContext().contentResolver, listOf(uri))
    launcher.launch(IntentSenderRequest.Builder(pendingIntent.intentSender).build())
}
