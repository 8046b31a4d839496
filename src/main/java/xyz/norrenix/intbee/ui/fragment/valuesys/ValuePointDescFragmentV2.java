/*
 * The growth-value description screen. It shows the cached user's avatar, alias and days since
 * joining. With grade data it also shows the level background, level icon, growth value and a
 * progress track of up to five grades. Below these is a numbered list of privileges. Grade data
 * comes from the arguments under GRADE_EXTRA_KEY and is fetched only when absent. Privileges are
 * always fetched, and their arrival dismisses the shared progress indicator. showUserInfo runs
 * once in initData and again after a fetched grade arrives.
 */
package xyz.norrenix.intbee.ui.fragment.valuesys;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.base.v2.BaseFragmentV2;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.PrivilegeEntity;
import xyz.norrenix.intbee.data.entity.ValueGradeEntity;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.data.response.ValueGradeResp;
import xyz.norrenix.intbee.presenter.ValuePresenter;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.CommonUtils;

public class ValuePointDescFragmentV2 extends BaseFragmentV2 {
    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.bgRl)
    RelativeLayout bgRl;
    @BindView(R.id.growthValue)
    TextView growthValue;
    @BindView(R.id.userHeaderIv)
    ImageView userHeaderIv;
    @BindView(R.id.userNameTv)
    TextView userNameTv;
    @BindView(R.id.levelTagIv)
    ImageView levelTagIv;
    @BindView(R.id.joinTimeTv)
    TextView joinTimeTv;
    @BindView(R.id.moreTv)
    TextView moreTv;
    @BindView(R.id.progressLineLl)
    LinearLayout progressLineLl;
    @BindView(R.id.progressCircleLl)
    LinearLayout progressCircleLl;
    @BindView(R.id.vipTagLl)
    LinearLayout vipTagLl;
    @BindView(R.id.levelNameLl)
    LinearLayout levelNameLl;
    @BindView(R.id.targetLl)
    LinearLayout targetLl;
    @BindView(R.id.privilegeContainer)
    LinearLayout privilegeContainer;
    @BindView(R.id.actionBtn)
    TextView actionBtn;

    private ValuePresenter presenter;

    /**
     * Argument key for a serializable ValueGradeResp; when it is supplied, loadData skips the
     * grade request.
     */
    public static final String GRADE_EXTRA_KEY = "EXTRA_VALUE_GRADE";

    /**
     * Null until it is read from the arguments or a grade response arrives; showUserInfo draws
     * only the user part while it is null.
     */
    private ValueGradeResp valueGrade;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_value_point_desc_v2;
    }

    @Override
    protected void initViews() {
        presenter = new ValuePresenter();
        // With no arguments, valueGrade stays null, so loadData fetches it.
        if (getArguments() == null) return;
        valueGrade = (ValueGradeResp) getArguments().getSerializable(GRADE_EXTRA_KEY);
    }

    @Override
    protected void initData(View rootView) {
        centerItem.setText("成长值说明");
        showUserInfo();
    }

    @Override
    protected void loadData() {
        // One progress indicator covers both requests, but only the privileges success dismisses
        // it.
        showDefaultProgress();
        if (valueGrade == null) {
            requestValueGrade();
        }
        requestPrivileges();
    }

    private void requestValueGrade() {
        presenter.loadValueGrade(new ResultCallback<Result<ValueGradeResp>>() {
            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(Result<ValueGradeResp> result) {
                // The response is stored and the header redrawn, now with the grade section.
                valueGrade = result.getData();
                showUserInfo();
            }
        });
    }

    private void requestPrivileges() {
        presenter.loadPrivileges(new ResultCallback<Result<List<PrivilegeEntity>>>() {
            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(Result<List<PrivilegeEntity>> result) {
                dismissProgress();
                showPrivileges(result.getData());
            }
        });
    }

    private void showUserInfo() {
        UserResp userResp = AppCache.getInstance().getUserInfo();
        ImageLoader.with(getActivity()).load(userResp.getIcon()).circleCrop().placeholder(R.drawable.value_avatar_placeholder).into(userHeaderIv);
        userNameTv.setText(userResp.getAlias());

        showJoinTime(userResp.getCreateTime());

        // The grade section below needs valueGrade, so without it only avatar, alias and join time
        // are shown.
        if (valueGrade == null) return;

        int levelId = valueGrade.getGrade().getId();
        int value = valueGrade.getMediaInfo().getUserValue();
        bgRl.setBackgroundResource(CommonUtils.getLevelBigIcon(levelId));
        levelTagIv.setImageResource(CommonUtils.getLevelIcon(levelId));
        growthValue.setText(String.format("我的成长值%s", value));

        showGradeProgress(levelId, valueGrade.getGradeList());
    }

    private void showJoinTime(long createTime) {
        // A zero creation time leaves the join text as the layout sets it.
        if (createTime == 0) return;
        long cur = System.currentTimeMillis();
        // 24 * 3600 * 1000 = 86,400,000 fits in an int, so the product does not overflow.
        long dayMills = 24 * 3600 * 1000;
        // Whole days, truncated: a user created 10 days and 5 hours ago gets 10.
        int n = (int) ((cur - createTime) / dayMills);
        joinTimeTv.setText(String.format("加入云途距今%s天", n));
    }

    /**
     * Fills up to five slots with a window of grades. Levels above 5 use list indexes 2 to 6; the
     * rest use 0 to 4. Both ends are clamped to the last index. For 7 grades at level 6 the slots
     * show indexes 2 to 6; for 4 grades at level 7 they show 2 and 3.
     */
    private void showGradeProgress(int levelId, List<ValueGradeEntity> valueGradeList) {
        if (valueGradeList == null || valueGradeList.isEmpty()) return;

        int startIndex, endIndex;
        int showCount;
        if (levelId > 5) {
            startIndex = 2;
            endIndex = 6;
        } else {
            startIndex = 0;
            endIndex = 4;
        }
        startIndex = Math.min(startIndex, valueGradeList.size() - 1);
        endIndex = Math.min(endIndex, valueGradeList.size() - 1);
        // When both ends clamp to one index, the window starts over at 0. For 3 grades at level 7,
        // both ends become 2, the start resets to 0, and all three grades are shown.
        if (startIndex == endIndex) startIndex = 0;
        // Capped at five because each row's first five children are the slots; the track row also
        // needs a sixth child, read below.
        showCount = Math.min(5, endIndex - startIndex + 1);

        for (int i = 0; i < showCount; i++) {
            int realIndex = startIndex + i;
            ValueGradeEntity entity = valueGradeList.get(realIndex);
            // Slot i of every row belongs to the same grade, so all six rows must keep their
            // children in matching order.
            TextView targetTv = (TextView) targetLl.getChildAt(i);
            View progressLineV = progressLineLl.getChildAt(i);
            FrameLayout progressCircleFl = (FrameLayout) progressCircleLl.getChildAt(i);
            View progressCircleV = progressCircleFl.getChildAt(0);
            ImageView vipTagIv = (ImageView) vipTagLl.getChildAt(i);
            TextView levelNameTv = (TextView) levelNameLl.getChildAt(i);

            targetTv.setText(String.format("%s", entity.getMinValue()));
            // The badge follows the list position plus one, not the entity id.
            vipTagIv.setImageResource(CommonUtils.getLevelBadge(realIndex + 1));
            levelNameTv.setText(entity.getDescription());

            // A grade counts as reached when its id is at most levelId, which lights its line
            // segment and circle.
            if (entity.getId() <= levelId) {
                progressLineV.setBackgroundColor(getResources().getColor(R.color.value_progress_line_on));
                progressCircleV.setBackgroundResource(R.drawable.value_progress_circle_on);
            } else {
                progressLineV.setBackgroundColor(getResources().getColor(R.color.value_progress_line_off));
                progressCircleV.setBackgroundResource(R.drawable.value_progress_circle_off);
            }

            // The trailing segment is rewritten on every pass, so the last pass decides it. It
            // lights only when five slots are shown and the fifth is reached; with fewer slots i
            // never reaches 4, and it ends off.
            View lastProgressLine = progressLineLl.getChildAt(5);
            if (i == 4 && entity.getId() <= levelId) {
                lastProgressLine.setBackgroundColor(getResources().getColor(R.color.value_progress_line_on));
            } else {
                lastProgressLine.setBackgroundColor(getResources().getColor(R.color.value_progress_line_off));
            }
        }
    }

    private void showPrivileges(List<PrivilegeEntity> privileges) {
        // Old rows are removed first, so a repeated success does not duplicate the list.
        privilegeContainer.removeAllViews();
        int i = 0;
        for (PrivilegeEntity privilege : privileges) {
            View view = createPrivilegeItemView(privilege, i);
            privilegeContainer.addView(view);
            i++;
        }
    }

    private View createPrivilegeItemView(PrivilegeEntity privilege, int index) {
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_grade_privilege, null);
        // Inflating with no parent drops the root's XML layout parameters, so full width is set
        // here explicitly.
        rootView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView numIv = rootView.findViewById(R.id.numIv);
        ImageView iconIv = rootView.findViewById(R.id.privilegeIconIv);
        TextView titleTv = rootView.findViewById(R.id.privilegeTitleTv);
        TextView textTv = rootView.findViewById(R.id.privilegeTextTv);
        View maskView = rootView.findViewById(R.id.maskV);

        numIv.setImageResource(getPrivilegeNumIconRes(index));
        ImageLoader.with(getActivity()).asBitmap().load(privilege.getImageUrl()).into(iconIv);
        titleTv.setText(privilege.getTitle());
        textTv.setText(privilege.getDescription());
        // An isHaving of 0 shows the mask over the row; any other value hides it.
        maskView.setVisibility(privilege.getIsHaving() == 0 ? View.VISIBLE : View.GONE);

        return rootView;
    }

    /**
     * Indexes 0 to 5 map to number images 1 to 6, and every index from 6 up reuses image 7.
     */
    private int getPrivilegeNumIconRes(int index) {
        switch (index) {
            case 0:
                return R.drawable.privilege_num_1;
            case 1:
                return R.drawable.privilege_num_2;
            case 2:
                return R.drawable.privilege_num_3;
            case 3:
                return R.drawable.privilege_num_4;
            case 4:
                return R.drawable.privilege_num_5;
            case 5:
                return R.drawable.privilege_num_6;
            default:
                return R.drawable.privilege_num_7;
        }
    }

    @OnClick({R.id.leftItem, R.id.moreTv, R.id.actionBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftItem:
                finishActivity();
                break;
            case R.id.moreTv:
                startFragment(PrivilegeInstructionFragment.class);
                break;
            case R.id.actionBtn:
                Intent intent = new Intent(getActivity(), ValueTaskActivity.class);
                // CLEAR_TOP with SINGLE_TOP finishes any activities above an existing
                // ValueTaskActivity and hands it this intent, instead of stacking a second
                // instance.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
        }
    }
}
