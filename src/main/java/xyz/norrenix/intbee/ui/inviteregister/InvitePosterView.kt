/*
 * Common contract for poster layouts: bind fills the views, getView returns the root.
 */
package xyz.norrenix.intbee.ui.inviteregister

import android.content.Context
import android.view.View

interface InvitePosterView {
    fun bind(context: Context, position: Int, data: InvitePosterData)
    fun getView(): View
}
