package xyz.norrenix.intbee.ui.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;
import static xyz.norrenix.intbee.ui.balance.BalanceActivityTest.shown;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.ui.activity.WebViewActivity;
import xyz.norrenix.intbee.ui.bridge.BridgeActivity;
import xyz.norrenix.intbee.ui.cardtask.asset.BillDetailTest;
import xyz.norrenix.intbee.ui.cardtask.cppdeposit.CppDepositActivityTest;
import xyz.norrenix.intbee.ui.main.MainActivity;

/**
 * Points from the profile header: today's sign-in award, the points page it opens, and the points
 * detail that page links to, with the user's history and the draws not yet taken.
 */
@RunWith(BackendTestRunner.class)
public class IntegralDetailTest {

    @Test
    public void headerAwardAndTheHistoryAndDrawsOfTheDetail() {
        SignedIn.as("13800000403");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView award = BillDetailTest.profileTab(home).findViewById(R.id.signalBtn);
        await(() -> "今天签到 +5".equals(award.getText().toString()));
        award.performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("WEB_URL").contains("/integral.html"));

        // the page's link to the points detail, through the app's link bridge
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("myapp://app.example/integral/detail"))
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        BridgeActivity bridge = Robolectric.buildActivity(BridgeActivity.class, link).setup().get();
        IntegralDetailActivity detail = Robolectric.buildActivity(IntegralDetailActivity.class,
                shadowOf(bridge).getNextStartedActivity()).setup().get();
        String points = CppDepositActivityTest.user("13800000403").get("points").getAsString();
        // the user's points stand alone on a line of the header; the rows show their own values
        await(() -> shown(detail.getWindow().getDecorView()).contains("\n" + points + "\n")
                && shown(detail.getWindow().getDecorView()).contains("完成任务奖励"));
        ((ViewPager) detail.findViewById(R.id.viewPager)).setCurrentItem(3);
        await(() -> shown(detail.getWindow().getDecorView()).contains("任务积分"));
    }
}
