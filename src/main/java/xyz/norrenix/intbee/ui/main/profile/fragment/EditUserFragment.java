/*
 * Shows and edits the signed-in user's profile: icon, nickname, introduction, tags, the bound
 * platforms and a switch for showing platforms. loadData starts three independent requests, and
 * the profile response is kept in spreaderProfile, which later edits read and change. Each editor
 * is opened for a result. onActivityResult sends the returned value, by request code, to an update
 * method that changes spreaderProfile and the view first and then sends a one-field UpdateUserReq.
 * Once the server accepts it, syncUserCache copies icon, alias and introduction from
 * spreaderProfile into the session user and posts an event.
 */
package xyz.norrenix.intbee.ui.main.profile.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayout;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.network.ApiCallback;
import xyz.norrenix.intbee.network.ApiResponses.ApiException;
import xyz.norrenix.intbee.util.PictureSelectorHelper;
import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.common.BlogLauncher;
import xyz.norrenix.intbee.common.AppLogger;
import xyz.norrenix.intbee.common.BlogParams;
import xyz.norrenix.intbee.common.session.UserSessionManager;
import xyz.norrenix.intbee.common.userbehavior.BehaviorEventBuilder;
import xyz.norrenix.intbee.common.userbehavior.BehaviorEventType;
import xyz.norrenix.intbee.api.AgreementApi;
import xyz.norrenix.intbee.api.ProfileApi;
import xyz.norrenix.intbee.api.PlatformApi;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.UpdateUserReq;
import xyz.norrenix.intbee.data.response.PlatformMeResp;
import xyz.norrenix.intbee.data.response.SpreaderProfileResp;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.databinding.ItemBloggerPlatformInfoBinding;
import xyz.norrenix.intbee.ui.homepage.edit.SelectLabelActivity;
import xyz.norrenix.intbee.ui.tabprofile.visitingcard.VisitingCardActivity;
import xyz.norrenix.intbee.event.BooleanHolder;
import xyz.norrenix.intbee.event.UserTagsEvent;
import xyz.norrenix.intbee.utils.ToolbarHelper;
import xyz.norrenix.intbee.ui.homepage.edit.EditUserIntroFragment;
import xyz.norrenix.intbee.ui.homepage.edit.EditInfoFragment;

/**
 * 个人资料的主界面
 **/
public class EditUserFragment extends BaseFragment {
    /**
     * Request codes for the intro editor and the label selector. The nickname editor and the icon
     * picker use the literals 12 and 188 instead, and onActivityResult must check the same
     * numbers.
     */
    private static final int REQUEST_INTRO = 2002;
    private static final int REQUEST_LABELS = 2003;

    @BindView(R.id.iconContainer)
    FrameLayout iconContainer;
    @BindView(R.id.nicknameContainer)
    FrameLayout nicknameContainer;
    @BindView(R.id.nickNameV)
    TextView nickNameV;
    @BindView(R.id.userIconV)
    ImageView userIconV;
    @BindView(R.id.introContainer)
    FrameLayout introContainer;
    @BindView(R.id.introV)
    TextView introV;
    @BindView(R.id.territoryContainer)
    FrameLayout territoryContainer;
    @BindView(R.id.platformContainer)
    FrameLayout platformContainer;
    @BindView(R.id.platformFlexBox)
    FlexboxLayout platformFlexBox;
    @BindView(R.id.showPlatformContainer)
    FrameLayout showPlatformContainer;
    @BindView(R.id.platformCb)
    AppCompatCheckBox platformCb;

    /**
     * Last profile from the server, null until loadSpreaderProfile succeeds. While it is null, the
     * intro and label editors do not open and syncUserCache does nothing. Edits write into this
     * object so that syncUserCache later copies the new values.
     */
    private SpreaderProfileResp spreaderProfile;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_user;
    }

    /**
     * Shared by loadPlatformBindStatus and togglePlatformShow; loadPlatforms creates its own
     * PlatformApi.
     */
    private PlatformApi platformApi = new PlatformApi();

    @Override
    protected void initData(View view) {
        new ToolbarHelper(getActivity()).setTitle("个人资料");
        iconContainer.setOnClickListener(this);
        nicknameContainer.setOnClickListener(this);
        introContainer.setOnClickListener(this);
        territoryContainer.setOnClickListener(this);
        platformContainer.setOnClickListener(this);
        showPlatformContainer.setOnClickListener(this);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void loadData() {
        // The three requests run independently and can finish in any order. Only the profile
        // request shows the loading indicator.
        loadSpreaderProfile();
        loadPlatformBindStatus();
        loadPlatforms();
    }

    private void loadSpreaderProfile() {
        UserResp user = UserSessionManager.getInstance().getUser();
        // Without a signed-in user nothing is requested, so spreaderProfile stays null and the
        // profile views keep their layout defaults.
        if (user == null) return;

        showLoading();
        AgreementApi profileApi = new AgreementApi();
        profileApi.getSpreaderProfile(user.getUuid(), new ApiCallback<Result<SpreaderProfileResp>>() {
            @Override
            public void onError(ApiException exception) {
                handleError(exception.getCode(),
                        exception.getMessage());
            }

            @Override
            public void onSuccess(Result<SpreaderProfileResp> result) {
                hideLoading();
                SpreaderProfileResp profile = result.getData();
                // A success with no data leaves spreaderProfile and the views unchanged.
                if (profile != null) {
                    applyProfile(profile);
                }
            }
        });
    }

    private void loadPlatformBindStatus() {
        platformApi.getShowPlatform(new ApiCallback<Result<Boolean>>() {
            @Override
            public void onError(ApiException exception) {
                handleError(exception.getCode(),
                        exception.getMessage());
            }

            @Override
            public void onSuccess(Result<Boolean> result) {
                // The server flag sets the checkbox directly; togglePlatformShow later reads it
                // back to decide what to send.
                platformCb.setChecked(result.getData());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //处理编辑完成以后的数据更新
        if (resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK results reach here, so a cancelled editor changes nothing. Each
            // request code matches at most one branch.
            if (requestCode == REQUEST_LABELS) {
                String text = SelectLabelActivity.parseSelectedLabels(data);
                // An empty label string is skipped, so an empty selection does not reach
                // updateUserTags.
                if (!TextUtils.isEmpty(text)) {
                    updateUserTags(text);
                }
            }
            if (requestCode == REQUEST_INTRO) {
                String text = EditUserIntroFragment.Companion.parseIntro(data);
                if (!TextUtils.isEmpty(text)) {
                    updateIntro(text);
                }
            }

            //12：昵称编辑返回，188：头像选择返回
            if (requestCode == 12) {
                // Reads the same "EXTRA_VALUE" key that openNicknameEditor fills with the current
                // alias.
                String text = data.getStringExtra("EXTRA_VALUE");
                if (!TextUtils.isEmpty(text)) {
                    updateNickname(text);
                }
            } else if (requestCode == 188) {
                AppLogger.e("Other", "onActivityResult CHOOSE_REQUEST");
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                // Only the first selected item is uploaded; openIconPicker asks
                // PictureSelectorHelper for a single pick.
                uploadIcon(selectList.get(0).getAvailablePath());
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iconContainer: {
                openIconPicker();
                break;
            }
            case R.id.nicknameContainer: {
                openNicknameEditor();
                break;
            }
            case R.id.introContainer: {
                openIntroEditor();
                break;
            }
            case R.id.platformContainer: {
                openVisitingCard();
                break;
            }
            case R.id.territoryContainer: {
                openLabelSelector();
                break;
            }
            case R.id.showPlatformContainer: {
                togglePlatformShow();
                break;
            }
        }
    }


    private void openIconPicker() {
        // The pick comes back to onActivityResult under request code 188.
        PictureSelectorHelper.selectSingle(PictureSelector.create(this)).forResult(188);
    }

    private void openNicknameEditor() {
        UserResp user = UserSessionManager.getInstance().getUser();
        if (user == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_TITLE", "昵称");
        bundle.putString("EXTRA_VALUE", user.getAlias());
        bundle.putString("EXTRA_HINT_VALUE", "请输入昵称");
        bundle.putString("EXTRA_FINISH_BUTTON_TEXT", "保存");
        bundle.putInt("EXTRA_MAX_LENGTH", 20);
        // Request code 12 is matched in onActivityResult. The editor gets the current alias, a
        // 20-character limit, and the title, hint and button texts as extras.
        startFragmentForResult(EditInfoFragment.class, 12, bundle);
    }

    private void openIntroEditor() {
        // Before the profile has loaded, a tap on the intro row does nothing.
        if (spreaderProfile == null) return;
        Bundle args = new Bundle();
        args.putString("EXTRA_TEXT", spreaderProfile.getCounterIntroduction());
        // The editor starts from the current introduction, and its result returns under
        // REQUEST_INTRO.
        startFragmentForResult(EditUserIntroFragment.class, REQUEST_INTRO, args);
    }

    private void openVisitingCard() {
        launchActivity(VisitingCardActivity.class);
    }

    private void openLabelSelector() {
        if (spreaderProfile == null) return;
        Bundle bundle = new Bundle();
        List<String> userTags = spreaderProfile.getUserTags();
        // Current tags are passed as preselected only when there are some; with none, the selector
        // gets no "SELECTED_LABELS" extra.
        if (!userTags.isEmpty()) {
            bundle.putStringArrayList("SELECTED_LABELS",
                    new ArrayList<>(userTags));
        }
        launchActivityForResult(SelectLabelActivity.class, REQUEST_LABELS, bundle);
    }

    private void togglePlatformShow() {
        showLoading();
        // Sends the inverse of the box: checked sends 0 and unchecked sends 1. The box flips only
        // in onSuccess, so a failed request leaves it as it was.
        int show = platformCb.isChecked() ? 0 : 1;
        platformApi.setShowPlatform(show, new ApiCallback<Result<Object>>() {
            @Override
            public void onError(ApiException exception) {
                handleError(exception.getCode(),
                        exception.getMessage());
            }

            @Override
            public void onSuccess(Result<Object> result) {
                hideLoading();
                showToast("设置成功!");
                // Flips from the box's state at the time of success, which is the value requested
                // above as long as the box has not changed since.
                boolean newValue = !platformCb.isChecked();
                platformCb.setChecked(newValue);
                postShowPlatformEvent(newValue);
            }
        });
    }

    private void openPlatformBlog(PlatformMeResp info) {
        // A behaviour event carrying the current nickname is recorded before the blog opens.
        reportNicknameClick();
        BlogParams params = new BlogParams(
                info.getPlatformId(),
                info.getHomePage(),
                info.getBlogName()
        );
        BlogLauncher.open(getContext(), params);
    }

    private void postShowPlatformEvent(boolean value) {
        BooleanHolder event = new BooleanHolder();
        // Carries the new show flag. syncUserCache posts the same event type without setting a
        // value.
        event.value = value;
        IntbeeApplication.getInstance().getEventBus().post(event);
    }

////////////////////////////////////
// 更新信息
///////////////////////////////////

    private void updateIntro(String intro) {
        //展示到UI
        if (spreaderProfile != null) {
            // The local copy changes before the request so that syncUserCache, which runs on
            // success, saves this new introduction to the session user.
            spreaderProfile.setCounterIntroduction(intro);
        }
        introV.setText(intro);
        //发送服务器端更新
        UpdateUserReq updateReq = new UpdateUserReq();
        // Only the introduction is set on this request; the other fields are left unset here.
        updateReq.setCounterIntroduction(intro);
        sendUpdateUser(updateReq);
    }

    /**
     * 更新用户信息
     *
     * @param userReq 接口请求参数
     */
    private void sendUpdateUser(UpdateUserReq userReq) {
        // Shared by the intro, nickname and icon updates. On error only handleError runs, and the
        // local edits already shown stay in place.
        ProfileApi profileApi = new ProfileApi();
        profileApi.updateUser(userReq, new ApiCallback<Result<Object>>() {
            @Override
            public void onError(ApiException exception) {
                handleError(exception.getCode(),
                        exception.getMessage());
            }

            @Override
            public void onSuccess(Result<Object> result) {
                syncUserCache();
            }
        });
    }

    /**
     * 同步用户数据到本地缓存
     */
    private void syncUserCache() {
        if (spreaderProfile == null) return;
        UserResp user = UserSessionManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        // All three fields are copied together, so an update to one field also writes the other
        // two from spreaderProfile into the session user.
        user.setIcon(spreaderProfile.getIcon());
        user.setAlias(spreaderProfile.getAlias());
        user.setCounterIntroduction(spreaderProfile.getCounterIntroduction());
        UserSessionManager.getInstance().saveUser(user);
        // Posts a BooleanHolder with its value left unset; postShowPlatformEvent posts the same
        // type with an explicit value.
        IntbeeApplication.getInstance().getEventBus().post(new BooleanHolder());
    }

    private void updateNickname(String nickName) {
        //展示到UI
        if (spreaderProfile != null) {
            // Same order as updateIntro: local copy and view first, so the later cache sync saves
            // the new alias.
            spreaderProfile.setAlias(nickName);
        }
        nickNameV.setText(nickName);
        //发送服务器端更新
        UpdateUserReq updateReq = new UpdateUserReq();
        updateReq.setAlias(nickName);
        sendUpdateUser(updateReq);
    }


    private void updateUserTags(String userTags) {
        if (spreaderProfile != null) {
            // Tags change only in the local profile and through UserTagsEvent; no UpdateUserReq is
            // sent here. Nothing happens when the profile has not loaded.
            spreaderProfile.setUserTags(userTags);
            IntbeeApplication.getInstance().getEventBus().post(new UserTagsEvent(userTags));
        }
    }

    private void uploadIcon(String path) {
        showLoading();
        AgreementApi profileApi = new AgreementApi();
        //上传本地图片获取http地址
        profileApi.uploadImage(path, new ApiCallback<String>() {
            @Override
            public void onError(ApiException exception) {
                handleError(exception.getCode(),
                        exception.getMessage());
            }

            @Override
            public void onSuccess(String result) {
                hideLoading();
                // A null upload result stops the chain: the icon view, the profile and the server
                // are left unchanged.
                if (result != null) {
                    if (spreaderProfile != null) {
                        spreaderProfile.setIcon(result);
                    }
                    showUserIcon(result);
                    //发送服务器端更新
                    UpdateUserReq updateReq = new UpdateUserReq();
                    updateReq.setIcon(result);
                    sendUpdateUser(updateReq);
                }
            }
        });
    }


    private void showUserIcon(String url) {
        ImageLoader.load(userIconV, url, R.drawable.ic_user_default);
    }

    private void reportNicknameClick() {
        String nickname = nickNameV.getText().toString();
        trackBehavior(new BehaviorEventBuilder(
                BehaviorEventType.EDIT_PROFILE_PLATFORM_CLICK)
                .put("user_name", TextUtils.isEmpty(nickname) ? "" : nickname));
    }

    private void applyProfile(SpreaderProfileResp profile) {
        this.spreaderProfile = profile;

        // All three views are filled from the new profile in one place, so a reload overwrites any
        // text shown before.
        showUserIcon(this.spreaderProfile.getIcon());
        nickNameV.setText(this.spreaderProfile.getAlias());
        introV.setText(this.spreaderProfile.getCounterIntroduction());
    }

    private void showPlatforms(List<PlatformMeResp> blogInfos) {
        // A null or empty list returns before removeAllViews, so any platform items already shown
        // stay.
        if (blogInfos == null || blogInfos.isEmpty()) {
            return;
        }

        platformFlexBox.removeAllViews();
        for (PlatformMeResp platform : blogInfos) {
            // Only platforms whose binding succeeded get an item; the others are skipped.
            if (platform.isBindSuccess()) {
                ItemBloggerPlatformInfoBinding view = DataBindingUtil
                        .inflate(LayoutInflater.from(requireActivity()),
                                R.layout.item_blogger_platform_info, platformFlexBox, false);
                view.setBlogName(platform.getBlogName());
                view.setPlatformIcon(platform.getPlatformIcon());
                // Each listener captures its own platform, and a tap goes through
                // onPlatformClicked to openPlatformBlog.
                view.getRoot().setOnClickListener(v -> onPlatformClicked(platform, v));
                platformFlexBox.addView(view.getRoot());
            }
        }
    }

    private void loadPlatforms() {
        PlatformApi api = new PlatformApi();
        api.getMyPlatforms(new ApiCallback<Result<List<PlatformMeResp>>>() {
            @Override
            public void onError(ApiException exception) {
                handleError(exception.getCode(),
                        exception.getMessage());
            }

            @Override
            public void onSuccess(Result<List<PlatformMeResp>> result) {
                List<PlatformMeResp> platformMeResps = result.getData();
                showPlatforms(platformMeResps);
            }
        });
    }

    private void onPlatformClicked(PlatformMeResp info, View v) {
        openPlatformBlog(info);
    }
}
