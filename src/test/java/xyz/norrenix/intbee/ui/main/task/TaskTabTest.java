/*
 * Robolectric tests of the task tab in MainActivity. Each test builds MainActivity signed in and
 * switches its pager to TAB_TASK. It then polls the fragment manager until a TaskTabFragment has a
 * view, and reads that view's widgets. The shown helper lays a view out at a fixed size before
 * collecting its text with BalanceActivityTest.text.
 */
package xyz.norrenix.intbee.ui.main.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static xyz.norrenix.intbee.AppClientStub.await;
import static xyz.norrenix.intbee.AppClientStub.networkIdle;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity;
import xyz.norrenix.intbee.data.topic.TaskSchoolContent;
import xyz.norrenix.intbee.ui.balance.BalanceActivityTest;
import xyz.norrenix.intbee.ui.main.MainActivity;
import xyz.norrenix.intbee.widget.CustomBanner;

/**
 * The task tab inside MainActivity for a new account: the count of its tasks in progress, the
 * pager led by the new user's task while the new user's red packet runs, and the 任务学院 posts.
 */
@RunWith(BackendTestRunner.class)
public class TaskTabTest {

    @Test
    public void aNewAccountSeesItsCountAndItsNewUserTask() {
        SignedIn.as("13800000260");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        ((ViewPager) main.findViewById(R.id.view_page)).setCurrentItem(MainActivity.TAB_TASK);
        // A one-element array lets the polling lambda store the view, since a lambda can only
        // capture effectively final locals.
        View[] tab = new View[1];
        await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Every fragment is scanned and the last TaskTabFragment with a view wins;
                // fragments without a view yet are skipped until a later poll.
                if (f instanceof TaskTabFragment && f.getView() != null) tab[0] = f.getView();
            }
            return tab[0] != null;
        });

        TextView count = tab[0].findViewById(R.id.taskCountV);
        // Compared exactly, so the count must be zero for a new account.
        await(() -> "0个任务进行中".equals(count.getText().toString()));
        View pager = tab[0].findViewById(R.id.pagerV);
        // shown() lays the pager out on each poll, so pages added after the first layout are
        // included.
        await(() -> shown(pager).contains("新人专属体验"));
        assertTrue(shown(pager).contains("保湿面霜免费试用"));

        // 任务学院 was answered while the main screen started; the tab shows it without a pull
        RecyclerView school = tab[0].findViewById(R.id.taskSchoolComponent).findViewById(R.id.recyclerView);
        // Waiting for networkIdle as well as two items keeps a late answer from changing the list
        // after the check.
        await(() -> networkIdle() && ((BaseQuickAdapter<?, ?>) school.getAdapter()).getData().size() == 2);
        StringBuilder ids = new StringBuilder();
        // Ids are joined with a trailing comma, so both order and count are checked: "c1,c2,".
        for (Object c : ((BaseQuickAdapter<?, ?>) school.getAdapter()).getData()) ids.append(((TaskSchoolContent) c).getId()).append(',');
        assertEquals("c1,c2,", ids.toString());
    }

    @Test
    public void applyingFromTheSecondInvitationOpensThatTask() {
        SignedIn.as("13800000261");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        ((ViewPager) main.findViewById(R.id.view_page)).setCurrentItem(MainActivity.TAB_TASK);
        CustomBanner<?>[] invites = new CustomBanner<?>[1];
        await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof TaskTabFragment && f.getView() != null) invites[0] = f.getView().findViewById(R.id.invitePagerV);
            }
            // Waits until the banner holds two invitations, so page 1 below exists.
            return invites[0] != null && invites[0].getData().size() == 2;
        });

        ViewPager pages = invites[0].getViewPager();
        // pager page 1 shows the second invitation, looping or not
        ((View) pages.getAdapter().instantiateItem(pages, 1)).findViewById(R.id.submitBtn).performClick();
        Intent apply = shadowOf(main).getNextStartedActivity();
        // The card id in the launch intent must equal the second invitation's; the default of 0
        // only shows up if the extra is missing.
        assertEquals(((CardTaskEntity) invites[0].getData().get(1)).getCardId(), apply.getLongExtra("EXTRA_CARD_ID", 0));
    }

    /** The texts {@code view} shows, laid out on a 1080 x 1920 screen. */
    private static String shown(View view) {
        // Width is fixed at 1080 and height capped at 1920; laying out at the measured height
        // gives the pager's children positions before their texts are read.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        return BalanceActivityTest.text(view);
    }
}
