/*
 * Shows the business-school screen. It sets a fixed title and puts a SchoolBusinessListFragmentV2
 * created with type 2 into the container view. Tapping either of the two image buttons starts
 * SchoolBusinessContainerActivity with type 4 or 3 and a matching title, and the back item
 * finishes the screen.
 */
package xyz.norrenix.intbee.ui.tabfind;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;

/**
 * 商学院
 */
public class SchoolBusinessActivityV2 extends BaseActivity {

    @BindView(R.id.centerItem)
    TextView centerItem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_business_v2;
    }

    @Override
    protected void initData() {

    }

    protected void initVariables() {

    }

    @Override
    protected void initViews() {
        initVariables();
        centerItem.setText("商学院");
        showListFragment();
    }

    /**
     * Packs the type and title under the two keys SchoolBusinessContainerActivity reads back in
     * initViews and showListFragment, so both sides must use the same constants.
     */
    private void startContainer(int type, String title) {
        Bundle bundle = new Bundle();
        bundle.putInt(SchoolBusinessContainerActivity.EXTRA_TYPE, type);
        bundle.putString(SchoolBusinessContainerActivity.EXTRA_TITLE, title);
        startActivityWithExtras(SchoolBusinessContainerActivity.class, bundle);
    }

    @OnClick({R.id.leftItem, R.id.newGuideIv, R.id.strategyIv})
    public void onViewClicked(View view) {
        // Only the three ids listed in the annotation are routed here, so the switch needs no
        // default branch.
        switch (view.getId()) {
            case R.id.leftItem:
                finish();
                break;
            case R.id.newGuideIv:
                // Each button passes its own list type number and title text, which the container
                // activity shows as its title.
                startContainer(4, "新手上路");
                break;
            case R.id.strategyIv:
                startContainer(3, "赚钱攻略");
                break;
        }
    }

    /**
     * Using replace instead of add means a second call swaps out the earlier list rather than
     * stacking a new one on top of it.
     */
    private void showListFragment() {
        SchoolBusinessListFragmentV2 listFragment = SchoolBusinessListFragmentV2.newInstance(2);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, listFragment);
        transaction.commit();
    }

    @Override
    protected void initListeners() {
    }
}
