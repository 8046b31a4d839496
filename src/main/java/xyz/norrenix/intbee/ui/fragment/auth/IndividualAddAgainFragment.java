/*
 * A re-submission variant of the individual verification form. It pre-fills name, ID number and
 * account from cached identity data and locks name and ID. It submits an empty add form, and on
 * success or error code 10002 opens the individual view screen; other errors go to reportError.
 */
package xyz.norrenix.intbee.ui.fragment.auth;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.IndividualReq;
import xyz.norrenix.intbee.data.response.AuthResp;
import xyz.norrenix.intbee.data.response.IdentityInfoResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.AuthModel;
import xyz.norrenix.intbee.utils.Utils;
import xyz.norrenix.intbee.ui.account.auth.IndividualViewFragment;
import xyz.norrenix.intbee.ui.account.auth.IndividualAddFragment;

public class IndividualAddAgainFragment extends IndividualAddFragment {

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setData();
        // Locked fields use the light grey colour and the editable account field the dark one.
        int color = Utils.getColor(getContext(), R.color.text_cccccc);
        int color1 = Utils.getColor(getContext(), R.color.text_444444);
        name.setEnabled(false);
        idCode.setEnabled(false);
        name.setTextColor(color);
        idCode.setTextColor(color);
        acctNo.setTextColor(color1);
    }

    private void setData() {
        IdentityInfoResp resp = LocalCache.getDefault().getIdentityInfo();
        // With no cached identity info the fields are left as the parent created them.
        if (resp != null) {
            Utils.setTextViewText(name, resp.getReal_name());
            Utils.setTextViewText(idCode, resp.getId_card_no());
            Utils.setTextViewText(acctNo, resp.getAccount_no());
        }
    }

    @Override
    public IndividualReq.Add getAddForm() {
        // The form is sent with no fields set.
        IndividualReq.Add form = new IndividualReq.Add();
        return form;
    }


    @Override
    protected void onNext() {
        showDefaultProgress();
        IndividualReq.Add form = getAddForm();
        AuthModel model = new AuthModel();
        model.authIndividualAgian(form, new ApiCallBack<Result<AuthResp>>() {
            @Override
            public void onSuccess(Result<AuthResp> result) {
                dismissProgress();
                showToast("验证信息已发送");
                startFragment(IndividualViewFragment.class);
                MobclickAgent.onEvent(getActivity(),"submit_auth");
            }

            @Override
            public void onFailure(ApiException e) {
                // Error code 10002 leads to the same screen as success, without the toast or the
                // analytics event.
                if(e.getErrorCode()==10002){
                    dismissProgress();
                    startFragment(IndividualViewFragment.class);
                }else{
                    reportError(e.getErrorCode(),e.getMessage());
                }

            }
        });
    }
}
