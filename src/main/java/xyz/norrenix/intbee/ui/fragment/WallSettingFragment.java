/*
 * Sets the user's background image, either from one of three preset images or from a cropped,
 * compressed gallery photo that is uploaded first. Both paths end in updateBackground. It sends
 * the chosen image URL in an update-user request and writes the same value into the locally cached
 * user info. It then finishes the host activity with RESULT_OK. The presets are built in code as
 * clickable image views inside the images layout. The gallery path returns through
 * onActivityResult with request code 188 before the upload starts.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.UpdateUserReq;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.ResourceRepository;
import xyz.norrenix.intbee.repository.UploadRepository;
import xyz.norrenix.intbee.repository.UserRepository;
import xyz.norrenix.intbee.util.TitleBarHelper;
import xyz.norrenix.intbee.util.ViewUtils;

/**
 * 背景墙设置
 */
public class WallSettingFragment extends BaseFragment {


    @BindView(R.id.images)
    LinearLayout images;
    @BindView(R.id.custom_bg)
    TextView customBg;

    /**
     * Each preset is shown as a thumbnail; tapping one submits its URL directly, with no upload
     * step.
     */
    String[] presetBgUrls = {
            "https://cdn.example/image/icon/xiaodian_beijingtu1@3x.png",
            "https://cdn.example/image/icon/xiaodian_beijingtu2@3x.png",
            "https://cdn.example/image/icon/xiaodian_beijingtu3@3x.png"
    };


    private LayoutInflater layoutInflater;

    private ResourceRepository imageRepository;
    private UploadRepository imageUploader;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wall_setting;
    }

    @Override
    protected void initViews() {
        imageRepository = new ResourceRepository();
        imageUploader = new UploadRepository();
    }

    @Override
    protected void initData(View contentView) {
        TitleBarHelper titleBarHelper = new TitleBarHelper(getActivity());
        titleBarHelper.setTitle("背景墙设置");
        customBg.setOnClickListener(this);

        layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        // Adds one image view per preset URL, in array order.
        for (String url : presetBgUrls) {
            ImageView imageView = new ImageView(getActivity());
            // Each thumbnail is half the screen width and 58 dp tall, with a 10 dp right margin.
            // For example, on a screen 1080 px wide each thumbnail is 540 px wide.
            int width = ViewUtils.getScreenWidth(getContext()) / 2;
            int height = ViewUtils.dp2px(getContext(), 58.0F);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
            layoutParams.rightMargin = ViewUtils.dp2px(getContext(), 10.0F);
            imageView.setLayoutParams(layoutParams);
            ImageLoader.with(getContext())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures this iteration's url, so each thumbnail submits its
                    // own preset.
                    updateBackground(url);
                }
            });

            images.addView(imageView);
        }
    }

    @Override
    protected void loadData() {

    }


    @Override
    public void onClick(View v) {
        // Only the custom-background text view is routed here; initData registered this fragment
        // as its click listener.
        switch (v.getId()) {
            case R.id.custom_bg:
                openImagePicker();
                break;
        }
    }

    private void openImagePicker() {
        // Opens the gallery for images only, with cropping at a 16:9 aspect ratio and compression
        // turned on. forResult(188) sends the picked media back to onActivityResult under request
        // code 188.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .isEnableCrop(true)
                .compress(true)
                .withAspectRatio(16, 9)
                .forResult(188);
    }

    /**
     * Uploads local file paths and uses only the first returned URL as the new background. A null
     * or empty URL list just hides the progress dialog and stops.
     */
    private void uploadImages(List<String> paths) {
        showDefaultProgress();
        imageUploader.upload(paths, new ResultCallback<Result<List<String>>>() {
            @Override
            public void onSuccess(Result<List<String>> data) {
                List<String> imageUrls = data.getData();
                if (imageUrls == null || imageUrls.isEmpty()) {
                    dismissProgress();
                    return;
                }
                updateBackground(imageUrls.get(0));
            }

            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });
    }


    /**
     * Both the preset path and the upload path end here. On success, the cached user info gets the
     * same background value, and the calling activity receives RESULT_OK with no extras.
     */
    private void updateBackground(final String bg) {
        showDefaultProgress();
        UpdateUserReq req = new UpdateUserReq();
        req.setCounterBgImg(bg);
        new UserRepository().updateUser(req, new ResultCallback<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> data) {
                dismissProgress();
                UserResp userResp = LocalCache.getInstance().getUserInfo();
                userResp.setCounterBg(bg);
                LocalCache.getInstance().saveUserInfo(userResp);
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }

            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick returns early and leaves the screen as it is.
        if (resultCode != Activity.RESULT_OK) return;
        //  获取图片地址url
        if (requestCode == 188) {
            // Reads the media chosen through PictureSelector. A null or empty selection stops
            // here, without any upload.
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list == null || list.isEmpty()) return;
            List<String> imageTempList = new ArrayList<>();
            for (LocalMedia selectFileBean : list) {
                // 只上传压缩图
                if (selectFileBean.isCompressed()) {
                    imageTempList.add(selectFileBean.getCompressPath());
                }
            }
            uploadImages(imageTempList);
        }
    }
}
