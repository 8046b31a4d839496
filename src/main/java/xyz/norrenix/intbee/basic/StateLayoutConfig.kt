/*
 * Describes a layout with loading, content and error views that PagedListController shows as its
 * empty view. Subclasses supply the layout and child ids. inflateRootView inflates the layout once
 * and caches the root and its children. The content helpers then fill views found inside
 * contentView.
 */
package xyz.norrenix.intbee.basic

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import xyz.norrenix.intbee.util.setVisible

abstract class StateLayoutConfig {
    var rootView: View? = null
    var loadingView: View? = null
    var contentView: View? = null
    var errorView: View? = null
    var messageView: View? = null
    var retryButton: View? = null

    abstract val layoutId: Int
    abstract val loadingViewId: Int
    abstract val contentViewId: Int
    abstract val errorViewId: Int
    abstract val messageViewId: Int
    abstract val retryButtonId: Int
    abstract val contentButtonId: Int
    abstract val contentImageId: Int
    abstract val contentTextId: Int

    /**
     * Idempotent: later calls return the cached root. A layoutId of 0 returns null and inflates
     * nothing. Any child id not found in the layout leaves that field null.
     */
    fun inflateRootView(context: Context): View? {
        if (rootView != null) return rootView
        if (layoutId == 0) return null
        rootView = LayoutInflater.from(context).inflate(layoutId, null, false)
        loadingView = rootView?.findViewById(loadingViewId)
        contentView = rootView?.findViewById(contentViewId)
        errorView = rootView?.findViewById(errorViewId)
        messageView = rootView?.findViewById(messageViewId)
        retryButton = rootView?.findViewById(retryButtonId)
        return rootView
    }

    /**
     * A blank text hides the button but still sets the text and listener. Nothing happens before
     * inflation or when contentButtonId is not found.
     */
    fun setContentButton(text: String, listener: View.OnClickListener?) {
        contentView?.findViewById<TextView>(contentButtonId)?.run {
            setVisible(text.isNotBlank())
            setText(text)
            setOnClickListener(listener)
        }
    }

    fun setContentImage(@DrawableRes imageRes: Int) {
        contentView?.findViewById<ImageView>(contentImageId)?.apply {
            setImageResource(imageRes)
        }
    }

    fun setContentText(text: String) {
        contentView?.findViewById<TextView>(contentTextId)?.apply {
            setText(text)
        }
    }
}
