/*
 * Shows one month's orders as three swipeable tabs: all, settled and unsettled. Each tab is a
 * BillOrderDetailFrag. initViews fills the fragment list and gives it to a pager adapter with the
 * three titles in the same order, then links the tab strip to the pager. Each fragment's arguments
 * start from the launch year and month, then add a settle-status value and, for the last two tabs,
 * matching status arrays.
 */
package xyz.norrenix.intbee.ui.activity.asset;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.ui.adapter.ItemTitlePagerAdapter;
import xyz.norrenix.intbee.ui.fragment.BillOrderDetailFrag;
import xyz.norrenix.intbee.util.TitleBarHelper;
import xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip;

public class BillOrderDetailActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tabs)
    ViewPagerSlidingTabStrip tab;

    /**
     * Filled once by initFragments. Its order must match the title array given to the adapter:
     * index 0 is all, 1 is settled and 2 is unsettled.
     */
    protected List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_order_detail;
    }

    protected void initFields() {

    }

    @Override
    protected void initViews() {
        initFields();
        new TitleBarHelper(this).setTitle("订单记录");
        initFragments();
        viewPager.setAdapter(new ItemTitlePagerAdapter(getSupportFragmentManager(),fragments,
                new String[]{"全部订单","已结算","未结算"}));
        // With three pages, a limit of 3 keeps every tab's fragment alive once it is created.
        viewPager.setOffscreenPageLimit(3);
        tab.setViewPager(viewPager);
    }

    @Override
    protected void initData() {

    }

    // 三个标签页：全部订单("")、已结算("2")、未结算("0")
    protected void initFragments(){
        Bundle bundle = createBaseArguments();
        bundle.putString("EXTRA_SETTLE_STATIS","");
        BillOrderDetailFrag billOrderDetailFrag = BillOrderDetailFrag.newInstance(bundle);
        fragments.add(billOrderDetailFrag);

        // Each tab gets a fresh bundle, so keys set for one tab do not end up in another tab's
        // arguments.
        bundle = createBaseArguments();
        bundle.putString("EXTRA_SETTLE_STATIS","2");
        // The id and name arrays are paired by position, so they must keep the same length and
        // order.
        bundle.putStringArray("EXTRA_STATUS_ID",new String[]{"004","005","006"});
        bundle.putStringArray("EXTRA_STATUS_NAME",new String[]{"已收货","已退款","已退货"});
        billOrderDetailFrag = BillOrderDetailFrag.newInstance(bundle);
        fragments.add(billOrderDetailFrag);

        bundle = createBaseArguments();
        bundle.putString("EXTRA_SETTLE_STATIS","0");
        bundle.putStringArray("EXTRA_STATUS_ID",new String[]{"002","004","003","008","011","010"});
        bundle.putStringArray("EXTRA_STATUS_NAME",new String[]{"已发货","已收货","待发货","申请退款","申请退货","冻结"});
        billOrderDetailFrag = BillOrderDetailFrag.newInstance(bundle);
        fragments.add(billOrderDetailFrag);
    }

    /**
     * The launching intent must carry extras "y" and "m"; BillSumActivity puts its selected year
     * and month there.
     */
    public Bundle createBaseArguments(){
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_Y",getIntent().getExtras().getString("y"));
        bundle.putString("EXTRA_M",getIntent().getExtras().getString("m"));
        return bundle;
    }

    @Override
    protected void initListeners() {
    }
}
