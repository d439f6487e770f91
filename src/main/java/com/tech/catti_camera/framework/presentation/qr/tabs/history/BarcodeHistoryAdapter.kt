/*
 * Turns a list of history barcodes into clickable rows. Replacing items redraws the whole list,
 * and each row's click and long-click hand that row's barcode back to the callbacks supplied by
 * the owner.
 */
package com.tech.catti_camera.framework.presentation.qr.tabs.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tech.catti_camera.R
import com.tech.catti_camera.databinding.LayoutIconButtonWithDelimiterBinding
import com.tech.catti_camera.framework.presentation.qr.data.HistoryBarcode
import java.text.DateFormat
import java.util.Date

/**
 * History rows, drawn with the icon row layout: the format's icon, then the name (when renamed),
 * the text and the date.
 */
class BarcodeHistoryAdapter(
    private val onClick: (HistoryBarcode) -> Unit,
    private val onLongClick: (HistoryBarcode) -> Unit
) : RecyclerView.Adapter<BarcodeHistoryAdapter.ViewHolder>() {

    /**
     * Replacing the list is the only way to change the rows. notifyDataSetChanged redraws every
     * row without diffing, so assigning an empty list clears the view.
     */
    var items: List<HistoryBarcode> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ViewHolder(val binding: LayoutIconButtonWithDelimiterBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutIconButtonWithDelimiterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val barcode = items[position]
        // The stored format string is matched exactly. Any other value gets the generic icon,
        // including an unknown name or one in a different case.
        holder.binding.imageViewSchema.setImageResource(
            when (barcode.format) {
                "QR_CODE" -> R.drawable.ic_format_qr
                "AZTEC" -> R.drawable.ic_create_aztec
                "UPC_A" -> R.drawable.ic_create_upc_a
                "UPC_E" -> R.drawable.ic_create_upc_e
                else -> R.drawable.ic_format_other
            }
        )
        holder.binding.textView.maxLines = 4
        // listOfNotNull drops a null name. A barcode that was never renamed shows two lines (text,
        // then date), while a renamed one shows three; maxLines 4 caps a long text.
        holder.binding.textView.text = listOfNotNull(
            barcode.name,
            barcode.text,
            DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(barcode.date))
        ).joinToString("\n")
        holder.itemView.setOnClickListener { onClick(barcode) }
        // Returning true consumes the long press, so the plain click listener does not also fire
        // for the same touch.
        holder.itemView.setOnLongClickListener {
            onLongClick(barcode)
            true
        }
    }
}
