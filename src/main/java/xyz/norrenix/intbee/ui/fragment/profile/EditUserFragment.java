/*
 * Profile editing screen: it shows the nickname, avatar, verification badge and invite-code state
 * from LocalCache, and each row's click starts a sub-screen. Results come back through
 * onActivityResult. A new nickname or a picked, compressed avatar is sent to the server through
 * AppUserModel, and on success both the view and the cached UserResp are updated. loadData
 * prefetches a saved corporate verification draft into the cache so that onAuth can reopen the
 * corporate form. Badge and invite state are refreshed in onResume because other screens change
 * the cache.
 */
package xyz.norrenix.intbee.ui.fragment.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.UpdateUserReq;
import xyz.norrenix.intbee.data.response.CorperateCacheResp;
import xyz.norrenix.intbee.data.response.IdentityInfoResp;
import xyz.norrenix.intbee.data.response.RewardUserResp;
import xyz.norrenix.intbee.data.response.SingleImageResp;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.events.UpdateHomeUserHeadEvent;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.AppUserModel;
import xyz.norrenix.intbee.model.AuthModel;
import xyz.norrenix.intbee.ui.fragment.EditInfoFragment;
import xyz.norrenix.intbee.ui.account.auth.AuthTypeFragment;
import xyz.norrenix.intbee.ui.account.auth.CorperateAddFragment;
import xyz.norrenix.intbee.ui.account.auth.CorperateViewFragment;
import xyz.norrenix.intbee.ui.account.auth.IndividualViewFragment;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.utils.Utils;

/**
 * 编辑个人资料
 */

public class EditUserFragment extends BaseFragment {


    /**
     * Request code for the invite screen. The nickname editor uses 12 and the avatar picker 188,
     * and all three must stay distinct for onActivityResult to route results correctly.
     */
    public static final int REQUEST_CODE_INVITE = 4;

    @BindView(R.id.icon_view)
    RelativeLayout iconView;
    @BindView(R.id.nickname_view)
    RelativeLayout nicknameView;
    @BindView(R.id.auth_view)
    RelativeLayout authView;
    @BindView(R.id.nick_name)
    TextView nickName;
    @BindView(R.id.user_icon)
    ImageView userIcon;
    @BindView(R.id.auth_icon)
    ImageView authIcon;

    @BindView(R.id.invite_code)
    ImageView inviteCode;
    @BindView(R.id.invite_code_view)
    RelativeLayout inviteCodeView;
    @BindView(R.id.invite_go)
    ImageView inviteGo;

    /**
     * Created in initViews and used only by getCorperateCache.
     */
    private AuthModel authModel;

    @Override
    protected void initViews() {
        authModel = new AuthModel();
    }

    @Override
    protected void initData(View view) {

        new ActionBarHelper(getActivity()).setTitle("个人资料");

        iconView.setOnClickListener(this);
        nicknameView.setOnClickListener(this);
        authView.setOnClickListener(this);
        inviteCodeView.setOnClickListener(this);

        // Starts in the bound state; onResume's setVipReward then sets the real state from the
        // cache.
        inviteCode.setSelected(true);
        inviteGo.setVisibility(View.GONE);

        setUserUi(LocalCache.getDefault().getUserInfo());


    }

    @Override
    public void onResume() {
        super.onResume();
        setAuthUi();

        setVipReward();
    }

    /**
     * A selected inviteCode view means an invite code is already bound, and the arrow is hidden. A
     * missing reward record counts as unbound, so the row stays clickable.
     */
    private void setVipReward() {
        RewardUserResp vipReward = LocalCache.getDefault().getRewardUser();
        if (vipReward != null) {
            if (vipReward.isBind()) {
                inviteCode.setSelected(true);
                inviteGo.setVisibility(View.GONE);
            } else {
                inviteCode.setSelected(false);
                inviteGo.setVisibility(View.VISIBLE);
            }

        } else {
            inviteCode.setSelected(false);
            inviteGo.setVisibility(View.VISIBLE);
        }
    }


    private void setUserUi(UserResp userInfo) {

        Utils.setTextViewText(nickName, userInfo.getAlias());

        GlideApp.with(this).load(userInfo.getIcon())
                .circleCrop()
                .placeholder(R.drawable.wode_morentouxiang)
                .into(userIcon);
    }


    private void setAuthUi() {

        IdentityInfoResp infoResp = LocalCache.getDefault().getIdentityInfo();
        if (infoResp != null) {
            // Only ever switches the badge on; a value of 0 or less leaves it in whatever state it
            // already has.
            if (infoResp.getIs_verify() > 0) {
                authIcon.setSelected(true);
            }
        }
    }

    @Override
    protected void loadData() {
        getCorperateCache();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_user;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.icon_view:
                onIcon();
                break;
            case R.id.auth_view:
                onAuth();
                break;
            case R.id.nickname_view:
                onNickName();
                break;
            case R.id.invite_code_view:
                onInvite();
                break;
        }
    }

    private void onInvite() {
        // The selected state doubles as the "already bound" flag, so a bound code makes the row
        // inert.
        if (!inviteCode.isSelected()) {
            startFragmentForResult(InviteCodeFragment.class, REQUEST_CODE_INVITE);
        }
    }

    /**
     * 认证 查看认证
     */
    private void onAuth() {

        // Routing works like this: individual and corporate types open their view screens. For
        // "unauthenticated", or when there is no identity info at all, a cached corporate draft
        // reopens the corporate form directly; otherwise the type chooser opens. Any other
        // auth_type value opens nothing.
        IdentityInfoResp identityInfoResp = LocalCache.getDefault().getIdentityInfo();
        if (identityInfoResp != null) {
            //个人认证
            if (identityInfoResp.getAuth_type().equals("individual")) {
                startFragmentForResult(IndividualViewFragment.class, 0);
            }
            //企业认证
            else if (identityInfoResp.getAuth_type().equals("corporate")) {
                startFragmentForResult(CorperateViewFragment.class, 0);
            }
            //缓存
            else if (identityInfoResp.getAuth_type().equals("unauthenticated")) {
                // This draft is the one stored by getCorperateCache.
                IdentityInfoResp cacheIdentity = LocalCache.getDefault().getCacheIdentityInfo();
                if (cacheIdentity != null && "corporate".equals(cacheIdentity.getAuth_type())) {
                    startFragment(CorperateAddFragment.class);
                    return;
                }
                startFragmentForResult(AuthTypeFragment.class, 0);
            }
        } else {
            IdentityInfoResp cacheIdentity = LocalCache.getDefault().getCacheIdentityInfo();
            if (cacheIdentity != null && "corporate".equals(cacheIdentity.getAuth_type())) {
                startFragment(CorperateAddFragment.class);
                return;
            }
            startFragmentForResult(AuthTypeFragment.class, 0);
        }

    }

    /**
     * 点击昵称
     */
    private void onNickName() {
        // The extras keys are read by EditInfoFragment, and input is capped at 18 characters. The
        // edited text returns under request code 12 as "EXTRA_VALUE".
        UserResp userInfo = LocalCache.getDefault().getUserInfo();

        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_TITLE", "昵称");
        bundle.putString("EXTRA_VALUE", userInfo.getAlias());
        bundle.putString("EXTRA_HINT_VALUE", "请输入昵称");
        bundle.putString("EXTRA_FINISH_BUTTON_TEXT", "保存");
        bundle.putInt("EXTRA_MAX_LENGTH", 18);
        startFragmentForResultWithExtras(EditInfoFragment.class, 12, bundle);
    }

    /**
     * 点击图标
     */
    private void onIcon() {
        // Picks a single image (maxSelectNum 1) from the gallery or camera, cropped to 16:9 and
        // compressed. The result comes back under request code 188.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(2)
                .previewImage(true)
                .compressGrade(4)
                .compress(true)
                .compressMode(1)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .isGif(false)
                .isCamera(true)
                .enableCrop(true)
                .withAspectRatio(16, 9)
                .forResult(188);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results are handled, so a cancelled screen changes nothing. setAuthUi runs after
        // any OK result because the verification screens, started with request code 0, also return
        // here.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 12) {
                updateUserName(data.getStringExtra("EXTRA_VALUE"));
            } else if (requestCode == 188) {
                List<LocalMedia> selectList;
                selectList = PictureSelector.obtainMultipleResult(data);

                // The upload uses the compressed file path; if the first item is not compressed,
                // nothing is uploaded.
                if (selectList.get(0).isCompressed()) {
                    uploadIcon(selectList.get(0).getCompressPath());
                }

            } else if (requestCode == REQUEST_CODE_INVITE) {
                // An OK result from the invite screen means a code is now bound, so this mirrors
                // the bound state of setVipReward without re-reading the cache.
                inviteCode.setSelected(true);
                inviteGo.setVisibility(View.GONE);
            }

            setAuthUi();
        }
    }

    private void uploadIcon(String iconPath) {

        showDefaultProgress();
        // On success the avatar is reloaded from the returned URL, stored in the cached user, and
        // UpdateHomeUserHeadEvent is posted so other screens refresh the avatar. If the data is
        // null, only the progress is dismissed.
        new AppUserModel().uploadUserIcon(iconPath, new ApiCallBack<Result<SingleImageResp>>() {
            @Override
            public void onSuccess(Result<SingleImageResp> response) {
                dismissProgress();
                SingleImageResp resp = response.getData();
                if (resp != null) {
                    String imgUrl = resp.getUrl();

                    GlideApp.with(EditUserFragment.this).load(imgUrl)
                            .circleCrop()
                            .placeholder(R.drawable.wode_morentouxiang)
                            .into(userIcon);

                    UserResp userInfo = LocalCache.getDefault().getUserInfo();
                    userInfo.setIcon(imgUrl);
                    LocalCache.getDefault().saveUserInfo(userInfo);
                    IntbeeApplication.get().getEventBus().post(new UpdateHomeUserHeadEvent());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /**
     * name is final so the callback can use it; the view and cache change only after the server
     * confirms.
     */
    private void updateUserName(final String name) {

        UpdateUserReq req = new UpdateUserReq();
        req.setAlias(name);

        showDefaultProgress();
        new AppUserModel().updateUser(req, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> response) {
                dismissProgress();
                Utils.setTextViewText(nickName, name);

                UserResp userInfo = LocalCache.getDefault().getUserInfo();
                userInfo.setAlias(name);
                LocalCache.getDefault().saveUserInfo(userInfo);
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }


    /**
     * Fetches a corporate draft only when identity info is cached, not yet verified (is_verify of
     * 0 or less), and no draft is cached yet. The server data is mapped into an IdentityInfoResp
     * marked "corporate" and saved as the cached draft. Failures are ignored.
     */
    private void getCorperateCache() {

        IdentityInfoResp cache = LocalCache.getDefault().getIdentityInfo();
        if (cache == null) {
            return;
        }
        //没有认证
        if (cache.getIs_verify() <= 0) {

            IdentityInfoResp cacheIdentity = LocalCache.getDefault().getCacheIdentityInfo();
            if (cacheIdentity != null) {
                return;
            }
            authModel.getCorperateCache(new ApiCallBack<Result<CorperateCacheResp>>() {
                @Override
                public void onSuccess(Result<CorperateCacheResp> result) {

                    CorperateCacheResp data = result.getData();
                    if (data == null) {
                        return;
                    }

                    IdentityInfoResp identityInfoResp = new IdentityInfoResp();

                    identityInfoResp.setBank_no(data.getBankNo());
                    identityInfoResp.setBank_name(data.getBankName());
                    identityInfoResp.setAccount_no(data.getAcctNo());
                    identityInfoResp.setBusiness_license(data.getBusinessLicense());
                    identityInfoResp.setCompany_name(data.getBusiName());
                    identityInfoResp.setCompany_no(data.getBusiNo());
                    identityInfoResp.setAuth_type("corporate");
                    identityInfoResp.setMobile(data.getMobilePhone());
                    // The start time is taken on the device at the moment the draft is stored.
                    identityInfoResp.setStartVerifyTime(System.currentTimeMillis());
                    identityInfoResp.setPay_status(data.getPayStatus());
                    identityInfoResp.setPay_fail_reason(data.getPayFailReason());

                    LocalCache.getDefault().saveCacheIdentityInfo(identityInfoResp);
                }

                @Override
                public void onFailure(ApiException e) {
                }
            });
        }
    }
}
