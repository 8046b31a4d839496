/*
 * Replaces the parent activity's submit step so that the address form posts to the trial endpoint.
 * The filled-in form fields and a process id from the launching intent go into one request. After
 * a successful post, the activity returns RESULT_OK to its caller and closes. On failure, it
 * reports the error code and message.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity.trial;

import android.app.Activity;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.TrialAddAddressReq;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.TrialActivityModel;
import xyz.norrenix.intbee.ui.activity.intbeeactivity.VoteAddAddressActivity;

public class TrialAddAddressActivity extends VoteAddAddressActivity {

    @Override
    protected void submit() {

        // The process id is read under TrialDefaultAddressFragment's key, so both submit paths
        // expect the same extra. If the extra is absent, the id is 0.
        long processId = getIntent().getLongExtra(TrialDefaultAddressFragment.VOTE_SPREAD_ID, 0);
        TrialAddAddressReq req = new TrialAddAddressReq();
        req.setName(addressData.name);
        req.setMobile(addressData.phone);
        req.setState(addressData.province);
        req.setCity(addressData.city);
        req.setDistrict(addressData.district);
        req.setAddress(addressData.detailAddress);
        req.setProcessId(processId);
        showDefaultProgress();
        new TrialActivityModel().addAddress(req, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                dismissProgress();
                showToast("提交成功!");
                // RESULT_OK is set before finish so the caller receives it.
                setResult(Activity.RESULT_OK);
                TrialAddAddressActivity.this.finish();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });

    }
}
