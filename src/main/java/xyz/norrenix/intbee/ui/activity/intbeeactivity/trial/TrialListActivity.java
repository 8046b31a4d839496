/*
 * A deprecated two-page list activity that plugs a ViewPager adapter into
 * IntBeeActivityListActivity. Page 0 is TrialNoJoinViewPageFrag and page 1 is
 * TrialJoinViewPageFrag. refreshData reaches the joined page through the adapter and asks it to
 * refresh.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity.trial;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.norrenix.intbee.event.ShowState;
import xyz.norrenix.intbee.ui.activity.intbeeactivity.IntBeeActivityListActivity;
import xyz.norrenix.intbee.ui.viewpagefragment.intbeeactivity.TrialJoinViewPageFrag;
import xyz.norrenix.intbee.ui.viewpagefragment.intbeeactivity.TrialNoJoinViewPageFrag;

@Deprecated
public class TrialListActivity extends IntBeeActivityListActivity {

    private TryViewPageAdapter adapter;

    @Override
    protected void initViewPage() {
        adapter = new TryViewPageAdapter(getSupportFragmentManager());
        viewPage.setAdapter(adapter);
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShowState event) {

    }

    public void refreshData() {
        try {
            // Index 1 is the joined-trials page built in the adapter constructor. Any exception
            // from the cast or the refresh is caught, and the call then does nothing more.
            TrialJoinViewPageFrag joinVotesViewPageFrag = (TrialJoinViewPageFrag) adapter.getItem(1);
            joinVotesViewPageFrag.refreshData();
        } catch (Exception e) {

        }
    }

    private class TryViewPageAdapter extends FragmentPagerAdapter {

        /**
         * Both fragments are created once in the constructor, so getItem returns the same stored
         * instance for a position every time.
         */
        List<Fragment> fragments = new ArrayList<>();

        public TryViewPageAdapter(FragmentManager fm) {
            super(fm);
            fragments.add(TrialNoJoinViewPageFrag.newInstance());
            fragments.add(TrialJoinViewPageFrag.newInstance());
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
