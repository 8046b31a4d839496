/*
 * Stacks ViewPager pages as cards: the current and earlier pages keep their normal size and place,
 * and pages two or more positions ahead are hidden.
 */
package xyz.norrenix.intbee.ui.main.task.component

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * 任务卡片的切换效果
 */
internal class CardPageTransformer(val offset: Int, val scaleOffset: Int) : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        if (position <= 0) {
            page.scaleX = 1f
            page.scaleY = 1f
            page.translationX = 0f
            page.translationY = 0f
        } else {
            // Width 300, scaleOffset 15 and position 1 give scale 0.9. A translationX of
            // -width·position moves the page back over the current one.
            val scale = ((page.width - 2 * scaleOffset * position) / page.width)
            page.scaleX = scale
            page.scaleY = scale
            val transYOffset = page.height * (1 - scale)
            val transXOffset = page.width * position
            page.translationX = -transXOffset
            page.translationY = transYOffset / 2 + offset * position
        }
        if (position >= 2) {
            page.alpha = 0f
        } else {
            page.alpha = 1f
        }
    }
}
