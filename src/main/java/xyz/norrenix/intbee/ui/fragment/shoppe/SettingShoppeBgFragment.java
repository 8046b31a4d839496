/*
 * Lets the user pick one of two shop header styles and a background image, then saves both.
 * initViews reads the starting style and image from the arguments, filling in defaults. initData
 * builds the two-page pager, jumps to the saved style and, after a delay, pushes the image and
 * shop info into every page. The fields bgType and bgImage hold the current choice: swiping pages
 * changes bgType, and a picked, cropped and uploaded image changes bgImage. The save button sends
 * both to the server, copies them into LocalCache and finishes with RESULT_OK.
 */
package xyz.norrenix.intbee.ui.fragment.shoppe;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.UpdateShoppeBgReq;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.ResourceRepository;
import xyz.norrenix.intbee.repository.UploadRepository;

/**
 * 背景设置 fragment
 */

public class SettingShoppeBgFragment extends BaseFragment {

    /**
     * Bundle keys the caller fills. ShoppeInfoFragment.openBgSettings writes all five; this
     * fragment reads them in initViews and in the delayed task in initData.
     */
    public static final String EXTRA_HEAD_KEY = "EXTRA_HEAD";
    public static final String EXTRA_BG_IMAGE_KEY = "EXTRA_BG_IMAGE";
    public static final String EXTRA_BG_TYPE_KEY = "EXTRA_BG_TYPE";
    public static final String EXTRA_STORE_NAME_KEY = "EXTRA_STORE_NAME";
    public static final String EXTRA_STORE_INTRO_KEY = "EXTRA_STORE_INTRO";

    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.rightItem)
    TextView rightItem;
    @BindView(R.id.cur_style_tv)
    TextView curStyleTv;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.change_btn)
    TextView changeBtn;
    @BindView(R.id.indicator_1)
    ImageView indicator1;
    @BindView(R.id.indicator_2)
    ImageView indicator2;

    /**
     * Style ids as sent to the server and stored in the cache. Page 0 of the pager maps to
     * STYLE_CENTER and page 1 to STYLE_LEFT, both in selectStyle and in onPageSelected.
     */
    private static final int STYLE_CENTER = 1;
    private static final int STYLE_LEFT = 2;

    /**
     * Current style id and background URL. Both start from the arguments and are exactly what
     * saveBackground sends when the save button is pressed.
     */
    private int bgType;
    private String bgImage;

    private UploadRepository uploadRepo;
    private ResourceRepository shoppeRepo;
    /**
     * Created in initPager, so applyBgImage and dispatchShopInfo must not run before initData has
     * called it.
     */
    private StylePagerAdapter pagerAdapter;

    private void initPager() {
        pagerAdapter = new StylePagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the indicators, the label and bgType in step with the visible page. For
                // example, swiping to page 1 lights indicator 2 and sets bgType to 2, so the next
                // save stores STYLE_LEFT. Any other position changes nothing.
                switch (position) {
                    case 0:
                        indicator1.setImageResource(R.drawable.home_banner_dot_off);
                        indicator2.setImageResource(R.drawable.cccccc_dot_bg);
                        curStyleTv.setText("当前样式：头像居中");
                        bgType = STYLE_CENTER;

                        break;
                    case 1:
                        indicator1.setImageResource(R.drawable.cccccc_dot_bg);
                        indicator2.setImageResource(R.drawable.home_banner_dot_off);
                        curStyleTv.setText("当前样式：头像居左");
                        bgType = STYLE_LEFT;
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    // 选择背景图
    private void openImagePicker(){
        // Opens the gallery for images only, crops at a fixed 10:4 ratio and compresses. Request
        // code 188 is the value onActivityResult matches to collect the result.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .isEnableCrop(true)
                .compress(true)
                .freeStyleCropEnabled(false)
                .showCropFrame(true)
                .showCropGrid(false)
                .withAspectRatio(10, 4)
                .forResult(188);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_shoppe_bg;
    }

    /**
     * Records the URL as the value to save and asks every ShoppeStyleView page to display it.
     * Fragments in the adapter list that do not implement ShoppeStyleView are skipped.
     */
    private void applyBgImage(String imgUrl) {
        bgImage = imgUrl;
        for (Fragment fragment : pagerAdapter.getFragments()) {
            if (fragment instanceof ShoppeStyleView) {
                ShoppeStyleView bgStyleView = (ShoppeStyleView) fragment;
                bgStyleView.loadBackground(imgUrl);
            }
        }
    }

    /**
     * Moves the pager to the page for a style id, and the page-change listener then updates bgType
     * and the label. An id other than 1 or 2 leaves the pager where it is.
     */
    private void selectStyle(int styleId) {
        switch (styleId) {
            case STYLE_CENTER:
                viewPager.setCurrentItem(0);
                break;
            case STYLE_LEFT:
                viewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed pick returns here and keeps the current background.
        if (Activity.RESULT_OK != resultCode) return;

        if (requestCode == 188) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            if (result == null || result.isEmpty()) {
                return;
            }

            // Only items the picker marked as compressed add a path, so an uncompressed pick
            // contributes nothing to the list passed to uploadImages.
            List<String> imagePaths = new ArrayList<>();
            for (LocalMedia localMedia : result) {
                if (localMedia.isCompressed()) {
                    imagePaths.add(localMedia.getCompressPath());
                }
            }
            uploadImages(imagePaths);
        }
    }

    @Override
    public void onClick(View v) {
        // Back closes the host activity without setting a result. Save sends the current bgType
        // and bgImage. Change starts the image picker.
        switch (v.getId()) {
            case R.id.leftItem:
                getActivity().finish();
                break;
            case R.id.rightItem:
                saveBackground(bgType, bgImage);
                break;
            case R.id.change_btn:
                openImagePicker();
                break;
        }
    }

    @Override
    protected void initViews() {
        uploadRepo = new UploadRepository();
        shoppeRepo = new ResourceRepository();

        // Bundle.getInt returns 0 when the key is absent. Here 0 counts as no style and falls back
        // to STYLE_CENTER.
        bgType = getArguments().getInt(EXTRA_BG_TYPE_KEY);
        if (bgType == 0) {
            bgType = STYLE_CENTER;
        }
        bgImage = getArguments().getString(EXTRA_BG_IMAGE_KEY);
        // A null or empty image falls back to a fixed default background address, so bgImage is
        // non-empty from this point on.
        if (TextUtils.isEmpty(bgImage)) {
            bgImage = "http://static.shoppe.example/users/icon/default_bg.png";
        }
    }

    /**
     * The parameters shadow the fields. The callback uses these captured final values, so the
     * cache receives exactly what was sent, even if the user swipes or picks another image while
     * the request is running.
     */
    private void saveBackground(final int bgType, final String bgUrl) {
        UpdateShoppeBgReq payload = new UpdateShoppeBgReq();
        payload.setBgType(bgType);
        payload.setBgImg(bgUrl);

        showDefaultProgress();
        shoppeRepo.updateShoppeBg(payload, new ResultCallback<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                dismissProgress();

                // After the server accepts the change, the cached user gets the same style and URL
                // so other screens read the new values. RESULT_OK is then set for the caller
                // before the activity finishes.
                UserResp userResp = LocalCache.getInstance().getUserInfo();
                userResp.setCounterStyle(bgType);
                userResp.setCounterBg(bgUrl);
                LocalCache.getInstance().saveUserInfo(userResp);

                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }

            @Override
            public void onError(ApiException e) {
                // On failure the screen stays open and the cache is left unchanged, so the user
                // can try again.
                reportError(e.getCode(), e.getMessage());
            }
        });
    }

    protected void releaseResources() {

    }

    @Override
    protected void initData(View view) {
        centerItem.setText("背景设置");
        rightItem.setText("保存");

        leftItem.setOnClickListener(this);
        changeBtn.setOnClickListener(this);
        rightItem.setOnClickListener(this);

        // Order matters: the adapter must exist before selectStyle moves the pager, and the
        // delayed task below uses the same adapter.
        initPager();
        selectStyle(bgType);

        // 延迟 200ms 后把背景图和小店信息分发给各样式页
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Uses bgImage as initViews left it, so a missing image argument shows the default
                // background. The avatar, name and intro are read from the arguments at this
                // moment.
                applyBgImage(bgImage);
                dispatchShopInfo(getArguments().getString(EXTRA_HEAD_KEY),
                        getArguments().getString(EXTRA_STORE_NAME_KEY),
                        getArguments().getString(EXTRA_STORE_INTRO_KEY));
            }
        }, 200);
    }

    /**
     * Uploads the picked files. On success the first returned URL becomes the new background
     * preview, but nothing is saved until the save button is pressed. A null or empty result only
     * closes the progress dialog.
     */
    private  void uploadImages(List<String> files) {
        showDefaultProgress();
        uploadRepo.upload(files, new ResultCallback<Result<List<String>>>() {
            @Override
            public void onSuccess(Result<List<String>> result) {
                dismissProgress();
                List<String> data = result.getData();
                if (data == null || data.isEmpty()) {
                    return;
                }
                applyBgImage(data.get(0));
            }

            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });
    }

    /**
     * Gives the avatar URL, shop name and intro to each ShoppeStyleView page so both styles
     * preview the same shop. The values come straight from the arguments and may be null.
     */
    private void dispatchShopInfo(String shopIcon, String shopName, String shopIntro) {
        for (Fragment fragment : pagerAdapter.getFragments()) {
            if (fragment instanceof ShoppeStyleView) {
                ShoppeStyleView bgStyleView = (ShoppeStyleView) fragment;
                bgStyleView.bindUserInfo(shopIcon, shopName, shopIntro);
            }
        }

    }

    /**
     * Holds both style pages in a fixed list built once in the constructor, so getItem returns the
     * same instances that applyBgImage and dispatchShopInfo reach through getFragments. Page 0
     * uses layout style 2 and page 1 uses layout style 1; these indexes are the ones the page
     * listener maps to STYLE_CENTER and STYLE_LEFT.
     */
    public class StylePagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments;
        public StylePagerAdapter(FragmentManager fm) {
            super(fm);
            fragments = new ArrayList<>();
            fragments.add(ShoppeStyleFragment.newInstance(R.layout.layout_shoppe_bg_style_2));
            fragments.add(ShoppeStyleFragment.newInstance(R.layout.layout_shoppe_bg_style_1));
        }

        public List<Fragment> getFragments() {
            return fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Override
    protected void loadData() {
    }
}
