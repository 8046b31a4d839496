/*
 * Hosts two child pages, a WechatDataAnalystFrag and a WechatNorthStarFrag, under the tab labels
 * in tabNames, with a back control that finishes the hosting activity. initData names and updates
 * the tabs and links them to the pager. It then fills fragmentList and gives the pager an adapter
 * built from that list and the same labels. Page order in fragmentList must match label order in
 * tabNames.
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
import xyz.norrenix.intbee.ui.common.adapter.ItemTitlePagerAdapter;
import xyz.norrenix.intbee.ui.viewpagefragment.buffer.WechatDataAnalystFrag;
import xyz.norrenix.intbee.ui.viewpagefragment.buffer.WechatNorthStarFrag;
import xyz.norrenix.intbee.widget.CustomTabLayout;
import xyz.norrenix.intbee.widget.NoScrollViewPager;

public class WechatDataMagicFragment extends BaseFragment {

    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.tab)
    CustomTabLayout tab;
    @BindView(R.id.leftItem)
    ImageView leftItem;

    protected List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Index 0 labels the first fragment added in addFragment and index 1 the second. Adding a page
     * means changing both places.
     */
    String[] tabNames = {"数据概览", "北极星指标"};
    public static WechatDataMagicFragment newInstance() {
        WechatDataMagicFragment fragment = new WechatDataMagicFragment();
        // An empty Bundle is set so getArguments is non-null for code that reads it.
        fragment.setArguments(new Bundle());
        return fragment;
    }
    @Override
    protected void initViews() {

    }
    @Override
    protected void initData(View view) {
        tab.setTabNames(tabNames);
        tab.updateTabs();
        tab.setViewPager(viewPager);
        // addFragment must run before the adapter is built, because the adapter is handed
        // fragmentList. Nothing here clears that list.
        addFragment();
        viewPager.setAdapter(new ItemTitlePagerAdapter(getChildFragmentManager(), fragmentList, tabNames));
        // With only two pages, a limit of 2 keeps both pages alive once created.
        viewPager.setOffscreenPageLimit(2);
        // The fragment is the listener; onClick finishes the activity only for R.id.leftItem.
        leftItem.setOnClickListener(this);
    }

    private void addFragment() {
        fragmentList.add(WechatDataAnalystFrag.newInstance(null));
        fragmentList.add(WechatNorthStarFrag.newInstance(null));
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wechat_data_magic;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftItem:
                getActivity().finish();
                break;
            default:
                break;
        }
    }
}
