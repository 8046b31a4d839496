/*
 * Page transformer that piles ViewPager pages into a stack. Every page is scaled down so that num
 * pages stepped by offset still fit. The current page and pages to its left sit at one shared
 * spot, and each later page shows offset further right and down. The scale is computed from the
 * first page measured and is then reused for all pages.
 */
package xyz.norrenix.intbee.widget

import android.view.View
import androidx.viewpager.widget.ViewPager

class StackTransformer(val offset: Float, val num: Int) :
    ViewPager.PageTransformer {
    /**
     * For example, offset 20 with num 3 gives totalOffset 40 and centerShift 20.
     */
    var totalOffset = offset * (num - 1)
    var centerShift = totalOffset / 2f
    var scaleX = 0f
    var scaleY = 0f
    override fun transformPage(page: View, position: Float) {
        val pageWidth = page.width
        // Computed once, since the scale stays non-zero afterward; a page 400 wide then gets
        // scaleX (400 - 40) / 400 = 0.9.
        if (scaleX == 0f || scaleY == 0f) {
            val pageHeight = page.height
            scaleX = (pageWidth - totalOffset) / pageWidth.toFloat()
            scaleY = (pageHeight - totalOffset) / pageHeight.toFloat()
        }
        page.scaleX = scaleX
        page.scaleY = scaleY
        if (position <= 0f) {
            page.translationX = -centerShift
            page.translationY = -centerShift
        } else {
            // -position * pageWidth cancels the pager's normal sideways placement, so a page at
            // position 1 ends up just offset to the right of the current one.
            page.translationX = -centerShift - position * pageWidth + position * offset
            page.translationY = -centerShift + position * offset
        }
    }
}
