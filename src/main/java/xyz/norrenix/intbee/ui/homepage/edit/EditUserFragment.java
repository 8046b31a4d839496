/*
 * Shows and edits the signed-in user's profile: avatar, nickname, introduction, tag labels and
 * bound media platforms. loadData sends three independent requests (profile, platform visibility
 * and platform list), and their callbacks fill the bound views. The fetched profile is kept in the
 * profile field, which editIntro, editTerritories and refreshLocalUser need. onClick sends each
 * container tap to an editor or picker started for a result. onActivityResult then dispatches on
 * the request code to save methods, which update profile and the view first and then send an
 * UpdateUserReq; when that succeeds, the changes are copied into AppCache and an event is posted.
 */
package xyz.norrenix.intbee.ui.homepage.edit;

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
import xyz.norrenix.intbee.common.IntLog;
import xyz.norrenix.intbee.common.ExternalLinkLauncher;
import xyz.norrenix.intbee.common.HomePageInfo;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.common.userbehavior.BehaviorData;
import xyz.norrenix.intbee.common.userbehavior.UserBehavior;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.UpdateUserReq;
import xyz.norrenix.intbee.data.response.PlatformMeResp;
import xyz.norrenix.intbee.data.response.SpreaderProfileResp;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.databinding.ItemBloggerPlatformInfoBinding;
import xyz.norrenix.intbee.event.BooleanHolder;
import xyz.norrenix.intbee.event.UserTagsEvent;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.MediaPlatformRepository;
import xyz.norrenix.intbee.repository.ShopApiClient;
import xyz.norrenix.intbee.repository.UserRepository;
import xyz.norrenix.intbee.ui.wemedia.visitingcard.VisitingCardActivity;
import xyz.norrenix.intbee.util.ImageViewKt;
import xyz.norrenix.intbee.util.PictureSelectorHelper;
import xyz.norrenix.intbee.utils.TitleBar;

/**
 * 编辑用户信息
 */
public class EditUserFragment extends BaseFragment {

  /**
   * Shared repository for the visibility status check and the visibility toggle; loadPlatforms
   * creates its own instance instead.
   */
  private MediaPlatformRepository platformService = new MediaPlatformRepository();

  /**
   * Views injected by EditUserFragment_ViewBinding; they are null again after unbind.
   */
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
   * Request codes for the introduction editor and the label picker; the nickname editor and image
   * picker use the literal codes 12 and 188, which onActivityResult matches separately.
   */
  private static final int REQUEST_INTRO = 2002;
  private static final int REQUEST_LABELS = 2003;
  /**
   * Latest profile from the server, null until fetchSpreaderProfile succeeds; the save methods
   * edit it in place so refreshLocalUser can copy it into AppCache.
   */
  private SpreaderProfileResp profile;

  @Override
  protected void initViews() {
  }

  @Override
  protected void initData(View rootView) {
    new TitleBar(getActivity()).setCenterText("个人资料");
    // The fragment handles all six container clicks in onClick; the platform chips get their own
    // listeners in showPlatforms.
    iconContainer.setOnClickListener(this);
    nicknameContainer.setOnClickListener(this);
    introContainer.setOnClickListener(this);
    territoryContainer.setOnClickListener(this);
    platformContainer.setOnClickListener(this);
    showPlatformContainer.setOnClickListener(this);

  }

  @Override
  protected void loadData() {
    // The three requests do not depend on each other and may complete in any order; only
    // loadProfile shows the progress indicator.
    this.loadProfile();
    this.loadPlatformBindStatus();
    this.loadPlatforms();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_edit_user;
  }

  private void loadProfile() {
    UserResp userInfo = AppCache.getInstance().getUserInfo();
    // Without a cached user there is no uuid to query, so profile stays null and the edits that
    // need it do nothing.
    if (userInfo == null) {
      return;
    }
    showDefaultProgress();
    ShopApiClient shopRepos = new ShopApiClient();
    shopRepos.fetchSpreaderProfile(userInfo.getUuid(), new ResultCallback<Result<SpreaderProfileResp>>() {
      @Override
      public void onError(ApiException e) {
        reportError(e.getCode(), e.getMessage());
      }

      @Override
      public void onSuccess(Result<SpreaderProfileResp> res) {
        dismissProgress();
        SpreaderProfileResp resp = res.getData();
        // A null payload leaves the previous views and profile as they were.
        if (resp != null) {
          bindProfile(resp);
        }
      }
    });
  }

  private void loadPlatforms() {
    MediaPlatformRepository platformRepos = new MediaPlatformRepository();
    platformRepos.fetchPlatformList(new ResultCallback<Result<List<PlatformMeResp>>>() {

      @Override
      public void onError(ApiException e) {
        reportError(e.getCode(), e.getMessage());
      }

      @Override
      public void onSuccess(Result<List<PlatformMeResp>> res) {
        List<PlatformMeResp> list = res.getData();
        showPlatforms(list);
      }
    });
  }

  private void showPlatforms(List<PlatformMeResp> resp) {
    // A null or empty list keeps the chips already shown; otherwise the box is cleared first so a
    // reload does not duplicate chips.
    if (resp == null || resp.isEmpty()) {
      return;
    }
    platformFlexBox.removeAllViews();
    for (PlatformMeResp info : resp) {
      // Only successfully bound platforms get a chip; for example, three entries with one unbound
      // produce two chips.
      if (!info.isBindSuccess()) {
        continue;
      }
      // Inflated with the flexbox as parent for layout params but not attached; it is added
      // explicitly below.
      ItemBloggerPlatformInfoBinding itemBinding = DataBindingUtil.inflate(
          LayoutInflater.from(requireActivity()),
          R.layout.item_blogger_platform_info,
          platformFlexBox,
          false);
      itemBinding.setUserName(info.getBlogName());
      itemBinding.setIconUrl(info.getPlatformIcon());
      // The lambda captures this loop's info, so each chip opens its own platform page.
      itemBinding.getRoot().setOnClickListener((view) -> onPlatformItemClicked(info, view));
      platformFlexBox.addView(itemBinding.getRoot());
    }
  }

  private void onPlatformItemClicked(PlatformMeResp info, View _v) {
    openPlatform(info);
  }

  private void bindProfile(SpreaderProfileResp resp) {
    // Stored before the views are filled so later edits have a base to modify.
    profile = resp;
    showUserIcon(resp.getIcon());
    nickNameV.setText(resp.getAlias());
    introV.setText(resp.getCounterIntroduction());
  }

  private void showUserIcon(String url) {
    // Shows ic_default_user_icon as the placeholder while url loads.
    ImageViewKt.loadImageWithResPlaceholder(userIconV, url, R.drawable.ic_default_user_icon);
  }

  private void loadPlatformBindStatus() {
    this.platformService.checkLoginStatus(new ResultCallback<Result<Boolean>>() {
      @Override
      public void onError(ApiException e) {
        reportError(e.getCode(), e.getMessage());
      }

      @Override
      public void onSuccess(Result<Boolean> resp) {
        // The checkbox mirrors the server's visibility state; togglePlatformVisibility reads it to
        // decide what to send.
        platformCb.setChecked(resp.getData());
      }
    });
  }

  /**
   * 上传用户头像
   */
  private void pickIcon() {
    // Opens a single-image picker; its result arrives in onActivityResult under code 188 and goes
    // to uploadIcon.
    PictureSelectorHelper.selectSingle(PictureSelector.create(this)).forResult(188);
  }

  private void editIntro() {
    if (profile == null) {
      return;
    }
    Bundle bundle = new Bundle();
    // Prefills the current introduction; the edited text comes back through
    // EditUserIntroFragment.Companion.parseResultText.
    bundle.putString("EXTRA_TEXT", profile.getCounterIntroduction());
    startFragmentForResultWithExtras(EditUserIntroFragment.class, REQUEST_INTRO, bundle);
  }

  private void editNickname() {
    // The prefill comes from AppCache rather than profile, so this works before the profile
    // request finishes.
    UserResp userInfo = AppCache.getInstance().getUserInfo();
    if (userInfo == null) {
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putString("EXTRA_TITLE", "昵称");
    bundle.putString("EXTRA_VALUE", userInfo.getAlias());
    bundle.putString("EXTRA_HINT_VALUE", "请输入昵称");
    bundle.putString("EXTRA_FINISH_BUTTON_TEXT", "保存");
    bundle.putInt("EXTRA_MAX_LENGTH", 20);
    // Code 12 matches the nickname branch in onActivityResult, which reads the same EXTRA_VALUE
    // key back.
    this.startFragmentForResultWithExtras(EditInfoFragment.class, 12, bundle);
  }

  private void openVisitingCard() {
    startActivity(VisitingCardActivity.class);
  }

  private void editTerritories() {
    if (profile == null) {
      return;
    }
    Bundle bundle = new Bundle();
    List<String> labels = profile.getUserTags();
    // Current tags are passed as an ArrayList copy so SelectLabelActivity can preselect them; with
    // none, the key is absent and the picker starts empty.
    if (!labels.isEmpty()) {
      bundle.putStringArrayList(SelectLabelActivity.EXTRA_SELECTED_LABELS, new ArrayList<>(labels));
    }
    startActivityForResultWithExtras(SelectLabelActivity.class, REQUEST_LABELS, bundle);
  }

  private void togglePlatformVisibility() {
    this.showDefaultProgress();
    // Sends the inverse of the current checkbox: checked sends 0, unchecked sends 1. The box flips
    // only after success, so a failed request leaves it as it was.
    int shown = platformCb.isChecked() ? 0 : 1;
    this.platformService.fetchStatus(shown, new ResultCallback<Result<Object>>() {
      @Override
      public void onError(ApiException e) {
        reportError(e.getCode(), e.getMessage());
      }

      @Override
      public void onSuccess(Result<Object> ignore) {
        dismissProgress();
        showToast("设置成功!");
        // For example, a checked box becomes unchecked, and the new state is posted as a
        // BooleanHolder for other listeners.
        boolean nextShown = !platformCb.isChecked();
        platformCb.setChecked(nextShown);
        EditUserFragment.this.postPlatformVisibilityChanged(nextShown);
      }
    });
  }

  private void openPlatform(PlatformMeResp info) {
    // Records the click with the nickname currently shown before handing off to the external link.
    trackProfileEdit();
    ExternalLinkLauncher.openWithContext(getContext(), new HomePageInfo(info.getPlatformId(), info.getHomePage(), info.getBlogName()));
  }

  private void saveUserTags(String selectedTags) {
    if (profile != null) {
      // Tags change only locally and are broadcast as UserTagsEvent; no UpdateUserReq is sent,
      // because SelectLabelActivity returns RESULT_OK only after its own request with the chosen
      // tags succeeds.
      profile.setUserTags(selectedTags);
      IntbeeApplication.getInstance().getEventBus().post(new UserTagsEvent(selectedTags));
    }
  }

  /**
   * Shared by the intro, nickname and icon saves; each request carries only the one changed field.
   */
  private void updateUser(UpdateUserReq req) {
    UserRepository userService = new UserRepository();
    userService.updateUser(req, new ResultCallback<Result<Object>>() {
      @Override
      public void onError(ApiException e) {
        reportError(e.getCode(), e.getMessage());
      }

      @Override
      public void onSuccess(Result<Object> ignore) {
        // The local cache is refreshed only after the server accepts the change.
        refreshLocalUser();
      }
    });
  }

  private void saveIntro(String intro) {
    // profile and the view are updated before the request is sent, so they already show the new
    // text while it runs.
    if (profile != null) {
      profile.setCounterIntroduction(intro);
    }
    introV.setText(intro);
    UpdateUserReq req = new UpdateUserReq();
    req.setCounterIntroduction(intro);
    updateUser(req);
  }

  private void saveNickname(String nickname) {
    if (profile != null) {
      profile.setAlias(nickname);
    }
    nickNameV.setText(nickname);
    UpdateUserReq req = new UpdateUserReq();
    req.setAlias(nickname);
    updateUser(req);
  }

  private void uploadIcon(String path) {
    this.showDefaultProgress();
    ShopApiClient uploader = new ShopApiClient();
    uploader.uploadFile(path, new ResultCallback<String>() {
      @Override
      public void onError(ApiException e) {
        reportError(e.getCode(), e.getMessage());
      }

      @Override
      public void onSuccess(String uploadedUrl) {
        dismissProgress();
        // A null URL saves nothing and the old avatar stays.
        if (uploadedUrl != null) {
          if (profile != null) {
            profile.setIcon(uploadedUrl);
          }
          showUserIcon(uploadedUrl);
          UpdateUserReq req = new UpdateUserReq();
          req.setIcon(uploadedUrl);
          updateUser(req);
        }
      }
    });
  }


  @Override
  public void onClick(View v) {
    // platformContainer opens the visiting card screen, while showPlatformContainer toggles
    // visibility.
    switch (v.getId()) {
      case R.id.iconContainer:
        pickIcon();
        break;
      case R.id.nicknameContainer:
        editNickname();
        break;
      case R.id.introContainer:
        editIntro();
        break;
      case R.id.territoryContainer:
        editTerritories();
        break;
      case R.id.showPlatformContainer:
        togglePlatformVisibility();
        break;
      case R.id.platformContainer:
        openVisitingCard();
        break;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Results that are not RESULT_OK are ignored for every request code.
    if (resultCode != Activity.RESULT_OK) {
      return;
    }
    if (requestCode == REQUEST_LABELS) {
      String selectedTags = SelectLabelActivity.getSelectedResult(data);
      // An empty or null result is treated as no change.
      if (!TextUtils.isEmpty(selectedTags)) {
        saveUserTags(selectedTags);
      }
    }
    if (requestCode == REQUEST_INTRO) {
      String intro = EditUserIntroFragment.Companion.parseResultText(data);
      if (!TextUtils.isEmpty(intro)) {
        saveIntro(intro);
      }
    }
    // 12 and 188 are the codes passed by editNickname and pickIcon.
    if (requestCode == 12) {
      String nickname = data.getStringExtra("EXTRA_VALUE");
      if (!TextUtils.isEmpty(nickname)) {
        saveNickname(nickname);
      }
    } else if (requestCode == 188) {
      IntLog.infoLongTag("Other", "onActivityResult CHOOSE_REQUEST");
      List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
      // Only the first item is used, matching the single-selection picker.
      String localPath = selectList.get(0).getAvailablePath();
      uploadIcon(localPath);
    }
  }

  private void postPlatformVisibilityChanged(boolean shown) {
    // Event-bus listeners receive the new visibility in holder.value.
    BooleanHolder holder = new BooleanHolder();
    holder.value = shown;
    IntbeeApplication.getInstance()
                     .getEventBus()
                     .post(holder);
  }

  private void refreshLocalUser() {
    // Nothing to copy until the profile has loaded.
    if (profile == null) {
      return;
    }
    UserResp userInfo = AppCache.getInstance().getUserInfo();
    if (userInfo != null) {
      // Copies only icon, alias and introduction (tags are not copied), then posts a fresh
      // BooleanHolder to announce the change.
      userInfo.setIcon(profile.getIcon());
      userInfo.setAlias(profile.getAlias());
      userInfo.setCounterIntroduction(profile.getCounterIntroduction());
      AppCache.getInstance().setUserInfo(userInfo);
      IntbeeApplication.getInstance().getEventBus().post(new BooleanHolder());
    }
  }

  private void trackProfileEdit() {
    String alias = nickNameV.getText().toString();
    // The behaviour record carries the displayed nickname, or an empty string when none is shown.
    BehaviorData data = new BehaviorData(UserBehavior.clickMediaUrl).putExpand("user_name", TextUtils.isEmpty(alias) ? "" : alias);
    report(data);
  }
}
