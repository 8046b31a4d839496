/*
 * Builds a GradientDrawable from fill, gradient, stroke and corner settings and sets it as a
 * view's background. setShape is the binding entry point. It converts stroke width and corner
 * radius from dp to whole pixels using the display density, then hands everything to applyShape,
 * which works only in pixels. Each call replaces the background with a new drawable.
 */
package xyz.norrenix.intbee.databinding.adapters

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter

/**
 * 形状的装饰
 */
object ShapeBindingAdapters {

    @JvmStatic
    fun View.applyShape(
        @ColorInt solidColor: Int = 0x00000000,//背景（填充）色
        @ColorInt startColor: Int = 0x00000000,//渐变开始颜色
        @ColorInt endColor: Int = 0x00000000,//渐变结束颜色
        isLeftToRight: Boolean = false,//渐变是否从左到右
        shaderEnable: Boolean = false,//是否启动渐变色
        @ColorInt strokeColor: Int = 0x00000000,//线条的颜色
        strokeWidth: Float = 0.0f,//线条的宽度
        cornerRadius: Float = 0.0f,//圆角切割
        topLeftCornerEnable: Boolean = false,
        bottomLeftCornerEnable: Boolean = false,
        topRightCornerEnable: Boolean = false,
        bottomRightCornerEnable: Boolean = false
    ) {
        val drawable = GradientDrawable()
        // With shaderEnable a two-color linear gradient is used and solidColor is ignored;
        // otherwise only the solid fill applies.
        if (shaderEnable) {
            drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
            val colors = IntArray(2)
            colors[0] = startColor
            colors[1] = endColor
            drawable.colors = colors
            if (isLeftToRight) {
                drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            } else {
                drawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
            }
        } else {
            drawable.setColor(solidColor)
        }
        // A stroke is drawn only for a non-zero color, so fully transparent 0 means no border even
        // when a width is given; the width rounds to the nearest pixel, e.g. 2.6 + 0.5 = 3.1,
        // giving 3.
        if (strokeColor != 0x00000000) {
            val strokeWidthPx: Int = (strokeWidth + 0.5).toInt()
            drawable.setStroke(strokeWidthPx, strokeColor)
        }
        //设置圆角
        if (topLeftCornerEnable || bottomLeftCornerEnable || topRightCornerEnable || bottomRightCornerEnable) {
            val corner = FloatArray(8)
            for (i in 0 until 8) {
                corner[i] =
                    if ((i == 0 || i == 1) && topLeftCornerEnable
                        || (i == 2 || i == 3) && topRightCornerEnable
                        || (i == 4 || i == 5) && bottomRightCornerEnable
                        || (i == 6 || i == 7) && bottomLeftCornerEnable
                    ) cornerRadius else 0.0f
            }
            drawable.cornerRadii = corner
        } else {
            drawable.cornerRadius = cornerRadius
        }
        background = drawable
    }

    @JvmStatic
    @BindingAdapter(
        "shape_solid",
        "shape_shaderStartColor",
        "shape_shaderEndColor",
        "shape_isLeftToRight",
        "shape_shaderEnable",
        "shape_strokeColor",
        "shape_strokeWidthDp",
        "shape_cornerDp",
        "shape_topLeftCornerEnable",
        "shape_bottomLeftCornerEnable",
        "shape_topRightCornerEnable",
        "shape_bottomRightCornerEnable",
        requireAll = false
    )
    fun setShape(
        v: View,
        @ColorInt solidColor: Int = 0x00000000,//背景（填充）色
        @ColorInt startColor: Int = 0x00000000,//渐变开始颜色
        @ColorInt endColor: Int = 0x00000000,//渐变结束颜色
        isLeftToRight: Boolean = false,//渐变是否从左到右
        shaderEnable: Boolean = false,//是否启动渐变色
        @ColorInt strokeColor: Int = 0x00000000,//线条的颜色
        strokeWidthDp: Float = 0.0f,//线条的宽度
        cornerDp: Float = 0.0f,//圆角切割
        topLeftCornerEnable: Boolean = false,
        bottomLeftCornerEnable: Boolean = false,
        topRightCornerEnable: Boolean = false,
        bottomRightCornerEnable: Boolean = false
    ) {
        // Rounds dp to the nearest pixel: at density 2.75, cornerDp 4 gives 11.0 + 0.5 = 11.5,
        // truncated to 11. Values are already whole, so applyShape's own rounding of the stroke
        // leaves them unchanged.
        val cornerPx: Int = (v.context.resources.displayMetrics.density * cornerDp + 0.5f).toInt()
        val strokeWidthPx: Int =
            (v.context.resources.displayMetrics.density * strokeWidthDp + 0.5f).toInt()
        v.applyShape(
            solidColor, startColor, endColor, isLeftToRight, shaderEnable,
            strokeColor, strokeWidthPx.toFloat(),
            cornerPx.toFloat(), topLeftCornerEnable, bottomLeftCornerEnable, topRightCornerEnable, bottomRightCornerEnable
        )
    }
}
