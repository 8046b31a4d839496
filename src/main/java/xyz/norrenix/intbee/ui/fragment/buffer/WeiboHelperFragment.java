/*
 * Sets up a two-tab screen. initData titles the action bar, gives the tab strip its two names and
 * links it to the pager, then fills fragmentList with one page per tab. It hands the list and the
 * same titles array to the pager adapter. Page order in addFragment must therefore match the order
 * of tabTitles.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.View;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.ui.common.adapter.ItemTitlePagerAdapter;
import xyz.norrenix.intbee.ui.viewpagefragment.buffer.WeiboReleasedFrag;
import xyz.norrenix.intbee.ui.viewpagefragment.buffer.WeiboWaitFrag;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.widget.CustomTabLayout;
import xyz.norrenix.intbee.widget.NoScrollViewPager;

/**
 * 微博管理
 */
public class WeiboHelperFragment extends BaseFragment {

    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;

    @BindView(R.id.tab)
    CustomTabLayout tab;

    /**
     * Pages in tab order: index 0 pairs with the first title and index 1 with the second. Only
     * addFragment fills it and nothing clears it, so each extra run of initData would append two
     * more pages.
     */
    protected List<Fragment> fragmentList = new ArrayList<>();

    /**
     * The given args are stored as the fragment's arguments unchanged, and null is accepted.
     */
    public static WeiboHelperFragment newInstance(Bundle args) {
        WeiboHelperFragment fragment = new WeiboHelperFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_weibo_helper;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(View contentView) {
        new ActionBarHelper(getActivity())
                .setTitle("微博管理");
        String[] tabTitles = {"待发布微博", "已发布微博"};
        tab.setTabNames(tabTitles);
        tab.updateTabs();
        tab.setViewPager(viewPager);
        //初始化一个Fragment的集合，用作适配器
        addFragment();
        ItemTitlePagerAdapter pagerAdapter = new ItemTitlePagerAdapter(getChildFragmentManager(), fragmentList, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        // With only two pages, a limit of 2 keeps both alive, so switching tabs does not recreate
        // either page.
        viewPager.setOffscreenPageLimit(2);
    }

    private void addFragment(){
        fragmentList.add(WeiboWaitFrag.newInstance(null));
        fragmentList.add(WeiboReleasedFrag.newInstance(null));
    }

    @Override
    protected void loadData() {

    }

    private void onLeft() {
        startFragmentForResult(BufferLeftMenuFragment.class, 0);
    }

    @Override
    public void onClick(View v) {

    }

}
