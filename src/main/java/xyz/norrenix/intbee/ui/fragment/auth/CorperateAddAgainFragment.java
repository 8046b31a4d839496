/*
 * A re-submission variant of the corporate verification form. It pre-fills company and account
 * from cached identity data and locks the company name. It also turns the licence image into a
 * read-only view. Only bank name and bank code are sent when the form is submitted. After a
 * successful submission, or a failure with error code 10001, it stores the cache and moves on to
 * the corporate validation screen.
 */
package xyz.norrenix.intbee.ui.fragment.auth;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.CorperateReq;
import xyz.norrenix.intbee.data.response.AuthResp;
import xyz.norrenix.intbee.data.response.IdentityInfoResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.AuthModel;
import xyz.norrenix.intbee.utils.Utils;
import xyz.norrenix.intbee.widget.DeleteImageLayout;
import xyz.norrenix.intbee.ui.account.auth.CorperateValidateFragment;
import xyz.norrenix.intbee.ui.account.auth.CorperateAddFragment;

public class CorperateAddAgainFragment extends CorperateAddFragment{

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the fields before styling them, so the locked company name shows the cached value
        // in the disabled colour.
        setData();
        int color = Utils.getColor(getContext(), R.color.colorBtnUnable);
        busiName.setEnabled(false);
        busiName.setTextColor(color);
        // Both callbacks are empty and the delete button is hidden, so the image can be neither
        // replaced nor removed here.
        authAddImage.setDeleteCallBack(new DeleteImageLayout.DeleteCallback() {
            @Override
            public void onImageClicked() {

            }

            @Override
            public void onDeleteConfirmed() {

            }
        });
        authAddImage.hideDeleteButton();
    }

    @Override
    protected void setbtnUi() {
        String name=getBusiName();
        String code=getBusiNo();
        String account=getAcctNo();
        // The next button is enabled only when name, code and account are all non-empty.
        if(TextUtils.isEmpty(name)||TextUtils.isEmpty(code)||TextUtils.isEmpty(account)){
            nextBtn.setEnabled(false);
        }else{
            nextBtn.setEnabled(true);
        }

    }

    private void setData() {
        IdentityInfoResp resp = LocalCache.getDefault().getIdentityInfo();
        // Without cached identity info the fields keep whatever the parent form put in them, and
        // the image hint stays visible.
        if (resp != null) {
            Utils.setTextViewText(busiName, resp.getCompany_name());
            Utils.setTextViewText(acctNo, resp.getAccount_no());
            authAddImage.setImageBg(resp.getBusiness_license());
            imageDesc.setVisibility(View.GONE);
        }
    }

    @Override
    public CorperateReq.Add getAddForm() {
        // Only the bank fields are filled; other fields of the add form are left unset.
        CorperateReq.Add form = new CorperateReq.Add();
        form.setBank_name(getBankName());
        form.setBank_no(getBankCode());
        return form;
    }

    @Override
    protected void onNext() {
        // A bank must be chosen first; otherwise a toast is shown and no request is made.
        if(bankEntity==null){
            showToast("请选择开户行");
            return;
        }
        showDefaultProgress();
        CorperateReq.Add form = getAddForm();
        AuthModel model = new AuthModel();
        model.authCorperateAgian(form, new ApiCallBack<Result<AuthResp>>() {
            @Override
            public void onSuccess(Result<AuthResp> result) {
                dismissProgress();
                showToast("企业认证信息添加成功");
                saveCache();
                Bundle arguments = getArguments();
                // A missing argument bundle is replaced with an empty one, so the validation
                // screen always gets a non-null extras bundle; request code 4 identifies its
                // result.
                if (arguments == null) {
                    arguments = new Bundle();
                }
                startFragmentForResultWithExtras(CorperateValidateFragment.class, 4, arguments);
                MobclickAgent.onEvent(getActivity(),"submit_auth");
            }

            @Override
            public void onFailure(ApiException e) {
                // Error code 10001 takes the same route as success, minus the toast and the
                // analytics event.
                if(e.getErrorCode()==10001){
                    dismissProgress();
                    saveCache();
                    Bundle arguments = getArguments();
                    if (arguments == null) {
                        arguments = new Bundle();
                    }
                    startFragmentForResultWithExtras(CorperateValidateFragment.class, 4, arguments);
                }else{
                    reportError(e.getErrorCode(),e.getMessage());
                }


            }
        });
    }

}
