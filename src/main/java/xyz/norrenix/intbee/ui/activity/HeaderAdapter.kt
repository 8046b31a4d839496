/*
 * Supplies sticky section headers for a list of SectionItems. Rows that share a section id share
 * one header. Each header is inflated from header_item_layout and labelled with that row's section
 * name.
 */
package xyz.norrenix.intbee.ui.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter
import java.util.ArrayList
import xyz.norrenix.intbee.R

internal class HeaderAdapter(val context: Context, val items: ArrayList<SectionItem>) :
    StickyHeaderAdapter<HeaderViewHolder> {
    override fun getHeaderId(position: Int): Long {
        // The section id is widened to Long because the decoration needs that type. The position
        // must lie within items.
        return items[position].getSectionId().toLong()
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup?): HeaderViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.header_item_layout, parent, false)
        return HeaderViewHolder(view)
    }

    override fun onBindHeaderViewHolder(viewHolder: HeaderViewHolder?, position: Int) {
        viewHolder?.headerText?.setText(items[position].getSectionName())
    }
}
