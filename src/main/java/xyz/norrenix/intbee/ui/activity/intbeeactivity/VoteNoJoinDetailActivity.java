/*
 * Shows one vote activity the user has not joined yet, and lets them join it. initViews reads the
 * activity id from the intent, registers with the event bus, wires the title bar and the submit
 * button, and puts a VoteInfoDetailFragment for that id into the container. Tapping submit opens a
 * confirm dialog. Only the positive button calls joinVote, which on success posts a refresh event,
 * returns RESULT_OK and finishes. A VoteSpreadInfo event with a nonzero id greys out the submit
 * button and removes its listener. The event bus registration is undone in onDestroy.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.events.IntBeeActivityRefreshEvent;
import xyz.norrenix.intbee.event.VoteSpreadInfo;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.VoteActivityModel;
import xyz.norrenix.intbee.ui.fragment.vote.VoteInfoDetailFragment;
import xyz.norrenix.intbee.utils.Utils;

/**
 * 拉票活动活动前
 */

public class VoteNoJoinDetailActivity extends BaseActivity {

    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.rightItem)
    TextView rightItem;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.submit_tv)
    TextView submitTv;

    //活动id
    public static final String ACTIVITY_ID = "ACTIVITY_ID";
    /**
     * Comes from the ACTIVITY_ID extra and is passed both to the detail fragment and to the join
     * request.
     */
    private long activityId;
    private VoteActivityModel voteActivityModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vote_no_join_detail;
    }

    protected void initVariables() {
        // If the extra is missing this is 0, and that 0 still goes to the fragment and to
        // joinVote.
        activityId = getIntent().getLongExtra(ACTIVITY_ID, 0);
        voteActivityModel = new VoteActivityModel();
        // Each register must be matched by the unregister in onDestroy, or the bus keeps a
        // reference to a finished activity.
        IntbeeApplication.get().getEventBus().register(this);
    }

    @Override
    protected void initViews() {
        // Has to run first so that activityId is set before initVoteInfo passes it to the
        // fragment.
        initVariables();
        // All clicks go to this activity's onClick, which picks the action by view id.
        leftItem.setOnClickListener(this);
        centerItem.setText(R.string.vote_detail_title);
        rightItem.setText(R.string.activity_explain_string);
        rightItem.setOnClickListener(this);
        submitTv.setOnClickListener(this);
        initVoteInfo();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.leftItem:
                this.finish();
                break;
            case R.id.rightItem:
                Utils.toWebFragment(this, "https://www.vote-site.example/p/agreement/trade#mobile_vote", "活动规则", "PAGE_SPREAD");
                break;
            case R.id.submit_tv://参与投票
                DialogHelper.showConfirmDialog(VoteNoJoinDetailActivity.this, "你确定要参加该活动么?", new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Any button other than POSITIVE, such as a negative one, only dismisses
                        // the dialog, so no join request is sent.
                        switch (which) {
                            default:
                                dialog.dismiss();
                                break;
                            case POSITIVE:
                                dialog.dismiss();
                                joinVote(activityId);
                                break;
                        }
                    }
                }).show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        IntbeeApplication.get().getEventBus().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VoteSpreadInfo event) {
        // An id of 0 changes nothing. Any other id locks the submit button.
        if (event.getVoteSpreadId() != 0) {
            submitTv.setBackgroundColor(getResources().getColor(R.color.color_cccccc));
            submitTv.setTextColor(getResources().getColor(R.color.white));
            // With the listener removed, tapping submit no longer opens the confirm dialog. The
            // back and rules buttons keep working.
            submitTv.setOnClickListener(null);
        }
    }

    //投票详情页面
    private void initVoteInfo() {
        // After the activity is recreated, the fragment manager restores the fragment by itself,
        // so this check returns early instead of stacking a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
        fm.add(R.id.container, VoteInfoDetailFragment.newInstance(activityId));
        // The fragment is added, not replaced, so it is only added while the container holds
        // none yet.
        fm.commit();
    }

    //参加活动
    private void joinVote(long activityId) {
        // The progress indicator stays up until the callback below runs.
        showDefaultProgress();
        voteActivityModel.joinedVote(activityId, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                dismissProgress();
                // Lets other event bus subscribers reload their activity lists before this screen
                // closes.
                IntbeeApplication.get().getEventBus().post(new IntBeeActivityRefreshEvent());
                // RESULT_OK tells the caller the join succeeded.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(ApiException e) {
                // Hands the server error code and message to the base activity's reporting. The
                // screen stays open, so the user can try again.
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    @Override
    protected void initListeners() {
    }
}
