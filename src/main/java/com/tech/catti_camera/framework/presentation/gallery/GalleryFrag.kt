/*
 * Shows media full screen in a ViewPager2, with a horizontal thumbnail strip underneath; both are
 * built from listShow. Lists arrive from viewModelSelectVideo's local data, and a list whose size
 * differs from listShow replaces it and rebuilds the pager and the strip. Selecting a pager page
 * centres the strip on that index, and scrolling the strip moves the pager to the centred
 * thumbnail. The flags listen, isAllowListenEventScrollPager, allowMovePager and isFirstLoad keep
 * the two views from driving each other in a loop. When the pager settles on a video item, a
 * ControlVideo event is posted on EventBus; deleting an item removes it at index and refreshes
 * both views.
 */
package com.tech.catti_camera.framework.presentation.gallery

import android.app.Activity
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.RequestManager
import com.tech.catti_camera.R
import com.tech.catti_camera.business.domain.Media
import com.tech.catti_camera.databinding.FragmentGalleryBinding
import com.tech.catti_camera.framework.datasource.cache.model.ControlVideo
import com.tech.catti_camera.framework.datasource.cache.model.PictureDetail
import com.tech.catti_camera.framework.presentation.common.BaseFragment
import com.tech.catti_camera.framework.presentation.gallery.adapter.ImageThumbBottomAdapter
import com.tech.catti_camera.framework.presentation.gallery.adapter.PagerAdapterMediaFragment2
import com.tech.catti_camera.interfaces.IMediaClick
import com.tech.catti_camera.interfaces.IResultDialogDeleteImage
import com.tech.catti_camera.util.GetInfoMedia
import com.tech.catti_camera.util.PrefUtil
import com.tech.catti_camera.util.startVibrator
import com.tech.catti_camera.views.helper.CenterRcv
import com.tech.catti_camera.views.helper.WrapContentLinearLayoutManager
import java.io.File
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import org.greenrobot.eventbus.EventBus

/**
 * Implements IResultDialogDeleteImage so a confirmed delete lands in delete(Boolean), and
 * IMediaClick so a thumbnail tap lands in image().
 */
class GalleryFrag(
    val glide: RequestManager,
    val prefUtil: PrefUtil
) : BaseFragment<FragmentGalleryBinding>(FragmentGalleryBinding::inflate), IResultDialogDeleteImage, IMediaClick {

    // Initialize necessary properties
    var index = 0
    /**
     * Rebuilt on every initRcvThumbBottom call; delete() sends its item-removed and range-changed
     * notifications here.
     */
    private var thumbBottomAdapter: ImageThumbBottomAdapter? = null
    private var bucketname: String? = null
    private var changeFavorite = false
    var type = "Gallery"
    /**
     * Backing list for the pager and the strip. It is refilled only when an incoming list has a
     * different size, and it is shrunk by delete(index).
     */
    val listShow = arrayListOf<Media>()
    var scrollDone = false
    private var mediaSlow: Media? = null
    var pagerAdapter: PagerAdapterMediaFragment2? = null
    private var deleted = false
    /**
     * Last centred thumbnail position seen by the strip's scroll listener; -1 makes the first
     * scroll count as a change.
     */
    private var posCenterOld = -1
    /**
     * Stays false until the strip has reported one centre change, so the first change after setup
     * doesn't move the pager.
     */
    private var allowMovePager = false
    /**
     * Strip scroll events are ignored until the strip first reaches the idle state.
     */
    private var isFirstLoad = true
    /**
     * Cleared by image() so onPageSelected won't re-centre the strip while a tap-driven scroll
     * runs; restored when the strip goes idle.
     */
    private var isAllowListenEventScrollPager = true
    private var wasPaused = false
    /**
     * Says whether the current item is treated as playing; it picks the pause/play icon and
     * whether onPause calls setPauseOrPlayVideo.
     */
    var isPlayVideo = true
    var isMute = true

    // The pager's page callback and the strip's scroll listener; each rebuild replaces the last.
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var thumbScrollListener: RecyclerView.OnScrollListener? = null

    companion object {
        /**
         * Lives in the companion, so every instance shares it. initPager sets it to true after
         * positioning the pager, and any pager scroll-state change sets it to false.
         */
        var FIRST_INIT = true
    }

    /**
     * Receives the result of the system delete request made on Android 11 and later. Only
     * RESULT_OK removes the item at index; any other result leaves the list unchanged.
     */
    private val requestDelete =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                delete(index)
            }
        }

    // Initialize data from the arguments
    override fun initView() {
        arguments?.let {
            // A missing key leaves index at 0 and bucketname at null.
            index = it.getInt("KEY_SENT_PICTURE", 0)
            bucketname = it.getString("BUCKET_NAME", null)
        }
        deleted = false
        Log.e("TAG", "init: ")

        // Pin the pager's layout height to its measured height
        binding.pagerPhotos.viewTreeObserver.addOnGlobalLayoutListener {
            // Runs on every global layout pass and writes the current measured height back into
            // the layout params.
            binding.pagerPhotos.layoutParams.height = binding.pagerPhotos.height
        }

        logEvent("GalleryFrag_show")
        logEventScreen("GalleryFrag_view")

        // The observers in initData use viewLifecycleOwner, so this call needs the view to exist,
        // as it does inside initView.
        this.initData()
        initOnClick(this)

        showRating(this)
        loadBanner()
    }

    private fun loadBanner() {

    }

    // Handle pausing/resuming video playback
    override fun onResume() {
        super.onResume()
        // wasPaused is set in onPause, so playback is only toggled on a resume that follows
        // a pause and not on the first resume.
        if (wasPaused) {
            wasPaused = false
            setPauseOrPlayVideo(this)
        }
    }

    // Unregister EventBus when fragment is detached
    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    // Pause video playback when fragment is paused
    override fun onPause() {
        super.onPause()
        // Calls setPauseOrPlayVideo only while isPlayVideo is set, but always marks wasPaused so
        // onResume calls it once more.
        if (isPlayVideo) {
            setPauseOrPlayVideo(this)
        }
        wasPaused = true
    }

    // Initialize data from ViewModel
    private fun initData() {
        // A ControlVideo with isControlVideoFinish set makes the fragment call
        // setPauseOrPlayVideo.
        viewModelSelectVideo.getControlVideo().observe(viewLifecycleOwner) { controlVideo ->
            if (controlVideo.isControlVideoFinish) {
                setPauseOrPlayVideo(this)
            }
        }

        viewModelSelectVideo.get_dataLocal().observe(viewLifecycleOwner) { list ->
            var isUpdate = false
            // Only a change in size triggers a rebuild. For example, 10 items followed by a 9-item
            // list rebuild both views, while another 10-item list is ignored.
            if (list.size != listShow.size) {
                listShow.clear()
                listShow.addAll(list)
                isUpdate = true
            }
            if (isUpdate) {
                initPager()
                initRcvThumbBottom()
            }
            mediaSlow = null
        }
    }

    // Initialize pager to display media
    private fun initPager() {
        context?.let { context ->
            checkShowViewSelect()
            // A new adapter is made on each rebuild; delete() later reassigns this same instance
            // to force the pager to redraw.
            pagerAdapter = PagerAdapterMediaFragment2(
                childFragmentManager,
                lifecycle,
                listShow,
                context
            )
            binding.pagerPhotos.adapter = pagerAdapter
            // Clamps index to the last item, so index 5 with 3 items becomes 2. An empty list
            // gives -1, which skips changeItemImage.
            if (index >= listShow.size) {
                index = listShow.size - 1
            }

            if (index != -1) {
                changeItemImage(listShow[index])
            }

            // Removes the previous rebuild's callback so only one is ever registered on the pager.
            pageChangeCallback?.let { binding.pagerPhotos.unregisterOnPageChangeCallback(it) }
            pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    try {
                        // A position past the end of the list resets index to 0.
                        index = if (position >= listShow.size) 0 else position
                        this@GalleryFrag.context?.let { startVibrator(it) }

                        // listen is false during the one-second window after a delete, so pages
                        // selected by that reset don't update the header or the strip.
                        if (index in listShow.indices && listen) {
                            val pictureShow = listShow[index]
                            changeItemImage(pictureShow)

                            // The mute and pause buttons are shown only for items with isVideo ==
                            // 1.
                            binding.inBottom.imgMute.visibility =
                                if (pictureShow.isVideo == 1) View.VISIBLE else View.GONE
                            binding.inBottom.imgPauseVideo.visibility =
                                if (pictureShow.isVideo == 1) View.VISIBLE else View.GONE

                            // The strip is re-centred only when the page change didn't come from a
                            // thumbnail tap, and only if the strip already holds that many items.
                            if (isAllowListenEventScrollPager && index >= 0) {
                                if (binding.rcvThumbImageBottom.layoutManager!!.itemCount > index
                                ) {
                                    CenterRcv().scrollToCenter(
                                        binding.rcvThumbImageBottom.layoutManager!! as LinearLayoutManager,
                                        binding.rcvThumbImageBottom,
                                        index
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {

                    }

                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Once the pager settles, a video item gets a play request with its path and
                    // the current mute state, and any other item marks playback off. The icon is
                    // then refreshed to match.
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        if (listShow[binding.pagerPhotos.currentItem].isVideo == 1) {
                            isPlayVideo = true
                            EventBus.getDefault().post(
                                ControlVideo(
                                    true,
                                    listShow[binding.pagerPhotos.currentItem].path,
                                    isMute
                                )
                            )
                        } else {
                            isPlayVideo = false
                        }

                        binding.inBottom.imgPauseVideo.setImageResource(
                            if (isPlayVideo) R.drawable.ic_pause_video else R.drawable.ic_play_video
                        )
                    }

                    FIRST_INIT = false
                }

            }
            binding.pagerPhotos.registerOnPageChangeCallback(pageChangeCallback!!)

            // The jump is immediate rather than animated. FIRST_INIT is set just after it, and the
            // next pager scroll-state change clears it again.
            binding.pagerPhotos.setCurrentItem(index, false)
            FIRST_INIT = true
        }
    }

    // Initialize recyclerView for displaying thumbnails at the bottom
    private fun initRcvThumbBottom() {
        context?.let { context ->
            thumbBottomAdapter = ImageThumbBottomAdapter(context, listShow, this)
            // A horizontal, non-reversed layout; a fresh layout manager replaces any old one on
            // each rebuild.
            binding.rcvThumbImageBottom.layoutManager =
                WrapContentLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.rcvThumbImageBottom.adapter = thumbBottomAdapter
            OverScrollDecoratorHelper.setUpOverScroll(
                binding.rcvThumbImageBottom,
                OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL
            )
            val itemAnimator = binding.rcvThumbImageBottom.itemAnimator
            if (itemAnimator is SimpleItemAnimator) {
                // Turns off change animations, so items rebound by delete()'s range-changed
                // notification don't crossfade.
                itemAnimator.supportsChangeAnimations = false
            }

            // Detaches the previous rebuild's listener so only one listener reacts to strip
            // scrolls.
            thumbScrollListener?.let { binding.rcvThumbImageBottom.removeOnScrollListener(it) }
            thumbScrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (!isFirstLoad && listShow.size > 0 && listen) {
                        // A pos of -1 is read as the last item; with 8 items it becomes 7.
                        var pos = binding.rcvThumbImageBottom.pos

                        if (pos == -1) {
                            pos = listShow.size - 1
                        }

                        // React only when the centred thumbnail changes. The first change after
                        // setup only arms allowMovePager and doesn't move the pager.
                        if (posCenterOld != pos) {
                            // The pager scrolls smoothly to the newly centred thumbnail, which in
                            // turn fires onPageSelected.
                            if (allowMovePager)
                                binding.pagerPhotos.setCurrentItem(pos, true)

                            allowMovePager = true

                            // The playback decision uses the pager's current item only when that
                            // index is inside listShow.
                            if (binding.pagerPhotos.currentItem >= 0 && binding.pagerPhotos.currentItem < listShow.size) {
                                if (listShow[binding.pagerPhotos.currentItem].isVideo == 1) {
                                    isPlayVideo = true
                                    EventBus.getDefault().post(
                                        ControlVideo(
                                            true,
                                            listShow[pos].path,
                                            isMute
                                        )
                                    )
                                } else {
                                    isPlayVideo = false
                                }

                                binding.inBottom.imgPauseVideo.setImageResource(
                                    if (isPlayVideo) R.drawable.ic_pause_video else R.drawable.ic_play_video
                                )
                            }
                        }

                        posCenterOld = pos
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // The first idle arms the onScrolled handler, and any idle re-enables
                        // strip re-centring from pager selection.
                        isFirstLoad = false
                        isAllowListenEventScrollPager = true
                    }
                }
            }
            binding.rcvThumbImageBottom.addOnScrollListener(thumbScrollListener!!)
        }
    }

    // Update displayed image information
    private fun changeItemImage(pictureShow: Media) {
        // Skipped when the fragment has no context. The location text starts hidden, and
        // GetInfoMedia is passed the item's path and that view.
        context?.let { context ->
            binding.inHeader.tvTime.text = pictureShow.dateSelect
            binding.inHeader.tvLocation.visibility = View.GONE

            // A filled icon is shown only when isFavorite == 1; any other value shows the outline.
            binding.inBottom.imgFavorite.setImageResource(
                if (pictureShow.isFavorite == 1) R.drawable.ic_favorite_green else R.drawable.ic_favorite_boder_green
            )

            GetInfoMedia.getAddressPicture(
                context,
                pictureShow.path,
                binding.inHeader.tvLocation
            )
        }
    }

    // Implement IResultDialogDeleteImage interface methods
    override fun delete(isDelete: Boolean) {
        // The item at index is deleted only when index is inside listShow. Android 11 and later go
        // through the system request and requestDelete, while older versions delete the file
        // directly and update the list at once.
        if (index >= 0 && index < listShow.size) {
            val file = File(listShow[index].path)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                createRequestActionMediaAPI30(
                    this,
                    file.path,
                    requestDelete
                )
            } else {
                file.delete()
                try {
                    delete(index)
                } catch (e: Exception) {

                }
            }
        }

    }

    /**
     * Sets listen to false first, so callbacks fired by the adapter reset don't act. After
     * removing index 3 from 10 items, the pager is set to 3, which now holds the former item 4;
     * the strip drops item 3 and rebinds from position 2, 9 items long.
     */
    private fun delete(index: Int) {
        try {
            listen = false
            listShow.removeAt(index)
            checkShowViewSelect()
            binding.pagerPhotos.adapter = pagerAdapter
            binding.pagerPhotos.setCurrentItem(index, false)

            thumbBottomAdapter?.notifyItemRemoved(index)
            thumbBottomAdapter?.notifyItemRangeChanged(index - 1, listShow.size)
        } catch (e: Exception) {

        }

        // Sits outside the try, so listen returns to true after 1000 ms even if the update threw.
        Handler(Looper.getMainLooper()).postDelayed({
            listen = true
        }, 1000)
    }

    /**
     * Shared gate checked by onPageSelected and the strip listener; only delete() turns it off.
     */
    var listen = true
    /**
     * A tap updates index and centres the strip on it. The pager follows later, when the strip
     * listener sees the centre change and allowMovePager is set.
     */
    override fun image(position: Int, media: Media) {
        index = position
        isAllowListenEventScrollPager = false

        if (position >= 0) {
            if (binding.rcvThumbImageBottom.layoutManager!!.itemCount > index) {
                CenterRcv().scrollToCenter(
                    binding.rcvThumbImageBottom.layoutManager!! as LinearLayoutManager,
                    binding.rcvThumbImageBottom,
                    index
                )
            }
        }
    }

    override fun recover() {

    }

    fun videoPlay(video: PictureDetail) {

    }

    private fun checkShowViewSelect() {
        if (listShow.size == 0) {
            // INVISIBLE rather than GONE, so the view keeps its layout space when the list is
            // empty.
            binding.vSelect.visibility = View.INVISIBLE
        } else {
            binding.vSelect.visibility = View.VISIBLE
        }
    }
}
