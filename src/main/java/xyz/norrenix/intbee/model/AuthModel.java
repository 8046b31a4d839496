/*
 * Wraps the identity-verification endpoints of AuthService as callback-style calls: submitting,
 * resubmitting and updating individual and corporate verification, sending and checking a
 * verification code, looking up ID types, banks and bank branches, and uploading a corporate
 * image. Each method gets a stream from the service, runs it through the default transformer from
 * TransformUtils with the same type the callback takes, and subscribes a CustomObserver built
 * around the callback. The methods return nothing, so results and errors reach the caller only
 * through that callback. The service field is the only state, and no method depends on another
 * having run first.
 */
package xyz.norrenix.intbee.model;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import xyz.norrenix.intbee.data.BaseRequest;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AuthBankEntity;
import xyz.norrenix.intbee.data.entity.IDTypeEntity;
import xyz.norrenix.intbee.data.entity.SubBankEntity;
import xyz.norrenix.intbee.data.request.CorperateReq;
import xyz.norrenix.intbee.data.request.IndividualReq;
import xyz.norrenix.intbee.data.response.AuthResp;
import xyz.norrenix.intbee.data.response.CorperateCacheResp;
import xyz.norrenix.intbee.data.response.IdentityInfoResp;
import xyz.norrenix.intbee.data.response.PlaceBankResp;
import xyz.norrenix.intbee.data.response.SingleImageResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.http.services.AuthService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class AuthModel {
    /**
     * Resolved from the shared ApiClient when the model is constructed, then used by every method
     * below; a model instance needs no further setup before its methods are called.
     */
    AuthService authService =
            ApiClient.getInstance().getService(AuthService.class);

    /**
     * 实名认证
     *
     * @param add
     * @param back
     */
    public void authIndividual(IndividualReq.Add add,
                               ApiCallBack<Result<AuthResp>> back) {
        // The request object goes to the service unchanged; the outcome arrives only through back,
        // typed as Result<AuthResp>.
        authService.authIndividual(add)
                .compose(TransformUtils.<Result<AuthResp>>getDefault())
                .subscribe(new CustomObserver<>(back));
    }

    /**
     * 更新实名认证
     *
     * @param update
     * @param back
     */
    public void updateIndividual(IndividualReq.Update update,
                                 ApiCallBack<Result<AuthResp>> back) {
        // Reports into the same Result<AuthResp> callback type as authIndividual, so one handler
        // can serve a first submission and an update.
        authService.updateIndividual(update)
                .compose(TransformUtils.<Result<AuthResp>>getDefault())
                .subscribe(new CustomObserver<>(back));
    }

    /**
     * 公司认证
     *
     * @param add  com
     * @param back
     */
    public void authCorperate(CorperateReq.Add add,
                              ApiCallBack<Result<AuthResp>> back) {
        // Corporate counterpart of authIndividual: the same stream handling, but it takes a
        // CorperateReq.Add body.
        authService.authCorperate(add)
                .compose(TransformUtils.<Result<AuthResp>>getDefault())
                .subscribe(new CustomObserver<>(back));
    }

    /**
     * 认证不通过再次认证
     *
     * @param add
     * @param back
     */
    public void authIndividualAgian(IndividualReq.Add add,
                                    ApiCallBack<Result<AuthResp>> back) {
        // Takes the same IndividualReq.Add body as authIndividual but calls the service's separate
        // resubmission method, so the caller picks first submission or resubmission by which
        // method it calls, not by what the request holds.
        authService.authIndividualAgain(add)
                .compose(TransformUtils.<Result<AuthResp>>getDefault())
                .subscribe(new CustomObserver<>(back));
    }

    /**
     * 公司再次认证
     *
     * @param add  再认证
     * @param back
     */
    public void authCorperateAgian(CorperateReq.Add add,
                                   ApiCallBack<Result<AuthResp>> back) {
        // Same split as for individuals: the body type matches authCorperate, and only the service
        // method differs.
        authService.authCorperateAgain(add)
                .compose(TransformUtils.<Result<AuthResp>>getDefault())
                .subscribe(new CustomObserver<>(back));
    }

    /**
     * 获取公司认证信息
     *
     * @param back
     */
    public void getCorperateCache(
            ApiCallBack<Result<CorperateCacheResp>> back) {
        // Takes no request data; the corporate verification info comes back wrapped in Result.
        authService.getCorperateCache().compose(TransformUtils.<Result<CorperateCacheResp>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 完善/补充认证
     *
     * @param request
     * @param back
     */
    public void updateCorperate(BaseRequest request,
                                ApiCallBack<Result<AuthResp>> back) {
        // Accepts any BaseRequest rather than a CorperateReq type, so the caller is responsible
        // for building a body the update endpoint accepts.
        authService.updateCorperate(request).compose(TransformUtils.<Result<AuthResp>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 获取证件类型
     *
     * @param back
     */
    public void getIdType(ApiCallBack<List<IDTypeEntity>> back) {
        // Unlike the submission calls, the callback receives a bare list of ID types, not a Result
        // wrapper, and the transformer type matches that list.
        authService.idType().compose(TransformUtils.<List<IDTypeEntity>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 获取支持的银行
     *
     * @param back
     */
    public void getPlaceBank(ApiCallBack<PlaceBankResp> back) {
        // Corporate bank list; getIndividualPlaceBank returns the same PlaceBankResp type from a
        // different service call.
        authService.placeBanks().compose(TransformUtils.<PlaceBankResp>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 获取支持的银行
     *
     * @param back
     */
    public void getIndividualPlaceBank(ApiCallBack<PlaceBankResp> back) {
        // Same response type as getPlaceBank, but from the individual bank list service method, so
        // the two can share one handler.
        authService.placeIndividualBanks().compose(TransformUtils.<PlaceBankResp>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 获取XX银行的支行
     *
     * @param bank
     * @param province
     * @param back
     */
    public void getsubBank(String bank, String province,
                           ApiCallBack<List<SubBankEntity>> back) {
        // The bank and province strings are forwarded in that order, with no checks here; the
        // branches come back as a bare list.
        authService.subBank(bank, province).compose(TransformUtils.<List<SubBankEntity>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 获取实名认证信息
     *
     * @param back
     */
    public void getIdentityInfo(ApiCallBack<Result<IdentityInfoResp>> back) {
        authService.identityInfo().compose(TransformUtils.<Result<IdentityInfoResp>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 发送验证码
     *
     * @param back
     */
    public void authCode(ApiCallBack<Result<Object>> back) {
        // Takes no arguments, so the request carries nothing chosen by the caller; only success or
        // failure matters, hence Result<Object>.
        authService.authcode().compose(TransformUtils.<Result<Object>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 验证码验证
     *
     * @param req
     * @param back
     */
    public void validateCorperate(CorperateReq.Validate req,
                                  ApiCallBack<Result<Object>> back) {
        // Checks the code for the corporate flow; the individual flow uses validateIndividual with
        // its own request type.
        authService.validateCorperate(req).compose(TransformUtils.<Result<Object>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 个人:验证码验证
     *
     * @param req
     */
    public void validateIndividual(IndividualReq.Validate req,
                                   ApiCallBack<Result<Object>> back) {
        // Individual counterpart of validateCorperate, with the same Result<Object> outcome.
        authService.validateIndividual(req)
                .compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<>(back));
    }

    /**
     * 上传认证图片
     *
     * @param filePath
     * @param back
     */
    public void uploadCorperateImage(String filePath,
                                     ApiCallBack<Result<SingleImageResp>> back) {
        // The form type makes the body multipart/form-data, which the server reads as a form
        // upload.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The path is not checked for null here; a File is built from it and then tested for
        // existence.
        File file = new File(filePath);
        // The file part is added only when the path exists; with a missing file no request is
        // sent and the callback is told of the failure.
        if (file.exists()) {
            builder.addFormDataPart("icon", file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file));
        } else {
            back.onFailure(new ApiException(ApiException.NO_SERVE_ERROR, "文件不存在"));
            return;
        }
        // Reached only after the file part was added, so the built body always holds exactly one
        // part.
        authService.uploadCorporateImage(builder.build())
                .compose(TransformUtils.<Result<SingleImageResp>>getDefault())
                .subscribe(new CustomObserver<>(back));
    }

    /**
     * 获取相同的银行名称
     *
     * @param back
     */
    public void getPingXXBanks(ApiCallBack<List<AuthBankEntity>> back) {
        // The callback receives a bare list of AuthBankEntity, not a Result wrapper.
        authService.getPingXXBanks().compose(TransformUtils.<List<AuthBankEntity>>getDefault()).subscribe(new CustomObserver<>(back));
    }
}
