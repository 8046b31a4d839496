package xyz.norrenix.intbee.ui.tabhome.contract

import androidx.recyclerview.widget.RecyclerView

/** A page of the column pager, as its host sees it. */
interface ColumnView {
    fun getTitle(): String

    fun refresh()

    fun getRecyclerView(): RecyclerView

    fun setColumnCallback(callback: ColumnCallback?)
}
