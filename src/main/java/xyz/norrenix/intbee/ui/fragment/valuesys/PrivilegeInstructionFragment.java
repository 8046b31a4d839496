/*
 * A screen that lists the privileges of every grade. initViews creates the presenter that loadData
 * uses to request the grade-privilege list, while a progress indicator is shown. On success,
 * showGrades inflates one block per grade into container. Each block shows the grade's level icon
 * and one row for each of its privileges, in list order. The back item finishes the host activity.
 */
package xyz.norrenix.intbee.ui.fragment.valuesys;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.base.v2.BaseFragmentV2;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.GradePrivilegeEntity;
import xyz.norrenix.intbee.presenter.ValuePresenter;
import xyz.norrenix.intbee.utils.CommonUtils;

/**
 * 等级福利说明-fragment
 */
public class PrivilegeInstructionFragment extends BaseFragmentV2 {
    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.container)
    LinearLayout container;

    private ValuePresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_tab_v2;
    }

    @Override
    protected void initViews() {
        // requestPrivileges uses this presenter, so loadData must not run before initViews.
        presenter = new ValuePresenter();
    }

    @Override
    protected void initData(View rootView) {
        centerItem.setText("等级福利说明");
    }

    @Override
    protected void loadData() {
        requestPrivileges();
    }

    @OnClick(R.id.leftItem)
    public void onViewClicked() {
        finishActivity();
    }

    private View createGradeView(GradePrivilegeEntity entity) {
        // Inflated with no parent, so the root's XML layout attributes are not applied; addView
        // then gives it default LinearLayout parameters.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_view, null);
        ImageView levelIconIv = view.findViewById(R.id.levelIconIv);
        LinearLayout privilegeContainer = view.findViewById(R.id.privilegeContainer);

        levelIconIv.setImageResource(CommonUtils.getLevelIcon(entity.getGradeId()));
        // Privilege rows are appended in the order the grade lists them.
        for (GradePrivilegeEntity._Privilege privilege : entity.getPrivileges()) {
            View pv = createPrivilegeView(privilege);
            privilegeContainer.addView(pv);
        }

        return view;
    }

    private View createPrivilegeView(GradePrivilegeEntity._Privilege privilege) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_privilege_instruction, null);
        ImageView iconIv = view.findViewById(R.id.privilegeIconIv);
        TextView textTv = view.findViewById(R.id.privilegeTextTv);

        // Glide loads the icon as a bitmap tied to this fragment's lifecycle.
        ImageLoader.with(this).asBitmap().load(privilege.getImageUrl()).into(iconIv);
        textTv.setText(privilege.getTitle());

        return view;
    }

    /**
     * 请求特权信息
     */
    private void requestPrivileges() {
        // The progress indicator is dismissed only on success; the error path hands the code and
        // message to reportError.
        showDefaultProgress();
        presenter.loadGradePrivileges(new ResultCallback<Result<List<GradePrivilegeEntity>>>() {
            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(Result<List<GradePrivilegeEntity>> result) {
                dismissProgress();
                showGrades(result.getData());
            }
        });
    }

    private void showGrades(List<GradePrivilegeEntity> grades) {
        // A null or empty list adds nothing. container is not cleared first, so every successful
        // load adds its blocks after the existing children.
        if (grades == null || grades.isEmpty()) return;

        for (GradePrivilegeEntity ge : grades) {
            View gv = createGradeView(ge);
            container.addView(gv);
        }
    }
}
