/*
 * Shows a dialog with a grid password field and a "forgot" link. When every cell of the grid is
 * filled, the listener set in onCreate passes this dialog and the entered string to
 * finishListener, if one is set, and the receiver decides what to do with the dialog. The forgot
 * link dismisses the dialog and starts ForgetPayPwdValidateActivity from the context given at
 * construction. On dismissal, the keyboard opened for the grid is hidden before the base class
 * runs its own dismissal.
 */
package xyz.norrenix.intbee.ui.balance.cash;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.jungly.gridpasswordview.GridPasswordView;

import app.screenshot.DeviceUtils;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.BaseDialog;

public class PayPwdDialog extends BaseDialog {

    private GridPasswordView passwordView;
    /**
     * Kept from whichever constructor ran and used by the forgot link to start the reset activity.
     */
    private Context context;

    private TextView forgotView;

    @Override
    protected void notifyDismiss() {
        DeviceUtils.hideKeyboard(getContext(), passwordView);
        super.notifyDismiss();
    }

    /**
     * Package-private, so code in this package may also set it directly; while it is null,
     * completed input is ignored.
     */
    PayPwdInputListener finishListener;

    public PayPwdDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        passwordView = (GridPasswordView) findViewById(R.id.password);
        forgotView = (TextView) findViewById(R.id.forgot);
        passwordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onInputFinish(String psw) {
                if (finishListener != null) {
                    finishListener.onPasswordComplete(PayPwdDialog.this, psw);
                }
            }
            @Override
            public void onTextChanged(String psw) {
            }
        });

        forgotView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the activity starts, so it does not stay open
                // behind the reset screen.
                dismiss();
                Intent intent = new Intent(context, ForgetPayPwdValidateActivity.class);
                context.startActivity(intent);
            }
        });
        // Focus and an always-visible soft input let the user type at once; ADJUST_PAN pans the
        // window instead of resizing it, so the grid stays on screen.
        passwordView.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    public PayPwdInputListener getFinishListener() {
        return finishListener;
    }

    public void setFinishListener(PayPwdInputListener finishListener) {
        this.finishListener = finishListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pay_pwd;
    }

    public PayPwdDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected PayPwdDialog(Context context, boolean cancelable,
            DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public interface PayPwdInputListener {
        void onPasswordComplete(Dialog dialog, String pwd);
    }

}
