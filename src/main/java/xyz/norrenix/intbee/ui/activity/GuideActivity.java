/*
 * Shows a three-page introductory pager that leads on to MainActivity. onCreate inflates the root
 * layout by hand, sets it as content and binds views. initViewPager then sets a
 * GuideFragmentAdapter of three GuideFragment pages and adds a dot indicator over the pager. The
 * indicator reads the page count from the adapter and follows page changes, hiding itself on the
 * last page, where the fragment shows a button that opens MainActivity; this needs the adapter set
 * before the indicator is built, as initViewPager does.
 */
package xyz.norrenix.intbee.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.v2.BaseFragmentV2;
import xyz.norrenix.intbee.util.DisplayUtils;

public class GuideActivity extends AppCompatActivity {
    @BindView(R.id.view_page)
    ViewPager viewPage;
    /**
     * Not bound by ButterKnife; created in addIndicator.
     */
    GuideCircleIndicator indicator;

    private Unbinder butterKnifeUnbinder;
    private RelativeLayout rootLayout;

    /**
     * Inflated without a parent, so layout params are set explicitly to fill the screen; the root
     * is kept so the indicator can be added to it later.
     */
    private void initRootLayout() {
        LayoutInflater inflater = LayoutInflater.from(this);
        rootLayout = (RelativeLayout)inflater.inflate(R.layout.activity_guide, null);
        RelativeLayout.LayoutParams rootLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        rootLayout.setLayoutParams(rootLayoutParams);
    }

    private void initViewPager() {
        // With three pages a limit of 3 keeps every guide fragment alive while swiping.
        viewPage.setOffscreenPageLimit(3);
        GuideFragmentAdapter adapter = new GuideFragmentAdapter(getSupportFragmentManager());
        viewPage.setAdapter(adapter);
        addIndicator();
    }

    /**
     * Places the indicator centred at the bottom of rootLayout, 27 dp above the edge, converted to
     * pixels by DisplayUtils.
     */
    private void addIndicator() {
        RelativeLayout.LayoutParams indicatorLayoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        indicatorLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        indicatorLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        indicatorLayoutParams.setMargins(0, 0, 0, DisplayUtils.dipToPx(this, 27.0F));
        indicator = new GuideCircleIndicator(this, viewPage);
        rootLayout.addView(indicator, indicatorLayoutParams);
    }


    /**
     * One dot per adapter page, laid out horizontally; the current page's dot uses
     * start_page_point_02 and the others start_page_point_01.
     */
    public class GuideCircleIndicator extends LinearLayout {

        private ViewPager viewPager;
        private List<ImageView> dots = new ArrayList<>();

        LayoutInflater inflater;

        public GuideCircleIndicator(Context context, ViewPager viewPager) {
            super(context);

            inflater = LayoutInflater.from(context);
            this.viewPager = viewPager;
            initDots();
        }

        /**
         * The page count is read once at construction, so pages added to the adapter later get no
         * dots.
         */
        private void initDots() {
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            this.setOrientation(LinearLayout.HORIZONTAL);
            this.setLayoutParams(layoutParams);
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null) {
                int count = adapter.getCount();
                for (int i = 0; i < count; i++) {
                    View dotView = inflater.inflate(R.layout.layout_guide_circle_indicator, null);
                    ImageView dotImageView = (ImageView) dotView.findViewById(R.id.circle_iv);
                    dots.add(dotImageView);
                    addView(dotView);
                }
            }

            // Highlights the starting dot, e.g. dot 0 when the pager opens on item 0. This lookup
            // needs at least one dot, so the adapter must be set and non-empty.
            dots.get(viewPager.getCurrentItem()).setImageResource(R.drawable.start_page_point_02);

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Example: selecting page 1 gives dot 1 the active drawable and dots 0 and 2
                    // the inactive one.
                    for (int i = 0; i < dots.size(); i++) {
                        if (position == i)
                            dots.get(i).setImageResource(R.drawable.start_page_point_02);
                        else
                            dots.get(i).setImageResource(R.drawable.start_page_point_01);
                    }

                    // Page 2 is the last of three and shows the fragment's button, so the
                    // indicator is hidden there and shown again when swiping back.
                    if (position == 2) {
                        GuideCircleIndicator.this.setVisibility(GONE);
                    } else {
                        GuideCircleIndicator.this.setVisibility(VISIBLE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }


    /**
     * Holds three fragments created up front for indexes 0 to 2; getItem returns them by position,
     * so position must stay in that range.
     */
    public class GuideFragmentAdapter extends FragmentPagerAdapter {

        List<Fragment> fragments = new ArrayList<Fragment>();

        public GuideFragmentAdapter(FragmentManager fm) {
            super(fm);
            fragments.add(GuideFragment.newInstance(0));
            fragments.add(GuideFragment.newInstance(1));
            fragments.add(GuideFragment.newInstance(2));
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * One guide page; the index from its arguments chooses its image and whether its button
     * appears.
     */
    public static class GuideFragment extends BaseFragmentV2 {
        public static final String ARG_GUIDE_INDEX = "GUIDE_INDEX";

        @BindView(R.id.guide_iv)
        ImageView guideIv;
        @BindView(R.id.to_main_tv)
        TextView toMainTv;

        private int index;

        private void showToMainButton () {
            toMainTv.setVisibility(View.VISIBLE);
        }

        /**
         * The index travels in the arguments Bundle, so it is still there when the system
         * recreates the fragment.
         */
        public static GuideFragment newInstance(int index) {
            GuideFragment fragment = new GuideFragment();

            Bundle args = new Bundle();
            args.putInt(ARG_GUIDE_INDEX, index);

            fragment.setArguments(args);

            return fragment;
        }

        @Override
        protected int getLayoutId() {
            return R.layout.fragment_guide;
        }

        @Override
        protected void loadData() {
            // Only the last page (index 2) shows the button; posting to guideIv runs that step
            // later from the view's message queue.
            if (index ==2) {
                guideIv.post(new Runnable() {
                    @Override
                    public void run() {
                        showToMainButton();
                    }
                });
            }
        }

        @Override
        protected void initViews() {
            // initData and loadData switch on index, so they depend on this read having happened
            // first.
            index = getArguments().getInt(ARG_GUIDE_INDEX);
        }

        @Override
        protected void initData(View parentView) {
            // An index outside 0 to 2 loads no image.
            switch (index) {
                case 0:
                    ImageLoader.with(this).load(Integer.valueOf(R.drawable.yindaoye_01)).into(guideIv);
                    break;

                case 1:
                    ImageLoader.with(this).load(Integer.valueOf(R.drawable.yindaoye_02)).into(guideIv);
                    break;

                case 2:
                    ImageLoader.with(this).load(Integer.valueOf(R.drawable.yindaoye_03)).into(guideIv);
            }
        }

        /**
         * Uses BaseFragmentV2 helpers to open MainActivity and then call finishActivity.
         */
        @OnClick(R.id.to_main_tv)
        public void onViewClicked() {
            startActivity(MainActivity.class);
            finishActivity();
        }
    }

    /**
     * Sets dark status-bar icons through ImmersionBar.
     */
    protected void initImmersionBar () {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root must be the content view before ButterKnife.bind can find viewPage, and binding
        // must precede initViewPager, which uses it.
        initRootLayout();
        setContentView(rootLayout);
        butterKnifeUnbinder = ButterKnife.bind(this);
        initImmersionBar();
        initViewPager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The null check covers a destroy that happens before binding completed.
        if (butterKnifeUnbinder != null) {
            butterKnifeUnbinder.unbind();
        }
    }
}
