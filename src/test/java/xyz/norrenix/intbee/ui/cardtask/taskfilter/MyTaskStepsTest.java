/*
 * Drives a signed-in user's tasks through their next steps end to end. Each test signs in, usually
 * applies for a card through the app's own TaskApi, and opens the tasks list. It then taps a step
 * button found by its text, drives the screen that opens, and checks both the backend's stored
 * application JSON and the button the list shows once a result is handed back. The client
 * interceptor can hold one task request, so a test can deliver an activity result while that load
 * is still pending. The hold fields belong to the test instance, and JUnit builds a fresh one per
 * test, so every test starts with the hold off and the latch closed.
 */
package xyz.norrenix.intbee.ui.cardtask.taskfilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.api.TaskApi;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.IntegralTask;
import xyz.norrenix.intbee.data.request.ApplyCpmTaskReq;
import xyz.norrenix.intbee.network.ApiClient;
import xyz.norrenix.intbee.ui.cardtask.ShareRewardAndCouponsTest;
import xyz.norrenix.intbee.ui.cardtask.opengroup.CardTaskOpenGroupInfoActivity;
import xyz.norrenix.intbee.ui.cardtask.opengroup.CardTaskVisibleOpenGroupInfoActivity;
import xyz.norrenix.intbee.ui.cardtask.opengroup.select.OpenGroupTopicDialog;
import xyz.norrenix.intbee.ui.cardtask.opengroupdraft.OpenGroupDraftActivity;
import xyz.norrenix.intbee.ui.cardtask.taksprogress.VirtualProductInfoActivity;

/**
 * My tasks' next steps, each from its button in my tasks' list: a draft goes up with its photo and
 * waits for review; a published link is submitted and then shows read-only (a fee task's then offers
 * the points tasks); a virtual product shows its redeem code. Each step moves the user's task in the
 * stand-in and the list shows the new step; each row shows its own task's step, after the list
 * reloads too.
 */
@RunWith(BackendTestRunner.class)
public class MyTaskStepsTest {

    /**
     * Gives each test its own directory, removed after the test; the draft test writes its picked
     * photo here.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set only by the test that needs a pending load; while false the interceptor passes every
     * request straight through.
     */
    private final AtomicBoolean holdTask = new AtomicBoolean(false);
    /**
     * Set by the interceptor thread before it blocks, so the test can wait until the held request
     * has really been made.
     */
    private final AtomicBoolean taskAsked = new AtomicBoolean(false);
    /**
     * A count of one, so a single countDown releases the held request; it is never reset within a
     * test.
     */
    private final CountDownLatch answerNow = new CountDownLatch(1);

    /** While holdTask is set, the user's task 7006 is answered by the stand-in only once answerNow opens. */
    @Rule
    public final AppClientStub appClient = new AppClientStub(chain -> {
        // Only the exact encoded path is held, so requests for other cards or with other paths are
        // never delayed.
        if (holdTask.get() && chain.request().url().encodedPath().equals("/mapi/v4/activity/sub/7006")) {
            taskAsked.set(true);
            try {
                // Bounded wait: if the test never counts down, the request proceeds after ten
                // seconds instead of hanging the run; the boolean result is ignored.
                answerNow.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag for the caller; the request still goes on to the
                // next step below.
                Thread.currentThread().interrupt();
            }
        }
        // Every request, held or not, continues unchanged, so the interceptor only ever delays
        // responses and never alters them.
        return chain.proceed(chain.request());
    });

    /**
     * Draft step: the list opens the draft screen for a result, text and one picked photo are
     * submitted, the stored draft is checked, and the list, handed that result, shows the next
     * step's button.
     */
    @Test
    public void anUploadedDraftWaitsForReview() throws Exception {
        // No apply call follows, so the row carrying the draft button comes from the backend data
        // already held for this user, the same task that application(35101) reads below.
        SignedIn.as("13800000351");
        Activity tasks = Robolectric.buildActivity(TaskFilterActivity.class).setup().get();
        // The list stays alive; the returned request is kept so its result can be delivered back
        // to it once the draft is stored.
        ShadowActivity.IntentForResult open = tap(tasks, "上传初稿");
        assertEquals(OpenGroupDraftActivity.class.getName(), open.intent.getComponent().getClassName());

        // Built from the list's own intent, so the draft screen receives whatever extras the list
        // put there.
        Activity draft = Robolectric.buildActivity(OpenGroupDraftActivity.class, open.intent).setup().get();
        ((EditText) draft.findViewById(R.id.contentInputV)).setText("用了一周，控油效果明显");
        // A real file gives the picked media a path that exists; the three bytes are all the test
        // writes into it.
        File photo = folder.newFile("draft.png");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        RecyclerView grid = draft.findViewById(R.id.picRv);
        // Without a measure and layout pass the grid binds no view holders, and the lookup on the
        // next line would return null.
        layout(grid);
        // The last adapter position is the cell that starts the picker, as the next line reads the
        // activity that click started for a result.
        grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView.performClick();
        // The same intent is passed to receiveResult, which uses it to match the request code the
        // draft screen used.
        ShadowActivity.IntentForResult picker = shadowOf(draft).getNextStartedActivityForResult();
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(photo.getAbsolutePath(), "image/png"));
        // Hands the picked list back under that extra key, as the picker's successful result.
        shadowOf(draft).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra("com.luck.picture.lib.RESULT_LIST", picked));
        View submit = draft.findViewById(R.id.submitBtn);
        // The button is polled instead of clicked at once, because it turns enabled only after the
        // picked photo has been taken in.
        await(submit::isEnabled);
        submit.performClick();
        // Finishing means the submit completed and the screen closed itself; the backend is read
        // only after that.
        await(draft::isFinishing);

        // Matched by sub_card_id; the status 11 and the draft's text and single image link are
        // what the upload must have stored.
        JsonObject mine = application(35101);
        assertEquals(11, mine.get("subcard_status").getAsInt());
        assertEquals("用了一周，控油效果明显", mine.getAsJsonObject("draft").get("content").getAsString());
        assertEquals(1, mine.getAsJsonObject("draft").getAsJsonArray("image_link").size());
        // Delivering RESULT_OK to the list's own request makes it load again, after which the
        // row's button text changes.
        shadowOf(tasks).receiveResult(open.intent, Activity.RESULT_OK, new Intent());
        await(() -> button(tasks, "审稿内容") != null);
    }

    /**
     * Link step: a published link is entered on the platform form, stored with status 8, and then
     * opens read-only from the list, showing the same link.
     */
    @Test
    public void aSubmittedLinkMovesTheTaskToInspectionAndShowsReadOnly() throws Exception {
        SignedIn.as("13800000352");
        // Keeps the task id the apply call answers, so the stored application can be looked up
        // after submitting.
        long sub = apply(7006L);
        Activity tasks = Robolectric.buildActivity(TaskFilterActivity.class).setup().get();
        ShadowActivity.IntentForResult open = tap(tasks, "提交推广内容");
        assertEquals(CardTaskOpenGroupInfoActivity.class.getName(), open.intent.getComponent().getClassName());

        Activity form = Robolectric.buildActivity(CardTaskOpenGroupInfoActivity.class, open.intent).setup().get();
        ViewGroup platforms = form.findViewById(R.id.container);
        // Platform rows arrive asynchronously after the form's load; indexing before any exist
        // would fail.
        await(() -> platforms.getChildCount() > 0);
        // the last one is "other platform", which asks for the link alone
        String link = "https://weibo.example/status/352";
        ((EditText) platforms.getChildAt(platforms.getChildCount() - 1).findViewById(R.id.urlEt)).setText(link);
        form.findViewById(R.id.submitTv).performClick();
        await(form::isFinishing);

        JsonObject mine = application(sub);
        // Only the first spread entry is read, since a single link was entered.
        assertEquals(8, mine.get("subcard_status").getAsInt());
        assertEquals(link, mine.getAsJsonArray("open_group_spread_list").get(0).getAsJsonObject().get("link").getAsString());
        shadowOf(tasks).receiveResult(open.intent, Activity.RESULT_OK, new Intent());
        await(() -> button(tasks, "查看推广内容") != null);
        // The read-only screen is read with getNextStartedActivity, and its result is never
        // delivered back.
        button(tasks, "查看推广内容").performClick();
        Intent view = shadowOf(tasks).getNextStartedActivity();
        assertEquals(CardTaskVisibleOpenGroupInfoActivity.class.getName(), view.getComponent().getClassName());

        Activity shown = Robolectric.buildActivity(CardTaskVisibleOpenGroupInfoActivity.class, view).setup().get();
        ViewGroup links = shown.findViewById(R.id.containerLl);
        // Exactly one row, one per stored link; more would mean the stored list or the screen
        // repeated it.
        await(() -> links.getChildCount() == 1);
        EditText shownLink = links.getChildAt(0).findViewById(R.id.urlEt);
        assertEquals(link, shownLink.getText().toString());
    }

    /**
     * Pending-load case: a canceled publish result arrives while the task request is held, and
     * once the request is released the form still fills its platforms and stays open.
     */
    @Test
    public void aResultBeforeTheTaskHasLoadedLeavesTheLinkFormToFill() throws Exception {
        SignedIn.as("13800000355");
        apply(7006L);
        // Turned on before the form is built, so the form's very first task request is the one the
        // interceptor holds.
        holdTask.set(true);
        // Built by hand with only the card id extra, since no list row is involved in this case.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CardTaskOpenGroupInfoActivity.class)
                .putExtra(CardTaskOpenGroupInfoActivity.CARD_ID_EXTRA, 7006L);
        Activity form = Robolectric.buildActivity(CardTaskOpenGroupInfoActivity.class, open).setup().get();
        // Waiting here guarantees the result below is delivered while the task is still
        // unanswered, not before the request or after it.
        await(taskAsked::get);
        // the publish page comes back while the task is still on its way
        shadowOf(form).callOnActivityResult(CardTaskOpenGroupInfoActivity.REQUEST_PUBLISH, Activity.RESULT_CANCELED, null);
        // Releases the held request so the task's answer reaches the form after the result was
        // handled.
        answerNow.countDown();
        ViewGroup platforms = form.findViewById(R.id.container);
        await(() -> platforms.getChildCount() > 0);
        // The form must still be open even though a result came back before its task had loaded.
        assertFalse(form.isFinishing());
    }

    /**
     * Fee-task case: after delivery is signed, submitting a link opens the topic dialog listing
     * exactly two points tasks, and the latest toast is not the one the last line rules out.
     */
    @Test
    public void aSubmittedLinkOfAFeeTaskOffersThePointsTasks() throws Exception {
        SignedIn.as("13800002501");
        apply(7004L);
        // Called synchronously before the list is built, so the list loads the task with the
        // submit-content button the next line taps.
        ApiClient.Companion.getInstance().createService(TaskApi.class).signDelivery(7004L).blockingFirst();
        Activity tasks = Robolectric.buildActivity(TaskFilterActivity.class).setup().get();
        ShadowActivity.IntentForResult open = tap(tasks, "提交推广内容");
        Activity form = Robolectric.buildActivity(CardTaskOpenGroupInfoActivity.class, open.intent).setup().get();
        ViewGroup platforms = form.findViewById(R.id.container);
        await(() -> platforms.getChildCount() > 0);
        ((EditText) platforms.getChildAt(platforms.getChildCount() - 1).findViewById(R.id.urlEt)).setText("https://weibo.example/status/354");
        form.findViewById(R.id.submitTv).performClick();

        // a fee task's promotion ends on the points tasks the user can do next
        await(() -> ShadowDialog.getLatestDialog() instanceof OpenGroupTopicDialog);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // Both a set adapter and exactly two entries are awaited, since the list may be empty
        // before its data arrives.
        await(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);
        assertEquals("每日签到", ((IntegralTask) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getTitle());
        // Compares only the latest toast, so any earlier toast with that text would not be caught
        // here.
        assertNotEquals("请求失败！", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Virtual-product step: the use button opens the product info screen, which shows the order's
     * redeem code in three groups, and the shop name.
     */
    @Test
    public void aVirtualProductShowsItsRedeemCode() throws Exception {
        SignedIn.as("13800000353");
        long sub = apply(7007L);
        Activity tasks = Robolectric.buildActivity(TaskFilterActivity.class).setup().get();
        await(() -> button(tasks, "去使用") != null);
        button(tasks, "去使用").performClick();
        Intent open = shadowOf(tasks).getNextStartedActivity();
        assertEquals(VirtualProductInfoActivity.class.getName(), open.getComponent().getClassName());

        Activity info = Robolectric.buildActivity(VirtualProductInfoActivity.class, open).setup().get();
        // The expected code is read from the backend's stored order, not fixed in the test.
        String code = application(sub).getAsJsonObject("order").get("redeem_code").getAsString();
        // Groups of three, three and the rest: a code ABC123XYZ9 reads 凭证码：ABC 123 XYZ9. A code
        // shorter than six characters makes substring throw.
        String shown = "凭证码：" + code.substring(0, 3) + " " + code.substring(3, 6) + " " + code.substring(6);
        // contentEquals compares against the TextView's CharSequence directly, so no toString is
        // needed on each poll.
        await(() -> shown.contentEquals(((TextView) info.findViewById(R.id.redeemCodeTv)).getText()));
        assertEquals("店铺：蜂享旗舰店", ((TextView) info.findViewById(R.id.shopTv)).getText().toString());
    }

    /**
     * Mixed list: after a reload replaces the list's data, the use button still opens the virtual
     * product screen, so rows are bound to their own tasks after reload.
     */
    @Test
    public void afterAReloadEachRowShowsItsOwnTask() throws Exception {
        SignedIn.as("13800000359");
        // Three different cards give three rows with different step buttons in the same list.
        apply(1003L);
        apply(7006L);
        apply(7007L);
        Activity tasks = Robolectric.buildActivity(TaskFilterActivity.class).setup().get();
        await(() -> button(tasks, "去使用") != null);
        // Relies on the button sitting directly in the row's root view, whose parent is the list.
        RecyclerView list = (RecyclerView) button(tasks, "去使用").getParent().getParent();
        // Holds the current data list by reference, to detect below when a reload has swapped it.
        List<?> loaded = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        // back from a step with a change: the list loads again and its rows are handed out anew
        ShadowActivity.IntentForResult open = tap(tasks, "提交推广内容");
        assertEquals(CardTaskOpenGroupInfoActivity.class.getName(), open.intent.getComponent().getClassName());
        shadowOf(tasks).receiveResult(open.intent, Activity.RESULT_OK, new Intent());
        // Reference inequality: the wait ends only when the adapter holds a new list object, not
        // when the old one changes in place.
        await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData() != loaded);

        // Clicked on the reloaded rows; opening any other screen would show a row bound to the
        // wrong task.
        button(tasks, "去使用").performClick();
        assertEquals(VirtualProductInfoActivity.class.getName(),
                shadowOf(tasks).getNextStartedActivity().getComponent().getClassName());
    }

    /** Applies for a task that passes itself, through the app's API; answers the user's task id. */
    private static long apply(long cardId) throws Exception {
        // The Kotlin suspend call is run from Java through runBlocking, with the lambda passing
        // its continuation as the last argument.
        TaskApi api = ApiClient.Companion.getInstance().createService(TaskApi.class);
        Result<Long> applied = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> api.applyTask(cardId, new ApplyCpmTaskReq(), done));
        // The answer is unboxed to long, so a result with no data throws NullPointerException
        // here.
        return applied.getData();
    }

    /** Taps the list's step button that reads {@code text}; answers the screen it opens for a result. */
    private static ShadowActivity.IntentForResult tap(Activity tasks, String text) {
        // Polls until the button exists, then looks it up again for the click, as the lambda
        // cannot hand the view out.
        await(() -> button(tasks, text) != null);
        button(tasks, text).performClick();
        // Answers the most recent activity started for a result, consuming it from the shadow's
        // queue.
        return shadowOf(tasks).getNextStartedActivityForResult();
    }

    private static TextView button(Activity screen, String text) {
        // Searches the whole window by text; the hit counts only if it is the operateTv view,
        // otherwise null is answered.
        TextView found = ShareRewardAndCouponsTest.find(screen.getWindow().getDecorView(), text);
        return found != null && found.getId() == R.id.operateTv ? found : null;
    }

    private static JsonObject application(long sub) {
        // Reparses the backend's whole applications JSON on each call and answers the first entry
        // whose sub_card_id matches.
        for (JsonElement e : JsonParser.parseString(Backend.json("applications")).getAsJsonArray()) {
            if (e.getAsJsonObject().get("sub_card_id").getAsLong() == sub) return e.getAsJsonObject();
        }
        // Failing with AssertionError makes a missing task read as a test failure, not a null
        // dereference.
        throw new AssertionError("no task " + sub);
    }

    private static void layout(View view) {
        // Exactly 1080 wide and at most 1920 tall, then laid out at the measured height, so only
        // rows fitting that height get view holders.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }
}
