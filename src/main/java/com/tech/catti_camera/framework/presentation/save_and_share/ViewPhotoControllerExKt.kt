/*
 * Playback controls for the preview player: play, pause, a seek bar and time labels. play restarts
 * from 0 near the end and starts a loop that posts the player's position to the UI about 30 times
 * a second. pause stops the player and cancels that loop. While the user drags the bar,
 * allowUpdateSeekBar is false, so the loop stops moving it, and on release the player seeks to the
 * chosen spot.
 */
package com.tech.catti_camera.framework.presentation.save_and_share

import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import com.tech.catti_camera.util.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

fun SaveAndShareFragment.pause() {
    // Exceptions from the player or the job are caught and ignored.
    try {
        player?.pause()
        jobUpdateTime?.cancel()
    } catch (e: Exception) {
    }
}

fun SaveAndShareFragment.startUpdateTime() {
    jobUpdateTime?.cancel()
    // Any previous loop is cancelled first so two loops never run, and the view's scope ends it
    // with the view. The timing runs off the main thread, but each read is posted to handle. A
    // 33 ms delay gives about 30 updates per second.
    jobUpdateTime = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
        while (true) {
            handle.post {
                player?.run {
                    updateTimeVideo(currentPosition, duration)
                }
            }
            delay(33)
        }
    }
}

fun SaveAndShareFragment.updateTimeVideo(time: Long, duration: Long) {
    updateCurrentTime(time, duration)
}

fun SaveAndShareFragment.updateCurrentTime(time: Long, duration: Long) {
    if (allowUpdateSeekBar) {
        // Progress is the position scaled to the bar's max. With max 1000, time 3000 and duration
        // 12000, the progress is 250.
        binding.sbTime.progress = (binding.sbTime.max * time / duration).toInt()
        //Update Time
        binding.tvCurrentTime.text = TimeUtils.formatMillisToTimeProgress(time)
        binding.tvDuration.text = TimeUtils.formatMillisToTimeProgress(duration)
    }
}

fun SaveAndShareFragment.seekTo(time: Long) {
    player?.seekTo(time)
}

fun SaveAndShareFragment.autoPlayPause() {
    player?.apply {
        if (isPlaying) {
            this@autoPlayPause.pause()
        } else {
            logEvent("MW_ViewVideo_Play_Tap")
            this@autoPlayPause.play()
        }
    }
}

fun SaveAndShareFragment.initActionPlayPause() {
    binding.btnPlayPause.setOnClickListener {
        autoPlayPause()
    }
}

fun SaveAndShareFragment.initActionVideoSeek() {
    binding.sbTime.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            player?.run {
                seekBar?.run {
                    // During a drag only the label follows. With progress 250, max 1000 and
                    // duration 12000, the label shows 3000 ms. The player itself seeks only in
                    // onStopTrackingTouch.
                    val time = this.progress * duration / max.toLong()
                    binding.tvCurrentTime.text = TimeUtils.formatMillisToTimeProgress(time)
                }
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            allowUpdateSeekBar = false
            logEvent("MW_ViewVideo_Timebar_Tap")
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            player?.run {
                seekBar?.run {
                    // Because progress * duration is a Long, the division is done in Long and
                    // seekTo receives milliseconds.
                    seekTo(progress * duration / max)
                }
            }
            allowUpdateSeekBar = true
        }
    })
}

fun SaveAndShareFragment.play() {
    player?.run {
        // A position within 100 ms of the end counts as finished and rewinds to 0. For example,
        // duration 10000 and position 9950 give a gap of 50.
        if (abs(duration - this.currentPosition) < 100L) {
            seekTo(0L)
        }
        this.play()
    }
    startUpdateTime()
}
