/*
 * Screen with a fixed title that hosts a type-2 SchoolBusinessListFragmentV2 in its container. Two
 * image buttons open SchoolBusinessContainerActivity for types 4 and 3, each with its own title,
 * and the left item closes the screen. The title field is bound from the layout before initData
 * writes to it.
 */
package xyz.norrenix.intbee.ui.schoolbusiness;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;

public class SchoolBusinessActivityV2 extends BaseActivity {
    @BindView(R.id.centerItem)
    TextView centerItem;

    private void initFragment() {
        // The list type here is fixed at 2; the container activity receives other types through
        // its extras.
        SchoolBusinessListFragmentV2 schoolBusinessListFragmentV2 = SchoolBusinessListFragmentV2.newInstance(2);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Using replace keeps a single list fragment in the container even if this runs again.
        ft.replace(R.id.container, schoolBusinessListFragmentV2);
        ft.commit();
    }

    /**
     * Passes the list type and title under the container's extra keys, and the container reads
     * them back to build its own list.
     */
    private void openContainer(int type, String title) {
        Bundle bundle = new Bundle();
        bundle.putInt(SchoolBusinessContainerActivity.EXTRA_TYPE, type);
        bundle.putString(SchoolBusinessContainerActivity.EXTRA_TITLE, title);
        startActivityWithExtras(SchoolBusinessContainerActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_business_v2;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        centerItem.setText("商学院");
        initFragment();
    }

    @Override
    protected void initListeners() {

    }

    @OnClick({R.id.leftItem, R.id.newGuideIv, R.id.strategyIv})
    public void onViewClicked(View view) {
        // Each button id maps to a fixed list type and title, and the left item finishes the
        // activity.
        switch (view.getId()) {
            case R.id.newGuideIv:
                openContainer(4, "新手上路");
                break;
            case R.id.strategyIv:
                openContainer(3, "赚钱攻略");
                break;
            case R.id.leftItem:
                finish();
                break;
        }
    }
}
