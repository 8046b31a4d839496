/*
 * Startup presenter that fills LocalCache with server data. start fires the version,
 * phone-verify-rule and hot-search-key requests for everyone, then stops for logged-out users.
 * Logged-in users also get district and bank data, and stored error logs are uploaded. Each
 * request is asynchronous and independent, so they may finish in any order. Each success writes
 * its data to LocalCache, and each failure is ignored without a retry, leaving that cache entry
 * unchanged by this call.
 */
package xyz.norrenix.intbee.presenter;

import java.util.List;

import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.contract.WelcomeContract;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AuthBankEntity;
import xyz.norrenix.intbee.data.request.ErrorLogReq;
import xyz.norrenix.intbee.data.request.ErrorLogWrapReq;
import xyz.norrenix.intbee.data.response.AddressResp;
import xyz.norrenix.intbee.data.response.HotkeyPackResp;
import xyz.norrenix.intbee.data.response.PackVersionResp;
import xyz.norrenix.intbee.data.response.VerifyRuleResp;
import xyz.norrenix.intbee.data.response.VersionResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.AddressModel;
import xyz.norrenix.intbee.model.AuthModel;
import xyz.norrenix.intbee.model.CardModel;
import xyz.norrenix.intbee.model.CommonModel;
import xyz.norrenix.intbee.model.VersionModel;
import xyz.norrenix.intbee.utils.Utils;

public class WelcomePresenter implements WelcomeContract.Presenter {

    WelcomeContract.View view;

    public WelcomePresenter(WelcomeContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        getVersion();
        getMobileVerify();
        getHotkey();
        /** 如果未登陆拦截  */
        if (Utils.isLogout()) {
            return;
        }
        getDistrict();
        getBankInfo();
        uploadErrorLog(); // 提交app的error log
    }

    /**
     * 获取手机验证规则
     */
    private void getMobileVerify() {
        new CommonModel().verifyRule(new ApiCallBack<Result<VerifyRuleResp>>() {

            @Override
            public void onSuccess(Result<VerifyRuleResp> result) {
                // Saves the rule data unwrapped from the Result.
                LocalCache.getDefault().saveVerifyRule(result.getData());
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    private void uploadErrorLog() {
        //get error log from local cache
        //upload to server
        // delete
        List<ErrorLogReq> reports = LocalCache.getDefault().getErrorLog();
        // A null or empty log list skips the network call entirely.
        if(reports==null){return;}
        if(reports.isEmpty()){return;}

        ErrorLogWrapReq errorLogWrapReq = new ErrorLogWrapReq();
        // All stored reports are sent together in a single request.
        errorLogWrapReq.setReports(reports);
        new CommonModel().uploadError(errorLogWrapReq, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                // The log is cleared by saving null only after the server accepts it. On failure
                // the log stays cached and is sent again on the next logged-in start.
                LocalCache.getDefault().saveErrorLog(null);
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });

    }

    /**
     * 获取当前热门搜索标签
     */
    private void getHotkey() {
        new CardModel().getSearchHotkey(new ApiCallBack<Result<HotkeyPackResp>>() {
            @Override
            public void onSuccess(Result<HotkeyPackResp> hotkeyPackRespResult) {
                // Only the hotkeys list is saved, not the rest of the pack response.
                LocalCache.getDefault().saveHotkey(hotkeyPackRespResult.getData().getHotkeys());
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * 启动时获取客户端版本信息
     */
    private void getVersion() {
        new VersionModel().getVersion(new ApiCallBack<PackVersionResp>() {
            @Override
            public void onSuccess(PackVersionResp resp) {
                // Only the Android entry of the version pack is cached.
                VersionResp versionResp = resp.getAndroid();
                LocalCache.getDefault().saveVersionInfo(versionResp);
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * 获取银行列表信息
     */
    private void getBankInfo() {
        AuthModel authModel = new AuthModel();
        authModel.getPingXXBanks(new ApiCallBack<List<AuthBankEntity>>() {

            @Override
            public void onSuccess(List<AuthBankEntity> authBankEntities) {
                // Saves the bank list as received, with no Result wrapper to unwrap.
                LocalCache.getDefault().saveBankInfo(authBankEntities);
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * 获取地区信息
     */
    private void getDistrict() {
        AddressModel model = new AddressModel();
        model.getDistrict(new ApiCallBack<List<AddressResp.StateWapper>>() {

            @Override
            public void onSuccess(List<AddressResp.StateWapper> states) {
                // Saves the district states list as received from the model.
                LocalCache.getDefault().saveDistrict(states);
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

}
