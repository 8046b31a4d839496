/*
 * Shows one poster image with a share card (QR code, title, text and an optional round logo). From
 * it the user can preview the poster full-screen, go back, or open PosterCardDialog to share.
 * initViews reads the share data and poster id from the launching Intent, and initData loads the
 * poster and fills the card. When the dialog reports a platform, the poster status is requested
 * and a task reward is fetched for the "activity_id" extra. The reward dialog is shown at most
 * once and only while the activity is resumed. rewardPending lets onResume try again.
 */
package xyz.norrenix.intbee.ui.poster;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.maning.imagebrowserlibrary.MNImageBrowser;

import java.io.IOException;
import java.util.ArrayList;

import xyz.norrenix.intbee.GlideHelper;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.common.GlideImageLoader;
import xyz.norrenix.intbee.common.userbehavior.BehaviorData;
import xyz.norrenix.intbee.common.userbehavior.UserBehavior;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.PosterTaskRewardResp;
import xyz.norrenix.intbee.repository.PosterRepository;
import xyz.norrenix.intbee.util.DimensionKt;
import xyz.norrenix.intbee.util.ImageViewKt;
import xyz.norrenix.intbee.util.TextSpanUtils;
import xyz.norrenix.intbee.util.ViewKt;
import xyz.norrenix.intbee.utils.QrCodeUtils;

public class PosterDetailActivity extends BaseActivity {
    @BindView(R.id.posterIv)
    ImageView posterIv;
    @BindView(R.id.shareTextTv)
    TextView shareTextTv;
    @BindView(R.id.qrCodeIv)
    ImageView qrCodeIv;
    @BindView(R.id.shareTitleTv)
    TextView shareTitleTv;
    @BindView(R.id.group)
    Group group;
    @BindView(R.id.createTv)
    TextView createTv;
    private PosterCardDialog cardDialog;
    private String imageUrl;
    private PosterRepository posterRepository;

    @OnClick({R.id.posterIv, R.id.leftItem, R.id.createTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.posterIv:
                previewPoster();
                break;
            case R.id.leftItem:
                finish();
                break;
            case R.id.createTv:
                showCreateDialog();
                break;
        }
    }

    /**
     * Does nothing for a null or empty URL, which leaves qrCodeIv as the layout set it. The logo
     * bitmap is decoded on each call and passed to QrCodeUtils to embed. A null result or an
     * IOException leaves the view unchanged.
     */
    private void showQrCode(String targetUrl) {
        if (TextUtils.isEmpty(targetUrl)) return;
        Bitmap logoBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.poster_qr_logo);

        try {
            Bitmap bitmap = QrCodeUtils.encodeQrBitmap(targetUrl, logoBitmap);
            if (bitmap != null) {
                qrCodeIv.setImageBitmap(bitmap);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads shareData set by readShareData. When it is absent the group keeps its layout
     * visibility. The title is first set as plain text, then replaced by an icon-prefixed version
     * if the logo loads.
     */
    private void refreshShareCard() {
        if (shareData == null)
            return;
        ViewKt.setVisible(group, true);
        showQrCode(shareData.getShareTargetUrl());
        shareTitleTv.setText(shareData.getShareTitle());
        shareTextTv.setText(shareData.getShareText());
        if (!TextUtils.isEmpty(shareData.getShareLogoUrl()))
            loadLogo(shareData.getShareLogoUrl());
    }

    /**
     * Opens a single-image browser at position 0, opening from posterIv. It is skipped until
     * initData has stored imageUrl.
     */
    private void previewPoster() {
        if (TextUtils.isEmpty(imageUrl))
            return;
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(imageUrl);

        MNImageBrowser.with(this).setImageEngine(GlideImageLoader.getInstance())
                .setCurrentPosition(0)
                .setImageList(arrayList)
                .setTransformType(com.maning.imagebrowserlibrary.model.ImageBrowserConfig.TransformType.Transform_DepthPage)
                .setScreenOrientationType(com.maning.imagebrowserlibrary.model.ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)
                .show(posterIv);
    }

    /**
     * Intent key for a Serializable PosterActivity.ShareInfo. When present it takes priority over
     * the separate share_* string extras in readShareData.
     */
    public static final String EXTRA_DATA_KEY = "EXTRA_DATA";
    private PosterActivity.ShareInfo shareData;

    /**
     * Tracks onResume and onPause so the reward dialog is not shown while the activity is paused.
     */
    private boolean resumed = false;
    /**
     * Set once the dialog is shown. After that it blocks both further shows and further reward
     * fetches.
     */
    private boolean rewardShown = false;
    private PosterTaskRewardDialog rewardDialog;
    /**
     * Set on every share result. onResume clears it and tries to show the reward dialog.
     */
    private boolean rewardPending = false;
    /**
     * Stops overlapping fetchTaskReward requests. Both callbacks reset it.
     */
    private boolean rewardLoading = false;

    /**
     * Showing needs all three: resumed, not yet shown, and a dialog built from a loaded reward.
     * Otherwise it returns quietly and relies on a later onSuccess or onResume call.
     */
    private void showRewardDialog() {
        if (!resumed)
            return;
        if (rewardShown)
            return;
        if (rewardDialog == null)
            return;
        rewardShown = true;
        rewardDialog.show();
    }

    private void claimPoster(int posterId) {
        // Passes no callback, so the response is not used here.
        posterRepository.fetchPosterStatus(posterId, null);
    }

    private void deferRewardLoad() {
        rewardPending = true;
        loadReward();
    }

    /**
     * The dialog is created on first open and reused, so the imageUrl and shareData it receives
     * are those of the first open.
     */
    private void showCreateDialog() {
        if (cardDialog == null) {
            cardDialog = new PosterCardDialog(this, imageUrl, shareData);
            cardDialog.setPlatformListener(platform -> onCardDialogResult(platform));
        }
        cardDialog.show();
    }

    /**
     * Read from the "posterId" extra. 0 means none, and then no status request is made.
     */
    private int posterId;

    private void setRewardResult(PosterTaskRewardResp result) {
        rewardDialog = new PosterTaskRewardDialog(this, result);
    }

    /**
     * type is not inspected: every reported platform takes the same path.
     */
    private void onCardDialogResult(int type) {
        if (posterId != 0) {
            claimPoster(posterId);
        }
        deferRewardLoad();
    }

    private void loadPoster(final String url) {
        ImageViewKt.loadScaledImage(posterIv, url);
    }

    private void loadReward() {
        // Without a nonzero "activity_id" extra nothing happens, not even the behavior report.
        long activityId = getIntent().getLongExtra("activity_id", 0);
        if (activityId == 0) return;

        // Sent for every share result, before the shown and loading checks, so repeated shares are
        // still reported when no new fetch starts.
        report(new BehaviorData(UserBehavior.clickPosterTaskShareSuccess).putExpand("activity_id", String.valueOf(activityId)));

        if (rewardShown)
            return;
        if (rewardLoading)
            return;

        rewardLoading = true;

        posterRepository.fetchTaskReward(activityId, new ResultCallback<Result<PosterTaskRewardResp>>() {
            @Override
            public void onError(ApiException e) {
                rewardLoading = false;
            }

            @Override
            public void onSuccess(Result<PosterTaskRewardResp> resp) {
                // A success with null data leaves rewardDialog null, so showRewardDialog does
                // nothing, and a later share can fetch again.
                if (resp.getData() != null) {
                    setRewardResult(resp.getData());
                    // If the activity is paused when the response arrives, this returns early.
                    // onResume then shows the dialog if rewardPending is still set.
                    showRewardDialog();
                }

                rewardLoading = false;
            }
        });
    }

    /**
     * Uses the whole Serializable object if present, otherwise individual extras. A missing or
     * empty share_target_url leaves shareData null. A missing title becomes "", missing text gets
     * a fixed default string, and the logo URL may stay null.
     */
    private void readShareData() {
        if (getIntent().getSerializableExtra(EXTRA_DATA_KEY) != null) {

            shareData = (PosterActivity.ShareInfo) getIntent().getSerializableExtra(EXTRA_DATA_KEY);
            return;
        }
        String url = getIntent().getStringExtra("share_target_url");
        if (TextUtils.isEmpty(url))
            return;
        String title = getIntent().getStringExtra("share_title");
        if (title == null)
            title = "";
        String text = getIntent().getStringExtra("share_text");
        if (text == null)
            text = "快来看看我的精选好物吧";
        String logo = getIntent().getStringExtra("share_logo_url");
        shareData = new PosterActivity.ShareInfo(title, text, url, logo);
    }

    private void loadLogo(String originLogo) {
        // 24 dp in pixels. Glide loads the logo at this size before circle-cropping it.
        int dp24 = DimensionKt.dpToPxInt(this, 24);

        GlideHelper.with(this).asDrawable()
                .load(originLogo)
                .circleCrop()
                .into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>(dp24, dp24) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                        // The leading space separates the icon from the title text. The icon span
                        // is placed at index 0.
                        shareTitleTv.setText(TextSpanUtils.prependIcon(" " + shareData.getShareTitle(), resource, 0));
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_poster_detail;
    }

    @Override
    protected void initViews() {
        posterRepository = new PosterRepository();

        // Fills shareData, which refreshShareCard in initData reads. The repository is created
        // first so that share results can use it.
        readShareData();

        posterId = getIntent().getIntExtra("posterId", 0);
    }

    @Override
    protected void initData() {
        centerItem.setText(getIntent().getStringExtra("name"));
        // Stores imageUrl as well as loading it, because previewPoster and the card dialog read it
        // later.
        loadPoster(imageUrl = getIntent().getStringExtra("image"));

        refreshShareCard();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwarded only once the card dialog exists; before that the result goes no further than
        // super.
        if (cardDialog != null) {
            cardDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Cleared so a reward that arrives while paused is not shown until the activity resumes.
        resumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;

        if (rewardPending) {
            rewardPending = false;
            showRewardDialog();
        }
    }

    @BindView(R.id.centerItem)
    TextView centerItem;
}
