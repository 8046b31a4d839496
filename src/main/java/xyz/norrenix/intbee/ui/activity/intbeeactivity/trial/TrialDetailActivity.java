/*
 * Shows one trial activity: initViews makes the banner square to the screen width and mounts
 * TrialIntroFragment, then initData loads the detail for the id in the intent and passes it to
 * setData. setData stores the response in trialDetailResp, fills the product views and the intro
 * fragment, and builds the banner. It then chooses the button state and countdown by comparing the
 * begin time with the current time. In the started state, tapping the button opens a consent
 * dialog whose confirm calls applyTrial, disables the button, sets RESULT_OK and accepts the
 * linked card. setData needs introDetailFragment and actionBarHelper, which initViews creates.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity.trial;

import xyz.norrenix.intbee.util.NumberFormatKt;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.hitomi.tilibrary.TransferImage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.CardAcceptResp;
import xyz.norrenix.intbee.data.response.TrialDetailResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.CardModel;
import xyz.norrenix.intbee.model.TrialActivityModel;
import xyz.norrenix.intbee.ui.fragment.card.BannerItem;
import xyz.norrenix.intbee.ui.fragment.card.CustomCBViewHolderCreator;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.utils.Utils;

public class TrialDetailActivity extends BaseActivity {

    /**
     * Intent extra key for the trial id; getTrialDetail reads it as a long and falls back to 0
     * when it is absent.
     */
    public static final String REQ_TRIAL_ID = "REQ_TRIAL_ID";

    protected ActionBarHelper actionBarHelper;
    @BindView(R.id.origin_iv)
    ImageView originIv;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.p_title)
    TextView pTitle;
    @BindView(R.id.p_price)
    TextView pPrice;
    @BindView(R.id.p_num)
    TextView pNum;
    @BindView(R.id.next_btn)
    TextView nextBtn;

    private TrialIntroFragment introDetailFragment;
    private TransferImage transferImage;
    private long trialId;
    /**
     * Image URLs handed to the full-screen viewer, indexed by banner position; empty until setData
     * replaces it.
     */
    private String[] bannerImages = new String[0];

    private CustomCBViewHolderCreator customCBViewHolderCreator;

    private DisplayMetrics displayMetrics;

    /**
     * Set only through setData; the onNext path, acceptCard and every timer tick read it.
     */
    protected TrialDetailResp trialDetailResp;
    @BindView(R.id.p_stock)
    TextView pStock;
    @BindView(R.id.apply_num)
    TextView applyNum;
    @BindView(R.id.begin_time)
    TextView beginTime;
    @BindView(R.id.activity_hint)
    TextView activityHint;

    private CardModel cardModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trial_detail;
    }

    /**
     * Called from initViews. The viewer's long-press handler is deliberately empty, so long
     * presses on an enlarged image do nothing.
     */
    protected void initVariables() {
        cardModel = new CardModel();
        displayMetrics = getResources().getDisplayMetrics();
        transferImage = TransferImage.getDefault(this);
        transferImage.setOnItemLongClickListener(new TransferImage.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int idx, Drawable drawable) {

            }
        });
    }

    @Override
    protected void initViews() {
        // Must run before bannerView, which reads displayMetrics.
        initVariables();
        actionBarHelper = new ActionBarHelper(this)
                .setTitle("试用活动详情");

        bannerView();

        introFragment();

    }

    private void introFragment() {
        introDetailFragment = new TrialIntroFragment();

        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        transaction.replace(R.id.intro_content, introDetailFragment);
        transaction.commit();
    }

    /**
     * Gives the banner and originIv the same square size, so originIv can stand in at the banner's
     * size as the viewer's start view.
     */
    private void bannerView() {
        int width = displayMetrics.widthPixels;

        convenientBanner.setLayoutParams(new RelativeLayout.LayoutParams(width, width));
        originIv.setLayoutParams(new RelativeLayout.LayoutParams(width, width));
    }

    protected void loadData() {
        getTrialDetail();
    }

    private void getTrialDetail() {
        showDefaultProgress();
        // A missing extra still sends a request, with id 0.
        trialId = getIntent().getLongExtra(REQ_TRIAL_ID, 0);
        new TrialActivityModel().getTrialDetail(trialId, new ApiCallBack<Result<TrialDetailResp>>() {
            @Override
            public void onSuccess(Result<TrialDetailResp> data) {
                dismissProgress();

                // This local shadows the field; setData is what assigns trialDetailResp.
                TrialDetailResp trialDetailResp = data.getData();
                setData(trialDetailResp);
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /**
     * Handles clicks from the apply button, whose listener setData attaches, and from the action
     * bar's right item, registered through setRightText.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_btn:
                onNext();
                break;
            case R.id.rightItem:
                onRight();
                break;
        }
    }

    protected void onRight() {
        Utils.toWebFragment(this, "https://www.app.example/p/agreement/trade#mobile_trial",
                "活动规则", "");
    }

    protected void onNext() {

        // setData attaches the button listener only in the started branch, after trialDetailResp
        // is set, so the field is non-null here. An applied trial only gets a toast.
        if (trialDetailResp.isApplied()) {
            showToast("已申请");
            return;
        }

        showDialog();

    }

    /**
     * Confirm calls applyTrial. On success the local flag is set to applied, so later taps hit the
     * toast in onNext, and RESULT_OK tells the caller something changed. The cancel callback does
     * nothing extra.
     */
    private void showDialog() {
        new MaterialDialog.Builder(this)
                .title("报名条件")
                .content("①参加试用活动前请阅读《活动规则》\n阅读后并同意可进行报名试用\n②参加试用活动将接受此蜂卡，若无蜂卡则不接受")
                .positiveText("同意")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        showDefaultProgress();
                        new TrialActivityModel().applyTrial(trialId, new ApiCallBack<Result<Object>>() {
                            @Override
                            public void onSuccess(Result<Object> data) {
                                dismissProgress();

                                trialDetailResp.setApplied(true);
                                nextBtn.setText("已申请");
                                nextBtn.setEnabled(false);

                                setResult(Activity.RESULT_OK);

                                acceptCard();
                            }

                            @Override
                            public void onFailure(ApiException e) {
                                reportError(e.getErrorCode(), e.getMessage());
                            }
                        });
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    }
                })
                .build()
                .show();
    }

    protected void setData(TrialDetailResp data) {

        // One URL, matching the single item getBannerData builds, so the tapped position passed to
        // the viewer is always 0 and in range.
        bannerImages = new String[]{data.getImageUrl()};

        trialDetailResp = data;

        introDetailFragment.setData(data);
        Utils.setTextViewText(pTitle, data.getProductName());

        Utils.setTextViewText(pStock, data.getStockValue());
        Utils.setTextViewText(pPrice, String.format("￥%s", NumberFormatKt.formatTwoDecimal(data.getProductPrice())));
        pNum.setText(Utils.getColorString(this, R.color.text_55b9ff, "提供商品份数: ",
                String.format("%s份", data.getProductAmount()),
                ""));


        // A begin time strictly before now counts as started; a begin time equal to now goes to
        // the not-started branch with a countdown of about zero.
        long nowTime = System.currentTimeMillis();
        if (data.getBeginTime() < nowTime) {

            // The listener is attached only here, so before the start the button shows its waiting
            // text but taps do nothing.
            nextBtn.setOnClickListener(this);
            if (data.isApplied()) {
                nextBtn.setText("已申请");
                nextBtn.setEnabled(false);
            } else {
                nextBtn.setEnabled(true);
                nextBtn.setText("申请试用");
            }

            activityHint.setText("活动正在进行，请耐心等待");
            applyNum.setText(Utils.getColorString(this, R.color.text_55b9ff, "",
                    String.valueOf(data.getApplicantCount()), "人已申请"));
            // Counts down to the end. If the end has already passed, the duration is negative and
            // CountDownTimer finishes at once, showing all zeros.
            startBeginEndTimer("距离活动结束: ", data.getEndTime() - System.currentTimeMillis());
        } else {

            nextBtn.setText("即将开始，敬请期待");
            activityHint.setText("活动未开始，请耐心等待");
            applyNum.setText("");
            startBeginEndTimer("距离活动开始: ", data.getBeginTime() - System.currentTimeMillis());
        }


        // The rules link in the action bar appears only once data has loaded.
        actionBarHelper.setRightText("活动规则", this);

        List<BannerItem> bannerList = getBannerData(data);
        customCBViewHolderCreator = new CustomCBViewHolderCreator();
        convenientBanner.setPages(
                customCBViewHolderCreator,
                bannerList)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // Auto-turns every 4000 ms only with more than one page; getBannerData always returns
        // exactly one item.
        if (bannerList.size() > 1) {
            convenientBanner.startTurning(4000);
        }
        setBannerListener();
    }

    /**
     * Ticks every 1000 ms and renders the remaining time as days, hours, minutes and seconds after
     * the given title. The new timer is stored in the timer field, which the lifecycle methods
     * cancel and restart.
     */
    protected void startBeginEndTimer(final String title, final long millis) {
        final String format = "%02d天%02d小时%02d分%02d秒";

        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {				// 每隔1秒回调一次该方法
                // Skips ticks that arrive before data is set.
                if (trialDetailResp == null) {
                    return;
                }

                // Example: 93784000 ms gives 93784 s, which is 1 day (86400), 26 total hours minus
                // 24 = 2 hours, 1563 total minutes minus 26*60 = 3 minutes, and 93784 minus
                // 1563*60 = 4 seconds.
                long second = millisUntilFinished / 1000;
                if (second < 0 )
                    second = 0;

                long days = TimeUnit.SECONDS.toDays(second);
                long hours = TimeUnit.SECONDS.toHours(second) - (days * 24);
                long minutes = TimeUnit.SECONDS.toMinutes(second) - (TimeUnit.SECONDS.toHours(second) * 60);
                long seconds = TimeUnit.SECONDS.toSeconds(second) - (TimeUnit.SECONDS.toMinutes(second) *60);

                String timeStr = String.format(Locale.getDefault(), format, days, hours, minutes, seconds);

                beginTime.setText(Utils.getColorString(TrialDetailActivity.this, R.color.text_f48f19,
                        title, timeStr, ""));
            }

            @Override
            public void onFinish() {			// 计时完毕时触发
                // Forces an all-zero display, because the last tick can arrive with up to a second
                // still remaining.
                String timeStr = String.format(Locale.getDefault(), format, 0, 0, 0, 0);

                beginTime.setText(Utils.getColorString(TrialDetailActivity.this, R.color.text_f48f19,
                        title, timeStr, ""));
            }
        }.start();
    }

    /**
     * Builds exactly one banner page from the product image with an empty second field; the length
     * of bannerImages in setData relies on this count.
     */
    private List<BannerItem> getBannerData(TrialDetailResp data) {
        List<BannerItem> list = new ArrayList<>();

        list.add(new BannerItem(data.getImageUrl(), ""));
        return list;
    }

    private void setBannerListener() {

        convenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {

                // Start views for the viewer's open animation. The preferred view is originIv
                // showing the tapped page's drawable; if no image view exists for that position,
                // the banner itself is used.
                List<View> list = new ArrayList<>();

                ImageView imageView = null;

                if (customCBViewHolderCreator != null) {
                    imageView = customCBViewHolderCreator.getImageViewForPosition(pos);
                }

                if (imageView != null) {
                    originIv.setImageDrawable(imageView.getDrawable());
                    list.add(originIv);
                } else {
                    list.add(convenientBanner);
                }

                if (transferImage != null) {
                    new TransferImage.Builder(TrialDetailActivity.this)
                            .setBackgroundColor(Color.BLACK)
                            .setOriginViewList(list)
                            .setImageUrls(bannerImages)
                            .setOriginIndex(pos)
                            .setup(transferImage)
                            .show();
                }
            }
        });

    }

    /**
     * Current countdown; null until the first setData and again after onDestroy.
     */
    CountDownTimer timer = null;

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels the timer and drops it, so no tick touches views after the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Stops ticks while the screen is not visible; the timer is kept so onResume can start it
        // again.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Null on the first resume before data arrives, so nothing starts until setData creates a
        // timer.
        if (timer != null) {
            timer.start();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open image viewer and only leaves the screen when none is shown.
        if (transferImage != null && transferImage.isShown()) {
            transferImage.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Runs after a successful application and only when the trial carries a card id above 0. Both
     * the result and any failure are ignored, so the application still counts as done.
     */
    private void acceptCard() {
        if (trialDetailResp.getCardId() > 0) {
            cardModel.acceptCard(trialDetailResp.getCardId(), new ApiCallBack<Result<CardAcceptResp>>() {
                @Override
                public void onSuccess(Result<CardAcceptResp> data) {

                }

                @Override
                public void onFailure(ApiException e) {

                }
            });
        }
    }

    /**
     * Entry point for the network load: initData, then loadData, then getTrialDetail.
     */
    @Override
    protected void initData() {
        loadData();
    }

    @Override
    protected void initListeners() {
    }
}
