/*
 * Shows one trending video per banner page, each holder owning a single ExoPlayer that streams
 * through the app's shared cache. A full bind (empty payload) goes through onBindView into binData
 * with isPlayLoad false. That path builds the player once per holder, loads the item's URL and
 * wires every listener. A bind carrying an InfoVideoChanged payload reruns only the play-or-pause
 * choice. That choice compares the holder's adapter position with positionSelected, which is set
 * from outside and gated by the tutorial flag in prefUtil. Player and button events leave through
 * the constructor callbacks, and a lifecycle observer pauses and releases each player.
 */
package com.tech.catti_camera.framework.presentation.tip.adapter

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.tech.catti_camera.MyApplication
import com.tech.catti_camera.R
import com.tech.catti_camera.databinding.ItemTrendingVideoBinding
import com.tech.catti_camera.util.PrefUtil
import com.tech.catti_camera.util.TimeUtils
import com.tech.catti_camera.util.gone
import com.tech.catti_camera.util.setPreventDoubleClickItem
import com.tech.catti_camera.util.show
import com.test.dialognew.rotateImage
import com.youth.banner.adapter.BannerAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The callbacks take the bound TrendingModel. checkLoadVideo gets false on a player error and true
 * when the player reaches STATE_READY.
 */
class TrendingVideoAdapter(
    private val prefUtil: PrefUtil,
    private val lifecycle: Lifecycle,
    private val trendingModels: List<TrendingModel>,
    val onClickTryAgain: (TrendingModel) -> Unit,
    val onClickTryIt: (TrendingModel) -> Unit,
    val pauseTap: (TrendingModel) -> Unit,
    val playTap: (TrendingModel) -> Unit,
    val timeBarTap: (TrendingModel) -> Unit,
    val checkLoadVideo: (TrendingModel, Boolean) -> Unit,
) :
    BannerAdapter<TrendingModel, TrendingVideoAdapter.ImageHolder>(trendingModels) {

    /**
     * Adapter positions start at 0, so -1 matches no holder and nothing autoplays until a caller
     * sets it. binData compares it against the adapter position, not the data index.
     */
    var positionSelected = -1

    @SuppressLint("CheckResult")
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        // The view is inflated without attaching, because RecyclerView attaches the holder's view
        // itself.
        val view = LayoutInflater.from(parent!!.context)
            .inflate(R.layout.item_trending_video, parent, false)
        return ImageHolder(view)
    }

    override fun onBindView(holder: ImageHolder?, data: TrendingModel?, position: Int, size: Int) {
        Log.e("TAG", "onBindView: ")
        holder?.let { itHolder ->
            data?.let {
                // isPlayLoad false selects the full setup path, and the holder's own
                // bindingAdapterPosition is passed in place of the position argument.
                itHolder.binData(itHolder.bindingAdapterPosition, it, false)
            }
        }
    }

    override fun onBindViewHolder(
        holder: ImageHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        Log.e("TAG", "onBindViewHolder: ${payloads.isEmpty()}")
        // An empty payload list means a full bind; the base class routes it back to onBindView.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Payloads other than InfoVideoChanged are ignored. getRealPosition turns the adapter
            // position into an index into trendingModels, while binData still receives the adapter
            // position.
            if (payloads.any { it is InfoVideoChanged }) {
                holder.binData(position, trendingModels[getRealPosition(position)], true)
            }
        }
    }


    /**
     * A marker payload: only its type is checked, and it carries no data.
     */
    class InfoVideoChanged()

    inner class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Set on a player error, this keeps onPlaybackStateChanged from redrawing the loading or
         * ready UI over the failure screen until Try Again clears it.
         */
        var isError = false
        /**
         * The running position poller; pause() and startUpdateTime() cancel it.
         */
        var jobUpdateTime: Job? = null

        // The item of the last full bind, which the player listener reports.
        private lateinit var item: TrendingModel

        @SuppressLint("UnsafeOptInUsageError")
        private val binding = ItemTrendingVideoBinding.bind(itemView)

        /**
         * Created on the first full bind only. It stays null when MyApplication.simpleCache is
         * null, because it is built only from cacheDataSourceFactory.
         */
        @SuppressLint("UnsafeOptInUsageError")
        var player: ExoPlayer? = null

        @SuppressLint("UnsafeOptInUsageError")
        var cacheDataSourceFactory: DataSource.Factory? = null

        /**
         * The poller runs off the main thread and posts each tick here, so that player and view
         * calls happen on the main looper.
         */
        @SuppressLint("UnsafeOptInUsageError")
        var handle = Handler(Looper.getMainLooper())


        /**
         * False while the user drags the seek bar, so the poller does not move the thumb under
         * their finger.
         */
        var allowUpdateSeekBar = true

        // Pauses the player on ON_PAUSE and releases it on ON_DESTROY.
        private val lifecycleObserver = object : LifecycleEventObserver {
            override fun onStateChanged(
                source: LifecycleOwner,
                event: Lifecycle.Event
            ) {
                if (event == Lifecycle.Event.ON_PAUSE) {
                    pause()
                }
                if (event == Lifecycle.Event.ON_DESTROY) {
                    player?.release()
                }
            }

        }

        /**
         * The play button is hidden one second later only if playback is still running then, so a
         * start that fails keeps the button visible. Exceptions thrown by the view are swallowed.
         */
        fun play() {
            binding.btnPlayPause.postDelayed({
                try {
                    if (player?.isPlaying == true) {
                        binding.btnPlayPause.gone()
                    }
                } catch (ex: Exception) {
                }
            }, 1000L)
            player?.play()
            startUpdateTime()
        }

        /**
         * Shows the play button, pauses, and stops the poller so the time bar freezes.
         */
        fun pause() {
            try {
                binding.btnPlayPause.show()
                player?.pause()
                if (jobUpdateTime != null) {
                    jobUpdateTime?.cancel()
                }
            } catch (ex: Exception) {
            }

        }


        var tesst = 1

        @SuppressLint("UnsafeOptInUsageError")
        fun binData(pos: Int, data: TrendingModel, isPlayLoad: Boolean) {
            Log.e("TAG", "binData: 1")
            binding.apply {
                if (!isPlayLoad) {
                    // The listener below is created only once, so it reads this field to report
                    // whichever item was bound most recently.
                    item = data
                    // A rebind reuses the existing player and only swaps its media source further
                    // down.
                    if (player == null) {
                        Log.e("TAG", "binData: vao day ne")
                        // Redirects between http and https are followed. Reads go through
                        // simpleCache, and FLAG_IGNORE_CACHE_ON_ERROR makes a cache failure fall
                        // back to the network.
                        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
                            .setAllowCrossProtocolRedirects(true)
                        cacheDataSourceFactory = MyApplication.simpleCache?.let {
                            CacheDataSource.Factory().setCache(it)
                                .setUpstreamDataSourceFactory(httpDataSourceFactory)
                                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                        }
                        // Video track selection is capped at SD size.
                        val trackSelector = DefaultTrackSelector(itemView.context).apply {
                            setParameters(
                                buildUponParameters().setMaxVideoSizeSd()
                            )
                        }
                        player = cacheDataSourceFactory?.let {
                            ExoPlayer.Builder(itemView.context)
                                .setTrackSelector(trackSelector)
                                .setMediaSourceFactory(
                                    DefaultMediaSourceFactory(
                                        it
                                    )
                                )
                                .build()
                        }

                        player?.addListener(object : Player.Listener {
                            // Reports the load failure, sets isError, shows the fail group and
                            // hides the time bar, texts and Try It button.
                            override fun onPlayerError(error: PlaybackException) {
                                super.onPlayerError(error)
                                checkLoadVideo.invoke(item, false)
                                isError = true
                                Log.e("TAG", "onPlayerError nhiedddmmm: ${error.message}", )
                                pgLoadImage.clearAnimation()
                                pgLoadImage.gone()
                                tvLoading.gone()
                                bgAvatar.show()
                                grLoadFail.show()
                                tvCurrentTime.gone()
                                tvDuration.gone()
                                sbTime.gone()
                                tvDescription.gone()
                                bgContent.gone()
                                tvTitle.gone()
                                btnTryIt.gone()
                            }

                            override fun onIsPlayingChanged(isPlaying: Boolean) {
                                // Posted so the view changes run on the view's thread.
                                binding.btnPlayPause.post {
                                    // While playing, the time bar is hidden at once. On stop, it
                                    // returns only if playback is still off 400 ms later, so short
                                    // stalls do not flash it.
                                    if (isPlaying) {
                                        binding.tvCurrentTime.gone()
                                        binding.tvDuration.gone()
                                        binding.sbTime.gone()
                                        binding.btnPlayPause.setImageResource(R.drawable.ic_pause)
                                    } else {
                                        binding.btnPlayPause.postDelayed({
                                            if (player?.isPlaying != true) {
                                                binding.sbTime.show()
                                                binding.tvDuration.show()
                                                binding.tvCurrentTime.show()
                                            }
                                        }, 400)
                                        binding.btnPlayPause.setImageResource(R.drawable.ic_play)
                                    }
                                }
                            }

                            // STATE_ENDED has no branch. With REPEAT_MODE_ALL set below, the
                            // looping path keeps playback going.
                            override fun onPlaybackStateChanged(state: Int) {
                                if (!isError) {
                                    when (state) {
                                        // Idle and buffering show the spinner over the avatar and
                                        // hide the fail group.
                                        Player.STATE_IDLE, Player.STATE_BUFFERING -> {
                                            Log.e("TAG", "onPlaybackStateChanged: 1")
                                            pgLoadImage.rotateImage()
                                            pgLoadImage.show()
                                            tvLoading.show()
                                            bgAvatar.show()
                                            grLoadFail.gone()
                                        }

                                        Player.STATE_READY -> {
                                            Log.e("TAG", "onPlaybackStateChanged: 2")
                                            // The first frame is ready, so the overlay is dropped
                                            // and Try It appears.
                                            checkLoadVideo.invoke(item, true)
                                            pgLoadImage.clearAnimation()
                                            pgLoadImage.gone()
                                            tvLoading.gone()
                                            bgAvatar.gone()
                                            grLoadFail.gone()
                                            btnTryIt.show()
                                        }
                                    }
                                }
                            }
                        })
                    }
                    cacheDataSourceFactory?.let {
                        // The source is replaced and re-prepared on every full bind, so a reused
                        // holder switches to the new URL.
                        val source = ProgressiveMediaSource.Factory(it)
                            .createMediaSource(MediaItem.fromUri(Uri.parse(data.urlVideo)))
                        player?.setMediaSource(source)
                        player?.prepare()
                        // Example: with positionSelected 2 and no pending tutorial, pos 2 starts
                        // playing while pos 3 only prepares paused. While the tutorial is pending,
                        // no page autoplays.
                        player?.playWhenReady =
                            !(prefUtil.isShowTutorialFirst() || positionSelected != pos)
                        player?.repeatMode = Player.REPEAT_MODE_ALL

                        startUpdateTime()
                    }
                    // The holder's one observer: adding it again on a later full bind does nothing.
                    lifecycle.addObserver(lifecycleObserver)

                    tvTitle.setText(data.description)
                    tvDescription.setText(data.credits)

                    // A null player leaves the view without one.
                    videoPreview.setPlayer(player)

                    btnTryAgain.setPreventDoubleClickItem {
                        isError = false
                        tesst = 2
                        // notifyItemChanged without a payload triggers a full bind, which
                        // re-prepares the source now that isError is false.
                        onClickTryAgain.invoke(data)
                        notifyItemChanged(pos)
                    }

                    btnTryIt.setPreventDoubleClickItem {
                        onClickTryIt.invoke(data)
                    }

                    itemView.setPreventDoubleClickItem {
                        // Tapping the page toggles playback. pauseTap fires before pausing, and
                        // playTap fires after play() is called.
                        player?.apply {
                            if (isPlaying) {
                                pauseTap.invoke(data)
                                this@ImageHolder.pause()
                            } else {
                                this@ImageHolder.play()
                                playTap.invoke(data)
                            }
                        }
                    }

                    binding.sbTime.setOnSeekBarChangeListener(object :
                        SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(
                            seekBar: SeekBar?,
                            progress: Int,
                            fromUser: Boolean
                        ) {
                            // Maps the thumb to milliseconds. For example, with max 1000, progress
                            // 250 and duration 40000, the label shows 10000 ms. The product is
                            // taken before dividing, in Long arithmetic because duration is Long.
                            player?.let {
                                seekBar?.let { itSeekBar ->
                                    val timeProgress =
                                        itSeekBar.progress * it.duration / itSeekBar.max
                                    binding.tvCurrentTime.text =
                                        TimeUtils.formatMillisToTimeProgress(timeProgress)

                                }
                            }
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar?) {
                            // Stops the poller from overwriting the thumb while the user drags it.
                            this@ImageHolder.allowUpdateSeekBar = false
                        }

                        override fun onStopTrackingTouch(seekBar: SeekBar?) {

                            // On release, the player seeks to the same mapped time that the label
                            // showed, and then polling updates resume.
                            player?.let {
                                seekBar?.let { itSeekBar ->
                                    player?.seekTo(itSeekBar.progress * it.duration / itSeekBar.max)
                                }
                            }
                            timeBarTap.invoke(data)
                            this@ImageHolder.allowUpdateSeekBar = true

                        }

                    })
                } else {
                    Log.e("TAG", "binData: vao day nua")


                    // While the tutorial is pending, a payload bind changes nothing. Otherwise the
                    // selected page restarts from 0 and plays, and every other page pauses.
                    if (!prefUtil.isShowTutorialFirst()) {
                        if (positionSelected == pos) {
                            player?.seekTo(0)
                            play()
                        } else {
                            pause()
                        }
                    }
                }

            }
        }


        /**
         * The progress is max * time / duration. For example, max 1000, time 10000 and duration
         * 40000 give progress 250. Nothing updates while allowUpdateSeekBar is false.
         */
        @SuppressLint("UnsafeOptInUsageError")
        fun updateTimeVideo(time: Long, duration: Long) {
            if (allowUpdateSeekBar) {
                binding.sbTime.progress = (binding.sbTime.max * time / duration).toInt()
                binding.tvCurrentTime.text = TimeUtils.formatMillisToTimeProgress(time)
                binding.tvDuration.text = TimeUtils.formatMillisToTimeProgress(duration)
            }
        }

        // Polls the player position and refreshes the time bar on the main thread
        @SuppressLint("UnsafeOptInUsageError")
        fun startUpdateTime() {
            // Cancelling first keeps one poller per holder, because play() and full binds both
            // call this method.
            jobUpdateTime?.cancel()
            // The loop runs until the job is cancelled. Each pass posts one main-thread refresh,
            // then waits 13 ms.
            jobUpdateTime = CoroutineScope(Dispatchers.Default).launch {
                while (true) {
                    handle.post {

                        player?.apply {

                            // Once the position reaches the duration while playing, the player
                            // rewinds to 0 and the bar resets. The next line then writes the
                            // current position as usual.
                            if (currentPosition >= duration && isPlaying) {
                                player?.seekTo(0)
                                updateTimeVideo(0, duration)
                            }
                            updateTimeVideo(currentPosition, duration)
                        }


                    }
                    delay(13)
                }
            }
        }
    }
}
