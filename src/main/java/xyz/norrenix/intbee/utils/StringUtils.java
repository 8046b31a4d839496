/*
 * String helpers for display: coloring substrings with spans, number formatting, InputFilters that
 * cap what a text field accepts, and width-based truncation. Width counts each char that isCjkChar
 * accepts as 2 and any other char as 1. charWidth and truncate apply that rule directly, and
 * lengthLimitFilter applies it through them. The two static formatters at the top back
 * formatMoney.
 */
package xyz.norrenix.intbee.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorRes;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * Comma-grouped patterns: moneyFormat renders 1234.5 as "1,234.50", and integerFormat renders
     * 1234.0 as "1,234".
     */
    private static DecimalFormat moneyFormat = new DecimalFormat("###,##0.00");
    private static DecimalFormat integerFormat = new DecimalFormat("###,##0");

    /**
     * Colors only the first occurrence of each non-empty piece; pieces not found in origin are
     * skipped. Each piece gets its own span, so overlapping pieces are both colored.
     */
    public static SpannableString colorizeFirst(Context context, @ColorRes int color,
                                                String origin, String... pieces) {
        SpannableString spannable = new SpannableString(origin);
        for (String item : pieces) {
            if (TextUtils.isEmpty(item)) {
                continue;
            }
            int from = origin.indexOf(item);
            if (from >= 0) {
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                        context.getResources().getColor(color));
                spannable.setSpan(foregroundColorSpan, from, from + item.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /**
     * Colors every non-overlapping occurrence of each piece: the search resumes just past each
     * match and stops when no later match exists or the end is reached. For origin "abab" and
     * piece "ab", spans cover 0-2 and 2-4. For "aaa" and "aa", only 0-2 is colored.
     */
    public static SpannableString colorizeAll(
            Context context, @ColorRes int color, String origin, String... pieces) {
        SpannableString spannable = new SpannableString(origin);
        for (String item : pieces) {
            if (TextUtils.isEmpty(item)) {
                continue;
            }
            int from = origin.indexOf(item);
            if (from >= 0) {
                do {
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                            context.getResources().getColor(color));
                    spannable.setSpan(foregroundColorSpan, from, from + item.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    from += item.length();
                    if (from >= origin.length()) {
                        break;
                    }
                    from = origin.indexOf(item, from);
                } while (from > 0);
            }
        }
        return spannable;
    }

    /**
     * Builds a DecimalFormat from the given pattern on each call, so an invalid pattern throws
     * IllegalArgumentException here.
     */
    public static String formatDouble(String temple, double value) {
        DecimalFormat formatter = new DecimalFormat(temple);
        return formatter.format(value);
    }

    public static String formatLong(String temple, long value) {
        DecimalFormat formatter = new DecimalFormat(temple);
        return formatter.format(value);
    }

    /**
     * Values with a fractional part get two decimals and whole values get none: 12.5 gives "12.50"
     * and 12.0 gives "12".
     */
    public static String formatMoney(double value) {
        if (value > (int) value) {
            return moneyFormat.format(value);
        } else {
            return integerFormat.format(value);
        }
    }

    /**
     * maxLength is a width in charWidth units, and 0 or less disables the limit. The width of the
     * replaced range dstart to dend is subtracted from dest before source is added. Example with
     * maxLength 10 and dest "abcdef": inserting "中文" (width 4) totals 10 and passes. Inserting
     * "中文字" (width 6) totals 12, so truncate cuts it to width 4, giving "中文".
     */
    public static InputFilter lengthLimitFilter(final int maxLength) {
        return new InputFilter() {
            @Override
            public CharSequence filter(
                    CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // An empty source is a deletion; it is returned unchanged, so this filter does not
                // block removing text.
                if (TextUtils.isEmpty(source.toString())) {
                    return source;
                }
                if (maxLength > 0) {
                    int lengthSource = charWidth(source.toString());
                    int lengthDest = charWidth(dest.toString()) - charWidth(dest.subSequence(dstart, dend).toString());
                    if (lengthSource + lengthDest > maxLength) {
                        source = truncate(source.toString(), maxLength - lengthDest, false);
                    }
                }
                return source;
            }
        };
    }

    /**
     * Rejects the whole insertion if it holds anything other than ASCII letters and digits. keep
     * is how many chars still fit once the replaced range is removed. With maxLength 8, dest
     * "abcde" and typed "xyz12", keep is 3 and "xyz" is accepted. This counts chars, not widths,
     * and maxLength 0 or less means no cap.
     */
    public static InputFilter alphanumericFilter(final int maxLength) {
        return (source, start, end, dest, dstart, dend) -> {
            if (!isAlphanumeric(source.toString())) {
                return "";
            }

            int keep = maxLength - (dest.length() - (dend - dstart));
            if (maxLength > 0 && end - start > keep) {
                return keep <= 0 ? "" : source.subSequence(start, start + keep);
            }
            return source;
        };
    }

    /**
     * Same length cap as alphanumericFilter, but an insertion is rejected when it contains any
     * non-ASCII char.
     */
    public static InputFilter nonAsciiFilter(final int maxLength) {
        return (source, start, end, dest, dstart, dend) -> {
            if (hasNonAscii(source.toString())) {
                return "";
            }

            int keep = maxLength - (dest.length() - (dend - dstart));
            if (maxLength > 0 && end - start > keep) {
                return keep <= 0 ? "" : source.subSequence(start, start + keep);
            }

            return source;
        };
    }

    /**
     * Every char above U+007F takes two or more bytes in UTF-8, so a byte count that differs from
     * the char count means at least one non-ASCII char.
     */
    private static boolean hasNonAscii(String source) {
        try {
            int length = source.getBytes("UTF-8").length;
            return length != source.length();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Null or empty gives 0. Example: "ab中" is 1 + 1 + 2 = 4.
     */
    public static int charWidth(String word) {
        if (TextUtils.isEmpty(word)) {
            return 0;
        }

        int length = 0;

        for (int i = 0; i < word.length(); ++i) {
            if (isCjkChar(word.charAt(i))) {
                length += 2;
            } else {
                length++;
            }
        }

        return length;
    }

    /**
     * Besides the ideograph blocks, this also counts general punctuation such as "…" and the whole
     * half-width and full-width forms block as wide.
     */
    public static boolean isCjkChar(char codePoint) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(codePoint);
        if (block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
                block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS ||
                block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A ||
                block == Character.UnicodeBlock.GENERAL_PUNCTUATION ||
                block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION ||
                block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Removes every char outside a-z, A-Z and 0-9; the input counts as alphanumeric only if
     * nothing was removed, so an empty string passes.
     */
    private static boolean isAlphanumeric(String source) {
        Pattern r = Pattern.compile("[^a-zA-Z0-9]");
        Matcher m = r.matcher(source);
        String string = m.replaceAll("").trim();
        return source.equals(string);
    }

    public static boolean isUrl(String url) {
        String urlPattern = "[a-zA-z]+://[^\\s]*";
        return matchesRegex(urlPattern, url);
    }

    private static boolean matchesRegex(String pattern, String url) {
        return Pattern.compile(pattern).matcher(url).matches();
    }

    /**
     * Appends ".." only when the word is cut.
     */
    public static String ellipsize(String word, int maxLength) {
        return truncate(word, maxLength, true);
    }

    /**
     * Walks the chars summing widths and stops at the first index where the total reaches
     * maxLength. It then keeps the chars up to and including that index, but only if more chars
     * follow. Example: "abcdef" with maxLength 4 stops at index 3 and returns "abcd", or "abcd.."
     * with addEllipsis. "abcd" fits exactly and comes back unchanged, with no ellipsis. Empty
     * input or maxLength 0 or less returns "".
     */
    public static String truncate(String word, int maxLength, boolean addEllipsis) {
        if (TextUtils.isEmpty(word) || maxLength <= 0) {
            return "";
        }

        int length = 0;
        int i = 0;

        for (i = 0; i < word.length(); i++) {
            if (isCjkChar(word.charAt(i))) {
                length += 2;
            } else {
                length++;
            }

            if (length >= maxLength) {
                break;
            }
        }

        if (length >= maxLength && word.length() > i + 1) {
            word = word.substring(0, i + 1);
            if (addEllipsis)
                word += "..";
        }

        return word;
    }

    /**
     * Keeps only ASCII letters, digits and chars from U+4E00 to U+9FA5; everything else, spaces
     * included, is dropped. So "a-b 中!" becomes "ab中".
     */
    public static String stripSymbols(String word) {
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(word);
        return m.replaceAll("").trim();
    }

    /**
     * Both checks are inclusive comparisons against charWidth, so a width equal to the bound
     * passes either one.
     */
    public static boolean widthAtMost(String word, int width) {
        return charWidth(word) <= width;
    }

    public static boolean widthAtLeast(String word, int width) {
        return charWidth(word) >= width;
    }

}
