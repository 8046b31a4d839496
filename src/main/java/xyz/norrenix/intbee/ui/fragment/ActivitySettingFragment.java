/*
 * Edits the discount activity for one card. It loads any stored setting, shows the discount
 * amount, duration and share condition, and on the next button sends an add, update or reissue
 * request. getActivitySetting compares the current time with the stored begin and end times to
 * pick the mode: it locks controls for a running activity and resets them for an ended one. The
 * dialogs and the amount editor only change fields (mPReward, activityDay, spreadLimit, cond), and
 * the three request builders read those fields when the user confirms. The card in the arguments
 * under EXTRA_DATA must be set by initViews before loadData runs.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.app.Activity;
import xyz.norrenix.intbee.util.NumberFormatKt;
import android.content.Intent;
import androidx.annotation.NonNull;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.CardDetailEntity;
import xyz.norrenix.intbee.data.request.ActivityMaiLiJianReq;
import xyz.norrenix.intbee.data.response.ActivitySettingResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.ActivitySettingModel;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.utils.Utils;

public class ActivitySettingFragment extends BaseFragment {

    public final static String EXTRA_DATA = "EXTRA_DATA";

    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.rightItem)
    TextView rightItem;
    @BindView(R.id.setting)
    TextView setting;
    @BindView(R.id.share_num)
    TextView shareNum;
    @BindView(R.id.share_num_view)
    LinearLayout shareNumView;
    @BindView(R.id.preferential_reward)
    TextView preferentialReward;
    @BindView(R.id.activity_time)
    TextView activityTime;
    @BindView(R.id.next_btn)
    TextView nextBtn;
    @BindView(R.id.setting_name)
    TextView settingName;

    /**
     * Card being configured. It supplies the ids for every request, the reward that caps the
     * discount, and the spread expiry used as the default end time.
     */
    private CardDetailEntity cardDetailEntity;
    /**
     * Used only to log the current time when a setting is loaded.
     */
    private SimpleDateFormat mSimpleDateFormat = Utils.getSimpleDataFormat("yyyy.MM.dd HH:mm");
    /**
     * Chooses which request onNext sends. It stays ADD_ACTIVITY until a loaded setting changes it.
     */
    private int mActionType = ActivityActionType.ADD_ACTIVITY;

    private ActivitySettingModel activitySettingModel;

    /**
     * Discount amount per item. Zero means nothing has been entered and keeps the next button
     * disabled.
     */
    double mPReward;

    /**
     * Index 0 means no condition and index 1 means a share-count condition. The labels double as
     * the list dialog entries.
     */
    String settingTitle[] = new String[]{"通用", "条件设置"};
    String shareTitle[] = new String[]{"1次", "2次"};
    /**
     * Parallel to shareTitle: picking the second entry sets a limit of 2.
     */
    int shareLimitIds[] = new int[]{1, 2};
    String activityTimeTitle[] = new String[]{"默认", "1天", "2天", "3天", "4天", "5天", "6天", "7天"};
    /**
     * Parallel to activityTimeTitle, so a list position is the day count. A count of 0 means the
     * activity ends at the card's spread expiry.
     */
    int activityTimeIds[] = new int[]{0, 1, 2, 3, 4, 5, 6, 7};

    /**
     * Zero means no share condition. Requests derive their cond flag from this value rather than
     * from the cond field.
     */
    int spreadLimit;
    int cond = 0;
    int activityDay;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity_setting;
    }

    @Override
    protected void initViews() {
        // Calling getSerializable throws if no arguments were passed. A missing EXTRA_DATA leaves
        // the card null.
        cardDetailEntity = (CardDetailEntity) getArguments().getSerializable(EXTRA_DATA);
        activitySettingModel = new ActivitySettingModel();
    }

    @Override
    protected void initData(View view) {
        leftItem.setOnClickListener(this);
        centerItem.setText("活动设置");
        // The delete action stays hidden until a loaded setting shows the activity has not started
        // yet.
        rightItem.setVisibility(View.INVISIBLE);
        rightItem.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
        preferentialReward.setOnClickListener(this);
        activityTime.setOnClickListener(this);
        shareNum.setOnClickListener(this);
        setting.setOnClickListener(this);
        // Shows the default state before any loaded setting overwrites it in setBaseView.
        resetView();
    }

    @Override
    protected void loadData() {
        getActivitySetting();
    }

    private void resetView() {
        // Only redraws mPReward without clearing it. A caller that wants a zero amount must clear
        // it first, as the ended-activity branch does.
        setPreferentialReward();
        activityTime.setText("默认");
        activityDay=0;
        cond = 0;
        spreadLimit = 0;
        shareNumView.setVisibility(View.GONE);
    }

    /**
     * 优惠
     **/
    private void onPreferentialName() {
        // Request code 15 is matched in onActivityResult, which reads the entered amount.
        startFragmentForResultWithExtras(DerateEditInfoFragment.class, 15
                , EditInfoFragment.buildArgs("减免额度", "减免额度"));
    }

    private void onNext() {
        // A second guard, since setPreferentialReward already disables the button while the amount
        // is zero.
        if (mPReward == 0) {
            showToast("请输入减免额度");
            return;
        }
        if (mActionType == ActivityActionType.ADD_ACTIVITY) {
            saveActivitySetting();
        } else if (mActionType == ActivityActionType.UPDATE_ACTIVITY) {
            updateActivitySetting();
        } else if (mActionType == ActivityActionType.REISSUE_ACTIVITY) {
            reissueActivitySetting();
        }
    }

    /**
     * 保存活动
     */
    private void saveActivitySetting() {
        // The discount must stay below the card's reward. Amounts loaded from the server reach
        // this point without the clamp in onActivityResult.
        if (mPReward >= cardDetailEntity.getReward()) {
            showToast("减免额度不能大于等于服务费");
            return;
        }
        showDefaultProgress();
        ActivityMaiLiJianReq.Add req = new ActivityMaiLiJianReq.Add();
        // Starts ten minutes from now (10*60*1000 ms).
        req.setBeginTime(System.currentTimeMillis() + 10 * 60 * 1000);
        if(activityDay==0){
            req.setEndTime(cardDetailEntity.getSpreadExpireTime());
        }else{
            // Example: activityDay 3 gives now + 259,200,000 + 600,000 ms, so end minus begin is
            // exactly three days, which setBaseView divides back to 3. The long cast keeps the
            // product from overflowing int for counts beyond 24 days.
            req.setEndTime(System.currentTimeMillis() +(long) activityDay*(24 * 3600) * 1000 + 10 * 60 * 1000);
        }

        req.setPreferential(mPReward);
        req.setSpreadLimit(spreadLimit);
        // cond is sent as 1 whenever a share limit is set, whatever the cond field holds.
        req.setCond(spreadLimit == 0 ? 0 : 1);
        activitySettingModel.saveActivitySetting(
                cardDetailEntity.getCardId(),
                cardDetailEntity.getSubCardId(),
                req,
                new ApiCallBack<Result<Object>>() {
                    @Override
                    public void onSuccess(Result<Object> data) {
                        dismissProgress();
                        showToast("操作成功");
                        // RESULT_OK tells the screen that started this one that the setting was
                        // saved.
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }

                    @Override
                    public void onFailure(ApiException ex) {
                        reportError(ex.getErrorCode(), ex.getMessage());
                    }
                });
    }

    /**
     * 更新活动
     */
    private void updateActivitySetting() {
        if (mPReward >= cardDetailEntity.getReward()) {
            showToast("减免额度不能大于等于服务费");
            return;
        }
        showDefaultProgress();
        // Fills the same fields as saveActivitySetting, with the same ten-minute start offset and
        // day-based end time.
        ActivityMaiLiJianReq.Update req = new ActivityMaiLiJianReq.Update();
        req.setBeginTime(System.currentTimeMillis() + 10 * 60 * 1000);
        if(activityDay==0){
            req.setEndTime(cardDetailEntity.getSpreadExpireTime());
        }else{
            req.setEndTime(System.currentTimeMillis() +(long) activityDay*(24 * 3600) * 1000 + 10 * 60 * 1000);
        }

        req.setPreferential(mPReward);
        req.setSpreadLimit(spreadLimit);
        req.setCond(spreadLimit == 0 ? 0 : 1);
        activitySettingModel.updateActivitySetting(
                cardDetailEntity.getCardId(),
                cardDetailEntity.getSubCardId(),
                req,
                new ApiCallBack<Result<Object>>() {
                    @Override
                    public void onSuccess(Result<Object> data) {
                        dismissProgress();
                        showToast("保存成功");
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }

                    @Override
                    public void onFailure(ApiException ex) {
                        reportError(ex.getErrorCode(), ex.getMessage());
                    }
                });
    }

    /**
     * 删除活动
     */
    private void deleteActivitySetting() {
        // Reachable only through the confirmation in onRight. The delete item is shown only before
        // the activity starts.
        showDefaultProgress();
        activitySettingModel.deleteActivitySetting(
                cardDetailEntity.getCardId(),
                cardDetailEntity.getSubCardId(),
                new ApiCallBack<Result<Object>>() {
                    @Override
                    public void onSuccess(Result<Object> data) {
                        dismissProgress();
                        showToast("操作成功");
                        getActivity().finish();
                    }

                    @Override
                    public void onFailure(ApiException ex) {
                        reportError(ex.getErrorCode(), ex.getMessage());
                    }
                });

    }

    /**
     * 活动已结束重新发布
     */
    private void reissueActivitySetting() {
        // Used after an activity has ended. The form was reset to defaults, so these values are
        // whatever the user picked afresh.
        showDefaultProgress();
        ActivityMaiLiJianReq.Reissue req = new ActivityMaiLiJianReq.Reissue();
        req.setBeginTime(System.currentTimeMillis() + 10 * 60 * 1000);
        if(activityDay==0){
            req.setEndTime(cardDetailEntity.getSpreadExpireTime());
        }else{
            req.setEndTime(System.currentTimeMillis() +(long) activityDay*(24 * 3600) * 1000 + 10 * 60 * 1000);
        }

        req.setPreferential(mPReward);
        req.setSpreadLimit(spreadLimit);
        req.setCond(spreadLimit == 0 ? 0 : 1);
        activitySettingModel.reissueActivitySetting(
                cardDetailEntity.getCardId(),
                cardDetailEntity.getSubCardId(),
                req,
                new ApiCallBack<Result<Object>>() {
                    @Override
                    public void onSuccess(Result<Object> data) {
                        dismissProgress();
                        showToast("操作成功");
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }

                    @Override
                    public void onFailure(ApiException ex) {
                        reportError(ex.getErrorCode(), ex.getMessage());
                    }
                });

    }

    private void getActivitySetting() {
        // Before begin, the setting can be updated or deleted. After end, it is reissued from a
        // blank form. In between, every control is disabled.
        showDefaultProgress();
        activitySettingModel.getActivitySetting(
                cardDetailEntity.getCardId(),
                cardDetailEntity.getSubCardId(),
                new ApiCallBack<Result<ActivitySettingResp>>() {
                    @Override
                    public void onSuccess(Result<ActivitySettingResp> settingResp) {
                        dismissProgress();
                        ActivitySettingResp data = settingResp.getData();
                        // With no stored setting, the default add mode and the form left by
                        // resetView stay in place.
                        if (data == null) {
                            //还没设置优惠
                            mActionType = ActivityActionType.ADD_ACTIVITY;
                            return;
                        }
                        long beginTime = data.getBeginTime();
                        long endTime = data.getEndTime();
                        long nowTime = new Date().getTime();
                        Log.i("Intbee-", mSimpleDateFormat.format(nowTime));


                        // Fills the form first so the branches below can disable or reset it.
                        setBaseView(data);

                        if(nowTime<beginTime){
                            rightItem.setVisibility(View.VISIBLE);
                            rightItem.setText("删除");
                        }

                        if (nowTime < beginTime) {
                            //未开始
                            nextBtn.setText("保存");
                            mActionType = ActivityActionType.UPDATE_ACTIVITY;
                            // Removing the drawable hides the arrow hint. Condition and share
                            // count are fixed for a pending activity, while amount and duration
                            // stay editable.
                            setting.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            setting.setEnabled(false);
                            shareNum.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            shareNum.setEnabled(false);

                        } else if (nowTime > endTime) {
                            //已结束
                            nextBtn.setText("保存");
                            mActionType = ActivityActionType.REISSUE_ACTIVITY;

                            // Cleared before resetView so the amount shows zero and the next
                            // button stays disabled until a new amount is entered.
                            mPReward = 0;
                            resetView();
                        } else if (beginTime < nowTime && nowTime < endTime) {
                            //进行中
                            nextBtn.setEnabled(false);
                            preferentialReward.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            preferentialReward.setEnabled(false);
                            setting.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            setting.setEnabled(false);
                            activityTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            activityTime.setEnabled(false);
                            shareNum.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            shareNum.setEnabled(false);
                        }
                    }

                    @Override
                    public void onFailure(ApiException ex) {
                        reportError(ex.getErrorCode(), ex.getMessage());
                    }
                });
    }

    /**
     * Copies a loaded setting into fields and views. Duration shows as default when the end time
     * equals the card's spread expiry, which mirrors how the requests send that expiry for zero
     * days.
     */
    private void setBaseView(ActivitySettingResp data) {
        mPReward = data.getPreferential();
        setPreferentialReward();
        cond = data.getCond();
        spreadLimit = data.getSpreadLimit();

        if (cond == 1) {
            shareNum.setText(String.valueOf(spreadLimit));
            shareNumView.setVisibility(View.VISIBLE);
            settingName.setText(settingTitle[1]);
        } else {
            settingName.setText(settingTitle[0]);
        }

        if (data.getEndTime() == cardDetailEntity.getSpreadExpireTime()) {
            activityTime.setText("默认");
            activityDay = 0;
        } else {
            // Integer division truncates, so a span of 3 days and 5 hours shows 3天.
            activityDay =(int) ((data.getEndTime()-data.getBeginTime())/(24 * 3600* 1000));
            Log.i("IntBee", "day-" + activityDay);
            activityTime.setText(String.format("%s天", activityDay));
        }
    }

    private void onRight() {
        // Only the positive button deletes; any other choice does nothing.
        DialogHelper.showConfirmDialog(getContext(), "确定删除活动设置？", new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                if (which == DialogAction.POSITIVE) {
                    deleteActivitySetting();
                }
            }
        }).show();
    }

    @Override
    public void onClick(View view) {
        // Every clickable view registered in initData routes here by its id.
        switch (view.getId()) {
            case R.id.leftItem:
                getActivity().finish();
                break;
            case R.id.rightItem:
                onRight();
                break;
            case R.id.preferential_reward:
                onPreferentialName();
                break;
            case R.id.activity_time:
                onActivityTime();
                break;
            case R.id.setting:
                onSetting();
                break;
            case R.id.next_btn:
                onNext();
                break;
            case R.id.share_num:
                shareList();
                break;
            default:
                break;
        }
    }

    private void onActivityTime() {
        MaterialDialog materialDialog = DialogHelper.showListDialog(getContext(), Arrays.asList(activityTimeTitle)
                , new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // Position equals day count, so position 0 stores 0 and the card's spread
                        // expiry is later sent as the end time.
                        activityDay = activityTimeIds[position];
                        if(position==0){
                            activityTime.setText("默认");
                        }else{
                            activityTime.setText(String.format("%s天", activityDay));
                        }

                    }
                });
        materialDialog.show();
    }

    private void onSetting() {
        MaterialDialog materialDialog = DialogHelper.showListDialog(getContext(), Arrays.asList(settingTitle)
                , new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // Turning the share condition on starts at the smallest limit, 1, which
                        // shareList can then change.
                        if (position == 0) {
                            //不限
                            cond = 0;
                            spreadLimit = 0;
                            shareNumView.setVisibility(View.GONE);
                            settingName.setText(settingTitle[0]);
                        } else if (position == 1) {
                            spreadLimit = shareLimitIds[0];
                            cond = 1;
                            shareNum.setText(String.valueOf(spreadLimit));
                            shareNumView.setVisibility(View.VISIBLE);
                            settingName.setText(settingTitle[1]);
                        }
                    }
                });
        materialDialog.show();
    }

    private void shareList() {
        MaterialDialog materialDialog = DialogHelper.showListDialog(getContext(), Arrays.asList(shareTitle)
                , new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // Picking a count also turns the condition flag on.
                        spreadLimit = shareLimitIds[position];
                        cond = 1;
                        shareNum.setText(String.valueOf(spreadLimit));
                        shareNumView.setVisibility(View.VISIBLE);
                    }
                });
        materialDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 15 is the code used by onPreferentialName.
            if (requestCode == 15) {
                String price = data.getStringExtra("EXTRA_VALUE");
                // An empty entry leaves the amount unchanged.
                if (TextUtils.isEmpty(price)) return;

                try {
                    // Double.valueOf throws on non-numeric text, and the catch below then leaves
                    // the amount unchanged.
                    double pprice = Double.valueOf(price);
                    // Amounts below one cent are rejected and the previous amount is kept.
                    if (pprice < 0.01) {
                        showToast("减免额度过小");
                        return;
                    }
                    if (pprice >= cardDetailEntity.getReward()) {
                        // Example: a reward of 5.00 and an input of 6 give 4.99, just below the
                        // reward.
                        mPReward = cardDetailEntity.getReward() - 0.01;
                        showToast("减免额度不能大于等于服务费");
                    } else {
                        mPReward = pprice;
                    }
                    setPreferentialReward();
                } catch (Exception e) {

                }
            }
        }
    }

    private void setPreferentialReward() {
        // Renders the amount as ¥ with two decimals and a per-item suffix in the highlight colour.
        // This is the only place that enables the next button.
        SpannableString priceStr = Utils.getColorString(getContext(),
                R.color.text_f48f19,
                "",
                "\u00a5 " + NumberFormatKt.formatTwoDecimal(mPReward),
                "/件");
        preferentialReward.setText(priceStr);
        if (mPReward == 0) {
            nextBtn.setEnabled(false);
        } else {
            nextBtn.setEnabled(true);
        }
    }
}
