package xyz.norrenix.intbee.ui.tabprofile;

import androidx.annotation.NonNull;

import e.a.a.c_2;
import e.a.a.g_2;

/**
 * Any button on the 6009 alert leads here.
 */
class ConfirmDialogListener implements g_2.n {

    final CashSubmitCallback submitCallback;

    ConfirmDialogListener(final CashSubmitCallback submitCallback) {
        this.submitCallback = submitCallback;
    }

    @Override
    public void a(@NonNull g_2 dialog, @NonNull c_2 which) {
        dialog.dismiss();
        // Same total as a successful submit: amount plus fee.
        submitCallback.cashFragment.returnResultAndFinish(submitCallback.amount + submitCallback.fee);
    }
}
