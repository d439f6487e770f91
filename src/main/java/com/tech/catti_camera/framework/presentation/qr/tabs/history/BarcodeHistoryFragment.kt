/*
 * Hosts the history tab: a pager of two pages built from the same list fragment, told apart only
 * by an isCreated flag derived from the page position. Tab titles come from the same list that
 * sets the page count. The toolbar's export item swaps this fragment for the export screen and
 * puts the swap on the back stack.
 */
package com.tech.catti_camera.framework.presentation.qr.tabs.history

import android.view.Menu
import androidx.fragment.app.FragmentPagerAdapter
import com.tech.catti_camera.R
import com.tech.catti_camera.databinding.FragmentBarcodeHistoryBinding
import com.tech.catti_camera.framework.presentation.common.BaseFragment

/**
 * The History tab: a page of scanned barcodes and a page of created ones, and a toolbar item that
 * opens the export screen.
 */
class BarcodeHistoryFragment :
    BaseFragment<FragmentBarcodeHistoryBinding>(FragmentBarcodeHistoryBinding::inflate) {

    override fun initView() = binding.run {
        // The order here must match getItem's mapping: position 0 is scanned and position 1 is
        // created. The list size is also the page count.
        val titles = listOf(
            getString(R.string.history_tab_scanned),
            getString(R.string.history_tab_created)
        )
        // Only the page on show is resumed, so each page reloads its rows when it comes into view.
        viewPager.adapter = object : FragmentPagerAdapter(
            childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount() = titles.size

            // Only position 1 yields created barcodes; position 0 yields scanned ones.
            override fun getItem(position: Int) =
                BarcodeHistoryListFragment.newInstance(isCreated = position == 1)

            override fun getPageTitle(position: Int) = titles[position]
        }
        tabLayout.setupWithViewPager(viewPager)

        // The export item is added in code, and its id is the one the listener below checks.
        toolbar.menu.add(
            Menu.NONE, R.id.item_export_history, Menu.NONE, R.string.text_export_history
        )
        // Returning false for any other item leaves it unhandled.
        toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId != R.id.item_export_history) return@setOnMenuItemClickListener false
            // The export screen takes this tab's place in the tabs' container until it closes.
            parentFragmentManager.beginTransaction()
                .replace(this@BarcodeHistoryFragment.id, ExportHistoryFragment())
                .addToBackStack(null)
                .commit()
            true
        }
    }
}
