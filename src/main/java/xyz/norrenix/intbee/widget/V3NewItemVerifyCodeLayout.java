/*
 * Copies the text of one EditText into a row of code boxes, one character per box, and manages a
 * send button with a 60-second countdown. Clicking the button notifies RequestVerifyCodeListener
 * and starts a CountDownTimer. The timer rewrites the button label every second and re-enables the
 * button at the end. The timer field also serves as the countdown-running flag: enableSendBtn and
 * disableSendBtn do nothing while it is non-null, and resetCountDown cancels it.
 */
package xyz.norrenix.intbee.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.util.TextSpanUtils;

/**
 * 验证码输入布局，带发送按钮与倒计时
 */
public class V3NewItemVerifyCodeLayout extends RelativeLayout {
    private RelativeLayout root;
    private EditText verifyCodeInput;
    private LinearLayout codeContainer;
    private TextView sendBtn;
    RequestVerifyCodeListener requestListener;

    public V3NewItemVerifyCodeLayout(Context context) {
        super(context);
        initView(null, context);
    }

    public V3NewItemVerifyCodeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, context);
    }

    public V3NewItemVerifyCodeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs, context);

    }

    /**
     * Returns the character at index as a one-char String, or "" when index is past the end, which
     * blanks the extra boxes.
     */
    private String charAt(CharSequence sequence, int index) {
        String result = "";
        char[] chars = sequence.toString().toCharArray();
        if (index >= chars.length) {
            return result;
        }
        result = String.valueOf(chars[index]);
        return result;
    }


    private TextView getCodeView(int index) {
        // Every child of the code container is cast to TextView, so a child of any other type
        // makes this cast fail.
        View view = codeContainer.getChildAt(index);
        return (TextView) view;
    }

    private void initView(AttributeSet attrs, Context context) {
        root = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.widget_v3_new_item_verify_code, this);
        codeContainer = root.findViewById(R.id.code_view);
        verifyCodeInput = root.findViewById(R.id.edit);
        sendBtn = root.findViewById(R.id.resend_btn);
        // Starts disabled. The button becomes clickable only through enableSendBtn or the end of a
        // countdown.
        sendBtn.setEnabled(false);
        sendBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                startCountDown();
            }
        });
        verifyCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Rewrites every box on each change. With four boxes and text "12", the boxes show
                // "1", "2", "", "" and only the first two are enabled. Characters beyond the box
                // count are not shown.
                for (int codeIndex = 0; codeIndex < codeContainer.getChildCount(); codeIndex++) {
                    String code = charAt(charSequence, codeIndex);
                    TextView codeItem = getCodeView(codeIndex);
                    codeItem.setText(code);
                    boolean enable = TextUtils.isEmpty(code) ? false : true;
                    codeItem.setEnabled(enable);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    public void disableSendBtn() {
        // Ignored while a countdown runs, so the running timer keeps control of the button.
        if (timer == null) {
            sendBtn.setEnabled(false);
        }

    }

    public void enableSendBtn() {
        if (timer == null) {
            sendBtn.setEnabled(true);
        }
    }


    public TextView getSendBtn() {
        return sendBtn;
    }

    public String getVerifyCodeText() {
        return verifyCodeInput.getText().toString().trim();
    }

    CountDownTimer timer;

    public void resetCountDown() {
        // Cancelling the timer and setting it to null lets enableSendBtn work again. The button is
        // left disabled with the initial send label.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        sendBtn.setEnabled(false);
        sendBtn.setText(getContext().getString(R.string.verify_code_send));
    }

    public void startCountDown() {
        // The listener is notified first, and then the button is disabled for the 60-second
        // window.
        if (requestListener != null) {
            requestListener.onRequestVerifyCode();
        }
        sendBtn.setEnabled(false);
        // 60000 ms in total with 1000 ms ticks. l is the remaining milliseconds, so integer
        // division shows 59500 as 59.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                String spanString = String.format("%sS重新发送", (l / 1000));
                // Passes the template and the countdown phrase to TextSpanUtils.underlineKeywords
                // and shows the span it returns.
                SpannableString text = TextSpanUtils.underlineKeywords("验证码已发送 %s", spanString);
                sendBtn.setText(text);
            }

            @Override
            public void onFinish() {
                sendBtn.setEnabled(true);
                sendBtn.setText(getContext().getString(R.string.verify_code_resend));
                // Setting timer to null marks the countdown as finished, so enable and disable
                // calls take effect again.
                timer = null;
            }
        }.start();

    }

    public void setRequestVerifyCode(RequestVerifyCodeListener requestVerifyCode) {
        this.requestListener = requestVerifyCode;
    }

    public void setVerfifyCode(String code) {
        // setText fires the TextWatcher, so the boxes update just as they do for typed input.
        verifyCodeInput.setText(code);
    }

    public interface RequestVerifyCodeListener {
        /**
         * 请求验证码
         */
        void onRequestVerifyCode();

    }
}
