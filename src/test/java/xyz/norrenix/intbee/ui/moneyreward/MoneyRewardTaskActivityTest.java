/*
 * Robolectric tests of MoneyRewardTaskActivity using a plain RobolectricTestRunner. An OkHttp
 * interceptor, installed through the AppClientStub rule, answers the task's detail and progress
 * paths with the JSON currently held in two fields, records each answered path, and passes other
 * requests on. A test sets those fields, opens the screen, waits until the expected number of
 * paths is recorded, idles, then reads views. Clearing the path list between screens keeps each
 * wait counting only the new screen's requests.
 */
package xyz.norrenix.intbee.ui.moneyreward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;
import static xyz.norrenix.intbee.AppClientStub.idle;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Interceptor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.ui.main.MainActivity;
import xyz.norrenix.intbee.widget.PercentageProgressBar;
import xyz.norrenix.intbee.widget.ShareDialog;

/**
 * The money-reward task screen: the task status picks countdown, running or finished, and each
 * subtask's row is set from its invite quota, its completion and its progress. The app's client
 * answers the detail and progress requests in place of the back end for these tests only.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyRewardTaskActivityTest {

    /**
     * Used both in the two answered paths and in the launch extra, so the screen's requests match
     * the interceptor.
     */
    private static final long TASK_ID = 7;
    /**
     * Three subtasks; only item 11 has an invite quota (5), which decides the invite-versus-share
     * rows below.
     */
    private static final String ITEMS = "[{\"item_id\":11,\"item_name\":\"邀请新人\",\"limit_total_invite\":5},"
            + "{\"item_id\":12,\"item_name\":\"分享商品\",\"limit_total_invite\":0},"
            + "{\"item_id\":13,\"item_name\":\"下单\",\"limit_total_invite\":0}]";

    /**
     * A thread-safe list and volatile fields, since requests may be answered on the client's
     * threads while the test polls and writes them.
     */
    private final List<String> paths = new CopyOnWriteArrayList<>();
    private volatile String detail;
    private volatile String process;

    private final Interceptor backEnd = chain -> {
        String path = chain.request().url().encodedPath();
        String body;
        // Matched on the exact encoded path, so query parameters do not matter; any other path
        // goes on to the next interceptor.
        if (path.equals("/mapi/activity/task/" + TASK_ID)) {
            body = detail;
        } else if (path.equals("/mapi/activity/task/process/" + TASK_ID)) {
            body = process;
        } else {
            return chain.proceed(chain.request());
        }
        // Recorded only for answered requests, after the body is chosen, so the count reflects
        // detail and progress calls alone.
        paths.add(path);
        return AppClientStub.json(chain.request(), body);
    };

    @Rule
    public final AppClientStub appClient = new AppClientStub(backEnd);

    @Test
    public void runningTaskOffersInviteOrShareByQuotaAndShowsProgress() throws Exception {
        // Status 1, begun an hour ago: the running state.
        detail = detail(1, System.currentTimeMillis() - 3_600_000L);
        // Item 12 at 1 of 3 is expected as 34 %, item 13 at 5 of 3 as full, and item 11 at 0 keeps
        // its invite action.
        process = "{\"code\":0,\"data\":{\"award_total\":12.5,\"completed_count\":1,\"items\":["
                + "{\"item_id\":11,\"is_completed\":0,\"process\":0,\"process_max\":3},"
                + "{\"item_id\":12,\"is_completed\":0,\"process\":1,\"process_max\":3},"
                + "{\"item_id\":13,\"is_completed\":1,\"process\":5,\"process_max\":3}]}}";
        MoneyRewardTaskActivity screen = open();
        // Two paths: the detail request and the progress request.
        await(() -> paths.size() == 2);
        idle();

        assertEquals("邀新赏金", text(screen, R.id.centerItem));
        assertEquals("获得赏金12.5元", text(screen, R.id.totalAwardTv));
        LinearLayout rows = screen.findViewById(R.id.containerLl);
        assertEquals(3, rows.getChildCount());
        // The award row shows the amount without its fraction.
        LinearLayout awards = screen.findViewById(R.id.guideContainer);
        // The first award is 12.9 in the detail; the row shows "12", so the fraction is dropped
        // rather than rounded.
        assertEquals("12", ((TextView) awards.getChildAt(0).findViewById(R.id.rewardTv)).getText().toString());

        // A subtask with an invite quota offers the invite, which opens the share dialog.
        View invite = rows.getChildAt(0);
        assertEquals("即刻邀请", state(invite).getText().toString());
        state(invite).performClick();
        idle();
        // The invite click is expected to leave a ShareDialog as the latest dialog, showing.
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof ShareDialog);
        assertTrue(shown.isShowing());
        shown.dismiss();

        // Without a quota, an unfinished subtask sends the user to share products on the home tab;
        // 1 of 3 is rounded up to 34 %.
        View share = rows.getChildAt(1);
        assertEquals("分享商品", state(share).getText().toString());
        assertEquals(34, progress(share));
        assertEquals("1.0/3.0", ((TextView) share.findViewById(R.id.processTv)).getText().toString());
        state(share).performClick();
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertNotNull(home);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The home intent must ask for tab index 2; -1 is returned only if the extra is absent.
        assertEquals(2, home.getIntExtra(MainActivity.EXTRA_TAB_INDEX_KEY, -1));

        // A finished subtask keeps its mark; progress past the maximum shows as full.
        View done = rows.getChildAt(2);
        assertEquals(View.VISIBLE, state(done).getVisibility());
        assertEquals(100, progress(done));
        assertEquals("5.0/3.0", ((TextView) done.findViewById(R.id.processTv)).getText().toString());
    }

    @Test
    public void notStartedTaskCountsDownAndFinishedTaskSummarisesSettlement() {
        // Not started: a countdown, and no progress is asked for.
        detail = detail(0, System.currentTimeMillis() + 2 * 86_400_000L);
        MoneyRewardTaskActivity pending = open();
        await(() -> paths.size() == 1);
        idle();
        assertTrue(text(pending, R.id.countDownTv).startsWith("活动还剩 "));
        // Checked again after idling, so a progress request made later would still fail the test.
        assertEquals(1, paths.size());

        // Finished with orders still to settle: the settlement notice, and an unfinished row says so.
        paths.clear();
        // Status 2 marks the task finished here even though its end_time, begin plus ten days,
        // lies nine days ahead.
        detail = detail(2, System.currentTimeMillis() - 86_400_000L);
        // Item 11 has two orders still waiting to settle, which is what brings up the settlement
        // notice.
        process = "{\"code\":0,\"data\":{\"award_total\":3,\"completed_count\":2,\"items\":["
                + "{\"item_id\":11,\"is_completed\":0,\"process\":1,\"process_max\":3,\"wait_settle_order_total\":2},"
                + "{\"item_id\":13,\"is_completed\":1,\"process\":3,\"process_max\":3}]}}";
        MoneyRewardTaskActivity settling = open();
        await(() -> paths.size() == 2);
        idle();
        assertEquals(View.GONE, settling.findViewById(R.id.rightItem).getVisibility());
        assertEquals("任务已结束", text(settling, R.id.informationTitleTv));
        assertEquals("还有活动期间产生的订单未结算，请耐心等待订单结算后统计总邀新奖励金",
                text(settling, R.id.informationMsgTv));
        LinearLayout rows = settling.findViewById(R.id.containerLl);
        // The invite quota no longer counts once the task is over.
        assertEquals("未完成", state(rows.getChildAt(0)).getText().toString());
        // The row has no click listener, as well as its "未完成" text.
        assertFalse(state(rows.getChildAt(0)).hasOnClickListeners());

        // Finished and settled: the count of completed subtasks.
        paths.clear();
        // The detail stays at status 2; with no item waiting to settle, the notice gives the
        // completed count instead.
        process = "{\"code\":0,\"data\":{\"award_total\":3,\"completed_count\":2,\"items\":["
                + "{\"item_id\":13,\"is_completed\":1,\"process\":3,\"process_max\":3}]}}";
        MoneyRewardTaskActivity settled = open();
        await(() -> paths.size() == 2);
        idle();
        assertEquals("完成2个任务", text(settled, R.id.informationMsgTv));
    }

    @Test
    public void countdownToAStartWeeksAheadShowsItsDays() {
        // Thirty days ahead; by the time the screen renders slightly less remains, so the
        // countdown is expected to read 29 days 23 hours.
        detail = detail(0, System.currentTimeMillis() + 30 * 86_400_000L);
        MoneyRewardTaskActivity pending = open();
        await(() -> paths.size() == 1);
        idle();
        assertTrue(text(pending, R.id.countDownTv).startsWith("活动还剩 29天23时"));
    }

    /**
     * end_time is always begin_time plus ten days; only the status and begin time vary between
     * tests.
     */
    private static String detail(int status, long begin) {
        return "{\"code\":0,\"data\":{\"task_id\":" + TASK_ID + ",\"task_name\":\"邀新赏金\","
                + "\"task_desc\":\"邀请好友\",\"share_url\":\"https://share.example/task/7\","
                + "\"begin_status\":" + status + ",\"begin_time\":" + begin + ",\"end_time\":"
                + (begin + 10 * 86_400_000L) + ",\"items\":" + ITEMS + ","
                + "\"awards\":[{\"award_amount\":12.9,\"item_name\":\"一等\"}]}}";
    }

    private static MoneyRewardTaskActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoneyRewardTaskActivity.class)
                .putExtra(MoneyRewardTaskActivity.TASK_ID_EXTRA, TASK_ID);
        return Robolectric.buildActivity(MoneyRewardTaskActivity.class, intent).setup().get();
    }

    private static TextView state(View row) {
        return row.findViewById(R.id.stateTv);
    }

    /**
     * Reads the bar's private "progress" field by reflection; a rename of that field makes this
     * throw.
     */
    private static int progress(View row) throws Exception {
        PercentageProgressBar bar = row.findViewById(R.id.progressBar);
        Field field = PercentageProgressBar.class.getDeclaredField("progress");
        field.setAccessible(true);
        return field.getInt(bar);
    }

    private static String text(MoneyRewardTaskActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
