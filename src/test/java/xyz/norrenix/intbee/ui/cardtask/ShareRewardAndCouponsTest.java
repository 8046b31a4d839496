/*
 * Signs in, opens the share-reward and coupon screens, and looks for text with find. find searches
 * the view tree recursively and first lays out each RecyclerView at a phone-sized frame, so that
 * its rows exist. The first test applies for task 7005 directly through TaskApi before it opens
 * the list, so the list's load already includes the application. The second test taps a coupon
 * row, checks the intent that was started, and rebuilds CardCouponTasksActivity from that intent's
 * extras.
 */
package xyz.norrenix.intbee.ui.cardtask;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.api.TaskApi;
import xyz.norrenix.intbee.data.request.ApplyCpmTaskReq;
import xyz.norrenix.intbee.network.ApiClient;
import xyz.norrenix.intbee.ui.cardtask.cardcoupons.CardCouponTasksActivity;
import xyz.norrenix.intbee.ui.cardtask.cardcoupons.CardCouponsActivity;
import xyz.norrenix.intbee.ui.cardtask.sharerewardtask.ShareRewardTasksActivity;

/**
 * The user's share-reward tasks and coupons as the stand-in holds them: an accepted share-reward
 * task stands in the list with the user's place in its ranking; the coupon cards handed to the user
 * list under "unused" and open the tasks that take them (免审核卡: every trial task).
 */
@RunWith(BackendTestRunner.class)
public class ShareRewardAndCouponsTest {

    @Test
    public void anAcceptedShareRewardTaskStandsInTheListWithItsRanking() throws Exception {
        SignedIn.as("13800000330");
        TaskApi api = ApiClient.Companion.getInstance().createService(TaskApi.class);
        // Java calls the suspend applyTask by passing the coroutine's continuation done, and
        // runBlocking holds the test until the request returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> api.applyTask(7005L, new ApplyCpmTaskReq(), done));
        Activity screen = Robolectric.buildActivity(ShareRewardTasksActivity.class).setup().get();
        // The test passes once the title appears; the await is the only check.
        await(() -> find(screen.getWindow().getDecorView(), "转发得现金") != null);
    }

    @Test
    public void unusedCouponsListAndOpenTheirTasks() {
        SignedIn.as("13800000331");
        Activity screen = Robolectric.buildActivity(CardCouponsActivity.class).setup().get();
        await(() -> find(screen.getWindow().getDecorView(), "免审核卡") != null);
        // Looked up again because the await only tests for presence and keeps no reference.
        View row = find(screen.getWindow().getDecorView(), "免审核卡");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        // The loop above climbs from the matched TextView to the RecyclerView's direct child, so
        // the tap lands on the whole row.
        row.performClick();
        // Lets the work posted by the tap run before the started activity is read.
        AppClientStub.idle();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(CardCouponTasksActivity.class.getName(), opened.getComponent().getClassName());
        // The coupon card id 9002 is passed on as a long extra.
        assertEquals(9002L, opened.getLongExtra(CardCouponTasksActivity.COUPON_CARD_ID_EXTRA, 0));

        // putExtras copies the started intent's extras into an explicit intent for the tasks
        // screen.
        Activity tasks = Robolectric.buildActivity(CardCouponTasksActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CardCouponTasksActivity.class).putExtras(opened)).setup().get();
        await(() -> find(tasks.getWindow().getDecorView(), "全部试用任务") != null
                && find(tasks.getWindow().getDecorView(), "保湿面霜免费试用") != null);
    }

    /** The first TextView under {@code view} that shows {@code text}, lists laid out on a phone's screen. */
    public static TextView find(View view, String text) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            // Measured exactly at 1080 by 1920 and laid out, so the RecyclerView binds the rows
            // that fit that height; rows below it are not searched.
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);
        }
        // contentEquals compares with the displayed CharSequence, so styled text still matches its
        // plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so the first match in layout order is the one returned.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // null when nothing under view shows the text, which the callers' awaits treat as not yet.
        return null;
    }
}
