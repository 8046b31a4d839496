/*
 * Shows one invite-new-users activity, picked by the task id in the fragment arguments. It lists
 * the activity detail, an earnings summary and a paged list of invited users in a refreshable list
 * whose header is inflated by hand. loadData and onRefresh both start with loadActivityDetail, and
 * showActivityDetail then uses the task status to decide whether the summary and the first user
 * page are fetched or the list is cleared. The shared page counter drives paging: onLoadMore asks
 * for more only after a first page has arrived. The share dialog and the visiting card it opens
 * are built on first use and dropped with the view.
 */
package xyz.norrenix.intbee.ui.inviteuser;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.List;

import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.network.ApiCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.base.v2.BaseAdapterV2;
import xyz.norrenix.intbee.base.v2.RefreshRecyclerViewFragment;
import xyz.norrenix.intbee.common.CountDownHelper;
import xyz.norrenix.intbee.repository.BusinessActivityRepository;
import xyz.norrenix.intbee.data.Options;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.InviteUserEntity;
import xyz.norrenix.intbee.data.response.BusinessActivityDetailResp;
import xyz.norrenix.intbee.data.response.BusinessInviteUserSummaryResp;
import xyz.norrenix.intbee.ui.fragment.BusinessActivityRuleFragment;
import xyz.norrenix.intbee.ui.inviteuser.adapter.InviteUserAdapter;
import xyz.norrenix.intbee.util.PriceFormatter;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.widget.ShareDialog;
import xyz.norrenix.intbee.widget.VisitingCardDialog;

public class InviteUserFragment extends RefreshRecyclerViewFragment<InviteUserEntity> {
    public static final String EXTRA_TASK_ID = "EXTRA_TASK_ID";
    private static final String TAG = "InviteUser";
    private static final String DATE_PATTERN = "yyyy.MM.dd HH:mm";
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.rightItem)
    TextView rightItem;
    @BindView(R.id.inviteTv)
    TextView inviteTv;
    /**
     * Read from the fragment arguments in initViews. Every repository call is keyed by it, and it
     * is also passed on to the rule page.
     */
    private long taskId;
    private ShareDialog shareDialog;
    /**
     * Stays null until the first detail request succeeds. While it is null, createShareDialog
     * builds nothing.
     */
    private BusinessActivityDetailResp taskDetail;
    private BusinessActivityRepository activityRepository;
    /**
     * ButterKnife does not bind these header views. createHeaderView assigns them from the
     * inflated header, so they are null until createAdapter has run.
     */
    TextView countDownText;
    LinearLayout countDownLayout;
    ImageView backgroundImage;
    TextView informationTitleText;
    TextView informationMsgText;
    TextView incomingText;
    TextView incomeText;
    TextView invalidText;
    LinearLayout summaryLayout;
    TextView inviteCountText;
    LinearLayout inviteUserLayout;
    TextView ruleText;
    /**
     * Index of the next page to request. Page 0 replaces the list instead of appending to it.
     * onRefresh resets it to 0, and each response with non-null data moves it up by one.
     */
    private int page;
    /**
     * Copied from the detail in showActivityDetail. Status 0 shows a start countdown, 1 loads
     * data, and 2 loads data, shows the ended banner and hides both share entries.
     */
    private int taskStatus;
    private VisitingCardDialog visitingCardDialog;
    private InviteUserAdapter adapter;

    /**
     * Fills in the three award amounts and the invite count. For status 2 it replaces the info
     * message, choosing the text by whether any award is still pending. It needs taskStatus to be
     * set first, which holds because the summary is only requested from showActivityDetail after
     * the status is stored.
     */
    private void showSummary(BusinessInviteUserSummaryResp data) {
        incomingText.setText(PriceFormatter.formatAmount(data.getWillAward()));
        incomeText.setText(PriceFormatter.formatAmount(data.getAward()));
        invalidText.setText(PriceFormatter.formatAmount(data.getInvalidAward()));
        if (taskStatus == 2) {
            if (data.getWillAward() > 0) {
                informationMsgText.setText("还有活动期间产生的订单未结算，请耐心等待订单结算后统计总邀新奖励金");
            } else {
                informationMsgText.setText("活动期间产生的订单已全部结算");
            }
        }
        String inviteCountText = String.format("总共邀请了 %s 人", data.getInviteCount());
        this.inviteCountText.setText(PriceFormatter.highlightText(getActivity(), R.color.intbee_red, inviteCountText, String.valueOf(data.getInviteCount())));
    }

    /**
     * Renders the detail and picks the next step by status. Status 0 shows a countdown to the
     * begin time and hides the summary and the user list. Statuses 1 and 2 go on to load the
     * summary and users. Any other status leaves queryDatesLoad false, so the list is cleared just
     * as for 0.
     */
    private void showActivityDetail(BusinessActivityDetailResp taskDetail) {
        this.taskDetail = taskDetail;
        // Stored before any summary request starts, because showSummary reads it when the response
        // arrives.
        taskStatus = taskDetail.getTaskStatus();
        centerItem.setText(taskDetail.getTaskName());
        ImageLoader.with(getActivity()).load(taskDetail.getTaskImg()).placeholder(R.drawable.icon_default).into(backgroundImage);
        informationTitleText.setVisibility(View.GONE);
        // Default message. Status 2 overwrites it below, and showSummary may overwrite it again
        // later.
        informationMsgText.setText(String.format("活动有效期：%s-%s", DateUtils.formatUnixTime(taskDetail.getBeginTime(), DATE_PATTERN), DateUtils.formatUnixTime(taskDetail.getEndTime(), DATE_PATTERN)));
        boolean queryDatesLoad = false;
        switch (taskDetail.getTaskStatus()) {
            case 0:
                countDownLayout.setVisibility(View.VISIBLE);
                CountDownHelper.showCountDown(countDownText, "活动还剩 %s天%s时%s分%s秒 开始", taskDetail.getBeginTime() - System.currentTimeMillis());
                summaryLayout.setVisibility(View.GONE);
                inviteUserLayout.setVisibility(View.GONE);
                break;
            case 1:
                queryDatesLoad = true;
                break;
            case 2:
                rightItem.setVisibility(View.GONE);
                inviteTv.setVisibility(View.GONE);
                informationTitleText.setVisibility(View.VISIBLE);
                informationTitleText.setText("邀新活动已结束");
                informationMsgText.setText("如果还有活动期间产生的订单未结算，请耐心等待订单结算后统计总邀新奖励金");
                queryDatesLoad = true;
                break;
        }
        if (queryDatesLoad) {
            loadInviteSummary();
            loadInviteUsers();
        } else {
            clearInviteUsers();
        }
    }

    /**
     * Starts every load cycle. A response with data hands off to showActivityDetail. The progress
     * shown by loadData is dismissed on any successful response, even one with no data.
     */
    private void loadActivityDetail() {
        activityRepository.getActivityDetail(taskId, new ApiCallback<Result<BusinessActivityDetailResp>>() {
            @Override
            public void onFailure(ApiException response) {
                reportError(response.getCode(), response.getMessage());
            }

            @Override
            public void onSuccess(Result<BusinessActivityDetailResp> result) {
                if (result.getData() != null) {
                    showActivityDetail(result.getData());
                }
                InviteUserFragment.this.dismissProgress();
            }
        });
    }

    /**
     * The header is inflated with no parent and added to the adapter, so its views are found here
     * rather than bound from the fragment layout.
     */
    private View createHeaderView() {
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_invite_user_header, null);
        countDownText = headerView.findViewById(R.id.countDownTv);
        countDownLayout = headerView.findViewById(R.id.countDownLl);
        backgroundImage = headerView.findViewById(R.id.bgIv);
        informationTitleText = headerView.findViewById(R.id.informationTitleTv);
        informationMsgText = headerView.findViewById(R.id.informationMsgTv);
        incomingText = headerView.findViewById(R.id.incomingTv);
        incomeText = headerView.findViewById(R.id.incomeTv);
        invalidText = headerView.findViewById(R.id.invalidTv);
        summaryLayout = headerView.findViewById(R.id.summaryLl);
        inviteCountText = headerView.findViewById(R.id.inviteCountTv);
        inviteUserLayout = headerView.findViewById(R.id.inviteUserLl);
        ruleText = headerView.findViewById(R.id.ruleTv);
        // Tapping the rule text opens the rules page for the same task.
        ruleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openRulePage();
            }
        });
        return headerView;
    }

    private void loadInviteSummary() {
        activityRepository.getInviteSummary(taskId, new ApiCallback<Result<BusinessInviteUserSummaryResp>>() {
            @Override
            public void onFailure(ApiException response) {
                reportError(response.getCode(), response.getMessage());
            }

            @Override
            public void onSuccess(Result<BusinessInviteUserSummaryResp> result) {
                if (result.getData() != null) {
                    showSummary(result.getData());
                }
            }
        });
    }

    /**
     * Fetches the page held in page. Page 0 replaces the adapter items, or shows a single
     * placeholder item if the page is empty; later pages are appended. The counter rises after any
     * non-null response, so once page 0 arrives, load-more asks for page 1, then 2, and so on. A
     * null data field leaves the counter alone, so the same page is requested again next time.
     */
    private void loadInviteUsers() {
        Options options = new Options();
        options.setPage(page);
        activityRepository.listInviteUsers(taskId, options, new ApiCallback<Result<List<InviteUserEntity>>>() {
            @Override
            public void onFailure(ApiException response) {
                reportError(response.getCode(), response.getMessage());
            }

            @Override
            public void onSuccess(Result<List<InviteUserEntity>> result) {
                if (result.getData() != null) {
                    if (page == 0) {
                        if (result.getData().isEmpty()) {
                            showEmptyPlaceholder();
                        } else {
                            adapter.setItems(result.getData());
                        }
                    } else {
                        adapter.addItems(result.getData());
                    }
                    page++;
                }
            }
        });
    }

    /**
     * Returns with shareDialog still null while the detail is unloaded. onShareClicked then shows
     * nothing and tries again on the next click.
     */
    private void createShareDialog() {
        if (taskDetail == null) {
            return;
        }
        shareDialog = new ShareDialog.Builder()
                .setShareTargetUrl(taskDetail.getShareUrl())
                .setShareTitle(taskDetail.getTaskName())
                .setShareText(taskDetail.getTaskDesc())
                .setShareImageUrl("https://cdn.example/image/icon/logo-480x480.png")
                .setShowImageText(true)
                .createForFragment(this);
        // The image-text entry swaps the share sheet for the visiting card.
        shareDialog.setShareTextListener(new ShareDialog.ShareTextListener() {
            @Override
            public void onTextShare(String targetUrl) {
                shareDialog.dismiss();
                showVisitingCard();
            }
        });
    }

    /**
     * The rules page receives the task id under the same EXTRA_TASK_ID key this fragment reads.
     */
    private void openRulePage() {
        Bundle bundle = new Bundle();
        bundle.putLong(EXTRA_TASK_ID, taskId);
        startFragmentWithExtras(BusinessActivityRuleFragment.class, bundle);
    }

    /**
     * Reached only through the share dialog's listener, so shareDialog and taskDetail are set. The
     * card is built once per view from the detail at that moment and reuses the share dialog's
     * helper.
     */
    private void showVisitingCard() {
        if (visitingCardDialog == null) {
            visitingCardDialog = new VisitingCardDialog(getActivity(),
                    taskDetail.getShareUrl(),
                    taskDetail.getBeginTime(),
                    taskDetail.getEndTime(),
                    taskDetail.getQrBoxImg());
            visitingCardDialog.setShareHandler(shareDialog.getShareHelper());
        }
        visitingCardDialog.show();
    }

    /**
     * An empty first page becomes a one-item list holding an entity flagged as empty, rather than
     * an empty list.
     */
    private void showEmptyPlaceholder() {
        InviteUserEntity emptyPlaceholder = new InviteUserEntity();
        emptyPlaceholder.setEmptyFlag(true);
        adapter.setItems(Arrays.asList(emptyPlaceholder));
    }

    /**
     * Used for status 0 and for unknown statuses, so rows left over from an earlier load are
     * dropped.
     */
    private void clearInviteUsers() {
        adapter.setItems(null);
    }

    /**
     * Shared by the right title item and the invite button. The dialog is created once and then
     * reused. The local null check covers the case where creation returned early.
     */
    private void onShareClicked() {
        MobclickAgent.onEvent(getActivity(), "invite_user_activity_open_share");
        if (shareDialog == null) {
            createShareDialog();
        }
        Dialog dialog = shareDialog;
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    protected void initViews() {
        MobclickAgent.onEvent(getActivity(), "invite_user_activity_page");
        activityRepository = new BusinessActivityRepository();
        taskId = getArguments().getLong(InviteUserFragment.EXTRA_TASK_ID);
    }

    @Override
    protected void loadData() {
        showDefaultProgress();
        loadActivityDetail();
    }

    /**
     * Results are forwarded only once a share dialog exists.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (shareDialog != null) {
            shareDialog.handleActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Releases the share helpers and drops both dialogs, so a recreated view builds fresh ones.
     * The visiting card is dropped too because it holds the old dialog's share helper.
     */
    @Override
    public void onDestroyView() {
        if (shareDialog != null) {
            shareDialog.releaseShareHelpers();
            shareDialog = null;
            visitingCardDialog = null;
        }
        super.onDestroyView();
    }

    /**
     * leftItem closes the activity, while the two share entries behave the same.
     */
    @OnClick({R.id.leftItem, R.id.rightItem, R.id.inviteTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftItem:
                finishActivity();
                break;
            case R.id.rightItem:
            case R.id.inviteTv:
                onShareClicked();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invite_user;
    }

    /**
     * Also builds the header, which is what assigns the header view fields used by setupContent
     * and by every show method.
     */
    @Override
    protected BaseAdapterV2<InviteUserEntity> createAdapter() {
        adapter = new InviteUserAdapter(getActivity());
        adapter.addHeaderView(createHeaderView());
        return adapter;
    }

    @Override
    protected View createEmptyView() {
        return null;
    }

    /**
     * Uses countDownLayout, so it relies on createAdapter having inflated the header first. The
     * countdown starts hidden and is shown again only for status 0.
     */
    @Override
    protected void setupContent(View view) {
        rightItem.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_share_white, 0);
        countDownLayout.setVisibility(View.GONE);
    }

    /**
     * While page is 0, the first page is still being requested from showActivityDetail. Load-more
     * therefore does nothing rather than fetch page 0 a second time.
     */
    @Override
    protected void onLoadMore() {
        super.onLoadMore();
        if (page != 0) {
            loadInviteUsers();
        }
    }

    /**
     * Resets paging and reloads the detail, which in turn reloads the summary and page 0 through
     * showActivityDetail.
     */
    @Override
    protected void onRefresh() {
        super.onRefresh();
        page = 0;
        loadActivityDetail();
    }
}
