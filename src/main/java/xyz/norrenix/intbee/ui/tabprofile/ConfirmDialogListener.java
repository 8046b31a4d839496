/*
 * Closes the alert shown for error 6009, then returns the withdrawal amount plus fee through
 * CashSubmitCallback's fragment, which ends the cash screen.
 */
package xyz.norrenix.intbee.ui.tabprofile;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class ConfirmDialogListener implements MaterialDialog.SingleButtonCallback {

    final CashSubmitCallback submitCallback;

    ConfirmDialogListener(final CashSubmitCallback submitCallback) {
        this.submitCallback = submitCallback;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        dialog.dismiss();
        submitCallback.cashFragment.returnResultAndFinish(submitCallback.amount + submitCallback.fee);
    }
}
