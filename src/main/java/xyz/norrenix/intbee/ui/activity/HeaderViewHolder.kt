/*
 * Holds one sticky header view and looks up its headerTv label once, when the holder is built.
 */
package xyz.norrenix.intbee.ui.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import xyz.norrenix.intbee.R

internal class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val headerText: TextView = itemView.findViewById(R.id.headerTv)
}
