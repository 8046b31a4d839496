/*
 * Poster page contract: the pager adapter calls createView once for each new page view and
 * bindView every time a page is shown.
 */
package xyz.norrenix.intbee.ui.inviteregister.viewpage

import android.content.Context
import android.view.View

interface PosterHolder<T> {
    fun createView(context: Context, position: Int, item: T): View
    fun bindView(context: Context, position: Int, item: T)
}
