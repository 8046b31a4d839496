/*
 * Hosts two tabbed pages, a material list and a history list, in a view pager whose tabs come from
 * a custom tab layout. initData sets the action bar, gives the tabs the same names array that the
 * pager adapter receives, fills fragmentList and only then creates the adapter, so page order
 * matches tab order. The action-bar right item opens WechatGroupFragment. A RESULT_OK coming back
 * to this fragment is passed on as the host activity's result without finishing it.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.entity.AuthorizerEntity;
import xyz.norrenix.intbee.ui.common.adapter.ItemTitlePagerAdapter;
import xyz.norrenix.intbee.ui.viewpagefragment.buffer.WechatHisFrag;
import xyz.norrenix.intbee.ui.viewpagefragment.buffer.WechatMaterialFrag;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.widget.CustomTabLayout;
import xyz.norrenix.intbee.widget.NoScrollViewPager;

public class WechatHelperFragment extends BaseFragment {

    public static final String EXTRA_DATA = "EXTRA_DATA";
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.tab)
    CustomTabLayout tab;
    protected List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Index-aligned with fragmentList: the first name labels the material page, the second labels
     * the history page.
     */
    String[] tabNames = new String[]{"素材管理", "群发管理"};
    private AuthorizerEntity authorizerEntity;
    @BindView(R.id.leftItem)
    ImageView leftItem;


    public static WechatHelperFragment newInstance(Bundle args) {
        WechatHelperFragment fragment = new WechatHelperFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        authorizerEntity = LocalCache.getDefault().getAuthorizerInfo();
    }

    @Override
    protected void initData(View view) {
        new ActionBarHelper(getActivity())
                .setTitle("素材管理")
                .setRightText("定时群发管理", this);
        tab.setTabNames(tabNames);
        tab.updateTabs();
        tab.setViewPager(viewPager);
        // Must precede setAdapter, which receives fragmentList and would otherwise start with no
        // pages.
        addFragment();
        viewPager.setAdapter(new ItemTitlePagerAdapter(getChildFragmentManager(), fragmentList, tabNames));
        // With a limit of 2 and only two pages, neither page is destroyed when the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(2);
    }


    private void addFragment() {
        fragmentList.add(WechatMaterialFrag.newInstance(null));
        fragmentList.add(WechatHisFrag.newInstance(null));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rightItem) {
            // 定时群发管理
            onRight();
        }
    }

    private void onRight() {
        startFragment(WechatGroupFragment.class);
    }

    @Override
    protected void loadData() {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only the result code is forwarded; the data intent is dropped and the activity stays
            // open.
            getActivity().setResult(Activity.RESULT_OK);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wx_helper;
    }
}
