/*
 * Asks the user to confirm taking a card down, collecting a reason of up to 100 units and showing
 * how many remain as they type. The terms line under the input is built from the name passed to
 * the constructor. Tapping it opens the service agreement page in a web fragment. The OK button
 * only notifies okListener, which can read the text through getReason.
 */
package xyz.norrenix.intbee.ui.fragment.card.data;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.utils.Utils;
import xyz.norrenix.intbee.widget.BaseDialog;

public class DialogStop extends BaseDialog {
    private EditText mReason;
    private TextView numTv,mTc;
    String name,subCardNo;

    public DialogStop(Context context) {
        super(context);
    }

    /**
     * name is only stored here and used when onCreate builds the terms line; the other
     * constructors leave it null.
     */
    public DialogStop(Context context, String name,String subCardNo) {
        super(context);
        this.name=name;
        this.subCardNo=subCardNo;
    }

    public DialogStop(Context context, int theme) {
        super(context, theme);
    }

    protected DialogStop(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // OK does not dismiss the dialog; that is left to okListener.
                if (DialogStop.this.okListener != null) {
                    DialogStop.this.okListener.onDismiss(DialogStop.this);
                }
            }
        });
        findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogStop.this.dismiss();
            }
        });

        mReason = (EditText) findViewById(R.id.reason);
        // changeNum counts down from the same 100 that is passed to this filter.
        mReason.setFilters(new InputFilter[]{StringUtils.lengthLimitFilter(100)});
        numTv=(TextView)findViewById(R.id.num_tv) ;
        // numTv is assigned before the watcher is attached because afterTextChanged writes to it.
        // The counter only changes after an edit.
        mReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                changeNum(editable.toString());
            }
        });
        mTc=(TextView)findViewById(R.id.tc);
        // mTc must be looked up first, since setTc writes both the text and the click listener
        // onto it.
        setTc(name,subCardNo);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_stop;
    }

    /**
     * Only valid after onCreate, since mReason is assigned there.
     */
    public String getReason() {
        return Utils.getTextViewText(mReason);
    }


    public void setTc(String name, String cardNo) {
        String str1 = String.format("根据你和 [%s] 签署的", name);
        String str2 = String.format("《%s》", "云雀委托服务协议");
        // Utils.getColorString receives the lead-in with the name, the agreement title with the
        // text_4da6ff color, and the closing question.
        SpannableString ss = Utils.getColorString(
                getContext(),
                R.color.text_4da6ff,
                str1,
                str2,
                "下架此蜂卡将承担相应责任,是否确定下架?");
        mTc.setText(ss);
        mTc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping anywhere on the terms line opens the agreement page in a web fragment
                // titled with the agreement name.
                Utils.toWebFragment(getContext(), "https://www.agreements.example/p/agreement/trade#service", "云雀委托服务协议", "PAGE_SPREAD");
            }
        });
    }

    /**
     * Shows the remaining characters. For example, a length of 30 shows 70. The length comes from
     * StringUtils.charWidth, not String.length.
     */
    private void changeNum(String str) {
        int len = StringUtils.charWidth(str);
        int num = 100 - len;
        numTv.setText(String.valueOf(num));
    }
}
