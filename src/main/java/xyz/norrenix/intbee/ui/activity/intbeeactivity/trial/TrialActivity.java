/*
 * Shows a three-page screen in which a ViewPager holds three trial fragments and a custom tab
 * strip is linked to it. initViews sets the action bar title, builds the pager with its adapter,
 * and then configures the tab strip and links it to that pager. The tab labels in tabNames and the
 * fragments built by the inner adapter are matched by index, so both lists must keep the same
 * order and length. The click, data, listener and page-change hooks are left empty.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity.trial;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.widget.CustomTabLayout;

public class TrialActivity extends BaseActivity {

    @BindView(R.id.view_page)
    ViewPager viewPage;
    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.rightItem)
    TextView rightItem;
    @BindView(R.id.tab)
    CustomTabLayout tab;

    private MainViewPageAdapter adapter;

    /**
     * Tab labels by page index: index 0 is the first fragment added in MainViewPageAdapter, and so
     * on. Adding a page means adding a label here too.
     */
    String[] tabNames = new String[]{
            "全部使用",
            "试用秀",
            "我的试用"
    };

    protected void initVariables() {

    }

    @Override
    protected void initViews() {
        // The adapter is set on the pager before initTabView runs, so the tab strip is linked to a
        // pager that already has its three pages.
        initVariables();
        new ActionBarHelper(this).setTitle("免费试用");
        initViewPage();
        initTabView();
    }

    private void initTabView() {
        // The tabs are set up in order: item layout, then names, then updateTabs, and only then
        // the link to the pager.
        tab.setItemLayout(R.layout.item_bill_tab);
        tab.setTabNames(tabNames);
        tab.updateTabs();
        tab.setViewPager(viewPage);
    }

    private void initViewPage() {
        adapter = new MainViewPageAdapter(getSupportFragmentManager());
        viewPage.setAdapter(adapter);
        // There are only three pages, and the limit of 4 is more than the 2 needed to reach the
        // farthest page. Once the pages are created, all of them stay alive instead of being
        // destroyed when off screen.
        viewPage.setOffscreenPageLimit(4);
        viewPage.addOnPageChangeListener(adapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trial;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * All three fragment instances are created in the constructor and kept in a list for the
     * adapter's lifetime. getItem returns those same instances instead of creating new ones. The
     * adapter is also registered as the pager's page-change listener, but its callbacks do
     * nothing.
     */
    private class MainViewPageAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {
        List<Fragment> fragments;

        public MainViewPageAdapter(FragmentManager fm) {
            super(fm);
            fragments = new ArrayList<>();
            fragments.add(TrialNoJoinFragment.newInstance());
            fragments.add(TrialShowFragment.newInstance());
            fragments.add(TrialJoinFragment.newInstance());
        }

        @Override
        public Fragment getItem(int position) {
            // position ranges from 0 to getCount() - 1, which is 0..2 here. Any other value makes
            // the List throw.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    @Override
    protected void initListeners() {
    }
}
