/*
 * Follows one application through an edit. The test binds a Weibo account, applies for task 1007
 * with a blank platform name, opens the application from the "查看申请" button in my tasks, and saves
 * it unchanged. It then checks the stored application in Backend and hands the edit screen's
 * result back to my tasks. Finally it waits for the row to show the platform icon.
 */
package xyz.norrenix.intbee.ui.cardtask.taskapply;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import backend.Backend;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.api.PlatformAuthService;
import xyz.norrenix.intbee.api.TaskApi;
import xyz.norrenix.intbee.data.request.MBReq;
import xyz.norrenix.intbee.data.request.ApplyCpmTaskReq;
import xyz.norrenix.intbee.databinding.ItemTaskFilterBinding;
import xyz.norrenix.intbee.network.ApiClient;
import xyz.norrenix.intbee.ui.cardtask.ShareRewardAndCouponsTest;
import xyz.norrenix.intbee.ui.cardtask.taskfilter.TaskFilterActivity;

/**
 * Editing an application under review from its button in my tasks: the task's one platform, which
 * the user has bound, stands selected in place of the system's choice; saving stores it in the stand-in as the assigned
 * platform, and my tasks' row then shows that platform's icon.
 */
@RunWith(BackendTestRunner.class)
public class UpdateApplyInfoActivityTest {

    @Test
    public void theEditedPlatformIsStoredAndShownInMyTasks() throws Exception {
        long userId = SignedIn.as("13800000354").getId();
        MBReq bind = new MBReq();
        bind.setPlatformId(1);
        bind.setBlogName("洗面奶博主");
        bind.setOpenId("weibo-u354");
        // The binding must exist before the edit screen loads, because the screen offers this
        // bound platform.
        ApiClient.Companion.getInstance().createService(PlatformAuthService.class).bindPlatformAuth(bind).blockingFirst();
        TaskApi api = ApiClient.Companion.getInstance().createService(TaskApi.class);
        ApplyCpmTaskReq systemChoice = new ApplyCpmTaskReq();
        systemChoice.setPlatformName("");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> api.applyTask(1007L, systemChoice, done));

        Activity tasks = Robolectric.buildActivity(TaskFilterActivity.class).setup().get();
        await(() -> button(tasks, "查看申请") != null);
        button(tasks, "查看申请").performClick();
        // The row opens the edit screen for a result, so the intent is read with
        // getNextStartedActivityForResult. That keeps the request for the later receiveResult.
        ShadowActivity.IntentForResult open = shadowOf(tasks).getNextStartedActivityForResult();
        assertEquals(UpdateApplyInfoActivity.class.getName(), open.intent.getComponent().getClassName());

        Activity edit = Robolectric.buildActivity(UpdateApplyInfoActivity.class, open.intent).setup().get();
        TextView hint = edit.findViewById(R.id.fansHintTv);
        // The hint is filled in asynchronously once the screen has loaded the application, so its
        // prefix shows that "新浪微博" is the preselected platform.
        await(() -> hint.getText().toString().startsWith("已选\"新浪微博\""));
        edit.findViewById(R.id.submitTv).performClick();
        // A save that succeeds finishes the screen with RESULT_OK, which the next line checks.
        await(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        JsonObject mine = null;
        // The loop keeps the application that matches both this user and card 1007. If none
        // matches, mine stays null and the checks below fail.
        for (JsonElement e : JsonParser.parseString(Backend.json("applications")).getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("user_id").getAsLong() == userId && a.get("card_id").getAsLong() == 1007) mine = a;
        }
        assertEquals("weibo", mine.get("platform_name").getAsString());
        // Status 3 is the one that maps to the "查看申请" button, so the edit leaves the application
        // under review.
        assertEquals(3, mine.get("subcard_status").getAsInt());

        // Robolectric does not pass results between activities, so the edit screen's result intent
        // is handed to my tasks by hand.
        shadowOf(tasks).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        await(() -> {
            TextView row = button(tasks, "查看申请");
            // The row's parent is the item root whose data binding holds the icon URL. findBinding
            // gives null for a view that is not a binding root, and the poll then keeps waiting.
            ItemTaskFilterBinding bound = row == null ? null : DataBindingUtil.findBinding((View) row.getParent());
            return bound != null && "https://static-cdn.example/image/icon/weibo.png".equals(bound.getPlatformIconUrl());
        });
    }

    /**
     * Returns the action button that shows this text, or null while no row's operateTv has it.
     */
    private static TextView button(Activity screen, String text) {
        TextView found = ShareRewardAndCouponsTest.find(screen.getWindow().getDecorView(), text);
        return found != null && found.getId() == R.id.operateTv ? found : null;
    }
}
