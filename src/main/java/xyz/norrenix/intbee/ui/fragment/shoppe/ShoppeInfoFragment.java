/*
 * Shows the shop's avatar, name and intro from the cached user and lets the user change each of
 * them. Tapping a row opens an editing screen or the image picker, and onActivityResult routes
 * each return by request code. Name and intro edits redraw the rows from LocalCache. A picked
 * image is uploaded and saved as the shop avatar. A finished preview may show a one-time hint.
 * Preview first fetches a temporary token, then opens a web page for the shop, and leaving through
 * onBackPressed reports RESULT_OK.
 */
package xyz.norrenix.intbee.ui.fragment.shoppe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.DialogUtils;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.UpdateUserReq;
import xyz.norrenix.intbee.data.response.TempTokenResp;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.model.AppUserModel;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.ResourceRepository;
import xyz.norrenix.intbee.repository.UploadRepository;
import xyz.norrenix.intbee.repository.UserRepository;
import xyz.norrenix.intbee.ui.activity.BackHandler;
import xyz.norrenix.intbee.ui.activity.WebViewActivity;
import xyz.norrenix.intbee.ui.fragment.WallSettingFragment;

/**
 * 小店信息设置 fragment.
 */

public class ShoppeInfoFragment extends BaseFragment implements BackHandler {
    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.rightItem)
    TextView rightItem;
    @BindView(R.id.head_iv)
    ImageView headIv;
    @BindView(R.id.head_rl)
    RelativeLayout headRl;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.name_ll)
    LinearLayout nameLl;
    @BindView(R.id.intro_tv)
    TextView introTv;
    @BindView(R.id.intro_ll)
    LinearLayout introLl;
    @BindView(R.id.bg_tv)
    TextView bgTv;

    /**
     * Request codes for the screens this fragment starts. The picker uses 188, which differs from
     * all of these so the switch in onActivityResult can tell the returns apart.
     */
    private final static int REQUEST_EDIT_NAME = 1001;
    private final static int REQUEST_EDIT_INTRO = 1002;
    private final static int REQUEST_EDIT_BG = 1003;
    private final static int REQUEST_PREVIEW = 1004;

    private UploadRepository uploadRepo;
    private ResourceRepository shoppeRepo;
    private UserRepository userRepo;

    private void openPicker(){
        // No crop is applied here, unlike in the background picker; images are only compressed.
        // Request code 188 routes the picks back to onActivityResult.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).compress(true).forResult(188);
    }

    private void previewShop(){
        // The user is read before the request, so the URL uses the uuid of the user cached at tap
        // time.
        final UserResp userResp = LocalCache.getInstance().getUserInfo();

        showDefaultProgress();
        new AppUserModel().getTempToken(new ApiCallBack<Result<TempTokenResp>>() {
            @Override
            public void onSuccess(Result<TempTokenResp> result) {
                dismissProgress();
                // The page URL combines the user's uuid with the temporary token. REQUEST_PREVIEW
                // lets onActivityResult show the preview hint once the web screen returns
                // RESULT_OK.
                String templateToken = result.getData().getTempToken();
                String url = String.format("https://www.shoppe.example/p/counter/%s?temp_token=%s",
                        userResp.getUuid(),
                        templateToken);
                Bundle extras = new Bundle();
                extras.putString("TITLE", "小店预览");
                extras.putString("WEB_URL", url);
                startActivityForResultWithExtras(WebViewActivity.class, REQUEST_PREVIEW, extras);
            }

            @Override
            public void onFailure(xyz.norrenix.intbee.http.exception.ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shoppe_info;
    }

    @Override
    protected void initViews() {
        uploadRepo = new UploadRepository();
        shoppeRepo = new ResourceRepository();
        userRepo = new UserRepository();
    }

    // 刷新头像、小店名称和简介
    private void refreshInfo() {
        // Everything shown comes from LocalCache. With no cached user, the rows keep their
        // previous content.
        UserResp userResp = LocalCache.getInstance().getUserInfo();
        if (userResp == null) {
            return;
        }

        // The shop avatar takes priority over the personal icon; when counterIcon is empty, the
        // personal icon is shown. Either is cropped to a circle, with a default placeholder.
        ImageLoader.with(this)
                .load((TextUtils.isEmpty(userResp.getCounterIcon())) ? userResp.getIcon() : userResp.getCounterIcon())
                .placeholder(R.drawable.wode_morentouxiang)
                .circleCrop()
                .into(headIv);

        String intro = userResp.getCounterIntroduction();
        if (TextUtils.isEmpty(intro)) {
            introTv.setText("欢迎来到我的小店");
        } else {
            introTv.setText(intro);
        }

        // With no shop name the alias is used, so alias ABC shows ABC的小店. openBgSettings reads
        // nameTv and introTv, so these fallbacks are what it passes on.
        String counterName = userResp.getCounterName();
        if (TextUtils.isEmpty(counterName)) {
            nameTv.setText(String.format("%s的小店", userResp.getAlias()));
        } else {
            nameTv.setText(counterName);
        }
    }

    // 第一次进入页面，提示一下小店设置的风格
    private void showSettingTip() {
        // Shows the tip at most once: the flag is saved as true after showing, and a true flag
        // returns early on every later call.
        if (LocalCache.getInstance().getNeedShoppeGuide()) return;

        DialogUtils.createTipDialog(getActivity(),
                "小店设置仅影响分享后浏览器打开的小店页面，不影响客户端小店页面!",
                "我知道了",
                null).show();

        LocalCache.getInstance().saveNeedShoppeGuide(true);
    }

    private void showPreviewTip() {
        // Same show-once pattern as showSettingTip, with its own cache flag. It runs only after a
        // preview returns RESULT_OK.
        if (LocalCache.getInstance().getHintWebShoppe()) return;

        DialogUtils.createTipDialog(getActivity(),
                "您还可以在小店主页中选择“浏览器打开”来浏览小店",
                "我知道了",
                null).show();

        LocalCache.getInstance().saveHintWebShoppe(true);
    }

    private  void openBgSettings() {
        // Returns without starting anything when no user is cached. Otherwise it passes the avatar
        // (shop icon, or personal icon as fallback), the cached background and style, and the
        // displayed name and intro under REQUEST_EDIT_BG.
        UserResp userResp = LocalCache.getInstance().getUserInfo();
        if(userResp == null) return;

        Bundle extras = new Bundle();
        extras.putString(SettingShoppeBgFragment.EXTRA_HEAD_KEY,
                (TextUtils.isEmpty(userResp.getCounterIcon()) ? userResp.getIcon(): userResp.getCounterIcon()));
        extras.putString(SettingShoppeBgFragment.EXTRA_BG_IMAGE_KEY, userResp.getCounterBg());
        extras.putInt(SettingShoppeBgFragment.EXTRA_BG_TYPE_KEY, userResp.getCounterStyle());
        extras.putString(SettingShoppeBgFragment.EXTRA_STORE_NAME_KEY, nameTv.getText().toString());
        extras.putString(SettingShoppeBgFragment.EXTRA_STORE_INTRO_KEY, introTv.getText().toString());

        startFragmentForResultWithExtras(SettingShoppeBgFragment.class, REQUEST_EDIT_BG, extras);
    }

    /**
     * 更新店主头像
     */
    private void updateHeadIcon(final String iconUrl) {
        // Sends only the new counterIcon. On success the cached user is updated and the avatar is
        // reloaded from the same URL, so the screen and the cache match what the server accepted.
        UpdateUserReq payload = new UpdateUserReq();
        payload.setCounterIcon(iconUrl);
        UserRepository userRepo = new UserRepository();
        userRepo.updateUser(payload, new ResultCallback<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                // Closes the progress dialog opened in uploadImages, which stays up through both
                // the upload and this update.
                dismissProgress();
                UserResp userResp = LocalCache.getInstance().getUserInfo();
                userResp.setCounterIcon(iconUrl);
                LocalCache.getInstance().saveUserInfo(userResp);

                // 显示图片
                ImageLoader.with(ShoppeInfoFragment.this)
                        .load(iconUrl)
                        .placeholder(R.drawable.wode_morentouxiang)
                        .circleCrop()
                        .into(headIv);
            }

            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, including a cancelled picker or preview.
        if(Activity.RESULT_OK != resultCode ) return;
        switch (requestCode) {
            case REQUEST_EDIT_NAME:
            case REQUEST_EDIT_INTRO:
                refreshInfo();
                break;
            // Avatar path: the picked images are uploaded, and the first returned URL becomes the
            // shop icon through updateHeadIcon.
            case 188:
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                if (result == null || result.isEmpty()) {
                    return;
                }
                // Compressed items add their compressed path; others add their original path.
                List<String> imagePaths = new ArrayList<>();
                for (LocalMedia localMedia : result) {
                    if (localMedia.isCompressed()) {
                        imagePaths.add(localMedia.getCompressPath());
                    } else {
                        imagePaths.add(localMedia.getPath());
                    }
                }
                uploadImages(imagePaths);
                break;
            case REQUEST_PREVIEW: // 预览完毕后
                showPreviewTip();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each branch that opens an editor passes the text currently shown, fallbacks included, so
        // the editor starts from what the user sees.
        Bundle extras = null;
        switch (v.getId()) {
            case R.id.leftItem:
                onBackPressed();
                break;
            case R.id.intro_ll:
                extras = new Bundle();
                extras.putString("EXTRA_INTRO", introTv.getText().toString());
                startFragmentForResultWithExtras(UpdateShoppeIntroFragment.class, REQUEST_EDIT_INTRO, extras);
                break;
            case R.id.name_ll:
                extras = new Bundle();
                extras.putString("EXTRA_NAME", nameTv.getText().toString());
                startFragmentForResultWithExtras(UpdateShoppeNameFragment.class, REQUEST_EDIT_NAME, extras);
                break;
            case R.id.head_rl:
                openPicker();
                break;
            case R.id.bg_tv:
                // Background settings open WallSettingFragment with no extras and no request code.
                startFragment(WallSettingFragment.class);
                break;
            case R.id.rightItem:
                previewShop();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    protected void releaseResources() {

    }

    @Override
    protected void initData(View view) {
        leftItem.setOnClickListener(this);
        centerItem.setText("小店设置");
        rightItem.setText("预览");
        rightItem.setOnClickListener(this);
        rightItem.setVisibility(View.GONE);
        headRl.setOnClickListener(this);
        nameLl.setOnClickListener(this);
        introLl.setOnClickListener(this);
        bgTv.setOnClickListener(this);

        // The rows are filled before the tip is queued, so the tip appears over populated content.
        refreshInfo();

        // 界面布局完成后再弹出提示
        bgTv.post(new Runnable() {
            @Override
            public void run() {
                showSettingTip();
            }
        });
    }

    /**
     * Uploads the picked files. On success the first URL goes to updateHeadIcon, which dismisses
     * the progress dialog opened here. A null or empty result dismisses the dialog directly and
     * leaves the avatar unchanged.
     */
    private  void uploadImages(List<String> files) {
        showDefaultProgress();
        uploadRepo.upload(files, new ResultCallback<Result<List<String>>>() {
            @Override
            public void onSuccess(Result<List<String>> result) {
                List<String> data = result.getData();
                if (data == null || data.isEmpty()) {
                    dismissProgress();
                    return;
                }
                updateHeadIcon(data.get(0));
            }

            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });
    }

    @Override
    protected void loadData() {
    }
}
