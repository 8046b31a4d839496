/*
 * Generic host for one SchoolBusinessListFragmentV2. Its list type and title come from the
 * EXTRA_TYPE and EXTRA_TITLE intent extras set by the caller, and the left item finishes the
 * activity.
 */
package xyz.norrenix.intbee.ui.schoolbusiness;

import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;

public class SchoolBusinessContainerActivity extends BaseActivity {
    @BindView(R.id.centerItem)
    TextView centerItem;

    /**
     * Keys that callers use to pass the list type and title; they must match when the extras are
     * written.
     */
    public static final String EXTRA_TYPE = "TYPE";
    public static final String EXTRA_TITLE = "TITLE";

    private void initFragment() {
        // Falls back to type 3 when the caller sent no type.
        SchoolBusinessListFragmentV2 schoolBusinessListFragmentV2 = SchoolBusinessListFragmentV2.newInstance(getIntent().getIntExtra(EXTRA_TYPE, 3));
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container, schoolBusinessListFragmentV2);
        ft.commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_business_container;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        // A missing title extra yields null, which leaves the title empty.
        centerItem.setText(getIntent().getStringExtra(EXTRA_TITLE));
        initFragment();
    }

    @Override
    protected void initListeners() {

    }

    @OnClick(R.id.leftItem)
    public void onViewClicked() {
        finish();
    }
}
