/*
 * Scales and dims ViewPager pages by how far they are from the centre. A page at position 0 is
 * full size with a clear mask. At ±1 or beyond it is scaled to 0.9 with mask alpha 0.4. Between
 * those points, both values change linearly with the distance.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2.share

import android.view.View
import androidx.viewpager.widget.ViewPager
import xyz.norrenix.intbee.R
import kotlin.math.abs

internal class MaskPageTransformer : ViewPager.PageTransformer {
    private fun setPageScale(view: View, scale: Float) {
        view.scaleX = scale
        view.scaleY = scale
    }

    override fun transformPage(page: View, position: Float) {
        val pageWidth = 1.0f
        val maxAlpha = 0.4f
        // The mask view is looked up once and cached in the page's tag
        val maskView = if (page.tag == null) {
            page.findViewById<View>(R.id.maskV)?.also { v->
                page.tag = v
            }
        } else {
            page.tag as View
        }


        when {
            position <= -pageWidth || position >= pageWidth -> {
                setPageScale(page, 0.9f)
                maskView!!.alpha = maxAlpha
            }

            position == 0f -> {
                setPageScale(page, 1f)
                maskView!!.alpha = 0f
            }

            // For example, position -0.5 gives s = 0.5, which sets scale 0.95 and mask alpha 0.2.
            position > 0 && position < pageWidth || position < 0 && position > -pageWidth -> {
                val absPosition = abs(position)
                val s = absPosition / pageWidth
                setPageScale(page, 1f - 0.1f * s)
                maskView!!.alpha = s * maxAlpha
            }
        }
    }
}
