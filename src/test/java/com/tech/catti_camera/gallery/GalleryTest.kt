/*
 * Drives the gallery through the real app under Robolectric. Each test places files with chosen
 * modification times through TestMediaStore and launches MainActivity as a returning user. It
 * waits for the media scan, then opens GalleryFrag from the camera thumbnail or the home screen.
 * The private getters read the pager, thumbnail strip, header date and place, and bottom bar from
 * whatever fragment is on screen, so they are only valid after navigation. Swipes, clicks and
 * dialog answers each idle the main looper, so navigation, pager callbacks and activity results
 * land before the asserts.
 */
package com.tech.catti_camera.gallery

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.media.ExifInterface
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.exoplayer2.Player
import com.tech.catti_camera.AppTest
import com.tech.catti_camera.AppTest.navController
import com.tech.catti_camera.AppTest.screen
import com.tech.catti_camera.R
import com.tech.catti_camera.camera.CameraScreen
import com.tech.catti_camera.framework.MainActivity
import com.tech.catti_camera.framework.datasource.cache.model.ControlVideo
import com.tech.catti_camera.framework.presentation.common.BaseFragment
import com.tech.catti_camera.framework.presentation.gallery.GalleryFrag
import com.tech.catti_camera.framework.presentation.gallery.MediaFragment
import com.tech.catti_camera.TestMediaStore
import com.tech.catti_camera.TestMediaStore.Companion.photo
import com.tech.catti_camera.TestMediaStore.Companion.video
import com.tech.catti_camera.util.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Locale

/** The gallery's jobs, from the app's start, on photos and videos placed in the device's storage. */
@RunWith(RobolectricTestRunner::class)
class GalleryTest {
    // Noon (UTC) on 09/09/2001, 13/03/2011 and 13/09/2020.
    private val t2001 = 1_000_036_800_000
    private val t2011 = 1_300_017_600_000
    private val t2020 = 1_599_998_400_000
    /**
     * Set by startAtTheCamera or taken from a CameraScreen; every getter below reads through it,
     * so it must be set first.
     */
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        AppTest.prepareDevice()
        // The last test relies on this value to see the rating prompt at the second gallery
        // opening and not at the first.
        Constants.opensUntilRate = 2
    }

    /** A returning user starts the app; the camera screen shows once it has scanned the media. */
    private fun startAtTheCamera() {
        activity = AppTest.launch(true).get()
        // The view model's media list stays null until the scan posts a result, which is what the
        // loop below waits for.
        val media = (activity.screen as BaseFragment<*>).viewModelSelectVideo.getDataLocal()
        // Polls at most 100 times, 50 ms of sleep plus 50 ms of looper time each, so about 10
        // seconds. If the scan never posts, the loop ends quietly and the later asserts fail
        // instead.
        repeat(100) { if (media.value == null) { Thread.sleep(50); AppTest.idle(50) } }
    }

    private fun openFromTheCamera() {
        startAtTheCamera()
        // imImageRecent is the camera screen's thumbnail; clicking it navigates to the gallery.
        click(activity.findViewById(R.id.imImageRecent))
    }

    private fun click(view: View) {
        view.performClick()
        // A full second of idle covers navigation and the first layout of the pager and strip
        // before the next read.
        AppTest.idle(1000)
    }

    /**
     * screen is the fragment on show, so this cast fails whenever the gallery is not the current
     * destination.
     */
    private val gallery get() = activity.screen as GalleryFrag
    private val pager get() = gallery.binding.pagerPhotos
    private val strip get() = gallery.binding.rcvThumbImageBottom
    private val date get() = gallery.binding.inHeader.tvTime.text.toString()
    private val place get() = gallery.binding.inHeader.tvLocation
    private val bottom get() = gallery.binding.inBottom

    /** A person swipes the pager to the next item. */
    private fun swipe() {
        // Dragging left by 60% of the pager's width passes the paging threshold, so the pager
        // settles on the next item instead of snapping back.
        pager.beginFakeDrag()
        pager.fakeDragBy(-pager.width * 0.6f)
        pager.endFakeDrag()
        AppTest.idle(1000)
    }

    /**
     * Only a video page has a player. single() fails if no page or more than one page holds one,
     * so this is read while exactly one video page is loaded.
     */
    private val videoPlayer get() = gallery.childFragmentManager.fragments
        .filterIsInstance<MediaFragment>().mapNotNull { it.player }.single()

    /**
     * The pager keeps neighbouring pages created but not resumed, so the single resumed
     * MediaFragment is the page on show.
     */
    private val shown get() = gallery.childFragmentManager.fragments.filterIsInstance<MediaFragment>().single { it.isResumed }

    /**
     * createdFromResId is the drawable resource the image was loaded from, so icons are compared
     * as resource ids.
     */
    private fun icon(view: View) = shadowOf((view as android.widget.ImageView).drawable).createdFromResId

    @Test
    fun theCameraThumbnailOpensEveryPhotoAndVideoNewestFirstWithTheDate() {
        // Three dates in three folders and of two types, so the order can only come from the
        // dates.
        photo("DCIM/Camera/old.jpg", t2001)
        photo("Pictures/new.jpg", t2020)
        video("Movies/mid.mp4", t2011)
        openFromTheCamera()

        assertEquals(R.id.galleryFrag, activity.navController.currentDestination!!.id)
        // Newest first: 2020, then 2011, then 2001.
        assertEquals(listOf("new.jpg", "mid.mp4", "old.jpg"), gallery.listShow.map { it.name })
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(3, strip.adapter!!.itemCount)
        assertEquals(0, pager.currentItem)
        // The header shows the date of the item at position 0 as dd/MM/yyyy.
        assertEquals("13/09/2020", date)
    }

    @Test
    fun homeOpensTheGalleryAtTheItemAskedForOrTheLastOne() {
        photo("a.jpg", t2001)
        photo("b.jpg", t2011)
        photo("c.jpg", t2020)
        startAtTheCamera()
        click(activity.findViewById(R.id.btnHome))
        click(activity.findViewById(R.id.btnGallery))
        assertEquals(R.id.galleryFrag, activity.navController.currentDestination!!.id)
        // Opened from home with no item asked for, the gallery starts at the newest item.
        assertEquals("13/09/2020", date)

        click(gallery.binding.inHeader.imgBack)
        assertEquals(R.id.homeFrag, activity.navController.currentDestination!!.id)
        // KEY_SENT_PICTURE is the position to open at; 1 is the middle of three items.
        activity.navController.navigate(R.id.action_homeFrag_to_galleryFrag, bundleOf("KEY_SENT_PICTURE" to 1))
        AppTest.idle(1000)
        assertEquals(1, pager.currentItem)
        assertEquals("13/03/2011", date)

        // popBackStack returns to homeFrag, so the next action starts from there again.
        activity.navController.popBackStack()
        // A position past the end, 9 with three items, lands on the last item, position 2, the
        // oldest.
        activity.navController.navigate(R.id.action_homeFrag_to_galleryFrag, bundleOf("KEY_SENT_PICTURE" to 9))
        AppTest.idle(1000)
        assertEquals(2, pager.currentItem)
        assertEquals("09/09/2001", date)
    }

    // The strip is moved by CenterRcv.scrollToCenter's smooth scroll, whose scroll events the gallery follows.
    @Test
    fun swipingThePagerMovesTheStripAndTappingAThumbnailMovesThePager() {
        (1..5).forEach { photo("p$it.jpg", t2001 + it * 86_400_000L) }
        // Five photos one day apart, 10/09 to 14/09/2001. Newest first, position 1 is 13/09 and
        // position 3 is 11/09.
        openFromTheCamera()

        swipe()
        assertEquals(1, pager.currentItem)
        assertEquals(1, strip.pos)
        assertEquals("13/09/2001", date)

        // Position 3 must already be laid out in the strip. Tapping it centres the strip there and
        // moves the pager to the same item.
        click(strip.findViewHolderForAdapterPosition(3)!!.itemView)
        assertEquals(3, strip.pos)
        assertEquals(3, pager.currentItem)
        assertEquals("11/09/2001", date)
    }

    /** Counts the play events the gallery posts to its pages. */
    class Posts {
        var count = 0
        /**
         * EventBus calls this for each ControlVideo posted while the object is registered.
         */
        @Subscribe fun on(event: ControlVideo) { count++ }
    }

    @Test
    fun afterARescanFindsMoreMediaASwipePostsAsManyPlayEventsAsBefore() {
        photo("new.jpg", t2020)
        video("mid.mp4", t2011)
        openFromTheCamera()
        val posts = Posts()
        // Registered only after opening, so the posts made while the first page is set up are not
        // counted.
        EventBus.getDefault().register(posts)
        swipe()
        // The number of play events one swipe posts over two items; this is the baseline for the
        // swipe after the rescan.
        val before = posts.count

        // The camera's rescan after a save finds one more video; the next swipe lands on a video too.
        video("old.mp4", t2001)
        // Reruns the scan on the gallery's own view model, as the camera does after a save;
        // listShow grows to three once it posts.
        gallery.viewModelSelectVideo.getAllImageAndVideoNew()
        repeat(100) { if (gallery.listShow.size < 3) { Thread.sleep(50); AppTest.idle(50) } }
        // Reset so that only the second swipe's posts are counted.
        posts.count = 0
        swipe()
        // Unregistered before the assert, so the subscriber is off the shared default bus whether
        // or not the test passes.
        EventBus.getDefault().unregister(posts)
        assertEquals(before, posts.count)
    }

    @Implements(Geocoder::class)
    class FoundGeocoder {
        /**
         * Holds the coordinates of the last lookup for the test to read. It sits in the companion
         * because the shadow instance is made by Robolectric, not by the test.
         */
        companion object { var asked = doubleArrayOf() }

        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, max: Int): List<Address> {
            asked = doubleArrayOf(latitude, longitude)
            // The test expects the shown place to be this line without its last comma-separated
            // part.
            return listOf(Address(Locale.UK).apply { setAddressLine(0, "1 Main St, Springfield, Country") })
        }
    }

    @Test
    @Config(shadows = [FoundGeocoder::class])
    fun thePlaceOfAPhotoWithGpsShowsUnderItsDate() {
        // photo returns the file, so its EXIF can be rewritten in place.
        ExifInterface(photo("gps.jpg", t2020).path).apply {
            // Degrees, minutes and seconds as rationals: 52 + 30/60 + 36/3600 = 52.51 and 13 +
            // 24/60 = 13.4. No ref tags are written, and the lookup is asserted with positive
            // values.
            setAttribute(ExifInterface.TAG_GPS_LATITUDE, "52/1,30/1,36/1")
            setAttribute(ExifInterface.TAG_GPS_LONGITUDE, "13/1,24/1,0/1")
            saveAttributes()
        }
        photo("plain.jpg", t2011)
        val south = photo("south.jpg", t2001)
        ExifInterface(south.path).apply {
            // 33 + 52/60 + 12/3600 = 33.87 and 70 + 39/60 = 70.65, asserted as negatives because
            // of the S and W refs.
            setAttribute(ExifInterface.TAG_GPS_LATITUDE, "33/1,52/1,12/1")
            setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "S")
            setAttribute(ExifInterface.TAG_GPS_LONGITUDE, "70/1,39/1,0/1")
            setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "W")
            saveAttributes()
        }
        south.setLastModified(t2001) // the oldest, though just rewritten
        openFromTheCamera()

        // gps.jpg, the newest, is on show first, so its place is looked up as soon as the gallery
        // opens.
        assertEquals(View.VISIBLE, place.visibility)
        assertEquals("1 Main St, Springfield", place.text.toString())
        assertEquals(52.51, FoundGeocoder.asked[0], 0.001)
        assertEquals(13.4, FoundGeocoder.asked[1], 0.001)

        swipe()
        // plain.jpg has no GPS tags, so the place line is hidden.
        assertEquals(View.GONE, place.visibility)

        // South and west of the zero lines, the coordinates are negative.
        swipe()
        assertEquals(-33.87, FoundGeocoder.asked[0], 0.001)
        assertEquals(-70.65, FoundGeocoder.asked[1], 0.001)
    }

    @Test
    fun aVideoPlaysPausesAndMutesFromTheBottomBar() {
        photo("photo.jpg", t2011)
        video("clip.mp4", t2020)
        openFromTheCamera()

        assertEquals(View.VISIBLE, bottom.imgPauseVideo.visibility)
        // At their size at once, not only after a swipe away and back.
        assertEquals(listOf(48, 48), listOf(bottom.imgPauseVideo.width, bottom.imgMute.width))
        // Read once; the same player object is then checked across all the clicks.
        val player = videoPlayer
        assertTrue(player.playWhenReady)
        // A video starts out playing but muted.
        assertEquals(0f, player.volume)

        click(bottom.imgPauseVideo)
        assertFalse(player.playWhenReady)
        assertEquals(R.drawable.ic_play_video, icon(bottom.imgPauseVideo))
        click(bottom.imgPauseVideo)
        assertTrue(player.playWhenReady)
        assertEquals(R.drawable.ic_pause_video, icon(bottom.imgPauseVideo))
        click(bottom.imgMute)
        assertEquals(1f, player.volume)

        // Played to its end, the video stops and the bar offers to play it again from the start.
        repeat(500) { if (player.playbackState != Player.STATE_ENDED) { Thread.sleep(10); AppTest.idle(100) } }
        AppTest.idle(100)
        assertFalse(player.playWhenReady)
        assertEquals(R.drawable.ic_play_video, icon(bottom.imgPauseVideo))
        click(bottom.imgPauseVideo)
        assertTrue(player.playWhenReady)
        // Replay starts from the beginning, so the position is still under 5000 ms.
        assertTrue(player.currentPosition < 5000)

        // Moving to the photo pauses the video and hides both video controls.
        swipe()
        assertFalse(player.playWhenReady)
        assertEquals(View.GONE, bottom.imgPauseVideo.visibility)
        assertEquals(View.GONE, bottom.imgMute.visibility)
    }

    @Test
    fun photosAndAVideoJustTakenAreAllListedNewestFirst() {
        // A camera picture of noise, outside the storage, saves above the gallery's 5000 bytes.
        val camera = CameraScreen(photo("../camera.jpg", t2020).path)
        // Each round records the count before the tap, then waits in real time until the save on
        // another thread adds a file.
        repeat(2) {
            val saved = camera.saved().size
            camera.tap(camera.binding.imCapture)
            camera.waitUntil { camera.saved().size > saved }
        }
        // Sorted by name, and the assert below takes that order as the order the photos were
        // taken.
        val photos = camera.saved().sortedBy { it.name }
        // Mode 1 is VIDEO. The first tap starts recording and the second, 1000 ms later, stops it.
        camera.tapMode(1)
        camera.tap(camera.binding.imCapture, 1000)
        camera.tap(camera.binding.imCapture)
        camera.waitUntil { camera.saved().size == 3 }
        // The clip is the one saved file that is not one of the two photos.
        val clip = (camera.saved() - photos).single()
        // The gallery getters read through activity, so it must now be the camera's activity.
        activity = camera.activity
        click(activity.findViewById(R.id.imImageRecent))

        assertEquals(listOf(clip, photos[1], photos[0]).map { it.name }, gallery.listShow.map { it.name })
    }

    /**
     * Opens the delete confirmation from the bottom bar and clicks the given button of the most
     * recent dialog.
     */
    private fun askToDelete(choice: Int) {
        click(bottom.imgDelete)
        click(ShadowDialog.getLatestDialog().findViewById(choice))
    }

    private fun answerTheSystem(result: Int) {
        // Answers the last IntentSender request the activity started with its own request code, as
        // the system's consent dialog would.
        shadowOf(activity).callOnActivityResult(shadowOf(activity).lastIntentSenderRequest.requestCode, result, null)
        AppTest.idle(1000)
    }

    @Test
    fun deletingAsksTheSystemAndDropsTheItemOnlyOnConsent() {
        val newest = photo("DCIM/new.jpg", t2020)
        photo("DCIM/mid.jpg", t2011)
        photo("DCIM/old.jpg", t2001)
        openFromTheCamera()

        askToDelete(R.id.tv_cancel)
        // Cancel in the app's own dialog sends no request to the system.
        assertEquals(null, shadowOf(activity).lastIntentSenderRequest)

        askToDelete(R.id.tv_delete)
        // The request names the newest photo by its media store id, because the gallery is showing
        // the newest item.
        assertEquals(listOf("content://media/external/images/media/${TestMediaStore.idOf(newest)}"),
            TestMediaStore.requested.map { it.toString() })
        answerTheSystem(Activity.RESULT_CANCELED)
        // A refused consent keeps all three items.
        assertEquals(3, gallery.listShow.size)

        askToDelete(R.id.tv_delete)
        // Consent is given in TestMediaStore before the OK result arrives, and the file is then
        // checked to be gone.
        TestMediaStore.confirmDelete()
        answerTheSystem(Activity.RESULT_OK)
        assertFalse(newest.exists())
        assertEquals(listOf("mid.jpg", "old.jpg"), gallery.listShow.map { it.name })
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals(2, strip.adapter!!.itemCount)
        // After the delete, the page on show holds mid.jpg, which is now the first item.
        assertEquals("mid.jpg", File(shown.requireArguments().getString("path")!!).name)
    }

    @Test
    fun theGalleryButtonsAndTheRatingPromptOnEverySecondOpening() {
        photo("a.jpg", t2020)
        openFromTheCamera()
        // No rating prompt at the first opening.
        assertEquals(null, ShadowDialog.getLatestDialog())
        click(gallery.binding.inHeader.btnAllMedia)
        // All media starts a main intent whose selector asks for the app-gallery category.
        val all = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_MAIN, all.action)
        assertTrue(all.selector!!.hasCategory(Intent.CATEGORY_APP_GALLERY))
        click(gallery.binding.inHeader.imgBack)
        // Back from a gallery opened from the camera returns to mainFrag.
        assertEquals(R.id.mainFrag, activity.navController.currentDestination!!.id)

        AppTest.idle(1000) // the camera screen wires its buttons 1.5 s after it shows
        // The second opening, the one the rating prompt appears on with opensUntilRate 2.
        click(activity.findViewById(R.id.imImageRecent))
        val rating = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.gallery_rate_title),
            rating.findViewById<TextView>(R.id.tvTitleAlert).text.toString())
        click(rating.findViewById(R.id.btnOk))
        // OK stores the rating as done and opens the store page for this package.
        assertTrue(gallery.prefUtil.isRate())
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity.dataString)

        click(bottom.imgSetting)
        // The settings button in the bottom bar leaves the gallery for settingFragment.
        assertEquals(R.id.settingFragment, activity.navController.currentDestination!!.id)
    }
}
