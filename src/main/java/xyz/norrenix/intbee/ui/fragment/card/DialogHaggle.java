/*
 * Price-entry dialog where the user types an amount or steps it up and down with two buttons.
 * priceValue holds the current amount: setPrice rounds and clamps it and writes it into the field,
 * while the text watcher parses typed text back into it. onCreate finds the views, wires the
 * listeners, and only then loads the starting price passed to the constructor, so the field and
 * the value agree from the start. The next button passes the dialog to okListener.
 */
package xyz.norrenix.intbee.ui.fragment.card;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DecimalFormat;

import lib.android.base.utils.KeyboardUtils;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.utils.Utils;
import xyz.norrenix.intbee.widget.BaseDialog;

public class DialogHaggle extends BaseDialog {
    /**
     * Current amount; it can differ from the field text when the typed text fails Utils.isMoney,
     * because the watcher then keeps the previous value.
     */
    double priceValue;
    private EditText mPrice;
    private TextView mTc;
    private ImageView mBtnLess;
    private ImageView mBtnAdd;
    private DecimalFormat mDecimalFormat = Utils.getSimpleDecimalFormat();
    /**
     * Starting amount; 0 unless the two-argument constructor was used.
     */
    private double priceOld;

    public DialogHaggle(Context context) {
        super(context);
    }
    public DialogHaggle(Context context, double priceOld) {
        super(context);
        this.priceOld = priceOld;
    }

    public DialogHaggle(Context context, int theme) {
        super(context, theme);
    }

    protected DialogHaggle(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public double getPrice() {
        return priceValue;
    }

    /**
     * Must run after onCreate, since it writes to mPrice. The value is rounded by the shared
     * decimal format and parsed back, then anything at or below zero becomes 0; for example,
     * stepping down from 0.3 gives -0.2, which is stored as 0. Setting the text fires the watcher,
     * which parses the same value again.
     */
    public void setPrice(double value) {
        priceValue = Double.valueOf(mDecimalFormat.format(value));
        if(priceValue<=0){
            priceValue=0;
        }
        mPrice.setText(String.valueOf(priceValue));
        // Moves the cursor to the end so further typing appends.
        mPrice.setSelection(mPrice.length());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden first, since the soft input mode set at the end of
                // onCreate forces it visible.
                KeyboardUtils.hideSoftInput(getContext(), mPrice);
                dismiss();
            }
        });
        mPrice = (EditText) findViewById(R.id.price);
        mTc = (TextView) findViewById(R.id.tc);
        mTc.setText(Utils.highlightMiddleDefault(getContext(), "我已阅读并同意", "《云鹊委托服务协议》", ""));
        mBtnLess = (ImageView) findViewById(R.id.btn_less);
        mBtnAdd = (ImageView) findViewById(R.id.btn_add);
        mTc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://www.agreements.example/p/agreement/trade#service";
                Utils.toWebFragment(getContext(), url, "云鹊委托服务协议", "PAGE_SPREAD");
            }
        });
        mPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = mPrice.getText().toString().trim();
                // An emptied field counts as zero, so clearing the text and confirming yields 0.
                if ("".equals(text)) {
                    priceValue = 0;
                } else if (Utils.isMoney(text)) {
                    priceValue = Double.valueOf(text);
                }
            }
        });
        // With no okListener the click does nothing and the keyboard stays up.
        findViewById(R.id.next_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (okListener != null) {
                    KeyboardUtils.hideSoftInput(getContext(), mPrice);
                    // This click does not dismiss the dialog itself; the listener receives the
                    // dialog and decides.
                    okListener.onDismiss(DialogHaggle.this);
                }
            }
        });

        mBtnLess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double price = getPrice();
                double addValue;
                // Step size grows with the amount: 0.5 below 10, 1 below 100, 5 below 1000, and 50
                // above 999. The band is chosen from the current amount, so stepping down from
                // exactly 10 subtracts 1 and gives 9, and from 100 gives 95.
                if (price < 10) {
                    addValue = -0.5;
                } else if (price >= 10 & price < 100) {
                    addValue = -1;
                } else if (price >= 100 & price < 1000) {
                    addValue = -5;
                } else if (price > 999) {
                    addValue = -50;
                } else {
                    addValue = 0;
                }
                price = price + addValue;
                setPrice(price);
            }
        });

        mBtnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double price = getPrice();
                double addValue;
                // Same bands as the minus button, so 9.5 plus 0.5 gives 10.0, and the next press
                // gives 11.
                if (price < 10) {
                    addValue = 0.5;
                } else if (price >= 10 & price < 100) {
                    addValue = 1;
                } else if (price >= 100 & price < 1000) {
                    addValue = 5;
                } else if (price > 999) {
                    addValue = 50;
                } else {
                    addValue = 0;
                }
                price = price + addValue;
                setPrice(price);
            }
        });

        // Loading the starting price last, after mPrice is assigned and the watcher attached,
        // keeps priceValue and the field in step.
        setPrice(priceOld);
        String priceStr = mPrice.getText().toString().trim();
        mPrice.setSelection(priceStr.length());
        mPrice.requestFocus();
        // ADJUST_PAN shifts the dialog so the focused field stays above the keyboard, and
        // STATE_ALWAYS_VISIBLE opens the keyboard when the window gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    protected void notifyDismiss() {
        // Hides the keyboard on any dismissal that goes through notifyDismiss, before the base
        // class handles it.
        KeyboardUtils.hideSoftInput(getContext(), mPrice);
        super.notifyDismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_haggle;
    }
}
