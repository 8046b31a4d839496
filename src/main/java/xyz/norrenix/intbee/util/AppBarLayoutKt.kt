/*
 * Turns AppBarLayout offsets into IndexListener calls: full collapse gives
 * onIndexSelected(totalScrollRange), offset 0 gives onReset, and partial collapse gives
 * onIndexRemoved with the positive distance.
 */
package xyz.norrenix.intbee.util

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

fun AppBarLayout.addOffsetListener(listener: IndexListener) {
    addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(appbar: AppBarLayout, offset: Int) {
            // This test runs first, so a bar with zero scroll range reports onIndexSelected(0)
            // even at offset 0.
            if (abs(offset) >= totalScrollRange) {
                listener.onIndexSelected(totalScrollRange)
            } else if (offset >= 0) {
                listener.onReset()
            } else {
                listener.onIndexRemoved(abs(offset))
            }
        }

    })
}
