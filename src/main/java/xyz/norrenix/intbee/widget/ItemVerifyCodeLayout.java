/*
 * Shows a verification-code input beside a resend button and runs a 60-second countdown on that
 * button after each request. The layout and hint come from XML attributes, and a click on the
 * button notifies the VerifyCodeRequestListener and, unless auto countdown is off, starts the
 * timer. While a timer is live, countDownTimer is non-null and enableResend and disableResend
 * leave the button alone; finishing the countdown or calling resetResendButton clears it.
 */
package xyz.norrenix.intbee.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import xyz.norrenix.intbee.R;

public class ItemVerifyCodeLayout extends RelativeLayout {
    private RelativeLayout contentView;
    private EditText codeInput;
    private TextView resendButton;
    /**
     * Notified on every resend click, before any countdown starts; may be null.
     */
    VerifyCodeRequestListener requestListener;
    CountDownTimer countDownTimer;
    private boolean autoCountDown = true;

    public ItemVerifyCodeLayout(Context context) {
        super(context);
    }

    public ItemVerifyCodeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs, context);
    }

    public ItemVerifyCodeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs, context);
    }

    private void initAttrs(AttributeSet attrs, Context context) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ItemView);
        // Style and hint are read by raw index from the ItemView styleable; a style of 1 selects
        // the primary layout, and any other value or an absent attribute selects the alternate
        // one.
        int inputStyle = array.getInt(16, 0);
        String hint = array.getString(15);
        array.recycle();

        if (inputStyle == 1) {
            // inflate with a non-null root attaches the layout to this view and returns that root,
            // so contentView is this view itself and the cast holds.
            contentView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.widget_item_verify_code, this);
        } else {
            contentView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.widget_item_verify_code_alt, this);
        }

        codeInput = contentView.findViewById(R.id.verify_code);
        resendButton = contentView.findViewById(R.id.resend_btn);
        if (hint!=null) {
            codeInput.setHint(hint);
        }
        // The button starts disabled until enableResend or a finished countdown turns it on.
        resendButton.setEnabled(false);
        resendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onResendClick();
            }
        });
    }

    public void disableResend() {
        if (countDownTimer == null) {
            resendButton.setEnabled(false);
        }
    }

    public void enableResend() {
        if (countDownTimer == null) {
            resendButton.setEnabled(true);
        }
    }

    /**
     * Cancels any live countdown and clears the field, so enableResend works again; the button
     * returns to its initial disabled send label.
     */
    public void resetResendButton() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        resendButton.setEnabled(false);
        resendButton.setText(getContext().getString(R.string.verify_code_send));
    }

    public void onResendClick() {
        if (requestListener != null) {
            requestListener.onRequestCode();
        }
        // With auto countdown off, the caller must call startCountDown itself for the timer to
        // appear.
        if (!autoCountDown) {
            return;
        }
        startCountDown();
    }

    public void startCountDown() {
        // Cancel any earlier timer so two timers never write the label at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The label shows 60 at once; the first tick arrives right after start with slightly under
        // 60000 ms left, which integer division turns into 59, e.g. 59999 / 1000 = 59.
        resendButton.setText(String.format(getContext().getString(R.string.verify_code_countdown), String.valueOf(60)));
        resendButton.setEnabled(false);
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                resendButton.setText(String.format(getContext().getString(R.string.verify_code_countdown), String.valueOf(millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                resendButton.setEnabled(true);
                resendButton.setText(getContext().getString(R.string.verify_code_resend));
                countDownTimer = null;
            }
        }.start();

    }

    public TextView getSendBtn(){
        return resendButton;
    }

    public String getVerifyCode() {
        return codeInput.getText().toString();
    }



    public EditText getVerifyCodeView() {
        return codeInput;
    }

    public void setAutoCountDown(boolean autoCountDown) {
        this.autoCountDown = autoCountDown;
    }

    public void setImeOptions(int imeOptions) {
        codeInput.setImeOptions(imeOptions);
    }

    public void setRequestVerifyCode(VerifyCodeRequestListener requestVerifyCode) {
        this.requestListener = requestVerifyCode;
    }


    public interface VerifyCodeRequestListener {
        void onRequestCode();
    }
}
