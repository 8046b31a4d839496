/*
 * Hosts the history fragment in FragmentBackHolderActivity, searches the host's fragments' child
 * managers for the TaskListFragment that has a view, and waits for nestedSv to go GONE after the
 * first load. The list fragment is then detached and reattached, which destroys and rebuilds its
 * view while the same fragment object stays. nestedSv must be VISIBLE in the rebuilt view right
 * away and must go GONE again once the second load finishes.
 */
package xyz.norrenix.intbee.ui.tabtask;

import static org.junit.Assert.assertEquals;
import static xyz.norrenix.intbee.AppClientStub.await;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.ui.common.FragmentBackHolderActivity;

/**
 * The history task list loads again when its view is destroyed and made again while the fragment
 * stays.
 */
@RunWith(BackendTestRunner.class)
public class TaskHistoryTest {

    @Test
    public void theListLoadsAgainWhenItsViewIsRecreated() {
        SignedIn.as("13800000911");
        FragmentActivity host = Robolectric.buildActivity(FragmentBackHolderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FragmentBackHolderActivity.class)
                        .putExtra("fragment_type", TaskHistoryFragment.class)).setup().get();
        // A one-element array lets the await lambda store the fragment it finds.
        TaskListFragment[] list = new TaskListFragment[1];
        await(() -> {
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof TaskListFragment && c.getView() != null) list[0] = (TaskListFragment) c;
                }
            }
            return list[0] != null;
        });
        // nestedSv going GONE is taken as the end of the first load.
        await(() -> list[0].getView().findViewById(R.id.nestedSv).getVisibility() == View.GONE);

        FragmentManager fm = list[0].getParentFragmentManager();
        // commitNow runs each transaction at once, so the view has been recreated before the next
        // line reads it.
        fm.beginTransaction().detach(list[0]).commitNow();
        fm.beginTransaction().attach(list[0]).commitNow();
        assertEquals(View.VISIBLE, list[0].getView().findViewById(R.id.nestedSv).getVisibility());
        await(() -> list[0].getView().findViewById(R.id.nestedSv).getVisibility() == View.GONE);
    }
}
