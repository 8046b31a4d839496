/*
 * Shows in-app popups for one activity in response to events posted on the application's event
 * bus: a screenshot-feedback tab, a feedback prompt dialog, a task message dialog and a slide-up
 * points banner. Each handler runs on the main thread and first checks that its own activity is
 * the application's current one and not on the blocked list, so several notifiers can stay
 * registered while only the foreground one reacts. registerEvents must be called before events
 * arrive, and unregisterEvents when the activity goes away. The tab and banner are added to the
 * activity's android.R.id.content frame, which is looked up lazily and cached; toastShown and
 * integralShown guard against adding a view twice.
 */
package xyz.norrenix.intbee.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.screenshot.BitmapUtils;
import com.afollestad.materialdialogs.MaterialDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.WebLinks;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.entity.IntegralMgsEntity;
import xyz.norrenix.intbee.data.entity.ValueTaskMsgEntity;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.event.FeedbackRequestHolder;
import xyz.norrenix.intbee.event.ImageHolder;
import xyz.norrenix.intbee.event.IntegralChange;
import xyz.norrenix.intbee.event.IntegralMsgHolder;
import xyz.norrenix.intbee.event.TaskMsgHolder;
import xyz.norrenix.intbee.event.TaskMsgShownHolder;
import xyz.norrenix.intbee.util.DimensionKt;
import xyz.norrenix.intbee.ui.activity.WebViewActivity;
import xyz.norrenix.intbee.ui.feedback.CommitFeedbackActivity;
import xyz.norrenix.intbee.widget.TaskMessageDialog;

public class IntegralNotifier {
    // Screens on which no popup is shown
    private static final String[] blockedActivities = {"FeedbackActivityV2", "CommitFeedbackActivity",
            "WelcomeActivity", "GuideActivity", "ShakeProductActivity", "LaunchAdvertActivity"};

    /**
     * Keeps the activity whose window popups are added to; the notifier only acts while this
     * activity is the application's current one.
     */
    public IntegralNotifier(Activity activity) {
        this.activity = activity;
    }

    Activity activity;
    private View integralView;
    private FrameLayout contentLayout;
    private View toastView;
    private MaterialDialog feedbackDialog;
    private String screenshotPath;

    private boolean integralShown;
    private boolean toastShown;

    public void registerEvents() {
        IntbeeApplication.getInstance().getEventBus().register(this);
    }

    /**
     * Checks registration first, so calling this twice, or before registerEvents, does nothing.
     */
    public void unregisterEvents() {
        if (IntbeeApplication.getInstance().getEventBus().isRegistered(this)) {
            IntbeeApplication.getInstance().getEventBus().unregister(this);
        }
    }

    private boolean canShowPopup() {
        return isActivityVisible(true);
    }

    /**
     * Compares by identity with the application's current activity. Then, when asked, it rejects
     * any activity whose fully qualified class name contains a blocked entry as a substring, so a
     * class named UserGuideActivity is blocked by the GuideActivity entry too.
     */
    private boolean isActivityVisible(boolean checkBlockedActivities) {
        Activity current = IntbeeApplication.getInstance().getCurrentActivity();
        if (current == null || activity != current) {
            return false;
        }
        if (checkBlockedActivities) {
            for (String blockedName : blockedActivities) {
                if (activity.getClass().getName().contains(blockedName)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ImageHolder imageHolder) {
        // The path is stored even when no popup is shown, so a later tap on the tab uses the
        // newest screenshot. A second event while the tab is up leaves it in place but schedules
        // another 5-second hide, so the earliest pending timer removes it.
        this.screenshotPath = imageHolder.getImagePath();
        if (canShowPopup()) {
            showToast();
            toastView.postDelayed(this::hideToast, 5000);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FeedbackRequestHolder evt) {
        if (canShowPopup()) {
            // The dialog is built once and reused for later requests.
            if (feedbackDialog == null) {
                showFeedbackDialog();
            }
            feedbackDialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TaskMsgHolder evt) {
        if (isActivityVisible(true)) {
            ValueTaskMsgEntity msg = evt.getTaskMsg();
            if (msg != null) {
                UserResp userResp = AppCache.getInstance().getUserInfo();
                // Only messages addressed to the signed-in user, matched by uuid, are shown; with
                // no cached user nothing is shown. TaskMsgShownHolder is posted right after the
                // dialog is shown.
                if (userResp != null && userResp.getUuid().equals(msg.getUuid())) {
                    new TaskMessageDialog(activity, msg).show();
                    IntbeeApplication.getInstance().getEventBus()
                            .post(new TaskMsgShownHolder());
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IntegralMsgHolder evt) {
        if (isActivityVisible(true)) {
            IntegralMgsEntity msg = evt.getIntegralMsg();
            if (msg != null) {
                UserResp userResp = AppCache.getInstance().getUserInfo();
                // Same uuid check as for task messages. The banner hides after 3 seconds, and
                // IntegralChange carries the awarded value to other subscribers; both happen even
                // if a banner was already up and showIntegral returned early.
                if (userResp != null && userResp.getUuid().equals(msg.getUuid())) {
                    showIntegral(msg.getIntegralValue());
                    integralView.postDelayed(this::hideIntegral, 3000);
                    IntbeeApplication.getInstance().getEventBus()
                            .post(new IntegralChange(msg.getIntegralValue()));
                }
            }
        }
    }

    /**
     * Removes the tab before opening the feedback screen, passing the stored screenshot path as
     * the SCREENSHOT_PATH extra.
     */
    private void onToastClick(View view) {
        hideToast();
        Intent intent = new Intent(activity, CommitFeedbackActivity.class);
        intent.putExtra("SCREENSHOT_PATH", screenshotPath);
        activity.startActivity(intent);
    }

    private void onIntegralClick(View view) {
        openWebPage();
    }

    private void showFeedbackDialog() {
        feedbackDialog = DialogHelper.showTitledCustomDialog(activity, "请问需要反馈什么问题？",
                "你也可以在我的页面的帮助于反馈使用这个功能", "意见反馈", "没啥事",
                (dialog, which) -> {
                    dialog.dismiss();
                    switch (which) {
                        case POSITIVE: {
                            String path = BitmapUtils.captureScreenshot(activity);
                            Intent intent = new Intent(activity,
                                    CommitFeedbackActivity.class);
                            intent.putExtra("SCREENSHOT_PATH", path);
                            activity.startActivity(intent);
                            break;
                        }
                    }
                });
    }

    protected void showToast() {
        if (toastShown) {
            return;
        }
        // Inflated once and reused; the click listener sits on the inner toastLl layout.
        if (toastView == null) {
            toastView = LayoutInflater.from(activity).inflate(R.layout.layout_integral_toast, null);
            ((LinearLayout) toastView.findViewById(R.id.toastLl)).setOnClickListener(this::onToastClick);
        }
        if (contentLayout == null) {
            contentLayout = activity.findViewById(android.R.id.content);
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Wrap-content tab pinned to the end edge of the content frame at mid height.
        lp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        contentLayout.addView(toastView, lp);
        toastShown = true;
    }

    /**
     * Also works when the tab was never shown; in that case it only resets the flag.
     */
    protected void hideToast() {
        if (toastView != null && contentLayout != null) {
            contentLayout.removeView(toastView);
        }
        toastShown = false;
    }

    private void showIntegral(int value) {
        if (integralShown) {
            return;
        }
        if (integralView == null) {
            integralView = LayoutInflater.from(activity).inflate(R.layout.layout_integral_notice,
                    null);
            integralView.findViewById(R.id.actionTv).setOnClickListener(this::onIntegralClick);
        }
        TextView valueTv = integralView.findViewById(R.id.valueTv);
        // Formats the value with a plus sign, so 20 becomes "+20".
        valueTv.setText(String.format("+%s", value));
        if (contentLayout == null) {
            contentLayout = activity.findViewById(android.R.id.content);
        }

        // The banner spans the width minus 12 dp on each side, is 50 dp tall and sits 30 dp above
        // the bottom of the content frame before animating.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, DimensionKt.dpToPxInt(activity, 50));
        int offset = DimensionKt.dpToPxInt(activity, 30);
        int side = DimensionKt.dpToPxInt(activity, 12);
        params.setMargins(side, 0, side, offset);
        params.gravity = Gravity.BOTTOM;
        contentLayout.addView(integralView, params);
        integralShown = true;

        // Slides the banner a further 30 dp up over 300 ms, so it settles 60 dp above the bottom;
        // hideIntegral reverses exactly this shift.
        int shiftY = DimensionKt.dpToPxInt(activity, 30);
        ObjectAnimator animator = ObjectAnimator.ofFloat(integralView, "translationY", 0, -shiftY);
        animator.setDuration(300);
        animator.start();
    }

    private void hideIntegral() {
        if (contentLayout != null && integralView != null) {
            int shiftY = DimensionKt.dpToPxInt(activity, 30);
            ObjectAnimator animator = ObjectAnimator.ofFloat(integralView, "translationY", -shiftY, 0);
            animator.setDuration(300);
            animator.start();
            // The view is removed only when the slide-down finishes. integralShown is cleared
            // at the same time.
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    contentLayout.removeView(integralView);
                    integralShown = false;
                }
            });
        } else {
            // Nothing was ever added, so only the flag needs clearing.
            integralShown = false;
        }
    }

    /**
     * Opens the in-app web view on the points page, passing the address in the WEB_URL extra.
     */
    private void openWebPage() {
        Bundle bundle = new Bundle();
        bundle.putString("WEB_URL", WebLinks.Companion.getIntegralUrl());
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
