/*
 * Opens the profile tab of MainActivity, taps the order and task bill entries, and checks what
 * each bill screen shows on both pages of its ViewPager. profileTab selects page 3 and waits until
 * the fragment manager holds a ProfileTabFragmentV3 with a view. open takes the next started
 * intent, asserts its class, and builds that activity from it. Text is read through shown from
 * BalanceActivityTest.
 */
package xyz.norrenix.intbee.ui.cardtask.asset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;
import static xyz.norrenix.intbee.ui.balance.BalanceActivityTest.shown;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.ui.main.MainActivity;
import xyz.norrenix.intbee.ui.main.profile.ProfileTabFragmentV3;

/** The commission order and task settlement bills the profile tab opens, each with its sums. */
@RunWith(BackendTestRunner.class)
public class BillDetailTest {

    @Test
    public void profileOpensTheOrderAndTaskBills() {
        SignedIn.as("13800000405");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Reused for both taps, because the profile view stays attached while the bill screens are
        // built separately.
        View profile = profileTab(home);

        profile.findViewById(R.id.orderBillFl).performClick();
        // open consumes the started intent, so each tap must be followed by exactly one open.
        Activity orders = open(home, OrderBillDetailActivity.class);
        await(() -> shown(orders.getWindow().getDecorView()).contains("待结算订单1笔，待结算金额19.9元")
                && shown(orders.getWindow().getDecorView()).contains("智能手环"));
        ((ViewPager) orders.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Page 1 loads its own list, so its content is awaited separately.
        await(() -> shown(orders.getWindow().getDecorView()).contains("便携榨汁杯"));

        profile.findViewById(R.id.taskBillFl).performClick();
        Activity tasks = open(home, TaskBillDetailActivity.class);
        // the sums and the list are two requests, answered in either order
        await(() -> shown(tasks.getWindow().getDecorView()).contains("测评任务：空气炸锅")
                && shown(tasks.getWindow().getDecorView()).contains("¥ 50.0"));
        ((ViewPager) tasks.findViewById(R.id.viewPager)).setCurrentItem(1);
        await(() -> shown(tasks.getWindow().getDecorView()).contains("结算金额 ¥120"));
        // Once page 1 shows the settled sum, the list row amount 120.0 must already be shown too.
        assertTrue(shown(tasks.getWindow().getDecorView()).contains("¥ 120.0"));
    }

    /** The profile tab's view once the main screen shows it. */
    public static View profileTab(MainActivity home) {
        ((ViewPager) home.findViewById(R.id.view_page)).setCurrentItem(3);
        // A one-element array, because the await lambda cannot assign to a local variable.
        View[] found = new View[1];
        await(() -> {
            // Every fragment is checked; if more than one matches, the last one wins.
            for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
                if (tab instanceof ProfileTabFragmentV3) found[0] = tab.getView();
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Fails when the last tap started a different screen than the one expected.
     */
    private static Activity open(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
