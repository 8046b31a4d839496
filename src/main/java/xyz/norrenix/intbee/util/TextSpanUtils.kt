/*
 * Fills %s placeholders in a template with keywords and gives each keyword its own span:
 * underline, color, size, click or any CharacterStyle. It also masks card numbers, secrets and
 * ranges, extracts URLs and parses HTML. Every keyword helper goes through applySpans, which finds
 * the placeholders in the raw template and shifts each by the lengths of earlier arguments. It
 * then formats the template and sets the spans on the result. bindToTextView shows a Spannable and
 * strips its spans when the view detaches, and the TextSpanUtils object forwards to these
 * extensions for static callers.
 */
package xyz.norrenix.intbee.util

import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import xyz.norrenix.intbee.widget.IconSpan
import java.util.regex.Pattern

private const val PLACEHOLDER = "%s"
/**
 * This is the length of "%s": each filled placeholder moves later text by the argument length
 * minus 2.
 */
private const val DEFAULT_MARGIN = 2
/**
 * Matches http or https, a host of word characters, dots, hyphens or percent escapes, then a run
 * that stops at whitespace, the ideographic full stop or the listed CJK and fullwidth ranges.
 */
const val URL_PATTERN = "https?://(?:[-\\w.]|(?:%[\\da-fA-F]{2}))+[^\\u4e00-\\u9fa5\\uff00-\\uffff\\u3002\\s]+"

// 在字符串最前加icon
fun String.prependIcon(icon: Drawable, width: Int = 0): SpannableString {
    // The first of the two spaces is covered by the icon span at [0, 1), and the second stays as a
    // gap before the text.
    return SpannableString("  $this").apply {
        if (width > 0) {
            // A positive width gives a width-by-width square; zero or less uses the drawable's
            // intrinsic size.
            icon.setBounds(0, 0, width, width)
        } else {
            icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
        }
        this.setSpan(IconSpan(icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun Spannable.bindToTextView(textView: TextView) {
    textView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewDetachedFromWindow(v: View?) {
            // This reads whatever text the view holds at detach, which need not be this Spannable
            // if the text was replaced later.
            val text = textView.text
            if (text is Spannable) {
                // detach时释放点击span并移除全部span
                text.getSpans(0, text.length, Any::class.java).forEach {
                    if (it is ColoredClickableSpan) {
                        it.clearListener()
                    }
                    text.removeSpan(it)
                }
            }
            // After detach the view is left empty; reattaching does not restore the text.
            textView.text = null
        }

        override fun onViewAttachedToWindow(v: View?) {}
    })
    textView.text = this
}

fun String.maskBankCard(): String {
    if (isEmpty()) return this
    // Inputs shorter than 4 come back unchanged. Otherwise only the last four survive:
    // "6222021234567890" gives "**** **** **** 7890".
    if (length < 4) return this
    return "**** **** **** ${substring(length - 4)}"
}

/**
 * Always writes exactly two stars, so the output hides how many characters were masked.
 */
fun String.maskMiddle(): String {
    return when {
        isBlank() -> ""
        // "A" becomes "A**", and "abcd" becomes "a**d".
        length == 1 -> "$this**"
        length <= 4 -> "${first()}**${last()}"
        // "abcde" becomes "ab**de", and "abcdef" becomes "ab**ef".
        length <= 6 -> maskRange(2, length - 4, 2)
        else -> maskRange(4, length - 6, 2)
    }
}

fun String.maskSecret(): String {
    if (isEmpty()) return this
    // Two or more characters always give 16 stars between the first and last, whatever the length:
    // "abc" gives "a****************c".
    if (length < 2) return this
    return "${first()}****************${last()}"
}

/**
 * create spannable string which contains any number of UnderlineSpan
 * @param arg the keywords which will be underlined
 */
fun String.underlineKeywords(vararg arg: String): SpannableString {
    // One new span per keyword, because setting the same span object again on a Spannable moves it
    // instead of adding a second one.
    return applySpans(MutableList(arg.size) {
        UnderlineSpan()
    }, *arg)
}

/**
 * create spannable string which contains any number of ColoredClickableSpan
 * @param arg the keywords which will be linked
 * @param color the link color
 * @param underline hasUnderlineEffect
 */
fun String.linkKeywords(listener: StringClickListener, @ColorInt color: Int, underline: Boolean, vararg arg: String): SpannableString {
    // Each span receives its own keyword, paired with the argument at the same position.
    return applySpans(MutableList(arg.size) { idx ->
        ColoredClickableSpan(listener, arg[idx], color, underline)
    }, *arg)
}

fun String.linkKeywords(listener: StringClickListener, vararg arg: String): SpannableString {
    // Passes color 0 and no underline to every span.
    return linkKeywords(listener, 0, false, *arg)
}

fun String.colorKeywords(@ColorInt color: Int, vararg arg: String): SpannableString {
    return applySpans(MutableList(arg.size) {
        ForegroundColorSpan(color)
    }, *arg)
}

fun String.styleKeyword(span: CharacterStyle, arg: String): SpannableString {
    return applySpans(listOf(span), arg)
}

fun String.applySpans(spans: List<CharacterStyle>, vararg arg: String): SpannableString {
    // This count check is outside the try, so a mismatch throws to the caller instead of falling
    // back.
    if (spans.size != arg.size) throw IllegalArgumentException("spans size not equal arg size!")

    try {
        // Throws if the template's %s count differs from the argument count; the catch below turns
        // that into the plain template.
        val placeholderIndices = placeholderIndices(this, *arg)
        // Only %s is counted for offsets. Any other specifier, or a %% escape, either throws into
        // the fallback or makes the spans land at wrong positions.
        val resultString = String.format(this, *arg)
        val result = SpannableString(resultString)
        spans.forEachIndexed { index, span ->
            result.setSpan(span, placeholderIndices[index],
                    placeholderIndices[index] + arg[index].length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return result
    } catch (e: Exception) {
        // Any failure returns the unformatted template with its raw %s markers and no spans.
        return SpannableString(this)
    }
}

fun String.sizeKeywords(size: Int, vararg arg: String): SpannableString {
    return applySpans(MutableList(arg.size) {
        // The true flag makes size a dip value, not pixels.
        AbsoluteSizeSpan(size, true)
    }, *arg)
}

private fun placeholderIndices(text: String, vararg arg: String): List<Int> {
    val indices = findPlaceholders(text)
    if (indices.size != arg.size) throw IllegalArgumentException("placeholder size not equal arg size!")
    val placeholderIndices = mutableListOf<Int>()
    for (i in indices.indices) {
        // For "Pay %s to %s" with "100" and "Bob", the placeholders sit at 4 and 10. The second
        // becomes 10 + 3 - 2 = 11, which is where "Bob" starts in "Pay 100 to Bob".
        placeholderIndices.add(indices[i] + (0 until i).sumBy { arg[it].length } - i * DEFAULT_MARGIN)
    }
    return placeholderIndices
}

private fun findPlaceholders(text: String): List<Int> {
    val placeholderList = mutableListOf<Int>()
    var index = -1
    do {
        // Searching from the previous index plus one finds adjacent markers: "%s%s" yields 0 and
        // 2. The result is in ascending order, and empty when none are found.
        index = text.indexOf(PLACEHOLDER, index + 1)
        if (index != -1) placeholderList.add(index)
    } while (index >= 0)
    return placeholderList
}

/**
 * Returns only the first match, or null. The pattern is compiled again on every call.
 */
fun String.findUrl(): String? {
    val pattern = Pattern.compile(URL_PATTERN)
    val matcher = pattern.matcher(this)
    return if (matcher.find()) {
        matcher.group()
    } else {
        null
    }
}

fun String.maskRange(start: Int, span: Int = 0, maskCount: Int = 0): String {
    return try {
        var result = this
        if (result.isEmpty()) return result
        // Text shorter than start plus span, or than start + 1 when span is 0, comes back
        // unchanged.
        if (result.length < start + if (span != 0) span else 1) {
            return result
        }
        // A span of 0 masks from start to the end: "13812345678".maskRange(3) gives "138********".
        val src = if (span != 0) {
            result.substring(start, start + span)
        } else {
            result.substring(start)
        }
        val sb = StringBuilder()
        // A positive maskCount fixes the number of stars; otherwise one star replaces each masked
        // character.
        for (i in 0 until if (maskCount > 0) maskCount else src.length) {
            sb.append("*")
        }
        // Only the characters from start to start + src.length are swapped.
        result = result.replaceRange(start, start + src.length, sb.toString())
        result
    } catch (e: Exception) {
        // Failures such as a negative start return the original string.
        this
    }
}

@Suppress("DEPRECATION")
fun String.fromHtmlCompat(): CharSequence {
    // API 24 and later parse in compact mode; older releases use the single-argument form.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
    } else {
        Html.fromHtml(this)
    }
}

/** The helpers above in the static form callers write, e.g. TextSpanUtils.colorKeywords(text, color, key). */
object TextSpanUtils {
    @JvmStatic
    fun colorKeywords(text: String, @ColorInt color: Int, vararg arg: String) = text.colorKeywords(color, *arg)

    @JvmStatic
    fun sizeKeywords(text: String, size: Int, vararg arg: String) = text.sizeKeywords(size, *arg)

    /**
     * Uses the default link color 0 without underline.
     */
    @JvmStatic
    fun linkKeywords(text: String, listener: StringClickListener, vararg arg: String) = text.linkKeywords(listener, *arg)

    @JvmStatic
    fun styleKeyword(text: String, span: CharacterStyle, arg: String) = text.styleKeyword(span, arg)

    @JvmStatic
    fun underlineKeywords(text: String, vararg arg: String) = text.underlineKeywords(*arg)

    @JvmStatic
    fun prependIcon(text: String, icon: Drawable, width: Int) = text.prependIcon(icon, width)

    /**
     * span 0 masks to the end, and maskCount 0 gives one star per masked character.
     */
    @JvmStatic
    fun maskRange(text: String, start: Int, span: Int, maskCount: Int) = text.maskRange(start, span, maskCount)

    /** Masks the characters from start to end, both included: ("13812345678", 3, 6) gives "138****5678". */
    @JvmStatic
    fun maskPhone(text: String, start: Int, end: Int) = text.maskRange(start, end - start + 1)

    @JvmStatic
    fun maskSecret(text: String) = text.maskSecret()

    @JvmStatic
    fun maskBankCard(text: String) = text.maskBankCard()

    @JvmStatic
    fun findUrl(text: String) = text.findUrl()

    @JvmStatic
    fun fromHtmlCompat(text: String) = text.fromHtmlCompat()

    /**
     * Same as applySpannable: both show the text and strip its spans on detach.
     */
    @JvmStatic
    fun clearSpansOnDetach(text: Spannable, textView: TextView) = text.bindToTextView(textView)

    @JvmStatic
    fun applySpannable(text: Spannable, textView: TextView) = text.bindToTextView(textView)
}
