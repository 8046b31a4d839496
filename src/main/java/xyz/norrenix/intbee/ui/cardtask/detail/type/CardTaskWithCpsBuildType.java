/*
 * Drives the detail screen for a card task that pays CPS commission. It binds the task's sections
 * through a list of view binders, shows the commission range on the bottom bar, and acts as the
 * activity's share handler. Sharing and copying both accept the task first if needed. They then
 * resolve a short link, cached after the first success, and either pass it to the activity's share
 * or put it on the clipboard. EventBus events rescale or restore the commission text, and the
 * lifecycle observer drops the bus registration made in the constructor when the activity is
 * destroyed.
 */
package xyz.norrenix.intbee.ui.cardtask.detail.type;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity;
import xyz.norrenix.intbee.data.response.ShortUrlResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.ShortUrlRepository;
import xyz.norrenix.intbee.repository.CardRepository;
import xyz.norrenix.intbee.api.SecurityCheckApi;
import xyz.norrenix.intbee.utils.ClipboardUtil;
import xyz.norrenix.intbee.util.PriceFormatter;
import xyz.norrenix.intbee.ui.cardtask.detail.CardTaskDetailActivity;
import xyz.norrenix.intbee.ui.cardtask.detail.type.viewbind.ActivitySpecialViewBindBuilder;
import xyz.norrenix.intbee.ui.cardtask.detail.type.viewbind.CpsViewBindBuilder;
import xyz.norrenix.intbee.ui.cardtask.detail.type.viewbind.CommonViewBindBuilder;
import xyz.norrenix.intbee.ui.cardtask.detail.type.viewbind.InfoViewBindBuilder;
import xyz.norrenix.intbee.ui.cardtask.detail.type.viewbind.ViewBindBuilder;
import xyz.norrenix.intbee.ui.cardtask.detail.ShareHandler;
import xyz.norrenix.intbee.ui.cardtask.detail.event.MultipleEvent;
import xyz.norrenix.intbee.ui.cardtask.detail.event.DetailEvent;

public class CardTaskWithCpsBuildType implements CardTaskOperator, ShareHandler, DefaultLifecycleObserver {

    private CardTaskDetailActivity activity;
    private CardTaskEntity cardTask;
    /**
     * Empty until a short URL is fetched successfully. A long-URL fallback is never stored here,
     * so a later click asks again.
     */
    private String shortUrl;
    /**
     * Blocks a second accept request while one is in flight; both callbacks reset it.
     */
    private boolean requesting;
    private List<ViewBindBuilder> viewBinders;

    public CardTaskWithCpsBuildType(CardTaskDetailActivity activity, CardTaskEntity cardTask) {
        this.activity = activity;
        this.cardTask = cardTask;
        // Adding the observer is what lets onDestroy unregister from the event bus that is
        // registered just below.
        activity.getLifecycle().addObserver(this);
        registerEventBus();

        initViewBinders();
    }

    private void shareLink() {
        if (TextUtils.isEmpty(shortUrl)) {
            fetchShortUrl(shortUrl -> {
                activity.shareUrl(shortUrl);
            });
        } else {
            activity.shareUrl(shortUrl);
        }
    }

    /**
     * Binders run in list order in bindViews. The activity-special section is added only when the
     * task has one.
     */
    private void initViewBinders() {
        viewBinders = new ArrayList<>();
        viewBinders.add(new CommonViewBindBuilder(activity, cardTask));
        viewBinders.add(new CpsViewBindBuilder(activity, cardTask));
        viewBinders.add(new InfoViewBindBuilder(activity, cardTask));
        if (cardTask.getActivitySpecial() != null) {
            viewBinders.add(new ActivitySpecialViewBindBuilder(activity, cardTask));
        }
    }

    private void refreshReward() {
        activity.bottomRewardTv.setVisibility(View.VISIBLE);
        double minCommission = cardTask.getMinCommission();
        double maxCommission = cardTask.getMaxCommission();
        // Exact double equality picks the single-price form: with min 5 and max 5 the tip is 佣金¥,
        // one formatted price and /件; otherwise both prices are joined by a dash.
        String bottomTip = minCommission == maxCommission ? String.format("佣金¥%s/件", PriceFormatter.format(minCommission)) : String.format("佣金¥%s-%s/件", PriceFormatter.format(minCommission), PriceFormatter.format(maxCommission));
        activity.bottomRewardTv.setText(bottomTip);
    }

    /**
     * An already accepted task shares straight away; otherwise sharing runs only after the accept
     * call succeeds.
     */
    private void acceptAndShare() {
        if (cardTask.isAccepted()) {
            shareLink();
        } else {
            acceptTask(this::shareLink);
        }
    }

    /**
     * Uses the same short-link lookup as shareLink, but the link is copied to the clipboard
     * instead of shared.
     */
    private void share() {
        if (TextUtils.isEmpty(shortUrl)) {
            fetchShortUrl(shortUrl -> {
                ClipboardUtil.copy(activity, shortUrl);
            });
        } else {
            ClipboardUtil.copy(activity, shortUrl);
        }
    }

    private void acceptTask(Runnable action) {
        if (requesting) {
            return;
        }
        requesting = true;
        activity.showLoading();
        // On success, the returned id, when present, becomes the sub card id, and the task is
        // marked accepted before the follow-up action runs. On error the action is dropped and the
        // activity shows the error.
        new CardRepository().acceptTask(cardTask.getCardId(), new ResultCallback<Result<Long>>() {

            @Override
            public void onSuccess(Result<Long> result) {
                requesting = false;
                activity.hideLoading();

                if (result != null && result.getData() != null) {
                    cardTask.setSubCardId(result.getData().longValue());
                }

                cardTask.setAccepted(true);

                action.run();
            }

            @Override
            public void onError(ApiException exception) {
                requesting = false;
                activity.showError(exception.getCode(), exception.getMessage());
            }
        });
    }

    private void checkNoviceQualification() {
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

                // Only a Boolean counts as an answer. True goes on to accept and share, false
                // shows the new-users-only toast, and any other object, such as a failure result,
                // shows the generic retry toast.
                if (o instanceof Boolean) {
                    if ((boolean) o) {
                        acceptAndShare();
                        return;
                    }

                    activity.showToast("该任务仅新用户可申请");
                    return;
                }

                activity.showToast("请求失败，请稍后再试！");
            }
        });

    }

    private void showShareEntry() {
        // A cut-off task never hands this object to the activity as its share handler.
        if (cardTask.isCutOff()) {
            return;
        }

        activity.setShareHandler(this);
    }

    private void showShareDisabled() {
        activity.bottomActionLl.setVisibility(View.VISIBLE);
        activity.bottomActionLl.setEnabled(false);
        activity.bottomActionTv.setText("分享");
    }

    private void enableShare() {
        activity.bottomActionLl.setVisibility(View.VISIBLE);
        activity.bottomActionLl.setEnabled(true);
        activity.bottomActionTv.setText("分享");

        refreshReward();
    }

    private void registerEventBus() {
        IntbeeApplication.getInstance()
                .getEventBus()
                .register(this);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
        IntbeeApplication.getInstance()
                .getEventBus()
                .unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MultipleEvent event) {
        // Scales the commission range by the event's multiple; a later DetailEvent restores the
        // unscaled range through refreshReward.
        showCommission(event.getMultiple());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DetailEvent event) {
        refreshReward();
    }

    @Override
    public void bindViews() {
        // Binds every section first, then offers sharing unless the task is cut off, then sets up
        // the save button.
        for (ViewBindBuilder builder : viewBinders) {
            builder.bind();
        }

        showShareEntry();

        setupSaveButton();
    }

    @Override
    public void onShareClick() {
        activity.presenter.trackEvent(65);

        // Novice tasks must pass the new-user check before accepting, and that check's success
        // path leads to the same acceptAndShare.
        if (cardTask.isNoviceTask()) {
            checkNoviceQualification();
            return;
        }

        acceptAndShare();
    }

    @Override
    public void onCopyLinkClick() {
        if (cardTask.isAccepted()) {
            share();
        } else {
            // When the presenter intercepts, the task is neither accepted nor copied.
            if (activity.presenter.interceptAccept()) {
                return;
            }
            acceptTask(this::share);
        }
    }

    @Override
    public void setupBottomBar() {
        // A cut-off task gets a visible but disabled share button and no reward text update; other
        // tasks get an enabled button plus the commission range.
        if (cardTask.isCutOff()) {
            showShareDisabled();
            return;
        }

        enableShare();
    }

    /**
     * Shows the save button, which hands saving to the presenter, and hides the pictorial share
     * entry.
     */
    private void setupSaveButton() {
        activity.saveTv.setVisibility(View.VISIBLE);
        activity.saveTv.c(false);
        activity.saveTv.d(false);
        activity.saveTv.setOnClickListener(v -> {
            activity.presenter.saveMaterial();
        });

        activity.sharePictorialTv.setVisibility(View.GONE);
    }

    private void showCommission(double precent) {
        // Example: min 10, max 20 and multiple 1.5 give 15 and 30, so the range form is used. The
        // card task's stored values are left unchanged.
        double minCommission = cardTask.getMinCommission() * precent;
        double maxCommission = cardTask.getMaxCommission() * precent;
        String bottomTip = minCommission == maxCommission ? String.format("佣金¥%s/件", PriceFormatter.format(minCommission)) : String.format("佣金¥%s-%s/件", PriceFormatter.format(minCommission), PriceFormatter.format(maxCommission));
        activity.bottomRewardTv.setText(bottomTip);
    }

    private void fetchShortUrl(UrlCallback callback) {
        activity.showLoading();
        ShortUrlRepository api = new ShortUrlRepository();
        String longUrl = activity.presenter.getShareUrl();
        // A non-empty short URL is cached and returned. A missing one or a request error returns
        // the long URL instead, so both callbacks hand the UrlCallback some URL.
        api.requestShortUrl(longUrl, new ResultCallback<Result<ShortUrlResp>>() {
            @Override
            public void onSuccess(Result<ShortUrlResp> result) {
                activity.hideLoading();
                if (result != null && result.getData() != null && !TextUtils.isEmpty(result.getData()
                        .getShorturl())) {
                    shortUrl = result.getData()
                            .getShorturl();
                    callback.onResult(shortUrl);
                } else {
                    callback.onResult(longUrl);
                }
            }

            @Override
            public void onError(ApiException exception) {
                activity.hideLoading();
                callback.onResult(longUrl);
            }
        });
    }

    /**
     * Receives either the short URL or the long-URL fallback.
     */
    private interface UrlCallback {
        void onResult(String url);
    }
}
