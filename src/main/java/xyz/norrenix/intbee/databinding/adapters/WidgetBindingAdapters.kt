/*
 * Binding adapters for the app's custom widgets and two third-party views. Password and
 * verification-code layouts get two-way "input" binding by delegating to EditTextBindingAdapters
 * on their inner EditText, so the equal-text check, cursor placement and single-watcher tracking
 * apply there too. The other adapters forward a color or progress value to one setter on
 * DottedLineView, PercentageProgressBar, ShadowLayout or SuperTextView. The unannotated functions
 * at the end are aliases.
 */
package xyz.norrenix.intbee.databinding.adapters

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.coorchice.library.SuperTextView
import com.lihang.ShadowLayout
import xyz.norrenix.intbee.widget.DottedLineView
import xyz.norrenix.intbee.widget.ItemPwdLayout
import xyz.norrenix.intbee.widget.ItemVerifyCodeLayout
import xyz.norrenix.intbee.widget.PercentageProgressBar

/**
 * 控件Binding
 */
object WidgetBindingAdapters {

    /**
     * Binding chooses an adapter by view type, so this getter and getVerifyCodeInput can share the
     * "input" attribute with the EditText adapter.
     */
    @JvmStatic
    @InverseBindingAdapter(attribute = "input", event = "inputAttrChanged")
    fun getPasswordInput(v: ItemPwdLayout): String {
        return EditTextBindingAdapters.getTextInput(v.passwordView)
    }

    @JvmStatic
    @InverseBindingAdapter(attribute = "input", event = "inputAttrChanged")
    fun getVerifyCodeInput(v: ItemVerifyCodeLayout): String {
        return EditTextBindingAdapters.getTextInput(v.verifyCodeView)
    }

    @JvmStatic
    @BindingAdapter("dottedLineColor")
    fun setDottedLineColor(v: DottedLineView, color: Int) {
        v.setLineColor(color)
    }

    @JvmStatic
    @BindingAdapter("input")
    fun setPasswordInput(v: ItemPwdLayout, input: String?) {
        EditTextBindingAdapters.setTextInput(v.passwordView, input)
    }

    @JvmStatic
    @BindingAdapter("input")
    fun setVerifyCodeInput(v: ItemVerifyCodeLayout, input: String?) {
        EditTextBindingAdapters.setTextInput(v.verifyCodeView, input)
    }

    @JvmStatic
    @BindingAdapter("inputAttrChanged")
    fun setPasswordInputListener(v: ItemPwdLayout, listener: InverseBindingListener?) {
        // The watcher is tracked on the inner EditText under the same tag id, so rebinding this
        // layout replaces its previous watcher.
        EditTextBindingAdapters.setTextInputListener(v.passwordView, listener)
    }

    @JvmStatic
    @BindingAdapter("inputAttrChanged")
    fun setVerifyCodeInputListener(v: ItemVerifyCodeLayout, listener: InverseBindingListener?) {
        EditTextBindingAdapters.setTextInputListener(v.verifyCodeView, listener)
    }

    @JvmStatic
    @BindingAdapter("progress", "animator", requireAll = true)
    fun setProgressWithAnimator(v: PercentageProgressBar, progress: Int, animator: Boolean = true) {
        v.setProgressAnimated(progress, animator)
    }

    @JvmStatic
    @BindingAdapter("hlLayoutBackground")
    fun setHlLayoutBackground(v: ShadowLayout, color: Int) {
        v.setLayoutBackground(color)
    }

    @JvmStatic
    @BindingAdapter("hlShadowColor")
    fun setHlShadowColor(v: ShadowLayout, color: Int) {
        v.setShadowColor(color)
    }

    @JvmStatic
    @BindingAdapter("stvDrawableColor")
    fun setStvDrawableColor(v: SuperTextView, color: Int) {
        v.setDrawableTint(color)
    }

    @JvmStatic
    @BindingAdapter("stvSolidColorInt")
    fun setStvSolidColor(v: SuperTextView, color: Int) {
        v.setSolid(color)
    }

    @JvmStatic
    @BindingAdapter("stvStrokeColorInt")
    fun setStvStrokeColor(v: SuperTextView, color: Int) {
        v.setStrokeColor(color)
    }

    @JvmStatic
    fun setLineColor(v: DottedLineView, color: Int) = setDottedLineColor(v, color)

    @JvmStatic
    fun setDrawableTint(v: SuperTextView, color: Int) = setStvDrawableColor(v, color)

    @JvmStatic
    fun setSolidColor(v: SuperTextView, color: Int) = setStvSolidColor(v, color)

    @JvmStatic
    fun setStrokeColor(v: SuperTextView, color: Int) = setStvStrokeColor(v, color)

    @JvmStatic
    fun setTvStrokeColor(v: SuperTextView, color: Int) = setStvStrokeColor(v, color)
}
