/*
 * Pages through the media list, creating each MediaFragment from the item at the position the
 * pager asks for.
 */
package com.tech.catti_camera.framework.presentation.gallery.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tech.catti_camera.business.domain.Media
import com.tech.catti_camera.framework.presentation.gallery.MediaFragment

/**
 * One MediaFragment page per item of items, which the caller shares and edits in place. Pages are
 * keyed by the media id, so after an item is removed the pages that follow show their own media
 * instead of a page kept for the old position.
 */
class PagerAdapterMediaFragment2(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val items: ArrayList<Media>,
    context: Context
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment = MediaFragment.newInstance(items[position])

    /**
     * FragmentStateAdapter keys its fragments and saved states by this id, so ids must be unique
     * across items.
     */
    override fun getItemId(position: Int): Long = items[position].id.toLong()

    /**
     * FragmentStateAdapter asks this to decide which kept fragments to drop, because ids no longer
     * follow positions. It scans the whole list, so each call grows with the list size.
     */
    override fun containsItem(itemId: Long): Boolean = items.any { it.id.toLong() == itemId }
}
