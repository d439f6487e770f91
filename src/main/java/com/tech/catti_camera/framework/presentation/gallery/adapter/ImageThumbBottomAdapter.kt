/*
 * Lists each media item's thumbnail through Glide and sends a tap to the listener with the tapped
 * position and item. items is the caller's list, read at bind time and again at tap time. On
 * attach, the adapter adds one item decoration that pads the first and last thumbnails, so either
 * end can be brought to the centre of the strip.
 */
package com.tech.catti_camera.framework.presentation.gallery.adapter

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tech.catti_camera.R
import com.tech.catti_camera.business.domain.Media
import com.tech.catti_camera.databinding.ItemThumbBottomBinding
import com.tech.catti_camera.interfaces.IMediaClick

/**
 * The gallery's thumbnail strip. A tap reports the item through listener.image.
 */
class ImageThumbBottomAdapter(
    private val context: Context,
    private val items: ArrayList<Media>,
    private val listener: IMediaClick
) : RecyclerView.Adapter<ImageThumbBottomAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemThumbBottomBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemThumbBottomBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(context)
            .load(items[position].path)
            .placeholder(R.drawable.bg_image_placeholder)
            .error(R.drawable.bg_image_placeholder)
            .into(holder.binding.imgThumb)
        holder.itemView.setOnClickListener {
            // The position is read when tapped, not when bound, so it follows inserts and
            // removals. A holder no longer in the adapter gives a position outside items, and the
            // tap is dropped.
            val pos = holder.bindingAdapterPosition
            if (pos in items.indices) {
                listener.image(pos, items[pos])
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Room before the first and after the last thumbnail (beyond the strip's own padding), so
        // that each one can be scrolled to the middle of the strip, under the selection frame.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // Relies on a fixed pixel width in the item layout. Example: a strip 1080 px
                    // wide with 120 px items gives side 480. With 40 px of left padding, the first
                    // item gets a 440 px left offset, which puts its centre at 40 + 440 + 60 =
                    // 540, the middle of the strip.
                    val side = (parent.width - view.layoutParams.width) / 2
                    val position = parent.getChildAdapterPosition(view)
                    if (position == 0) outRect.left = side - parent.paddingLeft
                    // With a single item, both offsets apply to that one item.
                    if (position == state.itemCount - 1) outRect.right = side - parent.paddingRight
                }
            })
        }
    }
}
