/*
 * Shows a titled article list whose kind is chosen by whoever launches this screen. The title
 * comes from the TITLE extra, and the list type comes from the TYPE extra, which is passed to
 * SchoolBusinessListFragmentV2. The fragment is placed into the container view, and the back item
 * finishes the screen.
 */
package xyz.norrenix.intbee.ui.tabfind;

import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;

/**
 * 攻略与新手相关展示
 */
public class SchoolBusinessContainerActivity extends BaseActivity {

    /**
     * These keys are shared with SchoolBusinessActivityV2, which writes them into the launch
     * bundle.
     */
    public static final String EXTRA_TYPE  = "TYPE";
    public static final String EXTRA_TITLE = "TITLE";

    @BindView(R.id.centerItem)
    TextView centerItem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_business_container;
    }

    @Override
    protected void initData() {

    }

    protected void initVariables() {

    }

    @Override
    protected void initViews() {
        initVariables();
        // If the title extra is missing, null is passed and the TextView shows empty text.
        centerItem.setText(getIntent().getStringExtra(EXTRA_TITLE));
        showListFragment();
    }

    private void showListFragment() {
        // When the intent has no TYPE extra, the list falls back to type 3, the same value the
        // strategy button sends.
        SchoolBusinessListFragmentV2 listFragment = SchoolBusinessListFragmentV2.newInstance(
                getIntent().getIntExtra(EXTRA_TYPE, 3)
        );
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, listFragment);
        transaction.commit();
    }

    @OnClick(R.id.leftItem)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void initListeners() {
    }
}
