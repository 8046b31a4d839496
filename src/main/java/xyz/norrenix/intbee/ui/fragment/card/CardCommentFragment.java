/*
 * Shows comments as two swipeable pages behind a pair of tab labels. Both pages are
 * CardCommentViewPageFrag instances for the same product and card ids, differing only in a last
 * argument of 0 or 1. The ids travel in through the arguments Bundle from newInstance and are read
 * in initViews. initData then builds the pager adapter from them, so initViews has to run first.
 * Tab taps and page swipes both go through switchTab, which keeps the highlighted label in step
 * with the page on screen.
 */
package xyz.norrenix.intbee.ui.fragment.card;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.ui.viewpagefragment.CardCommentViewPageFrag;

public class CardCommentFragment extends BaseFragment {
    public static final String PRODUCT_ID = "PRODUCT_ID";
    public static final String CARD_ID = "CARD_ID";
    public static final String SUB_CARD_ID = "SUB_CARD_ID";

    private String productId;
    private long cardId;
    private long subCardId;

    @BindView(R.id.customer_tab_tv)
    TextView customerTabTv;
    @BindView(R.id.sharer_tab_tv)
    TextView sharerTabTv;
    @BindView(R.id.view_page)
    ViewPager viewPage;

    private CardCommentViewPageAdapter adapter;

    public CardCommentFragment() {
    }


    /**
     * Stores the ids under the keys above so initViews can read them back from getArguments().
     */
    public static CardCommentFragment newInstance(String productId,
                                                  long cardId, long subCardId) {
        CardCommentFragment fragment = new CardCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PRODUCT_ID, productId);
        bundle.putLong(CARD_ID, cardId);
        bundle.putLong(SUB_CARD_ID, subCardId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        // Expects arguments set by newInstance; with the bare constructor getArguments() returns
        // null and this line throws.
        productId = getArguments().getString(PRODUCT_ID);
        cardId = getArguments().getLong(CARD_ID);
        subCardId = getArguments().getLong(SUB_CARD_ID);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card_comment;
    }

    @Override
    protected void initData(View v) {
        // Both tabs share this fragment's onClick, which tells them apart by view id.
        customerTabTv.setOnClickListener(this);
        sharerTabTv.setOnClickListener(this);
        adapter = new CardCommentViewPageAdapter(getChildFragmentManager());
        viewPage.setAdapter(adapter);
        // Position 0 highlights the customer tab and any other position highlights the sharer tab,
        // so swiping keeps the labels in step.
        viewPage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                switchTab(position == 0);
            }
        });
        // Starts with the customer tab highlighted, matching the pager's first page, index 0.
        switchTab(true);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.customer_tab_tv:
                switchTab(true);
                // Passing false jumps without the scroll animation. If the page actually changes,
                // the page change listener calls switchTab again with the same value.
                viewPage.setCurrentItem(0, false);
                break;
            case R.id.sharer_tab_tv:
                switchTab(false);
                viewPage.setCurrentItem(1, false);
                break;
        }
    }

    /**
     * The selected tab gets white text on btn_rectangle_circle_bg, and the other tab gets
     * text_666666 on fff2e5_circle_bg.
     */
    private void switchTab(boolean isCustomer) {
        if (isCustomer) {
            customerTabTv.setTextColor(getResources().getColor(R.color.white));
            customerTabTv.setBackgroundResource(R.drawable.btn_rectangle_circle_bg);
            sharerTabTv.setTextColor(getResources().getColor(R.color.text_666666));
            sharerTabTv.setBackgroundResource(R.drawable.fff2e5_circle_bg);
        } else {
            customerTabTv.setTextColor(getResources().getColor(R.color.text_666666));
            customerTabTv.setBackgroundResource(R.drawable.fff2e5_circle_bg);
            sharerTabTv.setTextColor(getResources().getColor(R.color.white));
            sharerTabTv.setBackgroundResource(R.drawable.btn_rectangle_circle_bg);
        }
    }

    /**
     * Index 0 holds the page built with type 0 (customer tab) and index 1 the page built with type
     * 1 (sharer tab), so getCount reports 2.
     */
    private class CardCommentViewPageAdapter extends FragmentPagerAdapter {

        List<Fragment> fragments = new ArrayList<>();

        public CardCommentViewPageAdapter(FragmentManager fm) {
            super(fm);
            // The constructor reads the outer fragment's id fields, so the adapter must be created
            // after initViews has filled them.
            fragments.add(CardCommentViewPageFrag.newInstance(productId
                    , cardId, subCardId, 0));
            fragments.add(CardCommentViewPageFrag.newInstance(productId
                    , cardId, subCardId, 1));
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
