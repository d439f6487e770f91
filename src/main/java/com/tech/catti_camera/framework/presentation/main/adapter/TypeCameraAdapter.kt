/*
 * Shows one label per string in items, starting with initialPos selected. Selection changes only
 * through posSelected. A tap writes it, and the setter rebinds every row so the colours follow.
 * The listener then hears the new position, with a flag that tells a repeat tap from a change.
 */
package com.tech.catti_camera.framework.presentation.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tech.catti_camera.R
import com.tech.catti_camera.databinding.ItemTypeCameraBinding
import com.tech.catti_camera.interfaces.ICameraSelected

/**
 * Horizontal strip of names (camera modes, scan speeds). The selected name is yellow and the
 * others white. Tapping a name selects it; so does setting posSelected.
 */
class TypeCameraAdapter(
    initialPos: Int,
    private val items: MutableList<String>,
    private val listener: ICameraSelected
) : RecyclerView.Adapter<TypeCameraAdapter.ViewHolder>() {

    /**
     * Every assignment is reported to the listener, with isSameStage true when pos was already the
     * selected item and false when the selection changes.
     */
    var posSelected: Int = initialPos
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // Compared before the field is overwritten, which is what lets it detect a repeat.
            // Tapping item 2 while 2 is selected gives true, and tapping 3 gives false.
            val isSameStage = field == value
            field = value
            notifyDataSetChanged()
            // initialPos, set through the constructor, never reaches the listener, because a
            // property's initial value skips its setter.
            listener.typeCameraSelected(isSameStage, value)
        }

    class ViewHolder(val binding: ItemTypeCameraBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Inflates from the parent's context, so the adapter needs no Context of its own.
         */
        return ViewHolder(ItemTypeCameraBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tvName = holder.binding.tvName
        tvName.text = items[position]
        tvName.setTextColor(
            ContextCompat.getColor(
                tvName.context,
                if (position == posSelected) R.color.color_text_yellow else R.color.white
            )
        )
        holder.itemView.setOnClickListener {
            // The position is read at tap time, not bind time.
            posSelected = holder.bindingAdapterPosition
        }
    }

    override fun getItemCount() = items.size
}
