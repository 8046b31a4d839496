/*
 * Shows the signed-in user's profile and lets the user edit the nickname, change the avatar and
 * reach identity verification. The header values come from the user record in LocalCache. Each
 * edit goes to the server through a repository and, on success, is written back into that cached
 * record. Rows open other screens for a result: request 12 returns a new nickname, and request 188
 * returns a picked image that is uploaded and then saved as the icon. loadData may also seed a
 * cached corporate identity draft, which openAuthPage later reads to choose a screen.
 */
package xyz.norrenix.intbee.ui.tabprofile;

import com.luck.picture.lib.config.PictureMimeType;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.UpdateUserReq;
import xyz.norrenix.intbee.data.response.CorperateCacheResp;
import xyz.norrenix.intbee.data.response.IdentityInfoResp;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.event.UserUpdateEvent;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.util.PictureSelectorHelper;
import xyz.norrenix.intbee.repository.DataRepository;
import xyz.norrenix.intbee.repository.UploadRepository;
import xyz.norrenix.intbee.repository.UserRepository;
import xyz.norrenix.intbee.ui.fragment.EditInfoFragment;
import xyz.norrenix.intbee.ui.account.auth.AuthTypeFragment;
import xyz.norrenix.intbee.ui.account.auth.CorperateAddFragment;
import xyz.norrenix.intbee.ui.account.auth.CorperateViewFragment;
import xyz.norrenix.intbee.ui.account.auth.IndividualViewFragment;
import xyz.norrenix.intbee.util.TitleBarHelper;
import xyz.norrenix.intbee.util.ViewUtils;

public class EditUserFragment extends BaseFragment {
    @BindView(R.id.icon_view)
    RelativeLayout iconView;
    @BindView(R.id.nick_name)
    TextView nickName;
    @BindView(R.id.nickname_view)
    RelativeLayout nicknameView;
    @BindView(R.id.auth_view)
    RelativeLayout authView;
    @BindView(R.id.user_icon)
    ImageView userIcon;
    @BindView(R.id.auth_icon)
    ImageView authIcon;

    /**
     * Used only by syncCorporateAuth. It is assigned in initViews, so loadData must run after
     * initViews or the corporate cache request would dereference null.
     */
    private DataRepository presenter;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_user;
    }

    @Override
    protected void loadData() {
        syncCorporateAuth();
    }
    /**
     * Seeds the cached identity draft from the server's corporate cache only when the stored
     * identity is verified and no draft is cached yet. A missing or unverified identity, or an
     * existing draft, returns without a request. Errors are ignored, so a failure leaves the draft
     * absent until the next load.
     */
    private void syncCorporateAuth(){
        final IdentityInfoResp identityInfoResp = LocalCache.getInstance().getIdentityInfo();
        if(identityInfoResp == null){
            return;
        }
        if(identityInfoResp.isVerify()){
            final IdentityInfoResp localIdentityInfoResp = LocalCache.getInstance().getCacheIdentityInfo();
            if(localIdentityInfoResp != null){
                return;
            }
            presenter.getCorporateCache(new ResultCallback<Result<CorperateCacheResp>>() {
                @Override
                public void onSuccess(Result<CorperateCacheResp> data) {
                    CorperateCacheResp cacheResp = data.getData();
                    if(cacheResp == null){
                        return;
                    }
                    // Copies the server fields into a fresh record tagged "corporate". That auth
                    // type is the value openAuthPage checks to resume CorperateAddFragment. The
                    // start-verify time is stamped with the current clock.
                    IdentityInfoResp identityInfoResp = new IdentityInfoResp();
                    identityInfoResp.setBank_no(cacheResp.getBankNo());
                    identityInfoResp.setBank_name(cacheResp.getBankName());
                    identityInfoResp.setAccount_no(cacheResp.getAcctNo());
                    identityInfoResp.setBusiness_license(cacheResp.getBusinessLicense());
                    identityInfoResp.setCompany_name(cacheResp.getBusiName());
                    identityInfoResp.setCompany_no(cacheResp.getBusiNo());
                    identityInfoResp.setAuthType("corporate");
                    identityInfoResp.setMobile(cacheResp.getMobilePhone());
                    identityInfoResp.setStartVerifyTime(System.currentTimeMillis());
                    identityInfoResp.setPay_status(cacheResp.getPayStatus());
                    identityInfoResp.setPay_fail_reason(cacheResp.getPayFailReason());
                    LocalCache.getInstance().saveCacheIdentityInfo(identityInfoResp);
                }

                @Override
                public void onError(ApiException e) {

                }
            });
        }
    }
    @Override
    protected void initData(View view) {
        TitleBarHelper titleBar = new TitleBarHelper(getActivity());
        titleBar.setTitle("个人资料");

        // The fragment itself is the listener; onClick dispatches these three rows by view id.
        iconView.setOnClickListener(this);
        nicknameView.setOnClickListener(this);
        authView.setOnClickListener(this);
        // showUserInfo reads fields of this record directly, so a cached user must exist when the
        // screen opens.
        UserResp userResp = LocalCache.getInstance().getUserInfo();
        showUserInfo(userResp);
    }

    @Override
    protected void initViews() {
        presenter = new DataRepository();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.auth_view:
                openAuthPage();
                break;
            case R.id.icon_view:
                selectIconImage();
                break;
            case R.id.nickname_view:
                editNickname();
                break;
        }
    }

    /**
     * A stored identity that is individual or corporate opens its matching view screen. An
     * unauthenticated identity, or no stored identity at all, falls back to the cached draft. A
     * draft whose auth type is "corporate" resumes CorperateAddFragment without a result; anything
     * else opens AuthTypeFragment. A stored identity that passes none of the three checks opens
     * nothing.
     */
    private void openAuthPage() {
        final IdentityInfoResp identityInfoResp = LocalCache.getInstance().getIdentityInfo();
        if(identityInfoResp != null){
            if(identityInfoResp.isIndividual()){
                startFragmentForResult(IndividualViewFragment.class,0);
            }else if(identityInfoResp.isCorporate()){
                startFragmentForResult(CorperateViewFragment.class,0);
            }else if(identityInfoResp.isUnauthenticated()){
                final IdentityInfoResp localIdentityInfoResp = LocalCache.getInstance().getCacheIdentityInfo();
                if(localIdentityInfoResp == null || !"corporate".equals(localIdentityInfoResp.getAuthType())){
                    //没有缓存,或者缓存不是企业信息
                    startFragmentForResult(AuthTypeFragment.class,0);
                }else{
                    //有缓存, 并且是企业权限
                    startFragment(CorperateAddFragment.class);
                }
            }
            // Returning here stops the no-identity branch below from running once a stored
            // identity has been handled.
            return;
        }
        //没有认证信息, 按缓存决定进入的页面
        final IdentityInfoResp localIdentityInfoResp = LocalCache.getInstance().getCacheIdentityInfo();
        if(localIdentityInfoResp == null || !"corporate".equals(localIdentityInfoResp.getAuthType())){
            //没有缓存,或者缓存不是企业信息
            startFragmentForResult(AuthTypeFragment.class,0);
        }else{
            //有缓存, 并且是企业权限
            startFragment(CorperateAddFragment.class);
        }
    }

    /**
     * Opens the gallery for images only, with 16:9 cropping and compression. Request code 188 is
     * matched in onActivityResult.
     */
    private void selectIconImage() {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .isEnableCrop(true)// 是否裁剪
                .compress(true)
                .withAspectRatio(16, 9)// 调整裁剪比例
                .forResult(188);
    }

    /**
     * Request code 12 routes the result to updateAlias. The editor opens prefilled with the
     * current alias and limited to 18 characters.
     */
    private void editNickname() {
        UserResp userResp = LocalCache.getInstance().getUserInfo();
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_TITLE", "昵称");
        bundle.putString("EXTRA_VALUE", userResp.getAlias());
        bundle.putString("EXTRA_HINT_VALUE", "请输入昵称");
        bundle.putString("EXTRA_FINISH_BUTTON_TEXT", "保存");
        bundle.putInt("EXTRA_MAX_LENGTH", 18);
        startFragmentForResultWithExtras(EditInfoFragment.class, 12, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshAuthIcon();
    }

    /**
     * Only sets the selected state, and only for a stored identity that is verified. Every other
     * case leaves the icon as it was.
     */
    private void refreshAuthIcon() {
        IdentityInfoResp identityInfoResp = LocalCache.getInstance().getIdentityInfo();
        if (identityInfoResp != null && identityInfoResp.isVerify()) {
            authIcon.setSelected(true);
        }
    }

    /**
     * Non-OK results are ignored. For 12, the returned EXTRA_VALUE alias is sent to the server.
     * For 188, only the first picked item is used, and only when it was compressed; an
     * uncompressed pick triggers no upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode == Activity.RESULT_OK){
            //更新本地用户, 更新服务器用户
            if(requestCode == 12){
                String alias = data.getStringExtra("EXTRA_VALUE");
                updateAlias(alias);
            }else if (requestCode == 188) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia media = selectList.get(0);
                if(media.isCompressed()){
                    uploadAvatarFile(selectList.get(0).getCompressPath());
                }

            }

            // Runs after every OK result, including those from the auth screens launched with
            // request code 0, so the icon reflects the stored identity after returning.
            refreshAuthIcon();
        }
    }

    /**
     * Sends only the alias field. The label and the cached user change only after the server
     * accepts it, so a failed update keeps the old nickname on screen.
     */
    private void updateAlias(final String alias) {
        UpdateUserReq updateUserReq = new UpdateUserReq();
        updateUserReq.setAlias(alias);

        showDefaultProgress();
        UserRepository repository = new UserRepository();
        repository.updateUser(updateUserReq, new ResultCallback<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> data) {
                dismissProgress();
                ViewUtils.setText(nickName, alias);
                UserResp userResp = LocalCache.getInstance().getUserInfo();
                userResp.setAlias(alias);
                LocalCache.getInstance().saveUserInfo(userResp);
            }

            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });
    }

    /**
     * Changes the avatar in two steps: uploadImage returns the hosted image URL, then uploadIcon
     * saves that URL to the profile. A null URL dismisses the progress and changes nothing.
     */
    private void uploadAvatarFile(String path){
        showDefaultProgress();

        UploadRepository repository = new UploadRepository();
        repository.uploadImage(path, new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                dismissProgress();
                if(data != null){
                    ImageLoader.with(EditUserFragment.this).load(data).circleCrop().placeholder(R.drawable.wode_morentouxiang).into(userIcon);
                    UserResp userResp = LocalCache.getInstance().getUserInfo();
                    userResp.setIcon(data);
                    LocalCache.getInstance().saveUserInfo(userResp);
                    IntbeeApplication.getInstance().getEventBus().post(new UserUpdateEvent());
                    // The view, cache and UserUpdateEvent are updated before this profile request.
                    // If it fails, only an error is reported, and the cache keeps the new URL.
                    uploadIcon(data);
                }
            }

            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });
    }

    private void uploadIcon(String url){
        final UpdateUserReq updateUserReq = new UpdateUserReq();
        updateUserReq.setIcon(url);
        UserRepository userRepository = new UserRepository();
        userRepository.updateUser(updateUserReq, new ResultCallback<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> data) {
            }

            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(),e.getMessage());
            }
        });
    }

    /**
     * Both values come straight from the cached user; the placeholder drawable shows until the
     * icon loads.
     */
    private void showUserInfo(UserResp userResp){
        ViewUtils.setText(nickName, userResp.getAlias());
        ImageLoader.with(EditUserFragment.this).load(userResp.getIcon()).circleCrop().placeholder(R.drawable.wode_morentouxiang).into(userIcon);
    }
}
