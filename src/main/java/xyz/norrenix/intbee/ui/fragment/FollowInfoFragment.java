/*
 * Shows two tabbed lists of followed accounts: a FollowSpreaderListFragment and a
 * FollowManufacturerListFragment, in that order. A ViewPager pages through them and a tab strip
 * tracks it. All setup happens in initData, after the title bar text is set.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.v2.BaseFragmentV2;
import xyz.norrenix.intbee.ui.adapter.ItemTitlePagerAdapter;
import xyz.norrenix.intbee.util.TitleBarHelper;
import xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip;

public class FollowInfoFragment extends BaseFragmentV2 {

    @BindView(R.id.tabs)
    ViewPagerSlidingTabStrip tabs;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Titles are matched to pages by index, so their order must follow the order in addFragments.
     */
    String[] titles = {"智蜂客", "商家"};
    protected List<Fragment> fragments = new ArrayList<Fragment>();

    private void addFragments() {
        fragments.add(FollowSpreaderListFragment.newInstance());
        fragments.add(FollowManufacturerListFragment.newInstance());
    }

    private void setupViewPager() {
        // Each call appends to fragments, so this must run only once per view, or pages would
        // repeat.
        addFragments();
        viewPager.setAdapter(new ItemTitlePagerAdapter(getChildFragmentManager(), fragments, titles));
        tabs.setViewPager(viewPager);
        // A limit of 2 with only two pages keeps the hidden page alive too, so switching tabs does
        // not rebuild it.
        viewPager.setOffscreenPageLimit(2);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(View view) {
        TitleBarHelper helper = new TitleBarHelper(getActivity());
        helper.setTitle( "我的关注");
        setupViewPager();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_info;
    }
}
