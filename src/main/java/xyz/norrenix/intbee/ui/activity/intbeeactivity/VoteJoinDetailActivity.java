/*
 * Shows the detail page of a vote activity that the user has joined, and lets the user share it.
 * The activity id comes from the launching intent and is passed to an info fragment and a ranking
 * fragment. Share state arrives as a ShareInfo event on the application event bus. That event sets
 * the share URL and text, whether the activity was already shared, and whether the submit button
 * works. Tapping the button opens a lazily built dialog, and a picked item is mapped to a platform
 * type for ShareBehavior. On the first successful share, the server is told through
 * VoteActivityModel, which flips the button label. Event-bus registration happens in initVariables
 * (reached through initViews) and is undone in onDestroy.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.common.ShareBehavior;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.event.ShareInfo;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.VoteActivityModel;
import xyz.norrenix.intbee.ui.activity.share.ShareDialog;
import xyz.norrenix.intbee.ui.fragment.vote.VoteInfoDetailFragment;
import xyz.norrenix.intbee.ui.fragment.vote.VoteRankingDetailFragment;
import xyz.norrenix.intbee.utils.ScreenUtils;
import xyz.norrenix.intbee.widget.SlideDetailsLayout;
import xyz.norrenix.intbee.widget.VerticalScrollView;

/**
 * Description:投票活动（参与）
 */

public class VoteJoinDetailActivity extends BaseActivity {
    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.dragLayout)
    SlideDetailsLayout dragLayout;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.vote_ranking_sv)
    VerticalScrollView voteRankingSv;
    @BindView(R.id.vote_ranking_container)
    FrameLayout voteRankingContainer;

    /**
     * Intent extra key for the activity id; a missing extra reads as 0, and firstShare then sends
     * nothing.
     */
    public static final String ACTIVITY_ID = "ACTIVITY_ID";

    private long activityId;
    private VoteActivityModel voteActivityModel;
    /**
     * Set from the ShareInfo event and after the share call succeeds. While it is false, every
     * successful share calls firstShare.
     */
    private boolean isShared = false;
    /**
     * Holds either a fresh ranking fragment or the one restored after recreation; setRankingHeight
     * does nothing while it is null.
     */
    VoteRankingDetailFragment voteRankingDetailFragment;
    private ShareBehavior shareBehavior;
    /**
     * Filled only by the ShareInfo event; while it is null or empty, dialog item clicks just
     * dismiss the dialog.
     */
    private String shareUrl;
    private String shareContent;
    /**
     * Last status from the ShareInfo event. Status 1 greys the button and attaches no click
     * listener.
     */
    private int status;
    private ShareDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vote_join_detail;
    }

    protected void initVariables() {
        activityId = getIntent().getLongExtra(ACTIVITY_ID, 0);
        voteActivityModel = new VoteActivityModel();
        // The listener below only reports outcomes by toast, apart from the first-share call on
        // success.
        shareBehavior = new ShareBehavior.SimpleShave(this);
        shareBehavior.setOnShareListener(new ShareBehavior.OnShareListener() {
            @Override
            public void onSuccess(int type) {
                // isShared starts false, so if no ShareInfo event has arrived, the first success
                // still calls firstShare.
                if (!isShared) {
                    firstShare(activityId);
                }
                // A failing toast is printed and swallowed so it cannot break out of the share
                // callback.
                try {
                    showToast("分享成功!");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int type, Throwable e) {
                String error = e.getMessage();
                // Only the one specific message is shown as is; any other message, including a
                // null one (equals(null) is false), becomes the generic failure text.
                if (!"未安装客户端".equals(error))
                    error = "分享失败";

                try {
                    showToast(error);
                } catch (Exception m) {
                    m.printStackTrace();
                }

            }

            @Override
            public void onCancel(int type) {
                showToast("分享取消");
            }

            @Override
            public void onStart(int type) {

            }
        });
        // Must be matched by the unregister in onDestroy; since this method runs from initViews,
        // registration depends on initViews being called.
        IntbeeApplication.get().getEventBus().register(this);
    }

    @Override
    protected void initViews() {
        // Must run before initFragment, which passes activityId to both fragments.
        initVariables();
        leftItem.setOnClickListener(this);
        centerItem.setText(R.string.vote_detail_title);
        initFragment();
        // Posting defers the height calculation until after layout, when titleRl and submitTv
        // report real heights instead of 0.
        voteRankingSv.post(new Runnable() {
            @Override
            public void run() {
                setRankingHeight();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftItem:
                finish();
                break;
            case R.id.submit_tv:
                // The dialog is built once and reused on later taps.
                if (dialog == null) {
                    initShareDialog();
                }
                dialog.show();
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        IntbeeApplication.get().getEventBus().unregister(this);
    }

    /**
     * Runs on the main thread, so the submit button can be changed directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareInfo event) {
        isShared = event.isShared();
        shareUrl = event.getShareUrl();
        shareContent = event.getContent();
        status = event.getStatus();
        // Status 1 only greys the button; no click listener is attached in this branch.
        if (status == 1) {
            submitTv.setBackgroundColor(getResources().getColor(R.color.color_cccccc));
            submitTv.setTextColor(getResources().getColor(R.color.white));
        } else {
            if (event.isShared()) {
                submitTv.setText("再次分享");
            } else {
                submitTv.setText("分享");
            }
            // The activity itself handles the tap, routed through onClick's submit_tv case.
            submitTv.setOnClickListener(this);
        }

    }

    private void setRankingHeight() {
        if (voteRankingDetailFragment != null) {
            // The ranking area gets the screen height minus the status bar, title bar and button,
            // e.g. 1920 - 60 - 120 - 140 = 1600 pixels.
            int height = ScreenUtils.getScreenHeight(this) - ScreenUtils.getStatusBarHeight(this);
            voteRankingDetailFragment.setVoteNoStartLlHeight(height - titleRl.getHeight() - submitTv.getHeight());
        }
    }

    private void initFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager has already restored both fragments; reusing the
        // ranking one and returning keeps them from being added twice.
        if (fragmentManager.findFragmentById(R.id.vote_ranking_container) != null) {
            voteRankingDetailFragment = (VoteRankingDetailFragment) fragmentManager.findFragmentById(R.id.vote_ranking_container);
            return;
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        VoteInfoDetailFragment viewaFragment = VoteInfoDetailFragment.newInstance(activityId);
        fragmentTransaction.add(R.id.vote_info_container, viewaFragment);
        voteRankingDetailFragment = VoteRankingDetailFragment.newInstance(activityId);
        fragmentTransaction.add(R.id.vote_ranking_container, voteRankingDetailFragment);
        fragmentTransaction.commit();
    }

    private void firstShare(long activityId) {
        // An id of 0 means the extra was missing, so no request is sent.
        if (activityId == 0) return;
        voteActivityModel.shareVote(activityId, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                // Later successful shares skip the server call; on failure isShared stays false,
                // so the next successful share tries again.
                isShared = true;
                submitTv.setText("再次分享");
            }

            @Override
            public void onFailure(ApiException ex) {
            }
        });
    }

    private void initShareDialog() {
        dialog = new ShareDialog(this, 3);
        dialog.setOnDialogItemClickListener(new ShareDialog.OnDialogItemClickListener() {
            @Override
            public void onClick(ShareDialog dialog, ShareDialog.DialogItem item, int position) {
                dialog.dismiss();
                // Without a share URL the click only closes the dialog.
                if (!TextUtils.isEmpty(shareUrl)) {
                    // 1: 微博, 5: 朋友圈, 4: 微信好友
                    int type = 0;
                    // Items are matched by their displayed name against the same string resources
                    // used to build them below; a name matching none leaves type 0.
                    if (item.getName().equals(getString(R.string.share_weibo))) {
                        type = 1;
                    } else if (item.getName().equals(getString(R.string.share_wechatcycle))) {
                        type = 5;
                    } else if (item.getName().equals(getString(R.string.share_weixin))) {
                        type = 4;
                    }
                    // Empty content is replaced by a single space for both title and text.
                    String title = TextUtils.isEmpty(shareContent) ? " " : shareContent;
                    String txt = TextUtils.isEmpty(shareContent) ? " " : shareContent;
                    // Type 1 uses the first image address; every other type, including 0, uses the
                    // second.
                    String imgUrl = type == 1 ? "https://cdn.example/image/icon/logo-480x480.png" : "https://cdn.example/image/icon/logo-240x240.png";
                    shareBehavior.share(type, title, txt, imgUrl, shareUrl);
                }
            }
        });

        // The list order, weibo then moments then WeChat, sets the dialog order; the click handler
        // depends on names, not positions.
        List<ShareDialog.DialogItem> itemList = new ArrayList<ShareDialog.DialogItem>();
        ShareDialog.DialogItem item = new ShareDialog.DialogItem(R.drawable.share_home_weibo, getString(R.string.share_weibo));
        itemList.add(item);

        item = new ShareDialog.DialogItem(R.drawable.share_home_pengyouquan, getString(R.string.share_wechatcycle));
        itemList.add(item);

        item = new ShareDialog.DialogItem(R.drawable.share_home_wechat, getString(R.string.share_weixin));
        itemList.add(item);
        dialog.setData(itemList);
    }

    @Override
    protected void initListeners() {
    }
}
