/*
 * Binding adapters for general view and TextView attributes: background color or resource,
 * compound drawables, image resource, bold type, height, visibility, a larger click area and
 * spanned text built by TextSpanUtils. The color, background and image adapters treat resource id
 * 0 as unset and leave the view as it is. The drawable adapters instead treat 0 as a request to
 * remove the drawable. The unannotated functions at the end forward to annotated ones under other
 * names.
 */
package xyz.norrenix.intbee.databinding.adapters

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import xyz.norrenix.intbee.util.TextSpanUtils
import xyz.norrenix.intbee.util.getColor3
import xyz.norrenix.intbee.util.increaseClickArea
import xyz.norrenix.intbee.util.setHeight
import xyz.norrenix.intbee.util.setVisible as setViewVisible

/**
 * 视图Binding
 */
object ViewBindingAdapters {

    @JvmStatic
    @BindingAdapter("increaseClickArea")
    fun setIncreaseClickArea(v: View, clickArea: Int) {
        v.increaseClickArea(clickArea)
    }

    @JvmStatic
    @BindingAdapter("bgColorRes")
    fun setBgColorRes(v: View, colorRes: Int) {
        // An Int attribute left unset binds as 0, so returning early keeps the current background
        // instead of looking up id 0.
        if (colorRes == 0) return
        v.setBackgroundColor(getColor3(v, colorRes))
    }

    @JvmStatic
    @BindingAdapter("bgResourceRes")
    fun setBgResourceRes(v: View, resourceRes: Int) {
        if (resourceRes == 0) return
        v.setBackgroundResource(resourceRes)
    }

    @JvmStatic
    @BindingAdapter("drawableEndRes")
    fun setDrawableEndRes(v: TextView, resourceRes: Int) {
        val drawable = if (resourceRes != 0) v.context.resources.getDrawable(
            resourceRes
        ) else null
        // compoundDrawables is indexed left, top, right, bottom. The new end drawable takes index
        // 2's place, and the other three are passed back through the relative setter, each at its
        // intrinsic size.
        val drawables = v.compoundDrawables
        v.setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawables[0],
            drawables[1],
            drawable,
            drawables[3]
        )
    }

    @JvmStatic
    @BindingAdapter("drawableStart")
    fun setDrawableStart(v: TextView, drawable: Drawable?) {
        val drawables = v.compoundDrawables
        v.setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawable,
            drawables[1],
            drawables[2],
            drawables[3]
        )
    }

    @JvmStatic
    @BindingAdapter("strWithStartDrawable", "strStartDrawableRes", "drawableSize", requireAll = false)
    fun setStrWithStartDrawable(v: TextView, text: String?, iconRes: Int, drawableSize: Int) {
        val targetText = text ?: ""
        // Without an icon the plain text is set. With one, the drawable goes to
        // TextSpanUtils.prependIcon along with drawableSize, which arrives as 0 when the layout
        // omits it.
        if (iconRes == 0) {
            v.text = targetText
            return
        }
        val drawable = v.context.resources.getDrawable(iconRes)
        v.text = TextSpanUtils.prependIcon(targetText, drawable, drawableSize)
    }

    @JvmStatic
    @BindingAdapter("drawableStartRes")
    fun setDrawableStartRes(v: TextView, resourceRes: Int) {
        val drawable = if (resourceRes != 0) v.context.resources.getDrawable(resourceRes) else null
        val drawables = v.compoundDrawables
        v.setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawable,
            drawables[1],
            drawables[2],
            drawables[3]
        )
    }

    @JvmStatic
    @BindingAdapter("imageRes")
    fun setImageRes(v: ImageView, resourceRes: Int) {
        if (resourceRes == 0) return
        v.setImageResource(resourceRes)
    }

    @JvmStatic
    @BindingAdapter("textBold")
    fun setTextBold(v: TextView, bold: Boolean) {
        val tf = if (bold) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(
            Typeface.NORMAL
        )
        v.typeface = tf
    }

    @JvmStatic
    @BindingAdapter("changeText", "formatStr", "colorInt", requireAll = true)
    fun setFormattedTextColor(v: TextView, changeText: String?, formatStr: String?, colorInt: Int) {
        // A null format falls back to " %s" and null text to empty. This adapter and
        // setFormattedTextSize both bind changeText and formatStr and differ only in colorInt
        // versus sizeSp. Because requireAll is true, each runs only when all three of its
        // attributes are present.
        v.text = TextSpanUtils.colorKeywords(formatStr ?: " %s", colorInt, changeText ?: "")
    }

    @JvmStatic
    @BindingAdapter("textColorRes")
    fun setTextColorRes(v: TextView, colorRes: Int) {
        if (colorRes == 0) return
        v.setTextColor(getColor3(v, colorRes))
    }

    @JvmStatic
    @BindingAdapter("changeText", "formatStr", "sizeSp", requireAll = true)
    fun setFormattedTextSize(v: TextView, changeText: String?, formatStr: String?, sizeSp: Int) {
        v.text = TextSpanUtils.sizeKeywords(formatStr ?: " %s", sizeSp, changeText ?: "")
    }

    @JvmStatic
    @BindingAdapter("viewHeight")
    fun setViewHeight(v: View, height: Int) {
        v.setHeight(height)
    }

    @JvmStatic
    @BindingAdapter("visible")
    fun setVisible(v: View, visible: Boolean) {
        v.setViewVisible(visible)
    }

    @JvmStatic
    fun setDrawable(v: TextView, drawable: Drawable?) = setDrawableStart(v, drawable)

    @JvmStatic
    fun setHeight(v: View, height: Int) = setViewHeight(v, height)

    @JvmStatic
    fun setVisibility(v: View, visible: Boolean) = setVisible(v, visible)

    @JvmStatic
    fun visibleOrGone(v: View, visible: Boolean) = setVisible(v, visible)
}
