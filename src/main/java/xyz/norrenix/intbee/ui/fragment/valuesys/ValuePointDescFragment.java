/*
 * Shows the user's value points, progress toward the next level and a horizontal strip of every
 * level. Each onResume calls getValueInfo, which asks ValueModel for the grade data. Its success
 * callback fills the summary text and progress bar, then rebuilds the level strip in levelData
 * from scratch, using the inflater set in initData. Tapping the get-points button opens
 * ValueTaskFragment.
 */
package xyz.norrenix.intbee.ui.fragment.valuesys;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.ValueGradeEntity;
import xyz.norrenix.intbee.data.entity.ValueMediaInfoEntity;
import xyz.norrenix.intbee.data.response.ValueGradeResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.ValueModel;
import xyz.norrenix.intbee.utils.ActionBarHelper;

public class ValuePointDescFragment extends BaseFragment {

    @BindView(R.id.level_data)
    LinearLayout levelData;
    @BindView(R.id.cur_point)
    TextView curPoint;
    @BindView(R.id.value_point_bar)
    ProgressBar valuePointBar;
    @BindView(R.id.next_point)
    TextView nextPoint;
    @BindView(R.id.get_value_point)
    TextView getValuePoint;
    @BindView(R.id.level_scroll)
    HorizontalScrollView levelScroll;
    @BindView(R.id.cur_desc)
    TextView curDesc;
    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.rightItem)
    TextView rightItem;

    /**
     * Created in initViews and reused for every refresh.
     */
    private ValueModel valueModel;
    private LayoutInflater inflater;

    /**
     * setLevel ignores levels above this value, and levelLightRes holds one drawable for each
     * level from 1 to topLevel.
     */
    int topLevel = 7;
    int[] levelLightRes = {
            R.drawable.v1_light,
            R.drawable.v2_light,
            R.drawable.v3_light,
            R.drawable.v4_light,
            R.drawable.v5_light,
            R.drawable.v6_light,
            R.drawable.v7_light,
    };

    @Override
    protected void initViews() {
        valueModel = new ValueModel();
    }

    @Override
    protected void initData(View mRoot) {
        new ActionBarHelper(getActivity()).setTitle("价值点解读");
        getValuePoint.setOnClickListener(this);
        inflater = LayoutInflater.from(getContext());
    }

    /**
     * Level is 1-based, so level 3 lights the third child of levelData with v3_light. It assumes
     * levelData already holds at least that many children.
     */
    private void setLevel(int level) {
        if (level > topLevel)
            return;
        ImageView imageView = (ImageView) levelData.getChildAt(level - 1);
        imageView.setImageResource(levelLightRes[level - 1]);
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume keeps the numbers current after the user returns from the
        // task page, where points can be claimed.
        getValueInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_value_point_desc;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.get_value_point) {
            startFragment(ValueTaskFragment.class);
        }
    }

    /**
     * 获取用户价值等级（需要展示价值点等级等信息）
     */
    private void getValueInfo() {
        valueModel.getValueGrade(new ApiCallBack<Result<ValueGradeResp>>() {
            @Override
            public void onSuccess(Result<ValueGradeResp> data) {
                ValueMediaInfoEntity mediaInfo = data.getData().getMediaInfo();
                ValueGradeEntity grade = data.getData().getGrade();

                curPoint.setText(String.format("我的价值点：%s", mediaInfo.getUserValue()));
                curDesc.setText(grade.getDescription());

                // This is the number of points still needed to pass the current grade's ceiling:
                // with maxValue 100 and 80 points held, 100 - 80 + 1 = 21.
                int nextLevelRequireValue = grade.getMaxValue() - mediaInfo.getUserValue() + 1;
                nextPoint.setText(String.format("距离升级还差%s价值点", nextLevelRequireValue));
                // The bar is scaled to the grade's ceiling, and the secondary progress fills the
                // whole track behind the user's current value.
                valuePointBar.setMax(grade.getMaxValue());
                valuePointBar.setSecondaryProgress(grade.getMaxValue());
                valuePointBar.setProgress(mediaInfo.getUserValue());
                ValueGradeEntity gradeEntity = data.getData().getGrade();
                int i = 1;
                List<ValueGradeEntity> allGrade = data.getData().getGradeList();
                // Clearing first keeps repeated resumes from stacking duplicate level rows.
                levelData.removeAllViews();
                for (ValueGradeEntity rowGrade : allGrade) {
                    LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.item_value_point, null);
                    TextView level = linearLayout.findViewById(R.id.level);
                    View leftLine = linearLayout.findViewById(R.id.line_left);
                    View rightLine = linearLayout.findViewById(R.id.line_right);
                    TextView description = linearLayout.findViewById(R.id.description);
                    TextView maxValue = linearLayout.findViewById(R.id.max_value);

                    level.setText(String.format("V%s", rowGrade.getId()));
                    description.setText(rowGrade.getDescription());
                    maxValue.setText(String.valueOf(rowGrade.getMaxValue()));

                    // Position i is compared with the current grade's id, so ids act as 1-based
                    // positions in the list: with grade id 3, the first three rows are highlighted
                    // and the rest are not.
                    if (i <= gradeEntity.getId()) {
                        level.setSelected(true);
                        leftLine.setSelected(true);
                        rightLine.setSelected(true);
                    } else {
                        level.setSelected(false);
                        leftLine.setSelected(false);
                        rightLine.setSelected(false);
                    }

                    // The first row hides its left connector and the last row its right one, so
                    // the strip starts and ends at a level badge; a list with a single grade hides
                    // both.
                    if (i == 1) {
                        leftLine.setVisibility(View.GONE);
                    }
                    if (i == allGrade.size()) {
                        rightLine.setVisibility(View.GONE);
                    }
                    i++;

                    levelData.addView(linearLayout);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Failures go to reportError with the server's code and message, and the screen
                // keeps whatever it showed before.
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }
}
