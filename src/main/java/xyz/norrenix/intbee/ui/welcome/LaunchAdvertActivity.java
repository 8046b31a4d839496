/*
 * Shows a full-screen launch advert, then moves on to the main screen. initData reads the current
 * advert; with none it opens MainActivity at once, otherwise it logs an exposure, loads the image
 * and starts a countdown that a Handler ticks once a second. Tapping the image routes to the
 * advert's target and stops the countdown; tapping the countdown or reaching zero skips to the
 * main screen.
 */
package xyz.norrenix.intbee.ui.welcome;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.maning.imagebrowserlibrary.utils.immersionbar.ImmersionBar;

import java.lang.ref.WeakReference;

import xyz.norrenix.intbee.GlideHelper;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivityKt;
import xyz.norrenix.intbee.common.LaunchAdvertManager;
import xyz.norrenix.intbee.common.NavigationParams;
import xyz.norrenix.intbee.common.UrlRouter;
import xyz.norrenix.intbee.common.userbehavior.BehaviorData;
import xyz.norrenix.intbee.common.userbehavior.EventConstants;
import xyz.norrenix.intbee.common.userbehavior.EventInfo;
import xyz.norrenix.intbee.common.userbehavior.UserBehavior;
import xyz.norrenix.intbee.ui.main.MainActivity;
import xyz.norrenix.intbee.utils.ThrottleUtils;

/**
 * 启动广告页。
 * <p>
 * 显示已缓存的 {@link LaunchAdvertManager.AdvertInfo}
 * 图片，点击跳对应目标，倒计时跳过后进入主界面；无广告时直接进主界面。
 */
public class LaunchAdvertActivity extends BaseActivityKt {

    @BindView(R.id.adImageIv)
    ImageView adImageIv;
    @BindView(R.id.countDownTv)
    SuperTextView countDownTv;

    private static final int COUNT_DOWN_MSG = 1001;
    private CountDownHandler handler;
    /**
     * Seconds still to show; each tick displays it and then decrements it.
     */
    private int countDown;
    private LaunchAdvertManager.AdvertInfo advert;
    /**
     * Guards onSkip so the skip event is reported and the main screen opened only once, even if
     * both the timer and a tap reach it.
     */
    private boolean skipped = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launch_advert;
    }

    @Override
    protected void initViews() {
        handler = new CountDownHandler(this);
    }

    @Override
    protected void initData() {
        advert = LaunchAdvertManager.getInstance().getCurrentAd();
        showAdvert();
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void setupImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    protected void onDestroy() {
        cancelCountDown();
        super.onDestroy();
    }

    /**
     * Runs when the activity becomes visible again after being stopped, such as after coming back
     * from the advert's target, and goes straight to the main screen instead of resuming the
     * advert.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        goToMain();
    }

    private void showAdvert() {
        if (advert != null) {
            // 曝光 + 图片加载 + 倒计时；无广告则直接进主界面。
            trackEvent(UserBehavior.exposureAdStart);
            GlideHelper.with(this)
                    .load(advert.getImageFile())
                    .centerCrop()
                    .into(adImageIv);
            startCountDown(advert.getShowDuration());
        } else {
            goToMain();
        }
    }

    private void startCountDown(int duration) {
        // A duration of zero or below falls back to 4. With 3, the first tick shows 3 at once,
        // then 2 and 1 a second apart, and the tick at about 3 s finds 0 and skips.
        countDown = duration <= 0 ? 4 : duration;
        handler.sendEmptyMessage(COUNT_DOWN_MSG);
    }

    @OnClick({R.id.adImageIv, R.id.countDownTv})
    public void onViewClicked(View view) {
        if (ThrottleUtils.isAllowed()) {
            return;
        }

        switch (view.getId()) {
            case R.id.adImageIv:
                onAdClicked();
                break;
            case R.id.countDownTv:
                onSkip();
                break;
            default:
                break;
        }
    }

    private void onAdClicked() {
        if (advert != null && !TextUtils.isEmpty(advert.getActionUrl())) {
            // 广告点击打点。
            trackEvent(UserBehavior.clickAd);
            // Stopping the countdown first keeps the timer from jumping to the main screen while
            // the target is being opened.
            cancelCountDown();
            UrlRouter.route(this, new NavigationParams(advert.getTargetType(), advert.getActionUrl(),
                    advert.getTitle(), null, advert.getWxMiniUserName(), getPageSource(), advert.getTitle()));
        }
    }

    private void onSkip() {
        if (skipped) {
            return;
        }
        skipped = true;
        // 广告跳过打点。
        trackEvent(UserBehavior.clickPassAd);
        // Must stay after the event is tracked, because goToMain clears advert and the report
        // would then carry an empty title and URL.
        goToMain();
    }

    private void goToMain() {
        advert = null;
        startActivity(MainActivity.class);
        finish();
    }

    private void cancelCountDown() {
        if (handler != null) {
            // Dropping every pending message stops the countdown; nulling the handler makes later
            // calls, such as from onDestroy after an advert click, do nothing.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * 广告统计公用数据：页面路径 + 广告文案/链接。
     */
    private void trackEvent(EventInfo eventInfo) {
        String adName = advert == null ? "" : advert.getTitle();
        String adUrl = advert == null ? "" : advert.getActionUrl();
        report(new BehaviorData(eventInfo)
                .setAdvertsPosition(getPageSource())
                .setAdContent(adName)
                .putExpand("source_name", adName)
                .putExpand("url", adUrl));
    }

    private String getPageSource() {
        return EventConstants.buildPageKey("full_screen", "splash_pe");
    }

    /**
     * Static and holding the activity only weakly, so queued delayed messages don't keep a
     * finished activity alive; a tick that finds the activity gone does nothing.
     */
    private static class CountDownHandler extends Handler {

        WeakReference<LaunchAdvertActivity> activityRef;

        public CountDownHandler(LaunchAdvertActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == COUNT_DOWN_MSG && activityRef.get() != null) {
                int countDown = activityRef.get().countDown;

                // At zero the countdown ends through onSkip and no further message is posted;
                // otherwise the current value is shown, decremented, and the next tick scheduled
                // one second later.
                if (activityRef.get().countDown <= 0) {
                    activityRef.get().onSkip();
                } else {
                    activityRef.get().countDownTv.setText(String.format("%s秒跳过", countDown));
                    activityRef.get().countDown--;
                    sendEmptyMessageDelayed(COUNT_DOWN_MSG, 1000);
                }
            }
        }
    }
}
