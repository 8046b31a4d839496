/*
 * Shows one month's order bill details in three tabs: all orders, settled and unsettled. initViews
 * sets the title and tab names, links the tab strip to the ViewPager, builds the fragments and
 * then installs the pager adapter. Each fragment gets its own Bundle built by getArg, holding the
 * year and month from the launching intent. addFragment adds a settle flag to each Bundle; the
 * settled and unsettled tabs also get parallel arrays of status ids and names. The three tabs, the
 * pager titles and the order of fragmentList must stay aligned.
 */
package xyz.norrenix.intbee.ui.activity;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.ui.common.adapter.ItemTitlePagerAdapter;
import xyz.norrenix.intbee.ui.viewpagefragment.BillOrderDetailFrag;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.widget.CustomTabLayout;

/**
 * 订单账单明细
 */

public class BillOrderDetailActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab)
    CustomTabLayout tab;

    /**
     * Filled only by addFragment; its order must match the tab names and the pager titles.
     */
    protected List<Fragment> fragmentList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_order_detail;
    }

    protected void initVariables() {

    }

    @Override
    protected void initViews() {
        initVariables();


        ActionBarHelper bar = new ActionBarHelper(this);
        bar.setTitle("订单明细");

        String[] tabNames = new String[]{"全部订单", "已结算", "未结算"};
        // The tab strip needs its item layout and names before updateTabs builds the tabs.
        tab.setItemLayout(R.layout.item_bill_tab);
        tab.setTabNames(tabNames);

        tab.updateTabs();

        tab.setViewPager(viewPager);

        addFragment();

        // The titles repeat tabNames; both arrays must change together or the tabs and pages fall
        // out of step.
        viewPager.setAdapter(new ItemTitlePagerAdapter(getSupportFragmentManager(), fragmentList, new String[]{"全部订单", "已结算", "未结算"}));
        // With three pages and a limit of 3, all three fragments stay alive while swiping.
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The launching intent must carry extras, since getExtras() is dereferenced directly; absent
     * "y" or "m" keys just put null values in the Bundle.
     */
    public Bundle getArg() {
        Bundle args = new Bundle();

        args.putString("EXTRA_Y", getIntent().getExtras().getString("y"));
        args.putString("EXTRA_M", getIntent().getExtras().getString("m"));

        return args;
    }

    protected void addFragment() {
        Bundle args = getArg();
        //全部订单
        args.putString("EXTRA_SETTLE_STATIS", "");
        BillOrderDetailFrag allFragment = BillOrderDetailFrag.newInstance(args);
        fragmentList.add(allFragment);

        //已结算
        Bundle settledArgs = getArg();
        settledArgs.putString("EXTRA_SETTLE_STATIS", "2");
        // The status ids and names are parallel arrays: index 0 pairs 004 with 已收货.
        settledArgs.putStringArray("EXTRA_STATUS_ID", new String[]{"004", "005", "006"});
        settledArgs.putStringArray("EXTRA_STATUS_NAME", new String[]{"已收货", "已退款", "已退货"});
        BillOrderDetailFrag settledFragment = BillOrderDetailFrag.newInstance(settledArgs);
        fragmentList.add(settledFragment);

        //未结算
        Bundle unsettledArgs = getArg();
        unsettledArgs.putString("EXTRA_SETTLE_STATIS", "0");
        // The six ids line up index by index with the six names below, for example 008 with 申请退款.
        unsettledArgs.putStringArray("EXTRA_STATUS_ID", new String[]{"002", "004", "003", "008", "011", "010"});
        unsettledArgs.putStringArray("EXTRA_STATUS_NAME", new String[]{"已发货","已收货","待发货","申请退款","申请退货","冻结"});
        BillOrderDetailFrag unsettledFragment = BillOrderDetailFrag.newInstance(unsettledArgs);
        fragmentList.add(unsettledFragment);
    }

    @Override
    protected void initListeners() {
    }
}
