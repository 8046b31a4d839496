/*
 * Receives the withdrawal response for a CashFragment. It carries the amount and fee the request
 * was built with, so both outcomes can report their sum.
 */
package xyz.norrenix.intbee.ui.tabprofile;

import xyz.norrenix.intbee.common.DialogUtils;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;

class CashSubmitCallback implements ResultCallback<Result<Object>> {

    final CashFragment cashFragment;
    final Double amount;
    final Double fee;

    CashSubmitCallback(final CashFragment cashFragment, final Double amount,
                       final Double fee) {
        this.cashFragment = cashFragment;
        this.amount = amount;
        this.fee = fee;
    }

    @Override
    public void onSuccess(Result<Object> result) {
        cashFragment.dismissProgress();
        cashFragment.returnResultAndFinish(amount + fee);
    }

    @Override
    public void onError(ApiException error) {
        // For error code 6009 the message is shown in an alert, and confirming it still finishes
        // with amount plus fee. Any other code is reported through the fragment.
        if (error.getCode() == 6009) {
            DialogUtils.showAlert(cashFragment.getContext(), error.getMessage(), new ConfirmDialogListener(this)).show();

        } else {
            cashFragment.reportError(error.getCode(), error.getMessage());
        }
    }
}
