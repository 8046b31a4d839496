/*
 * Derives a grid column width from the screen width, and a size range from a column width.
 */
package xyz.norrenix.intbee.utils

import android.content.Context

class LayoutUtils {
    companion object {
            /**
             * 根据屏幕宽度、间距(dp)和列数计算每列宽度
              */
            @JvmStatic
            fun getColumnWidth(context: Context, space: Int, column: Int): Int {
                val screenWidth = context.resources.displayMetrics.widthPixels
                // The dp spacing is rounded to pixels and subtracted once: 1080 px at density 3
                // with 16 dp gives 48 px, so 3 columns get (1080-48)/3 = 344.
                return (screenWidth - ((space * context.resources.displayMetrics.density + 0.5f).toInt())
                    .toInt()) / column
            }

            /**
             * 根据列宽计算3:4与4:3比例对应的尺寸范围
             */
            @JvmStatic
            fun getAspectSize(columnWidth: Int): IntRange {
                val width = columnWidth.toFloat()
                // For width 344 this gives 258..458, that is 3/4 and 4/3 of the width, each
                // truncated.
                return IntRange(
                    (width / 4.0f * 3.0f).toInt(),
                    (width / 3.0f * 4.0f).toInt()
                )
            }
    }
}
