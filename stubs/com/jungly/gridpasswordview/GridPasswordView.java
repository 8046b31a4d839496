// Stand-in for GridPasswordView (com.jungly.gridpasswordview, not served): a row of six boxes that collects a numeric password and reports each change.
package com.jungly.gridpasswordview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GridPasswordView extends FrameLayout {

    /**
     * The length is fixed at six boxes here; the library's view reads it from its
     * gpvPasswordLength attribute, whose default is six.
     */
    private static final int PASSWORD_LENGTH = 6;
    private static final String MASK = "\u25CF";

    private final EditText input;
    private final TextView[] cells = new TextView[PASSWORD_LENGTH];
    private OnPasswordChangedListener listener;

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs are only passed to the FrameLayout constructor, so this stub ignores the view's
     * XML attributes (length, colours, text size, line width), which the library's view reads.
     */
    public GridPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;

        // The digits go into one hidden field; the boxes only show how many have been typed.
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        input.setCursorVisible(false);
        input.setBackground(null);
        input.setTextColor(Color.TRANSPARENT);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable frame = new GradientDrawable();
        frame.setColor(Color.WHITE);
        frame.setStroke(Math.max(1, (int) density), Color.GRAY);
        row.setBackground(frame);
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(Color.BLACK);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            GradientDrawable box = new GradientDrawable();
            box.setStroke(Math.max(1, (int) density), Color.GRAY);
            cell.setBackground(box);
            cells[i] = cell;
            row.addView(cell, new LinearLayout.LayoutParams(0, (int) (44 * density), 1f));
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onPasswordEdited(s.toString());
            }
        });
        row.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyboard();
            }
        });
    }

    private void onPasswordEdited(String password) {
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            cells[i].setText(i < password.length() ? MASK : "");
        }
        if (listener != null) {
            listener.onTextChanged(password);
            if (password.length() == PASSWORD_LENGTH) {
                listener.onInputFinish(password);
            }
        }
    }

    private void showKeyboard() {
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** The digits typed so far. */
    public String getPassWord() {
        return input.getText().toString();
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }

    public interface OnPasswordChangedListener {
        /** Called after every change with the digits typed so far. */
        void onTextChanged(String psw);

        /** Called once all six digits are typed. */
        void onInputFinish(String psw);
    }
}
