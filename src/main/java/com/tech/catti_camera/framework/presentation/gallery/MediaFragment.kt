/*
 * Shows one gallery item as a photo through Glide or as a video through an ExoPlayer that the page
 * owns. initView picks which kind from the arguments that newInstance stores. A video page builds
 * its player there and releases it in onDestroyView. In between, lifecycle calls and ControlVideo
 * events steer the player: resume plays, pause pauses, and events arrive from EventBus between
 * onStart and onStop. The player's listener writes every change of play state back to the view
 * model.
 */
package com.tech.catti_camera.framework.presentation.gallery

import android.net.Uri
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.tech.catti_camera.R
import com.tech.catti_camera.business.domain.Media
import com.tech.catti_camera.databinding.FragmentMediaBinding
import com.tech.catti_camera.framework.datasource.cache.model.ControlVideo
import com.tech.catti_camera.framework.presentation.common.BaseFragment
import com.tech.catti_camera.util.gone
import com.tech.catti_camera.util.show
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * One page of the gallery pager: a photo, or a video played by ExoPlayer. The video page plays
 * while it is the current page (resumed) and GalleryFrag's isPlayVideo is set, follows the
 * ControlVideo events GalleryFrag posts for its path (play, pause, mute) and pauses for events
 * about other paths. It reports its play state through ImageViewModel.getControlVideo.
 */
class MediaFragment : BaseFragment<FragmentMediaBinding>(FragmentMediaBinding::inflate) {

    /**
     * Null on photo pages and after onDestroyView. Every use below checks for null, so calls on
     * such pages do nothing.
     */
    var player: ExoPlayer? = null

    /**
     * Read from the arguments on every access instead of being kept in a field.
     */
    private val path: String
        get() = requireArguments().getString(KEY_PATH, "")

    companion object {
        private const val KEY_PATH = "path"
        private const val KEY_IS_IMAGE = "isImage"

        // The media's isVideo value is stored under KEY_IS_IMAGE, and initView reads it back as an
        // Int.
        fun newInstance(media: Media) = MediaFragment().apply {
            arguments = bundleOf(KEY_PATH to media.path, KEY_IS_IMAGE to media.isVideo)
        }
    }

    override fun initView() {
        // A value of 1 makes a video page: the photo view is hidden and the player view shown
        // before the player is built. Any other value loads the photo.
        if (requireArguments().getInt(KEY_IS_IMAGE) == 1) {
            binding.imgPhoto.gone()
            binding.playerView.show()
            initPlayer()
        } else {
            Glide.with(this)
                .load(path)
                .placeholder(R.drawable.bg_image_placeholder)
                .error(R.drawable.bg_image_placeholder)
                .into(binding.imgPhoto)
        }
    }

    private fun initPlayer() {
        val exoPlayer = ExoPlayer.Builder(requireContext()).build()
        player = exoPlayer
        binding.playerView.player = exoPlayer
        // Starts muted unless the parent is a GalleryFrag whose isMute is exactly false. A parent
        // of another type, or any other isMute value, gives volume 0.
        exoPlayer.volume = if ((parentFragment as? GalleryFrag)?.isMute != false) 0f else 1f
        exoPlayer.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // Each start or stop of playback is published with this page's path, whether the
                // volume is zero and whether playback has reached its end.
                viewModelSelectVideo.getControlVideo().value = ControlVideo(
                    isPlaying,
                    path,
                    exoPlayer.volume == 0f,
                    exoPlayer.playbackState == Player.STATE_ENDED
                )
            }
        })
        // Plays the local file at path. prepare loads it without starting playback, which waits
        // for play().
        exoPlayer.setMediaItem(MediaItem.fromUri(Uri.fromFile(File(path))))
        exoPlayer.prepare()
    }

    private fun play() {
        player?.let {
            // A video that has played to its end starts again from the beginning.
            if (it.playbackState == Player.STATE_ENDED) {
                it.seekTo(0)
            }
            it.play()
        }
    }

    @Subscribe
    fun onControlVideo(controlVideo: ControlVideo) {
        // Photo pages have no player and so ignore every event.
        val player = player ?: return
        // An event about another video pauses this one, so only the page named in the event keeps
        // playing.
        if (controlVideo.path != path) {
            player.pause()
            return
        }
        // The event's mute flag is applied before it plays or pauses.
        player.volume = if (controlVideo.isMute) 0f else 1f
        if (controlVideo.isPlay) play() else player.pause()
    }

    override fun onStart() {
        super.onStart()
        // Events reach this page only while it is started. Each onStart registers once, and the
        // matching onStop unregisters.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Plays when the parent GalleryFrag's isPlayVideo is not false, and also when the parent
        // is not a GalleryFrag at all.
        if ((parentFragment as? GalleryFrag)?.isPlayVideo != false) {
            play()
        }
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view lets go of the player before the player is released. The field is then cleared
        // so later events and lifecycle calls skip it, and the next initView builds a new player.
        binding.playerView.player = null
        player?.release()
        player = null
    }
}
