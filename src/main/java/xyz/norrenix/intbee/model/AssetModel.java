/*
 * Exposes wallet and billing requests from AssetService: balances, asset details, bill types, bill
 * lists and summaries, withdrawal, and pay-password setup, change, verification and recovery. Each
 * method composes the service Observable with a fresh TransformUtils transformer and subscribes a
 * CustomObserver wrapping the callback. Delivery therefore happens on the main thread after any
 * token-refresh retries. Request objects are either sent whole or first reduced to the value of
 * their options accessor.
 */
package xyz.norrenix.intbee.model;

import java.util.List;

import xyz.norrenix.intbee.data.ItemsResp;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.BillEntity;
import xyz.norrenix.intbee.data.entity.BillOrderDetailEntity;
import xyz.norrenix.intbee.data.entity.BillSummaryEntity;
import xyz.norrenix.intbee.data.entity.BillTypeEntity;
import xyz.norrenix.intbee.data.entity.RichesEntity;
import xyz.norrenix.intbee.data.request.BillDataReq;
import xyz.norrenix.intbee.data.request.CashReq;
import xyz.norrenix.intbee.data.request.ForgotPayPwdReq;
import xyz.norrenix.intbee.data.request.PayPasswordReq;
import xyz.norrenix.intbee.data.request.options.BillSummaryOptions;
import xyz.norrenix.intbee.data.request.options.BillsOptions;
import xyz.norrenix.intbee.data.request.options.BillsOrderDetailOptions;
import xyz.norrenix.intbee.data.response.AssetDetailResp;
import xyz.norrenix.intbee.data.response.AssetResp;
import xyz.norrenix.intbee.data.response.BillSumResp;
import xyz.norrenix.intbee.data.response.BillsResp;
import xyz.norrenix.intbee.data.response.ForgotPayPwdSignResp;
import xyz.norrenix.intbee.data.response.PayPwdVerificationResp;
import xyz.norrenix.intbee.data.response.RewardMoneyResp;
import xyz.norrenix.intbee.data.response.SignResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.services.AssetService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class AssetModel {
    /**
     * Created once per model when the field is initialised, and shared by all calls.
     */
    AssetService assetService = ApiClient.getInstance().getService(AssetService.class);

    public AssetModel() {
    }

    public void getRiches(ApiCallBack<Result<List<RichesEntity>>> callBack) {
        assetService.getRiches()
                .compose(TransformUtils.<Result<List<RichesEntity>>>getDefault())
                .subscribe(new CustomObserver<Result<List<RichesEntity>>>(callBack));
    }

    public void getAssetDetail(ApiCallBack<Result<AssetDetailResp>> callBack) {
        assetService.getAssetDetail()
                .compose(TransformUtils.<Result<AssetDetailResp>>getDefault())
                .subscribe(new CustomObserver<Result<AssetDetailResp>>(callBack));
    }

    public void getBillType(ApiCallBack<Result<List<BillTypeEntity>>> callBack) {
        assetService.getBillType()
                .compose(TransformUtils.<Result<List<BillTypeEntity>>>getDefault())
                .subscribe(new CustomObserver<Result<List<BillTypeEntity>>>(callBack));
    }


    /**
     * Only req.options() is sent, and the results arrive as an ItemsResp of BillEntity inside the
     * Result.
     */
    public void getBillData(BillDataReq req, ApiCallBack<Result<ItemsResp<BillEntity>>> callBack) {
        assetService
                .getBillData(req.options())
                .compose(TransformUtils.<Result<ItemsResp<BillEntity>>>getDefault())
                .subscribe(new CustomObserver<Result<ItemsResp<BillEntity>>>(callBack));
    }

    public void getAssetInfo(ApiCallBack<Result<AssetResp>> callBack) {

        assetService.getAssetInfo()
                .compose(TransformUtils.<Result<AssetResp>>getDefault())
                .subscribe(new CustomObserver<Result<AssetResp>>(callBack));
    }

    /**
     * The CashReq is sent whole; this model does no amount check.
     */
    public void cash(CashReq req, ApiCallBack<Result<Object>> callBack) {

        assetService.cash(req)
                .compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(callBack));
    }


    /**
     * addPayPwd and updatePayPwd use the Add and Update variants of PayPasswordReq, which select
     * addPassword or updatePassword on the service.
     */
    public void addPayPwd(PayPasswordReq.Add req, ApiCallBack<Result<Object>> callBack) {


        assetService.addPassword(req).
                compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(callBack));
    }

    public void updatePayPwd(PayPasswordReq.Update req, ApiCallBack<Result<Object>> callBack) {
        assetService.updatePassword(req)
                .compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(callBack));
    }

    /**
     * getBillData calls options(), but this request is reduced through getOptions() before it is
     * sent.
     */
    public void getSign(PayPasswordReq.GetSign req, ApiCallBack<Result<SignResp>> callBack) {
        assetService.getSign(req.getOptions()).compose(TransformUtils.<Result<SignResp>>getDefault()).subscribe(new CustomObserver<Result<SignResp>>(callBack));
    }

    public void getVerificationPayPwd(ApiCallBack<Result<PayPwdVerificationResp>> callBack) {


        assetService.verificationPassword()
                .compose(TransformUtils.<Result<PayPwdVerificationResp>>getDefault())
                .subscribe(new CustomObserver<Result<PayPwdVerificationResp>>(callBack));
    }

    /**
     * This model enforces no order among sendForgotPayPwdVerify, getForgotPayPwdSign and
     * forgotPayPwd. Each call is independent, and the caller must supply the token.
     */
    public void sendForgotPayPwdVerify(ApiCallBack<Result<Object>> callBack) {
        assetService.sendForgotPayPwdVerify()
                .compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(callBack));
    }

    /**
     * token is forwarded as given, with no null or empty check.
     */
    public void getForgotPayPwdSign(String token, ApiCallBack<Result<ForgotPayPwdSignResp>> callBack) {
        assetService.getForgotPayPwdSign(token)
                .compose(TransformUtils.<Result<ForgotPayPwdSignResp>>getDefault())
                .subscribe(new CustomObserver<Result<ForgotPayPwdSignResp>>(callBack));
    }

    public void forgotPayPwd(ForgotPayPwdReq req, ApiCallBack<Result<Object>> callBack) {
        assetService.forgotPayPwd(req)
                .compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(callBack));
    }

    public void getBills(BillsOptions options, ApiCallBack<Result<BillsResp>> callBack) {
        assetService.getBills(options.getOptions())
                .compose(TransformUtils.<Result<BillsResp>>getDefault())
                .subscribe(new CustomObserver<Result<BillsResp>>(callBack));

    }

    /**
     * The summaries arrive as an ItemsResp of BillSummaryEntity, whereas getBills returns a single
     * BillsResp.
     */
    public void getBillSummarys(BillSummaryOptions options, ApiCallBack<Result<ItemsResp<BillSummaryEntity>>> callBack) {
        assetService.getBillSummarys(options.getOptions())
                .compose(TransformUtils.<Result<ItemsResp<BillSummaryEntity>>>getDefault())
                .subscribe(new CustomObserver<Result<ItemsResp<BillSummaryEntity>>>(callBack));

    }

    /**
     * startDate and endDate are passed as plain strings, so their format and order are not checked
     * here.
     */
    public void getBillSum(String startDate, String endDate, ApiCallBack<Result<BillSumResp>> callBack) {

        assetService.getBillSum(startDate, endDate)
                .compose(TransformUtils.<Result<BillSumResp>>getDefault())
                .subscribe(new CustomObserver<Result<BillSumResp>>(callBack));
    }

    /**
     * Detail rows are built from options.getOptions() and come back as a plain list inside the
     * Result.
     */
    public void getBillOrderDetail(BillsOrderDetailOptions options, ApiCallBack<Result<List<BillOrderDetailEntity>>> callBack) {

        assetService.getBillOrderDetail(options.getOptions())
                .compose(TransformUtils.<Result<List<BillOrderDetailEntity>>>getDefault())
                .subscribe(new CustomObserver<Result<List<BillOrderDetailEntity>>>(callBack));
    }

    /**
     * page and pageSize are forwarded unchanged.
     */
    public void getRewardGoldList(int page, int pageSize, ApiCallBack<Result<RewardMoneyResp>> callBack) {
        assetService.getRewardGoldList(page, pageSize)
                .compose(TransformUtils.<Result<RewardMoneyResp>>getDefault())
                .subscribe(new CustomObserver<Result<RewardMoneyResp>>(callBack));
    }
}
