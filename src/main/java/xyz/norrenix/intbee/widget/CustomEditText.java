/*
 * An EditText that shows its right compound drawable only while the field is focused and holds
 * text, and that clears the text when the right-hand icon area is tapped. Its override of
 * setCompoundDrawables remembers the first non-null drawable given for each side. Because of that,
 * later calls that pass null for the right side hide the icon without losing it. updateDrawables,
 * the text watcher and onFocusChanged all recompute which drawables to show from the current text
 * and focus.
 */
package xyz.norrenix.intbee.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class CustomEditText extends androidx.appcompat.widget.AppCompatEditText {
    private Drawable rightDrawable;
    private Drawable leftDrawable;
    private Drawable topDrawable;
    private Drawable bottomDrawable;
    private Rect bounds;

    public CustomEditText(Context context) {
        super(context);
        initTextWatcher();
    }

    private void initTextWatcher() {
        // Applies the visibility rule once at construction, so a field that starts empty or
        // unfocused begins without the right drawable.
        updateDrawables();

        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only focused edits change the icon; text set while the field is unfocused leaves
                // the drawables as they are until focus changes.
                if (CustomEditText.this.isFocused())
                    updateDrawables();
            }
        });
    }

    private void updateDrawables() {
        String text = CustomEditText.this.getText().toString();
        // The right drawable is shown only for non-empty text in a focused field; empty text hides
        // it whatever the focus.
        if (text.length() == 0)
            CustomEditText.this.setCompoundDrawables(leftDrawable, topDrawable, null, bottomDrawable);
        else if (CustomEditText.this.isFocused()) {
            CustomEditText.this.setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
        }
        else {
            CustomEditText.this.setCompoundDrawables(leftDrawable, topDrawable, null, bottomDrawable);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        leftDrawable = null;
        topDrawable = null;
        rightDrawable = null;
        bottomDrawable = null;
        bounds = null;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        String text = CustomEditText.this.getText().toString();

        // Same rule as updateDrawables, rerun on every focus change: gaining focus with text shows
        // the icon, and losing focus always hides it.
        if (CustomEditText.this.isFocused()) {
            if (text.length() == 0)
                CustomEditText.this.setCompoundDrawables(leftDrawable, topDrawable, null, bottomDrawable);
            else
                CustomEditText.this.setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
        }
        else {
            CustomEditText.this.setCompoundDrawables(leftDrawable, topDrawable, null, bottomDrawable);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clearing can only happen on a finger lift, in a focused field, with a cached right
        // drawable.
        if (rightDrawable != null && event.getAction() == MotionEvent.ACTION_UP
                && this.isFocused()) {
            bounds = rightDrawable.getBounds();
            rightDrawable.getIntrinsicWidth();

            final int x = (int) event.getX();

            // a tap on the right-hand clear icon empties the field
            if (x > this.getRight() - 2 * bounds.width() - this.getLeft()) {
                this.setText("");
                // Turning the lift into a cancel before passing it to super stops the tap from
                // also being handled as an ordinary click.
                event.setAction(MotionEvent.ACTION_CANCEL);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setCompoundDrawables(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        // Each side is cached only while its field is still null, so the first non-null drawable
        // sticks. The superclass still receives exactly what was passed, nulls included.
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

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTextWatcher();
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTextWatcher();
    }
}
