package xyz.norrenix.intbee.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator

/**
 * A [ConvenientBanner] that remembers its items and can show the neighbouring pages beside the
 * current one (margins, page gap, offscreen limit and a page transformer on its pager).
 */
open class CustomBanner<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConvenientBanner<T>(context, attrs) {

    /** The items shown, as last passed to [setPages]. */
    var data: List<T> = emptyList()
        private set

    var offscreenPageLimit: Int
        get() = viewPager.offscreenPageLimit
        set(value) {
            viewPager.offscreenPageLimit = value
        }

    override fun setPages(holderCreator: CBViewHolderCreator<*>?, datas: MutableList<T>?): ConvenientBanner<T> {
        data = datas ?: emptyList()
        return super.setPages(holderCreator, datas)
    }

    fun setItems(holderCreator: CBViewHolderCreator<*>, items: List<T>) = setPages(holderCreator, items.toMutableList())

    fun setIndicatorVisible(visible: Boolean) = setPointViewVisible(visible)

    /** The gap between pages, in pixels. */
    fun setPageMargin(margin: Int) {
        viewPager.pageMargin = margin
    }

    /** Insets the pager by this many pixels on both sides; the neighbours show in the insets. */
    fun setHorizontalMargin(margin: Int) {
        clipChildren = false
        (viewPager.layoutParams as ViewGroup.MarginLayoutParams).apply {
            leftMargin = margin
            rightMargin = margin
        }
        viewPager.clipChildren = false
        viewPager.requestLayout()
    }

    /** While on, the pages turn by themselves every [AUTO_PLAY_INTERVAL] ms, as the app's other banners do. */
    fun setAutoPlay(autoPlay: Boolean) {
        if (autoPlay) startTurning(AUTO_PLAY_INTERVAL) else stopTurning()
    }

    fun isAutoPlay(autoPlay: Boolean) = setAutoPlay(autoPlay)

    var currentItem: Int
        get() = viewPager.currentItem
        set(value) {
            viewPager.currentItem = value
        }

    fun setPageTransformer(transformer: ViewPager.PageTransformer) = viewPager.setPageTransformer(false, transformer)

    companion object {
        const val AUTO_PLAY_INTERVAL = 4000L
    }
}
