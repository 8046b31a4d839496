/*
 * A generic banner whose pages are built by PosterViewPagerAdapter, so each item is drawn by a
 * PosterHolder from the banner's holder creator. It also keeps a map from view ids to views found
 * under the banner. findCachedView fills this map lazily, and its entries stay until
 * clearViewCache empties it.
 */
package xyz.norrenix.intbee.ui.inviteregister.viewpage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.IdRes
import com.bigkoo.convenientbanner.adapter.CBPageAdapter
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import xyz.norrenix.intbee.widget.CustomBanner

class PosterViewPager<T> : CustomBanner<T> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    @JvmField
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Replaces the base adapter so pages are created and rebound through PosterHolder.
     */
    override fun createPageAdapter(holderCreator: CBViewHolderCreator<*>, list: MutableList<T>?): CBPageAdapter<T> {
        return PosterViewPagerAdapter(holderCreator, list)
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Searches the banner's own view tree once for each id. A miss returns null and is searched
     * again on the next call.
     */
    fun findCachedView(@IdRes id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            // Only found views are cached
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
