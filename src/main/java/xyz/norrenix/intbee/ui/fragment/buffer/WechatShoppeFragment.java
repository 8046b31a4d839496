/*
 * Hosts three pages in a NoScrollViewPager with a CustomTabLayout: a WechatShoppeDataFrag, an
 * AssetDetailFragment and a WechatProductDataFrag, titled from tabNames in the same order.
 * initData wires the tabs to the pager, fills fragmentList, and then attaches an
 * ItemTitlePagerAdapter built from the list and the titles. The left icon finishes the host
 * activity. newInstance stores the given bundle as the fragment's arguments.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.ui.fragment.AssetDetailFragment;
import xyz.norrenix.intbee.ui.common.adapter.ItemTitlePagerAdapter;
import xyz.norrenix.intbee.ui.viewpagefragment.buffer.WechatProductDataFrag;
import xyz.norrenix.intbee.ui.viewpagefragment.buffer.WechatShoppeDataFrag;
import xyz.norrenix.intbee.widget.CustomTabLayout;
import xyz.norrenix.intbee.widget.NoScrollViewPager;

public class WechatShoppeFragment extends BaseFragment {
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.tab)
    CustomTabLayout tab;
    @BindView(R.id.leftItem)
    ImageView leftItem;

    public static final String EXTRA_DATA = "EXTRA_DATA";

    protected List<Fragment> fragmentList = new ArrayList<>();
    /**
     * The adapter pairs titles and pages by index, so this order must match the order used in
     * addFragment.
     */
    String[] tabNames = new String[]{"数据洞悉", "传播分析", "商品数据"};

    public static WechatShoppeFragment newInstance(Bundle bundle) {
        WechatShoppeFragment fragment = new WechatShoppeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wechat_shoppe;
    }

    @Override
    protected void initViews() {
    }


    @Override
    protected void initData(View view) {
        tab.setTabNames(tabNames);
        tab.updateTabs();
        tab.setViewPager(viewPager);

        // The list is filled before the adapter is created, so the adapter gets all three pages.
        addFragment();

        viewPager.setAdapter(new ItemTitlePagerAdapter(getChildFragmentManager(),fragmentList,tabNames));
        // With three pages, a limit of 2 keeps every page alive from any position, so switching
        // tabs does not rebuild the page fragments.
        viewPager.setOffscreenPageLimit(2);

        leftItem.setOnClickListener(this);
    }

    private void addFragment() {
        fragmentList.add(WechatShoppeDataFrag.newInstance(null));
        fragmentList.add(AssetDetailFragment.newInstance(false));
        fragmentList.add(WechatProductDataFrag.newInstance(null));
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftItem:
                getActivity().finish();
                break;
        }
    }
}
