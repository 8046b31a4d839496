/*
 * Shows the user's growth-value screen: a seven-slot sign-in strip, daily tasks, new-user tasks,
 * and the user's grade with its value. On start it shows a progress indicator and asks the
 * presenter for grade and task data. Each successful task load replaces valueTaskResp and rebuilds
 * the sign strip, both task lists and the sign button. Signing in and claiming a new-user reward
 * add the earned amount to the cached grade and redraw it without reloading the grade.
 * isRequesting blocks overlapping sign requests until the task reload that follows finishes. Tasks
 * also reload on a ValueTaskRefreshEvent and on resume after leaving for a new-user task page.
 */
package xyz.norrenix.intbee.ui.fragment.valuesys;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.common.UrlRouter;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.ValueTaskMsgEntity;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.data.response.ValueGradeResp;
import xyz.norrenix.intbee.data.response.ValueTaskRespV2;
import xyz.norrenix.intbee.data.response.ValueTaskRespV2.BabbyTask;
import xyz.norrenix.intbee.data.response.ValueTaskRespV2.DailyTask;
import xyz.norrenix.intbee.data.response.ValueTaskRespV2.SignTask;
import xyz.norrenix.intbee.data.response.ValueTaskRespV2.SignTask.SignedHistory;
import xyz.norrenix.intbee.event.ValueTaskRefreshEvent;
import xyz.norrenix.intbee.util.ColorKt;
import xyz.norrenix.intbee.util.TextColorStylerKt;
import xyz.norrenix.intbee.util.ViewKt;
import xyz.norrenix.intbee.presenter.ValueTaskPresenter;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.CommonUtils;
import xyz.norrenix.intbee.widget.ValueRewardDialog;

/**
 * Keeps the last task and grade responses in fields, so click handlers and reward callbacks can
 * change them in place between network loads.
 */
public class ValueTaskActivity extends BaseActivity {

    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.rightItem)
    TextView rightItem;
    @BindView(R.id.titleRl)
    FrameLayout titleRl;
    @BindView(R.id.userHeaderIv)
    ImageView userHeaderIv;
    @BindView(R.id.userNameTv)
    TextView userNameTv;
    @BindView(R.id.signBtnTv)
    TextView signBtnTv;
    @BindView(R.id.yearMonTv)
    TextView yearMonTv;
    @BindView(R.id.signProgressTagLl)
    LinearLayout signProgressTagLl;
    @BindView(R.id.signProgressLineLl)
    LinearLayout signProgressLineLl;
    @BindView(R.id.signValueLl)
    LinearLayout signValueLl;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.levelTagIv)
    ImageView levelTagIv;
    @BindView(R.id.growthValueTv)
    TextView growthValueTv;
    @BindView(R.id.dailyTaskLl)
    LinearLayout dailyTaskLl;
    @BindView(R.id.dailyTaskContainer)
    LinearLayout dailyTaskContainer;
    @BindView(R.id.bgV)
    View bgV;
    @BindView(R.id.newUserTaskLl)
    LinearLayout newUserTaskLl;
    @BindView(R.id.newUserTaskContainer)
    LinearLayout newUserTaskContainer;
    /**
     * Set only when a new-user task with status 1 is opened; onResume uses it once to reload
     * tasks. Opening a daily task does not set it.
     */
    private boolean returnFromTask;

    private ValueTaskPresenter taskPresenter;
    /**
     * Set true only in onSignClicked; cleared when signing fails and when loadValueTask succeeds
     * or fails.
     */
    private boolean isRequesting;

    /**
     * Null until the first successful task load; onSignClicked and updateSignButton do nothing
     * while it is null, and a reward claim redraws from its new-user list.
     */
    private ValueTaskRespV2 valueTaskResp;
    /**
     * Null until the grade load succeeds; openValuePointDesc and addGrowthValue do nothing while
     * it is null.
     */
    private ValueGradeResp valueGradeResp;

    private static final String TAG = "ValueTask";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_value_task;
    }

    protected void initPresenter() {
        taskPresenter = new ValueTaskPresenter();
    }

    @Override
    protected void initViews() {
        // taskPresenter is created here, so the loads in initData depend on initViews having run
        // first.
        initPresenter();
        setupScrollListener();
        loadUserInfo();
    }

    @Override
    protected void initData() {
        // This indicator is dismissed only by a successful loadValueTask; the grade load never
        // dismisses it.
        showDefaultProgress();
        loadValueGrade();
        loadValueTask();
    }

    @Override
    protected void setupImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ValueTaskRefreshEvent event) {
        // Only task data reloads here; the grade shown stays as it is.
        loadValueTask();
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (returnFromTask) {
            // The flag is cleared before reloading, so a later resume without visiting a task page
            // does not reload again.
            returnFromTask = false;
            loadValueTask();
        }
    }

    /**
     * Builds one daily-task row. Status 1 links the button to the task page; any other status
     * hides the button and shows the finished mark. Unlike new-user tasks, returnFromTask is not
     * set, so returning from the page does not reload.
     */
    private View createDailyTaskView(final DailyTask task) {
        View taskView = LayoutInflater.from(this).inflate(R.layout.layout_daily_task_item, null);
        taskView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        final TextView taskNameTv = (TextView) taskView.findViewById(R.id.taskNameTv);
        final TextView taskTargetTv = (TextView) taskView.findViewById(R.id.taskTargetTv);
        final FlexboxLayout flexBox = (FlexboxLayout) taskView.findViewById(R.id.flexBox);
        final TextView actionBtn = (TextView) taskView.findViewById(R.id.dailyTaskActionBtn);
        final ImageView finishIv = (ImageView) taskView.findViewById(R.id.finishIv);

        final ImageView shareRuleIv = (ImageView) taskView.findViewById(R.id.shareRuleIv);

        // Only the task whose id is 9 shows the rule icon, which opens TaskShareRuleDialog; all
        // other tasks hide it.
        if (task.getId() == 9) {
            shareRuleIv.setVisibility(View.VISIBLE);
            shareRuleIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showValueRule();
                }
            });
        } else {
            shareRuleIv.setVisibility(View.GONE);
        }


        taskNameTv.setText(task.getTitle());
        // Progress text is added in full-width brackets only when present. For example,
        // description "X" with progress "1/3" shows "X（1/3）".
        if (TextUtils.isEmpty(task.getProcessDesc())) {
            taskTargetTv.setText(task.getDescription());
        } else {
            taskTargetTv.setText(String.format("%s（%s）", task.getDescription(), task.getProcessDesc()));
        }

        // Each string becomes its own tag with index 0, 1, 2 and so on, so tag colours rotate in
        // createValueTag.
        if (task.getValues() != null) {
            // 处理多个值
            int i = 0;
            for (String value : task.getValues()) {
                flexBox.addView(createValueTag(value, i++));
            }
        } else {
            // With no values list there is one tag built from taskValue. For example, 5 gives
            // "+5成长值".
            flexBox.addView(createValueTag(String.format("+%s成长值", task.getTaskValue()), 0));
        }

        if (task.getTaskStatus() == 1) {
            actionBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openTaskPage(task.getPageUri());
                }
            });
            finishIv.setVisibility(View.GONE);
        } else {
            actionBtn.setVisibility(View.GONE);
            finishIv.setVisibility(View.VISIBLE);
        }
        return taskView;
    }

    /**
     * Builds one new-user task row. Status 3 shows only the finished mark. Status 1 shows a red
     * button that opens the task page, and any other status shows an orange button that claims the
     * reward.
     */
    private View createNewUserTaskView(final BabbyTask task) {
        View taskView = LayoutInflater.from(this).inflate(R.layout.layout_new_user_task_item, null);
        taskView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        final ImageView iconIv = (ImageView) taskView.findViewById(R.id.newUserTaskIconIv);
        final TextView targetTv = (TextView) taskView.findViewById(R.id.newUserTaskTargetTv);
        final FlexboxLayout flexBox = (FlexboxLayout) taskView.findViewById(R.id.flexBox);
        final TextView actionBtn = (TextView) taskView.findViewById(R.id.newUserActionBtn);
        final ImageView finishIv = (ImageView) taskView.findViewById(R.id.finishIv);

        ImageLoader.with(this).load(task.getImageUrl()).centerCrop().into(iconIv);
        targetTv.setText(task.getTitle());

        if (task.getValues() != null) {
            // 处理多个值
            int i = 0;
            for (String value : task.getValues()) {
                flexBox.addView(createValueTag(value, i++));
            }
        } else {
            flexBox.addView(createValueTag(String.format("+%s成长值", task.getTaskValue()), 0));
        }

        // 3: 已领取, 1: 未完成
        if (task.getTaskStatus() == 3) {
            finishIv.setVisibility(View.VISIBLE);
            actionBtn.setVisibility(View.GONE);
        } else {
            finishIv.setVisibility(View.GONE);
            actionBtn.setVisibility(View.VISIBLE);

            if (task.getTaskStatus() == 1) {
                actionBtn.setText("前往");
                actionBtn.setBackgroundResource(R.drawable.btn_red_bg);
            } else {
                actionBtn.setText("领取奖励");
                actionBtn.setBackgroundResource(R.drawable.btn_orange_bg);
            }

            actionBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The status is read again at click time from the shared task object, not from
                    // its value when the row was built.
                    if (task.getTaskStatus() == 1) {
                        // Set before leaving so that onResume reloads the task list when the user
                        // comes back.
                        returnFromTask = true;
                        openTaskPage(task.getPageUri());
                    } else {
                        receiveNewUserReward(task);
                    }
                }
            });
        }
        return taskView;
    }

    private void openTaskPage(String pageUri) {
        UrlRouter.openUrl(this, pageUri, "");
    }

    /**
     * On success the reward is applied locally: the task's value is added to the grade, the task
     * is marked 3, and the new-user list is redrawn from valueTaskResp with no network reload.
     */
    private void receiveNewUserReward(final BabbyTask babbyTask) {
        showDefaultProgress();
        taskPresenter.receiveBabbyTaskReward(babbyTask.getId(), new ResultCallback<Result<Object>>() {
            @Override
            public void onFailure(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(Result<Object> o) {
                dismissProgress();
                addGrowthValue(babbyTask.getTaskValue());

                // This changes the same object held in valueTaskResp's list, so the redraw below
                // shows it as finished.
                babbyTask.setTaskStatus(3);
                renderNewUserTasks(valueTaskResp.getBabbyTasks());
                showToast("领取成功");
            }
        });
    }

    /**
     * Makes a white 12sp tag with dp padding and margins for a FlexboxLayout. index modulo 3 picks
     * the background colour.
     */
    private TextView createValueTag(String desc, int index) {
        TextView tag = new TextView(this);
        tag.setTextColor(getResources().getColor(R.color.white));
        tag.setPadding(dpToPx(3), dpToPx(1), dpToPx(3), dpToPx(1));
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, dpToPx(4), dpToPx(8), dpToPx(4));
        tag.setLayoutParams(layoutParams);

        // For example, index 4 becomes 1 and gets blue_color; index 3 becomes 0 and gets
        // blue_main_color.
        index = index % 3;
        if (index == 0) {
            tag.setBackgroundColor(getResources().getColor(R.color.blue_main_color));
        } else if (index == 1) {
            tag.setBackgroundColor(getResources().getColor(R.color.blue_color));
        } else {
            tag.setBackgroundColor(getResources().getColor(R.color.warning_desc_color));
        }
        tag.setText(desc);
        return tag;
    }

    /**
     * The argument is a dp count, converted to pixels for this activity's display.
     */
    private int dpToPx(int pixel) {
        return CommonUtils.dp2px(this, pixel);
    }

    /**
     * Starts a sign-in request. It is ignored before the first task load and while a sign or its
     * reload is in flight.
     */
    private void onSignClicked() {
        if (valueTaskResp == null) {
            return;
        }

        if (isRequesting) {
            return;
        }

        isRequesting = true;
        showDefaultProgress();
        taskPresenter.sign(new ResultCallback<Result<Integer>>() {
            @Override
            public void onFailure(ApiException e) {
                reportError(e.getCode(), e.getMessage());
                isRequesting = false;
            }

            @Override
            public void onSuccess(Result<Integer> result) {
                dismissProgress();
                // isSignReward picks a streak dialog over a toast. The dialog's day count is
                // process plus one.
                if (valueTaskResp.getSignTask().isSignReward()) {
                    showContinuousSignDialog(valueTaskResp.getSignTask().getProcess(), result.getData());
                } else {
                    showToast(String.format("签到成功，获取成长值%s，连续签到可获得更多奖励哦", result.getData()));
                }
                // The grade is updated locally and tasks are reloaded. isRequesting stays true
                // until that reload clears it.
                addGrowthValue(result.getData());
                loadValueTask();
            }
        });
    }

    private void loadValueTask() {
        taskPresenter.getValueTask(new ResultCallback<Result<ValueTaskRespV2>>() {
            @Override
            public void onFailure(ApiException e) {
                reportError(e.getCode(), e.getMessage());
                isRequesting = false;
            }

            @Override
            public void onSuccess(Result<ValueTaskRespV2> result) {
                // The stored response is the one later read by sign clicks, reward claims and
                // updateSignButton.
                valueTaskResp = result.getData();
                renderSignProgress(result.getData().getSignTask());
                renderDailyTasks(result.getData().getDailyTasks());
                renderNewUserTasks(result.getData().getBabbyTasks());

                // updateSignButton reads valueTaskResp, so it must run after the assignment above.
                updateSignButton();

                // Dismisses the indicator shown by initData or by a sign or reward request.
                dismissProgress();
                isRequesting = false;
            }
        });
    }

    /**
     * Loads the grade and shows it. Unlike loadValueTask, it never touches the progress indicator
     * or isRequesting.
     */
    private void loadValueGrade() {
        taskPresenter.getValueGrade(new ResultCallback<Result<ValueGradeResp>>() {
            @Override
            public void onFailure(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(Result<ValueGradeResp> result) {
                valueGradeResp = result.getData();
                renderGrade(result.getData());
            }
        });
    }

    private void setupScrollListener() {
        // Starts the title bar at fraction 0 with white right-hand text, matching the unscrolled
        // state before any scroll event.
        ViewKt.setBackgroundColorFraction(titleRl, ColorKt.getResColor(this, R.color.white), 0);
        rightItem.setTextColor(ColorKt.getResColor(this, R.color.white));

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int maxDis = bgV.getHeight();
                // Scroll distance is scaled by bgV's height and capped at 1. For example, a height
                // of 300 and scrollY of 150 give 0.5, and any scrollY past 300 gives 1.
                float dis = (float) Math.min(Math.abs(scrollY), maxDis) / (float) maxDis;

                ViewKt.setBackgroundColorFraction(titleRl, ColorKt.getResColor(ValueTaskActivity.this, R.color.white), dis);
                // The same fraction fades the title background toward white and blends the right
                // text from white to the description colour.
                TextColorStylerKt.blendTextColor(rightItem, ColorKt.getResColor(ValueTaskActivity.this, R.color.white), ColorKt.getResColor(ValueTaskActivity.this, R.color.common_desc_text_color), dis);

                // The back icon switches from white to black once the fraction reaches one half.
                if (dis < 0.5f) {
                    leftItem.setImageResource(R.drawable.img_white_back);
                } else {
                    leftItem.setImageResource(R.drawable.img_back_black);
                }
            }
        });
    }

    private void renderDailyTasks(List<DailyTask> dailyTasks) {
        // Clearing first keeps repeated loads from stacking duplicate rows; a null or empty list
        // leaves the container empty.
        dailyTaskContainer.removeAllViews();

        if (dailyTasks != null && !dailyTasks.isEmpty()) {
            for (DailyTask task : dailyTasks) {
                dailyTaskContainer.addView(createDailyTaskView(task));
            }
        }
    }

    private void renderNewUserTasks(List<BabbyTask> babbyTasks) {
        // Cleared first for the same reason as the daily list; a reward claim also redraws through
        // here.
        newUserTaskContainer.removeAllViews();

        if (babbyTasks != null && !babbyTasks.isEmpty()) {
            for (BabbyTask task : babbyTasks) {
                newUserTaskContainer.addView(createNewUserTaskView(task));
            }
        }
    }


    private void showValueRule() {
        TaskShareRuleDialog valueRuleDialog = new TaskShareRuleDialog(this);
        valueRuleDialog.show();
    }

    /**
     * Each part updates only when present; a missing part leaves the earlier text or icon in
     * place.
     */
    private void renderGrade(ValueGradeResp resp) {
        if (resp.getMediaInfo() != null) {
            growthValueTv.setText(String.format("我的成长值：%s", resp.getMediaInfo().getUserValue()));
        }

        if (resp.getGrade() != null) {
            levelTagIv.setImageResource(CommonUtils.getLevelTextIcon(resp.getGrade().getId()));
        }
    }

    /**
     * Enlarges the day badge to 24dp and replaces its number with the signed-today image.
     */
    private void markTodaySign(TextView signView) {
        int widthPix = CommonUtils.dp2px(this, 24f);
        setViewSize(signView, widthPix, widthPix);
        signView.setText("");
        signView.setBackgroundResource(R.drawable.img_day_today_signed);
    }

    /**
     * Does nothing when the view has no layout params yet.
     */
    private void setViewSize(View v, int widthPx, int heightPx) {
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = widthPx;
            layoutParams.height = heightPx;
            v.setLayoutParams(layoutParams);
        }
    }

    /**
     * Fills the fixed strip from signedHistory. Slot i takes item i. Each tag slot is a
     * FrameLayout with the check image at child 0 and the day text at child 1, and the line row
     * has an eighth child for the final line. Slots beyond the history length keep their earlier
     * state.
     */
    private void renderSignProgress(SignTask signTask) {
        final String monText = DateUtils.formatUnixTime(System.currentTimeMillis(), "yyyy年MM月");
        yearMonTv.setText(monText);

        if (signTask.getSignedHistory() != null) {
            // At most seven slots are filled; for example, ten history items fill slots 0 through
            // 6.
            int loopCount = Math.min(signTask.getSignedHistory().size(), 7);

            for (int i = 0; i < loopCount; i++) {
                SignedHistory hisItem = signTask.getSignedHistory().get(i);
                TextView valueView = (TextView) signValueLl.getChildAt(i);
                View lineView = signProgressLineLl.getChildAt(i);
                FrameLayout frameLayout = (FrameLayout) signProgressTagLl.getChildAt(i);
                ImageView signCheckIv = (ImageView) frameLayout.getChildAt(0);
                TextView dayNumTv = (TextView) frameLayout.getChildAt(1);

                // A reward of 1 shows the gift icon instead of the value text.
                if (hisItem.getReward() == 1) {
                    showSignedRewardMark(valueView);
                } else {
                    showSignedDesc(valueView, hisItem.getValueDesc());
                }

                dayNumTv.setText(String.format("%s", hisItem.getDay()));
                int wh = CommonUtils.dp2px(this, 18f);
                // The badge is reset to 18dp on every pass, so a 24dp size from an earlier
                // today-mark does not carry over.
                setViewSize(dayNumTv, wh, wh);
                // 完成还是未完成
                if (hisItem.getStatus() == 0) {
                    lineView.setBackgroundColor(getResources().getColor(R.color.blue_tag_color));
                    dayNumTv.setBackgroundResource(R.drawable.img_day_un_complete);
                    dayNumTv.setTextColor(getResources().getColor(R.color.heavy_text_color));
                } else {
                    lineView.setBackgroundColor(getResources().getColor(R.color.blue_main_color));
                    dayNumTv.setBackgroundResource(R.drawable.img_day_complete);
                    dayNumTv.setTextColor(getResources().getColor(R.color.white));
                }

                // 是否今天
                if (hisItem.getIsToday() == 1 && hisItem.getStatus() == 1) {
                    signCheckIv.setVisibility(View.VISIBLE);
                    markTodaySign(dayNumTv);
                } else {
                    signCheckIv.setVisibility(View.INVISIBLE);
                }

                // 最后一条线
                View lastLine = signProgressLineLl.getChildAt(7);
                if (i == 6 && hisItem.getStatus() == 1) {
                    lastLine.setBackgroundColor(getResources().getColor(R.color.blue_main_color));
                } else {
                    lastLine.setBackgroundColor(getResources().getColor(R.color.blue_tag_color));
                }
            }
        }
    }

    private void showContinuousSignDialog(int process, int data) {
        ValueTaskMsgEntity entity = new ValueTaskMsgEntity();
        // For example, process 2 gives a title of three consecutive days.
        entity.setTitle(String.format("连续签到%s天", (process + 1)));
        entity.setContent(String.format("恭喜你额外获得%s点成长值", data));
        new ValueRewardDialog(this, entity).show();
    }

    private void showSignedDesc(TextView tv, String desc) {
        // The drawables are cleared so that a view that showed the gift before does not keep it.
        tv.setText(desc);
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
    }

    private void showSignedRewardMark(TextView tv) {
        // Text is cleared and the gift goes on top, the opposite of showSignedDesc, since the same
        // views are reused across loads.
        tv.setText("");
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_gift_welfare, 0, 0);
    }

    private void updateSignButton() {
        if (valueTaskResp != null) {
            // todayStatus 0 means a sign-in is allowed, with an enabled button. Any other value
            // shows a grey, disabled button with processDesc as its text.
            if (valueTaskResp.getSignTask().getTodayStatus() == 0) {
                signBtnTv.setBackgroundResource(R.drawable.bg_true_blue_sign_btn);
                signBtnTv.setText("签到");
                signBtnTv.setEnabled(true);
                signBtnTv.setClickable(true);
            } else {
                signBtnTv.setBackgroundResource(R.drawable.btn_gray_bg);
                signBtnTv.setText(valueTaskResp.getSignTask().getProcessDesc());
                signBtnTv.setEnabled(false);
                signBtnTv.setClickable(false);
            }
        }
    }

    private void loadUserInfo() {
        // Reads the cached user and shows avatar and alias; with no cached user both views are
        // left as inflated.
        UserResp userInfo = AppCache.getInstance().getUserInfo();
        if (userInfo != null) {
            ImageLoader.with(this).load(userInfo.getIcon()).circleCrop().placeholder(R.drawable.place_header_icon).into(userHeaderIv);
            userNameTv.setText(userInfo.getAlias());
        }
    }


    @OnClick({R.id.leftItem, R.id.rightItem, R.id.signBtnTv})
    public void onViewClicked(View view) {
        // leftItem closes the screen, rightItem opens the value description, and signBtnTv starts
        // sign-in.
        switch (view.getId()) {
            case R.id.leftItem:
                finish();
                break;
            case R.id.rightItem:
                openValuePointDesc();
                break;
            case R.id.signBtnTv:
                onSignClicked();
                break;
            default:
                break;
        }
    }

    // 打开成长值说明页面
    private void openValuePointDesc() {
        // Passes the loaded grade to ValuePointDescFragmentV2 under EXTRA_VALUE_GRADE; before the
        // grade loads, the tap does nothing.
        if (valueGradeResp != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("EXTRA_VALUE_GRADE", valueGradeResp);
            startFragmentWithExtras(ValuePointDescFragmentV2.class, bundle);
        }
    }

    /**
     * Adds to the cached value and redraws. For example, 120 plus 5 stores and shows 125.
     */
    private void addGrowthValue(int val) {
        if (valueGradeResp != null && valueGradeResp.getMediaInfo() != null) {
            int v = valueGradeResp.getMediaInfo().getUserValue();
            valueGradeResp.getMediaInfo().setUserValue((v + val));
            renderGrade(valueGradeResp);
        }
    }

    @Override
    protected void initListeners() {
    }
}
