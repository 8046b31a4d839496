/*
 * Dialog for entering the payment password into a GridPasswordView. When the grid reports the
 * input finished, the text is passed together with this dialog to the registered
 * FinishCallListener, which decides what happens next. A forgot link closes the dialog and starts
 * ForgetPayPwdValidateActivity. The soft keyboard is forced visible when the dialog is created and
 * hidden again in notifyDismiss.
 */
package xyz.norrenix.intbee.ui.fragment.profile;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.jungly.gridpasswordview.GridPasswordView;

import lib.android.base.utils.KeyboardUtils;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.ui.balance.cash.ForgetPayPwdValidateActivity;
import xyz.norrenix.intbee.widget.BaseDialog;

public class DialogPayPwd extends BaseDialog {

    private GridPasswordView password;
    private TextView forgot;

    /**
     * Optional. While it is null a completed password is dropped, so callers must set it before
     * the user finishes typing.
     */
    FinishCallListener finishCallListener;
    /**
     * Kept so the forgot link can start an activity from the context the dialog was built with.
     */
    private Context context;

    public DialogPayPwd(Context context) {
        super(context);
        this.context = context;
    }

    public DialogPayPwd(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected DialogPayPwd(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pay_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        password = (GridPasswordView) findViewById(R.id.password);
        forgot = (TextView) findViewById(R.id.forgot);

        password.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {

            }

            @Override
            public void onInputFinish(String psw) {
                if (finishCallListener != null) {
                    finishCallListener.onInputFinish(DialogPayPwd.this, psw);
                }
            }
        });

        forgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog before opening the password-reset flow, so it does not remain
                // on top when the user comes back.
                dismiss();
                Intent intent = new Intent(context, ForgetPayPwdValidateActivity.class);
                context.startActivity(intent);
            }
        });
        // Focusing the grid together with SOFT_INPUT_STATE_ALWAYS_VISIBLE opens the keyboard at
        // once; ADJUST_PAN pans the window instead of resizing it, so the grid stays visible above
        // the keyboard.
        password.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }

    public FinishCallListener getFinishCallListener() {
        return finishCallListener;
    }

    public void setFinishCallListener(FinishCallListener finishCallListener) {
        this.finishCallListener = finishCallListener;
    }

    /**
     * Receives the dialog itself, so the listener can dismiss it after checking the password or
     * keep it open.
     */
    public interface FinishCallListener {
        void onInputFinish(Dialog dialog, String password);
    }

    @Override
    protected void notifyDismiss() {
        // Hides the keyboard tied to the password grid before the base dismissal logic runs.
        KeyboardUtils.hideSoftInput(getContext(), password);
        super.notifyDismiss();
    }

}
