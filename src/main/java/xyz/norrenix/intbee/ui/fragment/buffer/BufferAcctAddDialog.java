/*
 * Shows a centered pop-up with two choices, Weibo and WeChat, and passes a tap on either one to
 * the ButtonCall the caller has set. The dialog closes only after that callback has run. If no
 * callback is set, a tap does nothing and the dialog stays open.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.BaseDialog;

public class BufferAcctAddDialog extends BaseDialog implements View.OnClickListener{

    /**
     * Each method receives this dialog and runs before the dialog dismisses itself.
     */
    public interface ButtonCall{
        void weibo(Dialog dialog);
        void wechat(Dialog dialog);
    }

    private TextView weibo;
    private TextView wechat;
    private ButtonCall buttonCall;
    public BufferAcctAddDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected boolean hasWindowAnimation() {
        // Turns off the window animation that BaseDialog would otherwise apply.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weibo = findViewById(R.id.weibo);
        wechat = findViewById(R.id.wechat);
        // Both views send their clicks to onClick, which tells them apart by view id.
        weibo.setOnClickListener(this);
        wechat.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.buffer_acct_add_dialog;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.wechat:
                // The dialog dismisses only when a callback exists, so a tap with no callback
                // leaves it open.
                if (buttonCall != null) {
                    buttonCall.wechat(this);
                    dismiss();
                }
                break;
            case R.id.weibo:
                if (buttonCall != null) {
                    buttonCall.weibo(this);
                    dismiss();
                }
                break;
        }
    }

    public ButtonCall getButtonCall() {
        return buttonCall;
    }

    public void setButtonCall(ButtonCall buttonCall) {
        this.buttonCall = buttonCall;
    }
}
