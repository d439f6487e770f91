/*
 * Hosts a bottom navigation bar and keeps one child fragment in a container: scan, create, history
 * or settings. The bar's listener calls showFragment, which logs two analytics events and builds a
 * new child. It then replaces the container's content with that child, tagged with the item id as
 * text. The intent's action picks the opening tab, onResume re-shows the selected tab when the
 * container's tag differs, and back steps to the scan tab before leaving.
 */
package com.tech.catti_camera.framework.presentation.qr.tabs

import android.view.MenuItem
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tech.catti_camera.R
import com.tech.catti_camera.databinding.FragmentBottomTabsBinding
import com.tech.catti_camera.framework.presentation.common.BaseFragment
import com.tech.catti_camera.framework.presentation.qr.tabs.create.CreateBarcodeFragment
import com.tech.catti_camera.framework.presentation.qr.tabs.history.BarcodeHistoryFragment
import com.tech.catti_camera.framework.presentation.qr.tabs.scan.ScanBarcodeFromCameraFragment
import com.tech.catti_camera.framework.presentation.qr.tabs.settings.SettingsFragment
import com.tech.catti_camera.util.PrefUtil
import com.tech.catti_camera.util.gone
import com.tech.catti_camera.util.show

/**
 * The fragment acts as its own bar listener. prefUtil is read only for the premium check that
 * decides whether the banner shows.
 */
class BottomTabsFragment(val prefUtil: PrefUtil) :
    BaseFragment<FragmentBottomTabsBinding>(FragmentBottomTabsBinding::inflate),
    BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Intent actions that pick the opening tab in showInitialFragment; any other action opens
     * scan.
     */
    companion object {
        private const val ACTION_CREATE_BARCODE = "com.minenex.icamera.ioscamera15.CREATE_BARCODE"
        private const val ACTION_HISTORY = "com.minenex.icamera.ioscamera15.HISTORY"
    }

    override fun initView() {
        logEvent("QrScanFragment_show")
        binding.apply {

            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,true){
                findNavController().popBackStack()
            }

            // Added after the callback above on the same lifecycle, so the dispatcher calls this
            // one first. From any tab other than scan, back returns to scan; only back on the scan
            // tab leaves the screen.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,true) {
                if (bottomNavigationView.selectedItemId == R.id.item_scan) {
                    onBackPress(R.id.bottomTabsFragment)
                } else bottomNavigationView.selectedItemId = R.id.item_scan
            }

            bottomNavigationView.setOnNavigationItemSelectedListener(this@BottomTabsFragment)

            // A recreated view keeps the tab child the fragment still holds; the bar's selection
            // is restored with the view's state.
            if (childFragmentManager.findFragmentById(R.id.layout_fragment_container) == null) showInitialFragment()

            // The banner needs both a network connection and a non-premium user; otherwise the ad
            // layout is hidden.
            if (isNetworkConnected() && !prefUtil.isPremium()) {
                layoutAds.show()
                showAdsBanner("bannerChung", layoutAds)
            } else {
                layoutAds.gone()
            }
        }
    }

    /**
     * Setting selectedItemId runs onNavigationItemSelected, which shows a child only when the id
     * differs from the current selection. The scan branch therefore calls showFragment itself: if
     * scan is already selected, the listener returns false and nothing would load.
     */
    private fun showInitialFragment() {
        binding.apply {
            when (activity?.intent?.action) {
                ACTION_CREATE_BARCODE -> {
                    bottomNavigationView.selectedItemId = R.id.item_create

                }

                ACTION_HISTORY -> {
                    bottomNavigationView.selectedItemId = R.id.item_history
                }

                else -> {
                    bottomNavigationView.selectedItemId = R.id.item_scan
                    showFragment(R.id.item_scan)
                }
            }
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Reselecting the current tab returns false, so the container keeps its child and that
        // child's state instead of getting a fresh instance.
        if (item.itemId == binding.bottomNavigationView.selectedItemId) {
            return false
        }
        showFragment(item.itemId)
        return true
    }

    override fun onResume() {
        super.onResume()
        // The selected tab's child is shown only if the container doesn't hold it already, so a
        // resume keeps the shown child and its state.
        val selected = binding.bottomNavigationView.selectedItemId
        // Tags are item ids as text, so a selected item_history matches only a child added by
        // showFragment(R.id.item_history).
        if (childFragmentManager.findFragmentById(R.id.layout_fragment_container)?.tag != selected.toString()) {
            showFragment(selected)
        }
    }

    private fun showFragment(bottomItemId: Int) {
        // Each call builds a new child. An id outside the four tabs gives null and leaves the
        // container as it is.
        val fragment = when (bottomItemId) {
            R.id.item_create -> {
                logEvent("CreateBarcodeFrag_show")
                logEventScreen("CreateBarcodeFrag_view")
                CreateBarcodeFragment()
            }

            R.id.item_history -> {
                logEvent("BarcodeHistoryFrag_show")
                logEventScreen("BarcodeHistoryFrag_view")
                BarcodeHistoryFragment()
            }

            R.id.item_scan -> {
                logEvent("ScanBarcodeFromCameraFrag_show")
                logEventScreen("ScanBarcodeFromCameraFrag_view")
                ScanBarcodeFromCameraFragment()
            }

            R.id.item_settings -> {
                logEvent("SettingsQrFrag_show")
                logEventScreen("SettingsQrFrag_view")
                SettingsFragment()
            }

            else -> null
        }
        // The tag written here is what onResume compares against the selected id.
        if (fragment != null) replaceFragment(fragment, bottomItemId.toString())
    }

    private fun replaceFragment(fragment: Fragment, tag: String) {
        // replace removes the current child, so only one tab fragment sits in the container. The
        // commit is scheduled rather than run at once.
        childFragmentManager.beginTransaction()
            .replace(R.id.layout_fragment_container, fragment, tag).setReorderingAllowed(true)
            .commit()
    }

}
