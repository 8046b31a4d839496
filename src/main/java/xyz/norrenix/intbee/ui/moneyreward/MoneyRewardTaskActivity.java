/*
 * Shows one money-reward task: it reads the task id from the launching Intent, fetches the task
 * detail, and fills in the header, validity dates, child task rows and award cards. Then, by task
 * status, it either starts a countdown (status 0) or fetches per-item progress (status 1 or 2) and
 * lays it over the rows made earlier. Child rows and their detail items are kept in maps keyed by
 * item id, so the later progress response can find both. The share dialog is built on first use
 * from the loaded detail. After a text share it opens a visiting card that reuses the dialog's
 * share helper; onActivityResult and onDestroy forward to that dialog.
 */
package xyz.norrenix.intbee.ui.moneyreward;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.network.ApiCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.common.CountDownHelper;
import xyz.norrenix.intbee.repository.BusinessActivityRepository;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.BusinessActivityDetailResp;
import xyz.norrenix.intbee.data.response.MoneyRewardProcessResp;
import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.ui.fragment.BusinessActivityRuleFragment;
import xyz.norrenix.intbee.ui.main.MainActivity;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.CommonUtils;
import xyz.norrenix.intbee.widget.PercentageProgressBar;
import xyz.norrenix.intbee.widget.VisitingCardDialog;
import xyz.norrenix.intbee.widget.ShareDialog;

public class MoneyRewardTaskActivity extends BaseActivity {

    private static final String TAG = "MoneyReward";
    /**
     * Pattern used for both the begin and the end time in the validity line.
     */
    private static final String DATE_FORMAT = "yyyy.MM.dd HH:mm";

    /**
     * Key of the long task id in the launch Intent; openRuleFragment reuses it as the Bundle key
     * for the rule fragment.
     */
    public static final String TASK_ID_EXTRA = "EXTRA_TASK_ID";

    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.rightItem)
    TextView rightItem;
    @BindView(R.id.countDownTv)
    TextView countDownTv;
    @BindView(R.id.countDownLl)
    LinearLayout countDownLl;
    @BindView(R.id.bgIv)
    ImageView bgIv;
    @BindView(R.id.informationTitleTv)
    TextView informationTitleTv;
    @BindView(R.id.informationMsgTv)
    TextView informationMsgTv;
    @BindView(R.id.containerLl)
    LinearLayout containerLl;
    @BindView(R.id.shareBtnTv)
    TextView shareBtnTv;
    @BindView(R.id.totalAwardTv)
    TextView totalAwardTv;
    @BindView(R.id.guideContainer)
    LinearLayout guideContainer;
    @BindView(R.id.ruleTv)
    TextView ruleTv;
    @BindView(R.id.taskDecsTv)
    TextView taskDecsTv;
    @BindView(R.id.summaryLl)
    LinearLayout summaryLl;
    @BindView(R.id.bottomLineV)
    View bottomLineV;

    /**
     * 5dp converted to pixels; used as the top and bottom margin of every child task row and award
     * card.
     */
    private int margin;
    /**
     * Copied from the detail in bindTaskDetail before any progress request starts, so
     * bindProcessState always sees the status that triggered the request; 0, 1 and 2 get their own
     * handling, any other value shows only the static detail.
     */
    private int taskStatus;
    /**
     * Falls back to 0 when the extra is missing, and that 0 is then sent in every request.
     */
    private long taskId;

    /**
     * Stays null until the share dialog is first opened after the detail has loaded; reset to null
     * in onDestroy.
     */
    private ShareDialog shareDialog;

    private VisitingCardDialog visitingCardDialog;
    private BusinessActivityRepository service;
    /**
     * Null until a detail response arrives with data; initShareDialog does nothing while it is
     * null.
     */
    private BusinessActivityDetailResp taskDetail;

    /**
     * Row views keyed by item id; if two items share an id, both rows are added but only the later
     * one is kept here, so only it gets progress.
     */
    private LongSparseArray<View> childViews = new LongSparseArray<>();
    /**
     * Detail items keyed the same way; bindProcessState reads an item's invite limit from here
     * because the progress items do not carry it.
     */
    private LongSparseArray<BusinessActivityDetailResp.ItemsBean> childItems = new LongSparseArray<>();

    @Override
    protected void initViews() {
        // 统计打开页面
        MobclickAgent.onEvent(this, "money_reward_activity_page");
        margin = CommonUtils.dp2px(this, 5);
        // service and taskId are set here and loadTaskDetail uses both, so this has to run before
        // initData.
        taskId = getIntent().getLongExtra(TASK_ID_EXTRA, 0);
        service = new BusinessActivityRepository();
        initView();
    }

    protected void initView() {
        // Puts the "more" icon at the end of the right title item; tapping it opens the share
        // dialog.
        rightItem.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.title_more_icon, 0);
    }

    @Override
    protected void initData() {
        loadTaskDetail();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_reward_task;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Before the share dialog exists there is nothing to forward to, so results are dropped.
        if (shareDialog != null) {
            // 分享回调
            shareDialog.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // Helpers are released before the reference is cleared, while the dialog can still be
        // reached.
        if (shareDialog != null) {
            shareDialog.releaseShareHelpers();
            shareDialog = null;
        }
        super.onDestroy();
    }


    /**
     * leftItem has no bound field and only receives clicks; the bottom share button goes to the
     * main screen, not the share dialog.
     */
    @OnClick({R.id.leftItem, R.id.rightItem, R.id.ruleTv, R.id.shareBtnTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftItem:
                finish();
                break;
            case R.id.rightItem:
                openShareDialog();
                break;
            case R.id.ruleTv:
                openRuleFragment();
                break;
            case R.id.shareBtnTv:
                openMainActivity();
                break;
        }
    }

    /**
     * 打开分享弹窗
     */
    private void openShareDialog() {
        // 统计打开分享弹窗
        MobclickAgent.onEvent(this, "money_reward_activity_open_share");
        // initShareDialog leaves the field null until the detail has loaded, so the null check
        // below turns an early tap into a no-op.
        if (shareDialog == null) {
            initShareDialog();
        }

        Dialog dialog = shareDialog;
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * 打开首页
     */
    private void openMainActivity() {
        // Both the bottom button and the per-row "分享商品" state button come here.
        MainActivity.start(this, 2);
    }

    /**
     * 跳转活动规则页
     */
    private void openRuleFragment() {
        Bundle args = new Bundle();
        args.putLong(TASK_ID_EXTRA, taskId);
        // The rule fragment gets the same task id under the same key.
        startFragmentWithExtras(BusinessActivityRuleFragment.class, args);
    }

    /**
     * 加载任务结果
     */
    private void loadProcessResult() {
        // Runs only from bindTaskDetail, after the rows exist; an error is reported, and a success
        // with no data changes nothing.
        service.getMoneyRewardProcess(taskId, new ApiCallback<Result<MoneyRewardProcessResp>>() {
            @Override
            public void onError(ApiException exception) {
                reportError(exception.getCode(), exception.getMessage());
            }

            @Override
            public void onSuccess(Result<MoneyRewardProcessResp> result) {
                if (result.getData() != null) {
                    showProcessResult(result.getData());
                }
            }
        });
    }


    /**
     * 初始化分享弹窗
     */
    private void initShareDialog() {
        if (taskDetail == null) return;
        // The title, text and link come from the loaded detail; the image is a fixed URL rather
        // than the task image.
        shareDialog = new ShareDialog.Builder()
                .setShareTargetUrl(taskDetail.getShareUrl())
                .setShareTitle(taskDetail.getTaskName())
                .setShareText(taskDetail.getTaskDesc())
                .setShareImageUrl("https://cdn.example/image/icon/logo-480x480.png")
                .setShowImageText(true)
                .createForActivity(this);
        // A text share closes this dialog and opens the visiting card, which uses this dialog's
        // share helper.
        shareDialog.setShareTextListener(new ShareDialog.ShareTextListener() {
            @Override
            public void onTextShare(String targetUrl) {
                shareDialog.dismiss();
                // 显示名片
                showVisitingCard();
            }
        });

    }

    /**
     * 分享完成后显示名片弹窗
     */
    private void showVisitingCard() {
        // The card is created once, with the first loaded detail and the share dialog's share helper.
        // Later opens reuse it, so any later change to the detail is not shown.
        if (visitingCardDialog == null) {
            // Reached only through the share dialog's text listener, so taskDetail and shareDialog
            // are both set by this point.
            visitingCardDialog = new VisitingCardDialog(
                    this,
                    taskDetail.getShareUrl(),
                    taskDetail.getBeginTime(),
                    taskDetail.getEndTime(),
                    taskDetail.getQrBoxImg()
            );
            visitingCardDialog.setShareHandler(shareDialog.getShareHelper());
        }

        visitingCardDialog.show();
    }


    private void loadTaskDetail() {
        // Progress is shown while the detail loads; on success it is dismissed after binding, even
        // when the data is null.
        showDefaultProgress();
        service.getActivityDetail(taskId, new ApiCallback<Result<BusinessActivityDetailResp>>() {
            @Override
            public void onError(ApiException exception) {
                reportError(exception.getCode(), exception.getMessage());
            }

            @Override
            public void onSuccess(Result<BusinessActivityDetailResp> result) {
                if (result.getData() != null) {
                    bindTaskDetail(result.getData());
                }

                dismissProgress();
            }
        });
    }

    /**
     * The order matters: status and detail are stored and the child rows are built before
     * loadProcessResult runs, so the progress response finds its rows in childViews.
     */
    private void bindTaskDetail(BusinessActivityDetailResp data) {
        centerItem.setText(data.getTaskName());
        taskDetail = data;
        taskStatus = data.getTaskStatus();
        ImageLoader.with(this)
                .load(data.getTaskImg())
                .placeholder(R.drawable.reward_task_placeholder)
                .into(bgIv);

        informationTitleTv.setVisibility(View.GONE);
        // Both ends of the validity period are formatted with DATE_FORMAT and joined with a dash.
        informationMsgTv.setText(String.format("活动有效期：%s-%s", DateUtils.formatUnixTime(data.getBeginTime(), DATE_FORMAT), DateUtils.formatUnixTime(data.getEndTime(), DATE_FORMAT)));

        taskDecsTv.setText(data.getTaskDesc());

        // This adds rows to containerLl and does not clear it first.
        addChildTasks(data.getItems());

        addAwardViews(data.getAwards());

        // 根据任务状态显示倒计时或加载进度
        boolean loadProcess = false;
        switch (data.getTaskStatus()) {
            case 0:
                countDownLl.setVisibility(View.VISIBLE);
                // The begin time is compared with System.currentTimeMillis(), so it is treated as
                // milliseconds here; a begin time 1,000,000 ms ahead starts the countdown at 16
                // minutes 40 seconds.
                CountDownHelper.showCountDown(countDownTv, "活动还剩 %s天%s时%s分%s秒 开始", data.getBeginTime() - System.currentTimeMillis());
                break;
            case 1:
                shareBtnTv.setVisibility(View.VISIBLE);
                loadProcess = true;
                break;
            case 2:
                rightItem.setVisibility(View.GONE);
                informationTitleTv.setVisibility(View.VISIBLE);
                informationTitleTv.setText("任务已结束");
                // This placeholder message is replaced in showProcessResult once the progress
                // result arrives.
                informationMsgTv.setText("完成N个任务");
                loadProcess = true;
                break;
            default:
                break;
        }

        if (loadProcess) {
            loadProcessResult();
        }
    }

    private void addAwardViews(List<BusinessActivityDetailResp.AwardsBean> awards) {
        // With no awards, the summary block and its divider are both hidden.
        if (awards == null || awards.isEmpty()) {
            summaryLl.setVisibility(View.GONE);
            bottomLineV.setVisibility(View.GONE);
        } else {
            summaryLl.setVisibility(View.VISIBLE);
            bottomLineV.setVisibility(View.VISIBLE);
            for (int i = 0; i < awards.size(); i++) {
                BusinessActivityDetailResp.AwardsBean awardsBean = awards.get(i);
                View view = createAwardView(awardsBean, i);
                guideContainer.addView(view);
            }
        }
    }

    private View createAwardView(BusinessActivityDetailResp.AwardsBean awardsBean, int index) {
        // The view is inflated without a parent, so layout params are set by hand below.
        View guideView = LayoutInflater.from(this).inflate(R.layout.item_merchant_product, null);
        // Zero width with weight 1 gives each card an equal share of the container's free width.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        layoutParams.setMargins(0, margin, 0, margin);
        guideView.setLayoutParams(layoutParams);
        TextView rewardTv = guideView.findViewById(R.id.rewardTv);
        TextView titleTv = guideView.findViewById(R.id.titleTv);

        // The cast drops any fraction, so an amount of 12.9 shows as 12.
        rewardTv.setText(String.format("%s", (int) awardsBean.getAwardAmount()));
        titleTv.setText(awardsBean.getItemName());
        return guideView;
    }

    private void addChildTasks(List<BusinessActivityDetailResp.ItemsBean> items) {
        // With no items, no rows are added and later progress items find no matching view.
        if (items == null || items.isEmpty()) return;

        for (int i = 0; i < items.size(); i++) {
            BusinessActivityDetailResp.ItemsBean itemsBean = items.get(i);
            View view = createChildTaskView(itemsBean, i);
            containerLl.addView(view);

            childViews.put(itemsBean.getItemId(), view);
            childItems.put(itemsBean.getItemId(), itemsBean);
        }
    }

    private View createChildTaskView(BusinessActivityDetailResp.ItemsBean itemsBean, int index) {

        // The view is inflated without a parent, so match-parent width and the margins are set
        // explicitly.
        View taskView = LayoutInflater.from(this).inflate(R.layout.item_money_reward_task, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, margin, 0, margin);
        taskView.setLayoutParams(layoutParams);
        TextView orderTv = taskView.findViewById(R.id.orderTv);
        TextView titleTv = taskView.findViewById(R.id.titleTv);
        TextView contentTv = taskView.findViewById(R.id.contentTv);

        // Rows are numbered from 1 in list order, for example the third item shows "3".
        orderTv.setText(String.valueOf(index + 1));
        titleTv.setText(itemsBean.getItemName());
        contentTv.setText(itemsBean.getItemDesc());
        return taskView;
    }

    private void showProcessResult(MoneyRewardProcessResp data) {
        totalAwardTv.setVisibility(View.VISIBLE);
        // The total award is shown whenever progress loads, in both status 1 and status 2.
        totalAwardTv.setText(String.format("获得赏金%s元", data.getAwardTotal()));

        // Only status 2 rewrites the message: either a notice that orders are still being settled,
        // or the completed count.
        if (taskStatus == 2) {
            if (data.isWaitSettleOrder()) {
                informationMsgTv.setText("还有活动期间产生的订单未结算，请耐心等待订单结算后统计总邀新奖励金");
            } else {
                informationMsgTv.setText(String.format("完成%s个任务", data.getCompletedCount()));
            }
        }

        bindChildProcesses(data.getItems());
    }

    private void bindChildProcesses(List<MoneyRewardProcessResp.ItemsBean> items) {
        if (items == null || items.isEmpty()) return;

        for (MoneyRewardProcessResp.ItemsBean itemsBean : items) {
            // Progress items whose id has no row are skipped.
            View taskView = childViews.get(itemsBean.getItemId());
            if (taskView != null) {
                bindProcessState(taskView, itemsBean);
            }
        }
    }

    /**
     * Sets one row's state label and progress bar. With status 1 and an invite limit above 0 the
     * label becomes "即刻邀请" and opens the share dialog, with no progress bar. Otherwise the bar is
     * shown, and the label is one of three things: "分享商品" (status 1, not completed), "未完成" (status
     * 2, not completed), or left as laid out, visible only when completed.
     */
    private void bindProcessState(View taskView, MoneyRewardProcessResp.ItemsBean itemsBean) {
        TextView stateTv = taskView.findViewById(R.id.stateTv);
        LinearLayout processLl = taskView.findViewById(R.id.processLl);
        PercentageProgressBar progressBar = taskView.findViewById(R.id.progressBar);
        TextView processTv = taskView.findViewById(R.id.processTv);

        boolean showProcess = false;

        stateTv.setVisibility(View.VISIBLE);

        // 有邀新名额时显示即刻邀请
        if (taskStatus == 1 && (childItems.get(itemsBean.getItemId()) != null && childItems.get(itemsBean.getItemId()).getLimitTotalInvite() > 0)) {
            stateTv.setText("即刻邀请");
            stateTv.setTextColor(getResources().getColor(R.color.white));
            stateTv.setBackgroundResource(R.drawable.reward_state_action_bg);
            stateTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 打开邀新
                    openShareDialog();
                }
            });
        } else {
            if (taskStatus == 1 && itemsBean.getIsCompleted() == 0) {
                stateTv.setText("分享商品");
                stateTv.setTextColor(getResources().getColor(R.color.white));
                stateTv.setBackgroundResource(R.drawable.reward_state_action_bg);
                stateTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openMainActivity();
                    }
                });
            } else if (taskStatus == 2 && itemsBean.getIsCompleted() == 0) {
                stateTv.setText("未完成");
                stateTv.setTextColor(getResources().getColor(R.color.white));
                stateTv.setBackgroundResource(R.drawable.reward_state_unfinished_bg);
            } else {
                // In this branch the label keeps the text from the layout; it is visible only when
                // the item is completed.
                if (itemsBean.getIsCompleted() == 1) {
                    stateTv.setVisibility(View.VISIBLE);
                } else {
                    stateTv.setVisibility(View.GONE);
                }
            }
            showProcess = true;
        }

        if (showProcess) {
            processLl.setVisibility(View.VISIBLE);
            // A process at or above the maximum is pinned to 100; this also covers a maximum of 0
            // with a non-negative process, so the division below never sees a zero maximum.
            if (itemsBean.getProcess() >= itemsBean.getProcessMax()) {
                progressBar.setProgress(100);
            } else {
                progressBar.setProgress((int) Math.ceil(itemsBean.getProcess() / itemsBean.getProcessMax() * 100.0));
            }

            // Raw counts are shown as "process/max" next to the bar.
            processTv.setText(String.format("%s/%s", itemsBean.getProcess(), itemsBean.getProcessMax()));
        }
    }

    @Override
    protected void initListeners() {
    }
}
