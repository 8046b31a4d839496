/*
 * Shows two pages in a pager: the not-joined list at position 0 and the joined list at position 1.
 * Two tab headers switch between them, and their text colour and underline follow the selected
 * page. A dot indicator starts from the IS_SHOW_DOT extra and then follows ShowState events. The
 * activity registers on the application EventBus in initViews and unregisters in onDestroy; an
 * IntBeeActivityRefreshEvent only sets a flag, and the next onResume switches to the joined tab.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.events.IntBeeActivityRefreshEvent;
import xyz.norrenix.intbee.event.ShowState;
import xyz.norrenix.intbee.ui.viewpagefragment.intbeeactivity.IntBeeActivityJoinViewPageFrag;
import xyz.norrenix.intbee.ui.viewpagefragment.intbeeactivity.IntBeeActivityNoJoinViewPageFrag;
import xyz.norrenix.intbee.widget.NoAnimationViewPager;

public class IntBeeActivityListActivity extends BaseActivity {

    @BindView(R.id.leftItem)
    ImageView leftItem;

    @BindView(R.id.centerItem)
    TextView centerItem;

    @BindView(R.id.no_join_tab_tv)
    TextView noJoinTabTv;

    @BindView(R.id.no_join_line_v)
    View noJoinLineV;

    @BindView(R.id.dot_iv)
    ImageView dotIv;

    @BindView(R.id.join_tab_tv)
    TextView joinTabTv;

    @BindView(R.id.join_tab_rl)
    RelativeLayout joinTabRl;

    @BindView(R.id.join_line_v)
    View joinLineV;

    @BindView(R.id.no_join_tab_rl)
    RelativeLayout noJoinTabRl;

    @BindView(R.id.view_page)
    protected NoAnimationViewPager viewPage;

    /**
     * Boolean intent extra key, read once in initViews.
     */
    public final static String IS_SHOW_DOT = "IS_SHOW_DOT";

    /**
     * Set by IntBeeActivityRefreshEvent and consumed in onResume, so a refresh that arrives while
     * the activity is in the background still moves it to the joined tab when it returns.
     */
    private boolean joinedResult = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_intbee_activity_list;
    }

    protected void initVariables() {
        // Registration happens here, reached from initViews, and is undone in onDestroy; without
        // the unregister the bus would keep referencing this activity after it is destroyed.
        IntbeeApplication.get().getEventBus().register(this);
    }

    @Override
    protected void initViews() {
        initVariables();
        leftItem.setOnClickListener(this);
        centerItem.setText(R.string.vote_title_string);
        joinTabRl.setOnClickListener(this);
        noJoinTabRl.setOnClickListener(this);
        // The dot is hidden unless the caller passes IS_SHOW_DOT as true. the ShowState event can
        // change it later.
        boolean isShowDot = getIntent().getBooleanExtra(IS_SHOW_DOT, false);
        if (isShowDot) {
            dotIv.setVisibility(View.VISIBLE);
        } else {
            dotIv.setVisibility(View.GONE);
        }
        // No tab is selected explicitly at start, so the pager shows position 0 and the header
        // colours come from the layout.
        initViewPage();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftItem:
                finish();
                break;
            case R.id.join_tab_rl:
                selectTab(1);
                break;
            case R.id.no_join_tab_rl:
                selectTab(0);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(joinedResult){
            // Cleared before switching so that later resumes do not switch again without a new
            // event.
            joinedResult = false;
            selectTab(1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        IntbeeApplication.get().getEventBus().unregister(this);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so dotIv can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShowState event) {
        if (event.getShow()) {
            dotIv.setVisibility(View.VISIBLE);
        } else {
            dotIv.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IntBeeActivityRefreshEvent event) {
       joinedResult = true;
    }

    /**
     * Index 0 highlights the not-joined tab and 1 the joined tab, matching the adapter order; the
     * selected title gets text_f48f19 and a visible underline, the other gets text_666666 and no
     * underline.
     */
    private void selectTab(int index) {
        switch (index) {
            case 0:
                noJoinTabTv.setTextColor(getResources().getColor(R.color.text_f48f19));
                noJoinLineV.setVisibility(View.VISIBLE);
                joinTabTv.setTextColor(getResources().getColor(R.color.text_666666));
                joinLineV.setVisibility(View.GONE);
                break;
            case 1:
                joinTabTv.setTextColor(getResources().getColor(R.color.text_f48f19));
                joinLineV.setVisibility(View.VISIBLE);
                noJoinTabTv.setTextColor(getResources().getColor(R.color.text_666666));
                noJoinLineV.setVisibility(View.GONE);
                break;
        }
        viewPage.setCurrentItem(index);
    }

    protected void initViewPage() {
        VoteViewPageAdapter adapter = new VoteViewPageAdapter(getSupportFragmentManager());
        viewPage.setAdapter(adapter);
    }

    private class VoteViewPageAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments = new ArrayList<>();

        public VoteViewPageAdapter(FragmentManager fm) {
            super(fm);
            // Both fragments are created up front, and their list order fixes the page positions
            // that selectTab relies on.
            fragments.add(IntBeeActivityNoJoinViewPageFrag.newInstance());
            fragments.add(IntBeeActivityJoinViewPageFrag.newInstance());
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

    @Override
    protected void initListeners() {
    }
}
