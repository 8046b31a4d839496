/*
 * Extends EditText so that a right-hand clear icon appears only while the field is focused and
 * non-empty, and tapping near the right edge empties the text. The setCompoundDrawables override
 * caches the first non-null drawable for each side. That cache lets refreshDrawables and
 * onFocusChanged hide the right icon by passing null and show it again later. A text watcher and
 * focus changes trigger those refreshes. setFilters swaps the last LengthFilter for a
 * WidthLengthFilter that counts CJK and full-width characters as two units, and it reads the
 * original limit through reflection.
 */
package xyz.norrenix.intbee.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.EditText;

import java.lang.reflect.Field;

/**
 * 带清除按钮的输入框
 */
public class SuperEditText extends EditText {
    /**
     * Cached drawables for each side. Each one is set once, by the first non-null value passed to
     * setCompoundDrawables, and is not replaced afterwards.
     */
    private Drawable leftDrawable, topDrawable, rightDrawable, bottomDrawable;
    /**
     * Bounds of the cached right drawable, read again on each touch-up that can clear.
     */
    private Rect drawableBounds;

    public SuperEditText(Context context) {
        super(context);
        init();
    }

    public SuperEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 获取最大字符长度
     */
    private int getMaxLength(InputFilter.LengthFilter lengthFilter) {
        // Reads the private mMax limit of the platform LengthFilter by reflection. If the field is
        // missing or cannot be accessed, the exception is printed and 0 is returned. A
        // WidthLengthFilter built from 0 rejects every insertion.
        int result = 0;
        Class<? extends InputFilter.LengthFilter> clazz = InputFilter.LengthFilter.class;
        try {
            Field filed = clazz.getDeclaredField("mMax");
            filed.setAccessible(true);
            result = filed.getInt(lengthFilter);
            Log.d("getMaxLength", "max=" + result);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return result;
    }


    private void init() {
        // Applies the clear-icon rule to the initial text before any edit happens.
        refreshDrawables();

        this.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence str, int start, int lengthBefore, int lengthAfter) {

            }

            @Override
            public void beforeTextChanged(CharSequence str, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Unfocused fields skip the refresh, because onFocusChanged already hid the icon
                // when focus left.
                if (isFocused()) {
                    refreshDrawables();
                }
            }
        });
    }

    private void refreshDrawables() {
        // There are three cases: empty text hides the icon, non-empty and focused shows the cached
        // one, and non-empty and unfocused hides it. Passing null for the right side does not
        // clear the cache, so the icon can come back.
        if (this.getText().toString().length() == 0) {
            this.setCompoundDrawables(leftDrawable, topDrawable, null, bottomDrawable);
        } else if (this.isFocused()) {
            this.setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
        } else {
            this.setCompoundDrawables(leftDrawable, topDrawable, null, bottomDrawable);
        }
    }



    @Override
    protected void finalize() throws Throwable {
        // Drops the cached drawable and bounds references once the view is finalized.
        super.finalize();
        leftDrawable = null;
        topDrawable = null;
        rightDrawable = null;
        bottomDrawable = null;
        drawableBounds = null;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Applies the same rule as refreshDrawables, after the superclass has updated the focus
        // state.
        if (this.isFocused()) {
            if (getText().toString().length() == 0) {
                this.setCompoundDrawables(leftDrawable, topDrawable, null, bottomDrawable);
            } else {
                this.setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
            }
        } else {
            this.setCompoundDrawables(leftDrawable, topDrawable, null, bottomDrawable);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger-up event can clear, and only while the right drawable is shown, not
        // just cached.
        if (getCompoundDrawables()[2] != null && event.getAction() == MotionEvent.ACTION_UP) {
            // Uses the cached drawable's bounds. A drawable whose bounds are empty gives width 0,
            // which leaves no touch position that clears.
            drawableBounds = rightDrawable.getBounds();
            rightDrawable.getIntrinsicWidth();
            final int x = (int) event.getX();
            int width = drawableBounds.width();

            // 点击右侧两倍图标宽度范围内时清空内容
            if (x > getRight() - width * 2 - getLeft()) {
                this.setText("");
                // The superclass then sees a cancelled gesture rather than a completed tap.
                event.setAction(MotionEvent.ACTION_CANCEL);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // Each slot is filled only while it is empty, so the first non-null drawable for a side
        // becomes its cached icon. The call itself still shows exactly what was passed, including
        // null.
        if (leftDrawable == null) {
            leftDrawable = left;
        }
        if (topDrawable == null) {
            topDrawable = top;
        }
        if (rightDrawable == null) {
            rightDrawable = right;
        }
        if (bottomDrawable == null) {
            bottomDrawable = bottom;
        }
        super.setCompoundDrawables(left, top, right, bottom);
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        // A null or empty array returns without calling super and leaves the existing filters as
        // they are.
        if (filters == null) {
            return;
        }
        if (filters.length <= 0) {
            return;
        }
        // Scans from the end and replaces only the last LengthFilter, writing into the caller's
        // array. The other filters keep their positions.
        for (int i = filters.length - 1; i >= 0; i--) {
            InputFilter filter = filters[i];
            if (filter instanceof InputFilter.LengthFilter) {
                filters[i] = new WidthLengthFilter(getMaxLength((InputFilter.LengthFilter) filter));
                break;
            }
        }
        super.setFilters(filters);
    }

    /**
     * 输入框字符长度控制，一个中文等于2个长度。
     */
    public static class WidthLengthFilter extends InputFilter.LengthFilter {
        /**
         * Limit in width units, the same value that is passed to the superclass.
         */
        int maxWidth = 0;

        public WidthLengthFilter(int max) {
            super(max);
            this.maxWidth = max;
        }

        /**
         * 获取字符长度
         */
        private int getDisplayWidth(CharSequence source) {
            // Sums a width per char: 2 for chars that isWideChar accepts and 1 otherwise. For
            // example, "ab中" measures 4.
            if (source == null || source.length() == 0) {
                return 0;
            }
            int result = 0;
            for (int i = 0; i < source.length(); i++) {
                char c = source.charAt(i);
                if (isWideChar(c)) {
                    result += 2;
                } else {
                    result += 1;
                }
            }
            return result;
        }

        /**
         * 判断是否是宽字符
         */
        private boolean isWideChar(char c) {
            // These blocks count as double width: CJK unified, compatibility and extension A
            // ideographs, general punctuation, CJK symbols and punctuation, and half/full-width
            // forms. Each UTF-16 char is tested on its own, so surrogate halves count as 1.
            Character.UnicodeBlock utype = Character.UnicodeBlock.of(c);
            if (utype == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
                    utype == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS ||
                    utype == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A ||
                    utype == Character.UnicodeBlock.GENERAL_PUNCTUATION ||
                    utype == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION ||
                    utype == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) {
                return true;
            }
            return false;
        }

        /**
         * 截断字符串到指定长度
         *
         * @param end len
         */
        private CharSequence truncateTo(CharSequence source, int end) {
            if (source == null || source.length() <= 0) {
                return "";
            }
            int width = 0;
            // Returns the longest prefix whose width stays within end, leaving out the first char
            // that pushes past it. With end 4, "你好x" gives running widths 2, 4 and 5, so the
            // result is "你好".
            for (int i = 0; i < source.length(); i++) {
                char c = source.charAt(i);
                if (isWideChar(c)) {
                    width += 2;
                } else {
                    width++;
                }
                if (width > end) {
                    if (i == 0) {
                        return "";
                    } else {
                        CharSequence dst = source.subSequence(0, i);
                        return dst;
                    }
                }
            }
            return source;
        }

        /**
         * 过滤字符
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The range dstart..dend of dest is being replaced, so it is not counted, and only
            // start..end of source is measured. Returning "" rejects the input and null accepts it
            // unchanged.
            int destTotalWidth = getDisplayWidth(dest) - getDisplayWidth(dest.subSequence(dstart, dend));
            int totalWidth = getDisplayWidth(source.subSequence(start, end));
            // Remaining budget. For example, maxWidth 10 and dest "ab中文" (width 6) with nothing
            // replaced leaves 4.
            int diffWidth = maxWidth - destTotalWidth;
            // There is no room left, so the whole insertion is rejected.
            if (diffWidth <= 0) {
                return "";
            }
            if (diffWidth >= totalWidth) {
                return null;
            }

            // Partial fit keeps the widest prefix that fits. "你好x" (width 5) with 4 remaining
            // becomes "你好".
            return truncateTo(source.subSequence(start, end), diffWidth);
        }
    }

}
