/*
 * Shows a poster image passed in through the intent and lets the user save it to the gallery or
 * share it through UMeng. The user can also link a Sina Weibo account: authorization yields a
 * token and uid, the profile is fetched through PosterModel, cached in LocalCache and drawn over
 * the poster. Whether a cached profile exists decides which view is captured, both for saving and
 * for sharing: the bare image when there is none, otherwise the whole poster layout with the
 * profile. Sharing runs through a lazily built ShareDialog and the inner PosterShave, which
 * reports results back to the listener set in initShareBehavior.
 */
package xyz.norrenix.intbee.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lib.android.utils.image.ImageTool;
import xyz.norrenix.base.util.BitmapUtils;
import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.common.ShareBehavior;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.response.PosterWeiboResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.PosterModel;
import xyz.norrenix.intbee.ui.activity.share.ShareDialog;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.utils.AgentUtils;

public class PosterDetailActivity extends BaseActivity {

    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView  centerItem;
    @BindView(R.id.rightItem)
    TextView  rightItem;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.name)
    TextView  name;
    @BindView(R.id.desc)
    TextView  desc;
    @BindView(R.id.image)
    ImageView image;
    /**
     * Created in initVariables and used for the Weibo profile request and the share report, so it
     * must exist before any click or callback.
     */
    private PosterModel posterModel;
    /**
     * Built once in initViews; the share dialog's item clicks depend on it being set.
     */
    private PosterShave shareBehavior;
    @BindView(R.id.poster_view)
    RelativeLayout posterView;
    @BindView(R.id.share_btn)
    TextView       shareBtn;
    @BindView(R.id.save_btn)
    TextView       saveBtn;
    @BindView(R.id.weibo_info_view)
    LinearLayout   weiboInfoView;
    @BindView(R.id.add_view)
    RelativeLayout addView;
    @BindView(R.id.v_icon)
    ImageView      vIcon;
    /**
     * Stays null until the first tap on the share button, then is reused for every later tap.
     */
    private ShareDialog dialog;

    @Override
    protected void initData() {

    }

    protected void initVariables() {
        posterModel = new PosterModel();
    }

    @Override
    protected void initViews() {
        // Runs first so posterModel is ready before any listener registered below can fire.
        initVariables();
        new ActionBarHelper(this).setTitle(getIntent().getStringExtra("name"));
        saveBtn.setOnClickListener(this);
        shareBtn.setOnClickListener(this);
        addView.setOnClickListener(this);
        weiboInfoView.setOnClickListener(this);

        String url = getIntent().getStringExtra("image");
        GlideApp.with(this).load(url).into(image);

        // A profile cached by an earlier visit is drawn right away, so the user does not have to
        // link Weibo again.
        if (LocalCache.getDefault().getWeiboInfo() != null) {
            updateView(LocalCache.getDefault().getWeiboInfo());
        }
        initShareBehavior();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_poster_detail;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_btn:

                if (dialog == null) {
                    initShareDialog();
                }
                dialog.show();
                break;
            case R.id.save_btn:
                onSave();
                break;
            case R.id.add_view:
            case R.id.weibo_info_view:
                onAddWeibo();
                break;
        }
    }

    private void onAddWeibo() {
        onThirdAuth(SHARE_MEDIA.SINA);
    }

    /**
     * Captures the same view getShareImage chooses, writes it to a new PNG and adds it to the
     * gallery. Any exception ends the method silently, so the confirmation toast appears only
     * after every step has succeeded.
     */
    private void onSave() {
        try {
            View capView = LocalCache.getDefault().getWeiboInfo() == null ? image : posterView;
            Bitmap bitmap = ImageTool.getBitmapFromView(capView);
            String filePath = getFilePath();
            BitmapUtils.saveBitmapFile(bitmap, filePath);
            AgentUtils.saveToGalley(this ,filePath);
            Toast.makeText(this, "已保存到相册", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {

        }
    }

    /**
     * Builds a unique name from the current time, such as 123_poster.png for 123 ms, under the
     * image cache directory. It creates the empty file if it is missing, and still returns the
     * path if creation fails.
     */
    private String getFilePath() {
        String fileName = String.format("%s_poster.png", System.currentTimeMillis());
        String filePath = AgentUtils.getImageCachePath() + File.separator + fileName;
        File file = new File(filePath);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return filePath;
    }

    /**
     * An existing authorization is deleted first, and the profile request starts only from the
     * deletion's onComplete. If the deletion errors or is cancelled, nothing further happens and
     * no message is shown.
     */
    private void onThirdAuth(final SHARE_MEDIA share_media) {
        if (UMShareAPI.get(this).isAuthorize(this, share_media)) {

            UMShareAPI.get(this).deleteOauth(this, share_media, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA platform) {

                }

                @Override
                public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                    getPlatformInfo(platform);
                }

                @Override
                public void onError(SHARE_MEDIA platform, int action, Throwable t) {

                }

                @Override
                public void onCancel(SHARE_MEDIA platform, int action) {

                }
            });

        } else {

            getPlatformInfo(share_media);
        }
    }

    private void getPlatformInfo(SHARE_MEDIA share_media) {
        UMShareAPI.get(this).getPlatformInfo(this, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

                // Only Sina results are used; the token and uid are read from the SDK's result map
                // under the keys accessToken and uid.
                if (platform == SHARE_MEDIA.SINA) {
                    String token = data.get("accessToken");
                    String id = data.get("uid");
                    getWeiboInfo(token, id);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                Toast.makeText(PosterDetailActivity.this, "授权失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Toast.makeText(PosterDetailActivity.this, "取消授权", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getWeiboInfo(String token, String id) {
        posterModel.getWeiboInfo(token, id, new ApiCallBack<PosterWeiboResp>() {
            @Override
            public void onSuccess(PosterWeiboResp data) {
                // The response is cached before the view is updated, so saving and sharing capture
                // the full poster from now on.
                LocalCache.getDefault().saveWeiboInfo(data);
                updateView(data);
            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }

    /**
     * Replaces the add-account prompt with the profile block. The verified badge is shown only
     * when the account is verified, and the avatar falls back to the profile image URL when the
     * large avatar URL is empty.
     */
    private void updateView(PosterWeiboResp data) {
        addView.setVisibility(View.GONE);
        weiboInfoView.setVisibility(View.VISIBLE);

        name.setText(data.getName());
        desc.setText(data.getDescription());
        vIcon.setVisibility(data.isVerified() ? View.VISIBLE : View.GONE);
        String avatarLarge = TextUtils.isEmpty(data.getAvatarLarge()) ? data.getProfileImageUrl() : data.getAvatarLarge();

        GlideApp.with(this).load(avatarLarge).circleCrop().placeholder(R.drawable.wode_morentouxiang).into(icon);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMeng's authorization and share screens return their results through this activity;
        // forwarding them lets the SDK call the listeners registered in onThirdAuth,
        // getPlatformInfo and PosterShave.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    private void initShareDialog() {
        dialog = new ShareDialog(this, 3);
        dialog.setOnDialogItemClickListener(new ShareDialog.OnDialogItemClickListener() {
            @Override
            public void onClick(ShareDialog dialog, ShareDialog.DialogItem item, int position) {
                // Items are matched by their display name. The more item swaps the list for the
                // longer one in place, and any other name is turned into a platform id for
                // PosterShave.
                if (item.getName().equals(getString(R.string.share_more))) {
                    dialog.setData(getMoreDialogItem());
                } else {
                    int platformId = shareBehavior.getPlatFormId(item.getName());
                    // Only the image path is given; a new empty file is created on every tap.
                    // Apart from the Jianshu branch, PosterShave renders its image from the view
                    // instead.
                    shareBehavior.share(platformId, "", "", getFilePath(), "");
                }
            }
        });
        dialog.setData(getBaseDialogItem());
    }

    /**
     * Seven entries; the last is the more item that expands the dialog.
     */
    private List<ShareDialog.DialogItem> getBaseDialogItem() {
        List<ShareDialog.DialogItem> data = new ArrayList<>();
        data.add(new ShareDialog.DialogItem(R.drawable.qr_code, getString(R.string.share_download_poster)));//下载海报
        data.add(new ShareDialog.DialogItem(R.drawable.line, getString(R.string.share_copy)));//复制链接
        data.add(new ShareDialog.DialogItem(R.drawable.share_home_wechat, getString(R.string.share_weixin)));//微信
        data.add(new ShareDialog.DialogItem(R.drawable.share_home_pengyouquan, getString(R.string.share_wechatcycle)));//朋友圈
        data.add(new ShareDialog.DialogItem(R.drawable.share_home_qq, getString(R.string.share_qq)));//qq
        data.add(new ShareDialog.DialogItem(R.drawable.share_home_weibo, getString(R.string.share_weibo)));//微博
        data.add(new ShareDialog.DialogItem(R.drawable.share_more, getString(R.string.share_more)));//更多
        return data;
    }

    /**
     * Repeats the first six base entries and adds eight more platforms, fourteen in all. There is
     * no more entry, so the list cannot expand again.
     */
    private List<ShareDialog.DialogItem> getMoreDialogItem() {
        List<ShareDialog.DialogItem> data = new ArrayList<>();
        data.add(new ShareDialog.DialogItem(R.drawable.qr_code, getString(R.string.share_download_poster)));//下载海报
        data.add(new ShareDialog.DialogItem(R.drawable.line, getString(R.string.share_copy)));//复制链接
        data.add(new ShareDialog.DialogItem(R.drawable.share_home_wechat, getString(R.string.share_weixin)));//微信
        data.add(new ShareDialog.DialogItem(R.drawable.share_home_pengyouquan, getString(R.string.share_wechatcycle)));//朋友圈
        data.add(new ShareDialog.DialogItem(R.drawable.share_home_qq, getString(R.string.share_qq)));//qq
        data.add(new ShareDialog.DialogItem(R.drawable.share_home_weibo, getString(R.string.share_weibo)));//微博
        data.add(new ShareDialog.DialogItem(R.drawable.share_home_douban, getString(R.string.share_douban)));//豆瓣
        data.add(new ShareDialog.DialogItem(R.drawable.share_home_ren_ren, getString(R.string.share_ren_ren)));//人人
        data.add(new ShareDialog.DialogItem(R.drawable.share_home_jianshu, getString(R.string.share_jianshu)));//简书
        data.add(new ShareDialog.DialogItem(R.drawable.share_home_yi_xin_circle, getString(R.string.share_yi_xin_circle)));//易信朋友圈
        data.add(new ShareDialog.DialogItem(R.drawable.share_home_yi_xin, getString(R.string.share_yi_xin)));//易信
        data.add(new ShareDialog.DialogItem(R.drawable.share_home_you_note, getString(R.string.share_you_note)));//有道笔记
        data.add(new ShareDialog.DialogItem(R.drawable.share_home_ever_note, getString(R.string.share_ever_note)));//印象笔记
        data.add(new ShareDialog.DialogItem(R.drawable.share_home_linked_in, getString(R.string.share_linked_in)));//领英
        return data;
    }

    private void initShareBehavior() {
        shareBehavior = new PosterShave(this);
        shareBehavior.setOnShareListener(new ShareBehavior.OnShareListener() {
            @Override
            public void onStart(int platform) {

            }

            @Override
            public void onSuccess(int platform) {
                try {
                    // Reports the share for the poster id from the intent, or 0 when the extra is
                    // missing, and then shows the success toast.
                    posterModel.sharePoster(getIntent().getIntExtra("posterId", 0), null);
                    showToast("分享成功!");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int platform, Throwable t) {
                String errMsg = t.getMessage();
                // Only the SDK's not-installed message is shown as it is; every other error
                // becomes the generic failure text.
                if (!"未安装客户端".equals(errMsg)) {
                    errMsg = "分享失败";
                }
                try {
                    showToast(errMsg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel(int platform) {
                showToast("分享取消");
            }
        });
    }

    /**
     * Wraps a single ShareAction whose callback turns the SDK's SHARE_MEDIA into this app's
     * integer platform id and passes it to the inherited sharelistener. Events that arrive before
     * a listener is set are dropped by the null checks.
     */
    public class PosterShave extends ShareBehavior.SimpleShave {

        private ShareAction shareAction;
        private Activity context;

        public PosterShave(@NonNull Activity context) {
            super(context);

            this.context = context;

            // The callback is attached once here and serves every later share call on this action.
            shareAction = new ShareAction(context);
            shareAction.setCallback(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA platform) {
                    if (sharelistener != null) {
                        sharelistener.onStart(ShareBehavior.SimpleShave.getPlatFormId(platform));
                    }
                }

                @Override
                public void onResult(SHARE_MEDIA platform) {
                    if (sharelistener != null) {
                        sharelistener.onSuccess(ShareBehavior.SimpleShave.getPlatFormId(platform));
                    }
                }

                @Override
                public void onError(SHARE_MEDIA platform, Throwable t) {
                    if (sharelistener != null) {
                        sharelistener.onFail(ShareBehavior.SimpleShave.getPlatFormId(platform), t);
                    }
                }

                @Override
                public void onCancel(SHARE_MEDIA platform) {
                    if (sharelistener != null) {
                        sharelistener.onCancel(ShareBehavior.SimpleShave.getPlatFormId(platform));
                    }
                }
            });
        }

        @Override
        public void share(int platform, String shareTitle, String summation, String shareImgPath, String targetUrl) {
            // ids 13 and 3 are checked against the clients of ids 12 and 2
            if(!checkInstall(platform ==13 ? 12 : platform == 3 ? 2 : platform)) return;

            //判断分享平台
            if (8 == platform) {
                // Platform 8 takes the inherited Jianshu path, which receives the title, summary,
                // path and URL; every other platform shares only an image.
                shareJianShu(shareTitle, summation, shareImgPath, targetUrl);
                return;
            }

            // The int id is mapped back to SHARE_MEDIA, and the image is captured from the view at
            // the moment of sharing rather than read from a file.
            shareAction.setPlatform(ShareBehavior.SimpleShave.getShareMedia(platform))
                    .withMedia(getShareImage())
                    .withText(" ")
                    .share();
        }

        /**
         * Chooses the same view as onSave: the bare image when no Weibo profile is cached,
         * otherwise the full poster layout including the profile block.
         */
        private UMImage getShareImage() {
            if(LocalCache.getDefault().getWeiboInfo() == null){
                return new UMImage(context, ImageTool.getBitmapFromView(image));
            }else
                return new UMImage(context, ImageTool.getBitmapFromView(posterView));
        }

    }

    @Override
    protected void initListeners() {
    }
}
