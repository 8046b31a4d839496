/*
 * Shows orders in five tabs, one SeekOrderViewPageFrag per order status, under a title bar whose
 * left icon closes the screen. initViews must call initVariables first, because initViewPage reads
 * titles. The activity also owns one lazily created map from strings to CustomServiceEntity lists
 * and returns it through GetCustomServiceMap.
 */
package xyz.norrenix.intbee.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.astuetz.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.data.entity.CustomServiceEntity;
import xyz.norrenix.intbee.ui.activity.interfac.GetCustomServiceMap;
import xyz.norrenix.intbee.ui.adapter.viewpagefragmentadapter.ViewPageFragmentAdapter;
import xyz.norrenix.intbee.ui.common.adapter.viewpagefragmentadapter.TabInfo;
import xyz.norrenix.intbee.ui.viewpagefragment.SeekOrderViewPageFrag;
import xyz.norrenix.intbee.widget.NoAnimationViewPager;

public class SeekOrderActivity extends BaseActivity implements GetCustomServiceMap {

    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.view_page)
    NoAnimationViewPager viewPage;

    /**
     * Pairs with titles by index, so the all-orders tab gets the empty status and each other tab
     * gets its status name.
     */
    String[] status = new String[]{"", "pending", "processing", "delivering", "completed"};
    String[] titles;

    ViewPageFragmentAdapter adapter;

    private Map<String, List<CustomServiceEntity>> customServiceMap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seek_order;
    }

    protected void initVariables() {
        titles = new String[]{getString(R.string.all_order_tab), getString(R.string.pending_order_tab),
                getString(R.string.processing_order_tab), getString(R.string.delivering_order_tab),
                getString(R.string.completed_order_tab)};
    }

    @Override
    protected void initViews() {
        initVariables();
        leftItem.setOnClickListener(this);
        centerItem.setText(R.string.seek_order_title);
        initViewPage();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftItem:
                finish();
                break;
        }
    }

    @Override
    protected void initData() {

    }

    private void initViewPage() {
        adapter = new ViewPageFragmentAdapter(getSupportFragmentManager(), tabs, viewPage);
        List<TabInfo> list = new ArrayList<>();
        // The loop runs over titles.length, so status needs at least as many entries as there are
        // titles. Both arrays have five here.
        for (int i = 0; i < titles.length; i++) {
            Bundle b = new Bundle();
            // Each page reads its status from this key in its arguments Bundle.
            b.putString("SEEK_ORDER_STATUS_TAG", status[i]);
            list.add(new TabInfo(titles[i], titles[i], SeekOrderViewPageFrag.class, b));
        }
        adapter.setTabs(list);
    }

    /**
     * Created on the first call and reused afterwards, so every caller gets the same map instance.
     */
    @Override
    public Map<String, List<CustomServiceEntity>> getCustomServiceMap() {

        if (customServiceMap==null){
            customServiceMap = new HashMap<>();
        }
        return customServiceMap;
    }

    @Override
    protected void initListeners() {
    }
}
