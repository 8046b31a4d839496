/*
 * Builds one styled text. Each setter adds a span to the same SpannableString and returns the
 * helper, so calls chain and end with getSpannableString.
 */
package xyz.norrenix.intbee.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Styles ranges [start, end) of one text: a size in dp or a colour resource per range.
 */
public class SpannableStringHelper {

    private final SpannableString spannableString;

    public SpannableStringHelper(CharSequence text) {
        spannableString = new SpannableString(text);
    }

    public SpannableStringHelper setTextSize(int sizeDp, int start, int end) {
        // Passing true makes the size density-independent pixels rather than raw pixels.
        spannableString.setSpan(new AbsoluteSizeSpan(sizeDp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringHelper setColor(Context context, @ColorRes int color, int start, int end) {
        // The colour resource is turned into a colour value now, through this context.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, color)), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Returns the same object that the setters keep styling.
     */
    public SpannableString getSpannableString() {
        return spannableString;
    }
}
