/*
 * Click listener that passes each click, with the position last stored here, to onItemClick.
 */
package xyz.norrenix.intbee.ui.main.task.component

import android.view.View

internal abstract class ItemClickListener : View.OnClickListener {

    var position = 0

    override fun onClick(v: View) {
        onItemClick(v, position)
    }

    abstract fun onItemClick(view: View, position: Int)
}
