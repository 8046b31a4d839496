package xyz.norrenix.intbee.ui.tabhome.contract

import com.google.android.material.appbar.AppBarLayout

/** What a column page asks of the screen that hosts it. */
interface ColumnCallback {
    fun getAppBarLayout(): AppBarLayout?

    fun setTitle(title: String)

    fun setExpanded(expanded: Boolean)

    /** A page reports that its first page has loaded or failed; the title names the page. */
    fun onFinishLoadFirstPage(title: String)
}
