/*
 * Groups account-related UserService calls: profile, feedback, influence, avatar upload,
 * notification and e-mail settings, platform and third-party binding, position reporting, reward
 * invitations and identity information. Every request is composed with a fresh TransformUtils
 * transformer, which handles token refresh and retries before a CustomObserver passes the outcome
 * to the caller's ApiCallBack on the main thread. Only uploadUserIcon does local work first. It
 * builds a multipart body from a file path and fails early when the file is missing.
 */
package xyz.norrenix.intbee.model;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.FriendEntity;
import xyz.norrenix.intbee.data.request.AddUserReq;
import xyz.norrenix.intbee.data.request.BindPlatformReq;
import xyz.norrenix.intbee.data.request.BindThirdReq;
import xyz.norrenix.intbee.data.request.IdInfoReq;
import xyz.norrenix.intbee.data.request.NoticeSwitchReq;
import xyz.norrenix.intbee.data.request.PositionReq;
import xyz.norrenix.intbee.data.request.SettingEmailReq;
import xyz.norrenix.intbee.data.request.UpdateUserReq;
import xyz.norrenix.intbee.data.response.AddUserResp;
import xyz.norrenix.intbee.data.response.FeedbackReq;
import xyz.norrenix.intbee.data.response.IdInfoWrapResp;
import xyz.norrenix.intbee.data.response.InfluenceResp;
import xyz.norrenix.intbee.data.response.RewardUserResp;
import xyz.norrenix.intbee.data.response.SettingResp;
import xyz.norrenix.intbee.data.response.SingleImageResp;
import xyz.norrenix.intbee.data.response.TempTokenResp;
import xyz.norrenix.intbee.data.response.TokenThirdResp;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.http.services.UserService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class AppUserModel {
    /**
     * One UserService per model instance, obtained when the field is initialised and used by every
     * method.
     */
    UserService userService = ApiClient.getInstance().getService(UserService.class);

    public AppUserModel() {
    }

    public void addUser(AddUserReq req, ApiCallBack<Result<AddUserResp>> callBack) {

        userService.addUser(req).
                compose(TransformUtils.<Result<AddUserResp>>getDefault())
                .subscribe(new CustomObserver<Result<AddUserResp>>(callBack));

    }

    public void getUserInfo(ApiCallBack<Result<UserResp>> callBack) {
        userService.getUserInfo().
                compose(TransformUtils.<Result<UserResp>>getDefault()).
                subscribe(new CustomObserver<Result<UserResp>>(callBack));
    }

    /**
     * updateUser and updateUserInfo take the same UpdateUserReq but call different service
     * methods, so choosing between them picks the endpoint.
     */
    public void updateUser(UpdateUserReq req, ApiCallBack<Result<Object>> callBack) {
        userService.updateUser(req).
                compose(TransformUtils.<Result<Object>>getDefault()).
                subscribe(new CustomObserver<Result<Object>>(callBack));

    }

    public void updateUserInfo(UpdateUserReq req, ApiCallBack<Result<Object>> callBack) {
        userService.updateUserInfo(req).
                compose(TransformUtils.<Result<Object>>getDefault()).
                subscribe(new CustomObserver<Result<Object>>(callBack));
    }

    public void feedback(FeedbackReq req, ApiCallBack<Result<Object>> callBack) {
        userService.postFeedback(req).
                compose(TransformUtils.<Result<Object>>getDefault()).
                subscribe(new CustomObserver<Result<Object>>(callBack));
    }

    public void getUserInfluence(ApiCallBack<Result<InfluenceResp>> callBack) {
        userService.getInfluenceResp().
                compose(TransformUtils.<Result<InfluenceResp>>getDefault()).
                subscribe(new CustomObserver<Result<InfluenceResp>>(callBack));

    }

    public void uploadUserIcon(String path, ApiCallBack<Result<SingleImageResp>> callBack) {
        // The body is sent as multipart/form-data, with the file in a single part named "icon".
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(path);
        // The existence check runs on the caller's thread. A null path makes new File throw
        // NullPointerException before this check is reached.
        if (file.exists()) {
            builder.addFormDataPart("icon", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        } else {
            // This failure goes straight to callBack.onFailure on the calling thread. It bypasses
            // the transformer, the main-thread switch and CustomObserver, and no request is sent.
            callBack.onFailure(new ApiException(ApiException.NO_SERVE_ERROR, "文件不存在"));
            return;
        }


        userService.uploadUserIcon(builder.build())
                .compose(TransformUtils.<Result<SingleImageResp>>getDefault())
                .subscribe(new CustomObserver<Result<SingleImageResp>>(callBack));
    }


    /**
     * The temporary token comes back inside the Result like any other payload; this model does not
     * store it.
     */
    public void getTempToken(ApiCallBack<Result<TempTokenResp>> callBack) {

        userService.getTempToken()
                .compose(TransformUtils.<Result<TempTokenResp>>getDefault())
                .subscribe(new CustomObserver<Result<TempTokenResp>>(callBack));
    }

    public void updateSettingEmail(SettingEmailReq req, ApiCallBack<Result<Object>> callBack) {
        userService.updateSettingEmail(req).compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(callBack));
    }

    public void switchEmail(NoticeSwitchReq req, ApiCallBack<Result<Object>> callBack) {
        userService.
                switchEmail(req)
                .compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(callBack));
    }

    public void noticeSetting(ApiCallBack<Result<SettingResp>> callBack) {
        userService.noticeSetting().compose(TransformUtils.<Result<SettingResp>>getDefault())
                .subscribe(new CustomObserver<Result<SettingResp>>(callBack));
    }


    /**
     * The binding state arrives as an untyped Result<Object>, so the caller must interpret its
     * data.
     */
    public void isBindPlatform(ApiCallBack<Result<Object>> callBack) {
        userService
                .isBindPlatform()
                .compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(callBack));
    }

    public void bindPlatform(BindPlatformReq req, ApiCallBack<Result<Object>> callBack) {
        userService.bindPlatform(req)
                .compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(callBack));
    }

    /**
     * thirdPlatform is forwarded unchanged alongside req, and the reply carries a TokenThirdResp;
     * nothing here saves that token.
     */
    public void bindThird(String thirdPlatform, BindThirdReq req, ApiCallBack<Result<TokenThirdResp>> callBack) {
        userService.bindThird(thirdPlatform, req)
                .compose(TransformUtils.<Result<TokenThirdResp>>getDefault())
                .subscribe(new CustomObserver<Result<TokenThirdResp>>(callBack));
    }

    public void collectPosition(PositionReq req, ApiCallBack<Result<Object>> callBack) {
        userService.collectPosition(req)
                .compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(callBack));
    }


    /**
     * page and pageSize reach the service as given; this model applies no defaults or bounds.
     */
    public void getRewardUserList(int page, int pageSize, ApiCallBack<Result<List<FriendEntity>>> callBack) {
        userService.getRewardUserList(page, pageSize).
                compose(TransformUtils.<Result<List<FriendEntity>>>getDefault())
                .subscribe(new CustomObserver<Result<List<FriendEntity>>>(callBack));
    }

    /**
     * The code is forwarded without trimming and without an empty check.
     */
    public void rewardUserBind(String code, ApiCallBack<Result<Object>> callBack) {
        userService.rewardUserBind(code).compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(callBack));
    }

    public void rewardUserInfo(ApiCallBack<Result<RewardUserResp>> callBack) {
        userService.rewardUserInfo().compose(TransformUtils.<Result<RewardUserResp>>getDefault())
                .subscribe(new CustomObserver<Result<RewardUserResp>>(callBack));
    }

    /**
     * addIdInfo and updateIdInfo share the IdInfoReq type and differ only in the service method
     * they call.
     */
    public void addIdInfo(IdInfoReq req, ApiCallBack<Result<Object>> callBack) {
        userService.addIdInfo(req).compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(callBack));
    }

    public void getIdInfo(ApiCallBack<Result<IdInfoWrapResp>> callBack) {
        userService.getIdInfo().
                compose(TransformUtils.<Result<IdInfoWrapResp>>getDefault())
                .subscribe(new CustomObserver<Result<IdInfoWrapResp>>(callBack));
    }

    public void updateIdInfo(IdInfoReq req, ApiCallBack<Result<Object>> callBack) {
        userService.updateIdInfo(req).compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(callBack));
    }
}
