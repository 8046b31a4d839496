/*
 * Inflates the empty-state layout once at construction and exposes its root for callers to add to
 * their own hierarchy. The setters change the icon, message and button inside that same inflated
 * view.
 */
package xyz.norrenix.intbee.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.util.setVisible

class EmptyStateController(context: Context) {
    val rootView: View = LayoutInflater.from(context).inflate(R.layout.layout_empty_state, null)
    private val iconView: ImageView = rootView.findViewById(R.id.emptyIv)
    private val messageView: TextView = rootView.findViewById(R.id.emptyTv)
    private val buttonView: TextView = rootView.findViewById(R.id.emptyBtn)

    /**
     * Every call makes the button visible, even with null text or a null listener.
     */
    fun setButton(text: String?, listener: View.OnClickListener?) {
        buttonView.setVisible(true)
        buttonView.text = text
        buttonView.setOnClickListener(listener)
    }

    fun setIcon(@DrawableRes resId: Int) {
        iconView.setImageResource(resId)
    }

    fun setMessage(text: String?) {
        messageView.text = text
    }
}
