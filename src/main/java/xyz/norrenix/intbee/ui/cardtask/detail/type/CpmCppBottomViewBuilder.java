/*
 * Manages the apply flow behind the bottom action bar of a CPM/CPP card task. refreshBottomBar
 * sets the bar's text and enabled state from the task's fields, and checks for coupons only on the
 * apply path. startApply runs an optional new-user check, an exempt-review confirmation and an
 * apply-count limit before asking the presenter to apply. Both the event-bus registration and the
 * lifecycle observer are set up in the constructor, and onDestroy removes the registration.
 */
package xyz.norrenix.intbee.ui.cardtask.detail.type;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.common.DialogUtils;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.cardtask.ActivitySpecial;
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity;
import xyz.norrenix.intbee.data.response.UserApplyTaskCountResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.CouponRepository;
import xyz.norrenix.intbee.repository.CardRepository;
import xyz.norrenix.intbee.api.SecurityCheckApi;
import xyz.norrenix.intbee.common.cardtask.CardTaskAction;
import xyz.norrenix.intbee.ui.activity.MainActivity;
import xyz.norrenix.intbee.ui.cardtask.detail.CardTaskDetailActivity;
import xyz.norrenix.intbee.ui.cardtask.detail.event.ApplyEvent;
import xyz.norrenix.intbee.event.TaskRefreshEvent;

/**
 * Bottom action bar for a CPM/CPP card task: chooses between sold out, cut off, in progress,
 * activity not running or apply, and reruns that choice on ApplyEvent and TaskRefreshEvent.
 */
public class CpmCppBottomViewBuilder implements DefaultLifecycleObserver {

    private CardTaskDetailActivity activity;
    private CardTaskEntity cardTask;
    /**
     * Used only to load the coupon count for this card.
     */
    private CouponRepository userApplyApi;

    public CpmCppBottomViewBuilder(CardTaskDetailActivity activity, CardTaskEntity cardTask) {
        userApplyApi = new CouponRepository();
        this.cardTask = cardTask;
        this.activity = activity;

        registerEventBus();
    }

    /**
     * Novice tasks go through the new-user check first, and a passing check ends in the same
     * applyTask.
     */
    public void startApply() {
        if (cardTask.isNoviceTask()) {
            checkNoviceThenApply();
            return;
        }

        applyTask();
    }

    private void checkNoviceThenApply() {
        activity.showLoading();
        new SecurityCheckApi().checkNewUser(new Continuation<Boolean>() {
            @NotNull
            @Override
            public CoroutineContext getContext() {
                return activity.getCoroutineContext();
            }

            @Override
            public void resumeWith(@NotNull Object o) {
                activity.hideLoading();

                // A true Boolean continues to applyTask and false shows the new-users-only toast.
                // Any non-Boolean result, such as a failure, shows the generic retry toast.
                if (o instanceof Boolean) {
                    if ((boolean) o) {
                        applyTask();
                        return;
                    }

                    activity.showToast("该任务仅新用户可申请");
                    return;
                }

                activity.showToast("请求失败，请稍后再试！");
            }
        });
    }

    private void showStatus(CardTaskAction status) {
        // The status text depends on both the task action and whether the task includes CPP.
        setBottomText(CardTaskAction.getStatusText(status, cardTask.isIncludeCpp()));
    }

    private void setBottomText(String text) {
        activity.bottomActionTv.setText(text);
    }

    private void applyTask() {
        // Nothing happens when the task cannot be applied for. An exempt activity with no exempt
        // chance left asks for confirmation before the apply count is loaded.
        if (cardTask.taskCanApply()) {
            if (isExemptWithoutChance()) {
                showExemptDialog();
            } else {
                loadApplyCount();
            }
        }
    }

    private void showApplyButton() {
        setButtonEnabled(true);

        if (cardTask.isIncludeCpp()) {
            setBottomText("申请测品");
        } else {
            setBottomText("申请任务");
        }
    }

    private void showSoldOut() {
        setButtonEnabled(false);
        setBottomText("商品售完，待商家补充库存");
    }

    private void setButtonEnabled(boolean enable) {
        activity.bottomActionLl.setEnabled(enable);
    }

    private void onRefreshEvent() {
        refreshBottomBar();
    }

    /**
     * Reached only after isActivityNotRunning, so activitySpecial is non-null here. Both checks
     * run, so if both held, 已结束 would overwrite 未开始.
     */
    private void showActivityNotStarted() {
        ActivitySpecial activitySpecial = cardTask.getActivitySpecial();
        setButtonEnabled(false);

        if (!activitySpecial.isBegin()) {
            setBottomText("未开始");
        }

        if (activitySpecial.isEnd()) {
            setBottomText("已结束");
        }
    }

    private void registerEventBus() {
        activity.getLifecycle().addObserver(this);
        // EventBus rejects a second registration of the same subscriber, so this check keeps a
        // repeated call from throwing.
        if (!IntbeeApplication.getInstance().getEventBus().isRegistered(this)) {
            IntbeeApplication.getInstance().getEventBus().register(this);
        }
    }

    private void checkCoupon() {
        loadCouponCount();
    }

    private void showCouponInfo() {
        FrameLayout frameLayout = activity.findViewById(R.id.couponInfoFl);

        // Layouts without the coupon container simply skip the coupon banner.
        if (frameLayout == null) {
            return;
        }

        frameLayout.setVisibility(View.VISIBLE);

        // The close button only hides the banner; the next refresh that reaches the apply path
        // with coupons shows it again.
        ImageView closeIv = frameLayout.findViewById(R.id.closeIv);

        closeIv.setOnClickListener(v -> frameLayout.setVisibility(View.GONE));
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
        IntbeeApplication.getInstance()
                .getEventBus()
                .unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ApplyEvent event) {
        onRefreshEvent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TaskRefreshEvent event) {
        onRefreshEvent();
    }

    private void loadCouponCount() {
        userApplyApi.getCouponCount(cardTask.getCardId(), new Continuation<Integer>() {
            @NotNull
            @Override
            public CoroutineContext getContext() {
                return activity.getCoroutineContext();
            }

            @Override
            public void resumeWith(@NotNull Object o) {
                // A count of zero or less, or a non-Integer result such as a failure, leaves the
                // banner as it is.
                if (o instanceof Integer) {
                    if (((int) o) <= 0) {
                        return;
                    }

                    //有优惠券
                    showCouponInfo();
                }
            }
        });
    }

    private void loadApplyCount() {
        activity.showLoading();
        new CardRepository().getUserApplyCount(new ResultCallback<Result<UserApplyTaskCountResp>>() {
            @Override
            public void onSuccess(Result<UserApplyTaskCountResp> result) {
                activity.hideLoading();
                // A response without data shows a generic error toast instead of checking the
                // limit.
                if (result.getData() != null) {
                    onApplyCountLoaded(result.getData()
                            .getUserApplyCount(), result.getData()
                            .getUserMaxApplyCount());
                } else {
                    activity.showToast("出错了，请稍后再试！");
                }

            }

            @Override
            public void onError(ApiException exception) {
                activity.showError(exception.getCode(), exception.getMessage());
            }
        });
    }

    private void onApplyCountLoaded(int applyCount, int applyLimit) {
        // Example: a limit of 3 with 3 applied leaves 0, so the dialog reports 3 tasks in progress
        // and offers the main page. A limit of 5 with 2 applied goes on to the presenter's apply.
        int remainCount = applyLimit - applyCount;
        if (remainCount <= 0) {
            String content = String.format("你已经有%s个任务进行中，无法申请更多任务", applyCount);
            activity.showTipDialog("去看看我的任务", content, this::openMainPage);
        } else {
            refreshTaskList();
        }

    }

    private boolean isActivityNotRunning() {
        ActivitySpecial activitySpecial = cardTask.getActivitySpecial();
        if (activitySpecial == null) {
            return false;
        }

        // Zero begin and end times mean there is no activity window, so the task counts as
        // running. Otherwise the activity is not running before it begins or after it ends.
        if (activitySpecial.getBeginTime() == 0 && activitySpecial.getEndTime() == 0) {
            return false;
        }

        return !activitySpecial.isBegin() || activitySpecial.isEnd();
    }

    private boolean isSoldOut() {
        // Only tasks that include CPS can sell out, and only at an inventory of exactly zero.
        return cardTask.isIncludeCps() && cardTask.getInventory() == 0;
    }

    private boolean isExemptWithoutChance() {
        ActivitySpecial activitySpecial = cardTask.getActivitySpecial();

        return activitySpecial != null && activitySpecial.isExempt() && !cardTask.isHasExemptChance();
    }

    private void showExemptDialog() {
        DialogUtils.showConfirmDialog(activity, "您已申请过免审核任务。本次申请将在1~3个工作日内审核", "继续", "取消", (dialog, which) -> {
            dialog.dismiss();
            // Only the positive button continues to the apply-count check; any other choice just
            // closes the dialog.
            switch (which) {
                case POSITIVE:
                    loadApplyCount();
                    break;
                default:
            }
        })
                .show();
    }

    private void openMainPage() {
        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP clears activities above an existing MainActivity and reuses
        // that instance instead of stacking a new one. The TO_BEFORE_PAGE extra is passed along.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("TO_BEFORE_PAGE", 1004);
        activity.startActivity(intent);
    }

    private void refreshTaskList() {
        activity.presenter.applyTask();
    }

    public void refreshBottomBar() {
        activity.bottomActionLl.setVisibility(View.VISIBLE);
        activity.bottomRewardTv.setVisibility(View.GONE);

        // Checks run in priority order. Sold out wins over everything, and a cut-off task that is
        // already in process shows its status instead of 截止申请. The activity window is checked only
        // for tasks not in process.
        if (isSoldOut()) {
            showSoldOut();
            return;
        }

        if (cardTask.isCutOff() && !cardTask.taskIsProcess()) {
            setButtonEnabled(false);
            setBottomText("截止申请");
            return;
        }

        if (cardTask.taskIsProcess()) {
            setButtonEnabled(false);
            showStatus(cardTask.getCardTaskStatus());
            return;
        }

        if (isActivityNotRunning()) {
            showActivityNotStarted();
            return;
        }

        showApplyButton();

        // Coupons are looked up only when the apply button is shown.
        checkCoupon();
    }
}
