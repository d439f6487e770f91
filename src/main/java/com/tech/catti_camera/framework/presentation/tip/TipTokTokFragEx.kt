/*
 * Extension functions give the trending-video fragment its back handling, tutorial hints, banner
 * ad, video pager and status-bar toggling. initListener sends both the system back callback and
 * the back button to backPress, which logs an event and passes navFrag to showAdInterPreload.
 * initRvTrending hooks the banner's inner ViewPager2 so that resting on the first or last page
 * shows a top or bottom hint, which is hidden 3 seconds later through handlerTutorial. The hook
 * also moves the adapter's selected position and refreshes the old and new rows with a payload.
 */
package com.tech.catti_camera.framework.presentation.tip

import android.os.Build
import android.util.Log
import android.view.WindowInsets
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.core.os.HandlerCompat
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_DRAGGING
import com.tech.catti_camera.framework.presentation.tip.adapter.TrendingVideoAdapter
import com.tech.catti_camera.util.gone
import com.tech.catti_camera.util.setPreventDoubleClick
import com.tech.catti_camera.util.setPreventDoubleClickItem
import com.tech.catti_camera.util.show

fun TipTokTokFrag.initListener() {
    with(binding) {
        // Tied to viewLifecycleOwner, so the callback is dropped when the fragment's view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            backPress()
        }
        btnBack.setPreventDoubleClick {
            backPress()
        }

        if (prefUtil.isShowTutorialFirst()) {
            tutorialFirst.show()
        } else {
            tutorialFirst.gone()
        }
        tutorialFirst.setPreventDoubleClickItem {
            // The preference is cleared first, so the first-run tutorial stays hidden next time;
            // row 0 is then refreshed with a payload so the adapter can rebind it in part.
            prefUtil.setShowTutorialFirst(false)
            tutorialFirst.gone()
            trendingAdapter.notifyItemChanged(
                0,
                TrendingVideoAdapter.InfoVideoChanged()
            )
        }
        tutorialTop.setPreventDoubleClickItem {
            tutorialTop.gone()
        }
        tutorialBot.setPreventDoubleClickItem {
            tutorialBot.gone()
        }
    }

}

fun TipTokTokFrag.backPress() {
    logEvent("ViewTrend_Back_Tap")
    showAdInterPreload {
        navFrag()
    }

}

fun TipTokTokFrag.loadBanner() {
    // The ad container is gone when offline or premium, so it takes no layout space.
    if (isNetworkConnected() && !prefUtil.isPremium()) {
        binding.layoutAds.show()
        showAdsBanner(
            "bannerChung",
            binding.layoutAds
        )
    } else {
        binding.layoutAds.gone()
    }

}

fun TipTokTokFrag.initRvTrending() {
    with(binding) {
        bannerVideo.setAdapter(trendingAdapter)
        bannerVideo.isAutoLoop(false)
        bannerVideo.addBannerLifecycleObserver(this@initRvTrending)
        // The pager's own callbacks: the banner passes on only scrolls toward the previous page,
        // which would drop the edge callbacks below.
        bannerVideo.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Allows one edge check per drag: any onPageScrolled call clears it, and
            // onPageScrollStateChanged sets it again.
            private var checkDirection: Boolean = true
            private var scrollStarted: Boolean = true
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                Log.e(TAG, "onPageScrolled positionOffset: $position")
                Log.e(TAG, "onPageScrolled listTrendingModel.size: ${listTrendingModel.size}")
                Log.e(TAG, "onPageScrolled positionOffsetPixels: $positionOffset")
                if (checkDirection) {
                    // Position 0 with offset 0 means the pager is resting on the first page, for
                    // example while the user drags past the top.
                    if (position == 0 && positionOffset == 0f) {
                        Log.e(TAG, "going top")
                        // checkShowTutorial is fragment state shared by both edges: while it is 0,
                        // the first edge hit only sets it to 1, and later hits show a hint.
                        if (checkShowTutorial != 0) {
                            tutorialTop.show()
                            // Clearing this hint's pending hide keeps an earlier 3-second hide
                            // from removing a newly shown hint early; the other hint's stays.
                            handlerTutorial.removeCallbacksAndMessages(tutorialTop)
                            HandlerCompat.postDelayed(handlerTutorial, {
                                tutorialTop.gone()
                            }, tutorialTop, 3000)
                        } else {
                            checkShowTutorial=1
                        }

                    } else if (position == listTrendingModel.size - 1 && positionOffset == 0f) {
                        Log.e(TAG, "going bot")
                        if (checkShowTutorial != 0) {
                            tutorialBot.show()
                            handlerTutorial.removeCallbacksAndMessages(tutorialBot)
                            HandlerCompat.postDelayed(handlerTutorial, {
                                tutorialBot.gone()
                            }, tutorialBot, 3000)
                        } else {
                            checkShowTutorial=1
                        }

                    }
                    // This is cleared even when no edge was hit, so only the first scroll callback
                    // after a drag starts is checked.
                    checkDirection = false
                }
            }

            override fun onPageSelected(position: Int) {
                Log.e(
                    TAG,
                    "onPageSelected: ${trendingAdapter.positionSelected}==$position"
                )
                // Posted so the adapter changes run after the current pager callback;
                // positionSelected is read inside the post, not at selection time.
                bannerVideo.post {
                    // The old index is kept before it is overwritten so both rows rebind. If it
                    // equals position, that row is notified twice.
                    val mPreSelected: Int =
                        trendingAdapter.positionSelected
                    trendingAdapter.positionSelected = position
                    trendingAdapter.notifyItemChanged(
                        mPreSelected,
                        TrendingVideoAdapter.InfoVideoChanged()
                    )

                    trendingAdapter.notifyItemChanged(
                        position,
                        TrendingVideoAdapter.InfoVideoChanged()
                    )
                }

            }

            override fun onPageScrollStateChanged(state: Int) {
                // Trace: both flags start true, so the first state change only sets scrollStarted
                // false. A later DRAGGING then sets both flags true, and the next non-drag state
                // clears scrollStarted again.
                if (!scrollStarted && state == SCROLL_STATE_DRAGGING) {
                    scrollStarted = true
                    checkDirection = true
                } else scrollStarted = false
            }
        })
    }

}

fun TipTokTokFrag.hideSystemUi() {
    // On API 30 and up, status bars are hidden through the insets controller; older levels use the
    // fullscreen window flag.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        activity?.window?.decorView?.windowInsetsController?.hide(
            WindowInsets.Type.statusBars()
        )
    } else {
        // Pre-R implementation
        @Suppress("DEPRECATION") activity?.window?.addFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }
}

/**
 * Mirrors hideSystemUi at the same API split, showing status bars or clearing the fullscreen flag.
 */
fun TipTokTokFrag.showSystemUi() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        activity?.window?.decorView?.windowInsetsController?.show(
            WindowInsets.Type.statusBars()
        )
    } else {
        // Pre-R implementation
        activity?.window?.apply {
            @Suppress("DEPRECATION") clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }
}
