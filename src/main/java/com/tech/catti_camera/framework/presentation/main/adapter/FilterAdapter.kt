/*
 * Shows one item per ItemFilter and keeps the selected position. posSelected is the single path
 * for a change of selection. A tap writes it, the setter rebinds every row so that only the new
 * row's name is yellow, and the setter then asks the listener to apply that filter.
 */
package com.tech.catti_camera.framework.presentation.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tech.catti_camera.R
import com.tech.catti_camera.framework.datasource.cache.model.ItemFilter
import com.tech.catti_camera.interfaces.IFilterSelected

/**
 * Filter strip: each item shows the sample picture with its filter and the filter's name, the
 * selected name in yellow. Tapping an item selects it; so does setting posSelected.
 */
class FilterAdapter(
    private val context: Context,
    private val items: ArrayList<ItemFilter>,
    private val listener: IFilterSelected
) : RecyclerView.Adapter<FilterAdapter.ViewHolder>() {

    /**
     * Every assignment applies the filter through the listener's filterClick.
     */
    var posSelected: Int = 0
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // The field is set before notifying, so rows being rebound already see the new
            // selection.
            field = value
            notifyDataSetChanged()
            // Setting the same value again still calls filterClick.
            listener.filterClick(value)
        }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imFilter: ImageView = itemView.findViewById(R.id.imFilter)
        val tvFilter: TextView = itemView.findViewById(R.id.tvFilter)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_filter, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // The sample bitmap comes ready-made from ItemFilter; the adapter does no image work of
        // its own.
        holder.imFilter.setImageBitmap(item.bitmap)
        holder.tvFilter.text = item.name
        holder.tvFilter.setTextColor(
            ContextCompat.getColor(
                context,
                if (position == posSelected) R.color.color_text_yellow else R.color.white
            )
        )
        holder.itemView.setOnClickListener {
            // The position is taken at tap time, so it follows changes made since binding.
            posSelected = holder.bindingAdapterPosition
        }
    }

    override fun getItemCount() = items.size
}
