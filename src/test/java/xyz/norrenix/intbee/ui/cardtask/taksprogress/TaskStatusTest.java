/*
 * Checks how a task card's status codes turn into the button text and the screen that tapping it
 * opens, and then follows three tasks through the test backend. The first test builds each card
 * from JSON, reads TaskStatus.getActionText and calls TaskActionHandler.bindTask with a navigator
 * attached to a throwaway activity. The other tests sign a user in, apply for task 7004 through
 * TaskApi, and then drive my tasks or the progress screen. They read the outcome back from
 * Backend's stored applications or from the shown views.
 */
package xyz.norrenix.intbee.ui.cardtask.taksprogress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.gson.Gson;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.api.AddressApi;
import xyz.norrenix.intbee.api.TaskApi;
import xyz.norrenix.intbee.base.Navigator;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.AddressReq;
import xyz.norrenix.intbee.data.request.ApplyCpmTaskReq;
import xyz.norrenix.intbee.network.ApiClient;
import xyz.norrenix.intbee.ui.cardtask.taskfilter.TaskFilterActivity;
import xyz.norrenix.intbee.common.TaskActionHandler;
import xyz.norrenix.intbee.data.entity.CpmTaskEntity;
import xyz.norrenix.intbee.ui.cardtask.opengroup.CardTaskOpenGroupInfoActivity;
import xyz.norrenix.intbee.ui.cardtask.opengroup.CardTaskVisibleOpenGroupInfoActivity;
import xyz.norrenix.intbee.ui.cardtask.opengroupdraft.OpenGroupDraftActivity;
import xyz.norrenix.intbee.ui.cardtask.taskapply.UpdateApplyInfoActivity;

/**
 * A task card as the server sends it: its two status codes give the TaskStatus, which gives the
 * text of the card's button (TaskStatus.getActionText) and the step that tapping it opens
 * (TaskActionHandler.bindTask).
 */
@RunWith(BackendTestRunner.class)
public class TaskStatusTest {

    /**
     * Each row runs against a fresh activity and navigator, so the started intent read afterwards
     * can only come from that row's bindTask.
     */
    @Test
    public void statusCodesGiveTheButtonTextAndTheStepTheButtonOpens() {
        // acceptance_status, subcard_status, product_type, mode_tags, button text, screen opened
        // (null: none), the card-id extra that screen reads.
        Object[][] cases = {
                {0, 3, 1, "cpm", "查看申请", UpdateApplyInfoActivity.class, null},
                {0, 4, 1, "cpm", "查看订单", TaskProgressActivity.class, "EXTRA_CARD_ID"},
                {0, 6, 3, "cpm", "去使用", VirtualProductInfoActivity.class, "CARD_ID"},
                {0, 7, 1, "cpm", "提交推广内容", CardTaskOpenGroupInfoActivity.class, "EXTRA_CARD_ID"},
                // A share-reward task shows no button text but the step stays the same.
                {0, 7, 1, "cpm,redpacket", "", CardTaskOpenGroupInfoActivity.class, "EXTRA_CARD_ID"},
                {0, 21, 1, "cpm", "重新提交", CardTaskOpenGroupInfoActivity.class, "EXTRA_CARD_ID"},
                // An accepted or rejected check wins over the card status (6 would be receipt).
                {1, 6, 1, "cpm", "查看推广内容", CardTaskVisibleOpenGroupInfoActivity.class, "EXTRA_CARD_ID"},
                {2, 6, 1, "cpm", "查看推广内容", CardTaskVisibleOpenGroupInfoActivity.class, "EXTRA_CARD_ID"},
                {0, 10, 1, "cpm", "上传初稿", OpenGroupDraftActivity.class, null},
                {0, 12, 1, "cpm", "更新初稿", OpenGroupDraftActivity.class, null},
                {0, 20, 1, "cpm", "", null, null},
                {0, 99, 1, "cpm", "", null, null},
        };
        for (Object[] c : cases) {
            // The label names the row in every assertion message, so a failing case shows which
            // codes it used.
            String label = "acceptance " + c[0] + ", subcard " + c[1] + ", tags " + c[3];
            AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            Navigator.DefaultNavigator navigator = new Navigator.DefaultNavigator();
            navigator.attachActivity(screen);
            // The casts follow the column order of the table: acceptance, subcard, product type,
            // then tags.
            CpmTaskEntity task = task((Integer) c[0], (Integer) c[1], (Integer) c[2], (String) c[3]);

            assertEquals(label, c[4], TaskStatus.Companion.getActionText(task));

            // bindTask starts the step through the navigator, and getNextStartedActivity then
            // takes that intent off the throwaway activity's shadow.
            new TaskActionHandler(navigator).bindTask(task);
            Intent opened = shadowOf(screen).getNextStartedActivity();
            // A null screen column means bindTask must start nothing, as for subcard 20 and 99.
            // Such a row skips every extra check.
            if (c[5] == null) {
                assertNull(label + " opens nothing", opened);
                continue;
            }
            assertNotNull(label + " opens a step", opened);
            assertEquals(label, ((Class<?>) c[5]).getName(), opened.getComponent().getClassName());
            // The extra key differs by screen: TaskProgressActivity and the open group screens
            // read "EXTRA_CARD_ID", and VirtualProductInfoActivity reads "CARD_ID". Rows with no
            // key check no card id.
            if (c[6] != null) {
                // 501 is the card_id that task() writes into every card, and -1 marks an extra
                // that is missing.
                assertEquals(label, 501L, opened.getLongExtra((String) c[6], -1));
            }
            // The draft screens get the sub card id instead, which is 777 from task().
            if (c[5] == OpenGroupDraftActivity.class) {
                assertEquals(label, 777L, opened.getLongExtra("EXTRA_SUB_ID", -1));
            }
        }

        // A real product awaiting receipt asks to confirm the receipt instead of opening a screen.
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Navigator.DefaultNavigator navigator = new Navigator.DefaultNavigator();
        navigator.attachActivity(screen);
        // This is the same codes as the "去使用" row except for product type 1 instead of 3. With
        // that type the button asks for a receipt confirmation and opens no screen.
        CpmTaskEntity receipt = task(0, 6, 1, "cpm");
        assertEquals("确认收货", TaskStatus.Companion.getActionText(receipt));
        new TaskActionHandler(navigator).bindTask(receipt);
        // The confirmation dialog shows through the main looper, so it must run before the dialog
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).getNextStartedActivity());
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull("the receipt confirmation", confirm);
        assertTrue(confirm.isShowing());
    }

    /**
     * My tasks: an auto-passed trial stands in the list awaiting receipt; confirming the receipt
     * from its button moves it on to the promotion in the stand-in, and the list shows the new step.
     */
    @Test
    public void confirmingTheReceiptFromMyTasksMovesTheTaskToPromotion() throws Exception {
        SignedIn.as("13800000320");
        TaskApi api = ApiClient.Companion.getInstance().createService(TaskApi.class);
        // runBlocking drives the suspending applyTask, passing the continuation as done. It
        // returns the Result, whose data is used below as the new application's sub card id.
        Result<Long> applied = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> api.applyTask(7004L, new ApplyCpmTaskReq(), done));
        long sub = applied.getData();
        AppCompatActivity screen = Robolectric.buildActivity(TaskFilterActivity.class).setup().get();
        // await keeps polling until the list has loaded and a row's action button reads "确认收货".
        // text() gives null until then.
        AppClientStub.await(() -> text(screen, "确认收货") != null);
        text(screen, "确认收货").performClick();
        // The dialog that opens is found through the shadow's latest dialog, and its positive
        // button confirms the receipt.
        AppClientStub.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The list shows the next step's text once the backend has answered. 7 is the subcard
        // status the table above maps to "提交推广内容".
        AppClientStub.await(() -> text(screen, "提交推广内容") != null);
        assertTrue(Backend.json("applications").contains("\"sub_card_id\":" + sub));
        com.google.gson.JsonObject mine = null;
        // The loop scans every stored application and keeps the one whose sub_card_id matches. If
        // none matches, mine stays null and the assertion below fails with a NullPointerException.
        for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(Backend.json("applications")).getAsJsonArray()) {
            if (e.getAsJsonObject().get("sub_card_id").getAsLong() == sub) mine = e.getAsJsonObject();
        }
        assertEquals(7, mine.get("subcard_status").getAsInt());
    }

    /**
     * A product sent at once goes to the user's default address: its progress shows the task, the
     * receiver under the product, no quotation block for a task that asked for none, and the
     * recommended tasks below.
     */
    @Test
    public void aProductSentAtOnceShowsWhereItGoesOnItsProgress() throws Exception {
        SignedIn.as("13800002508");
        AddressReq.Add home = new AddressReq.Add();
        home.setName("王小明");
        home.setMobile("13800002508");
        home.setState("浙江省");
        home.setCity("杭州市");
        home.setDistrict("西湖区");
        home.setAddress("文三路1号");
        // Setting the flag to 1 makes this address the user's default, which the progress screen
        // shows as the receiver.
        home.setIsDefault(1);
        // blockingFirst waits until the backend has stored the address, so the address already
        // exists when the task is applied for on the next lines.
        ApiClient.Companion.getInstance().createService(AddressApi.class).addAddress(home).blockingFirst();
        TaskApi api = ApiClient.Companion.getInstance().createService(TaskApi.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> api.applyTask(7004L, new ApplyCpmTaskReq(), done));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskProgressActivity.class).putExtra("EXTRA_CARD_ID", 7004L);
        AppCompatActivity progress = Robolectric.buildActivity(TaskProgressActivity.class, intent).setup().get();
        TextView receiver = progress.findViewById(R.id.receiverAddressTv);
        // The receiver line joins province, city, district and street with single spaces.
        // contentEquals compares it with the view's CharSequence without converting that to a
        // String first.
        AppClientStub.await(() -> "浙江省 杭州市 西湖区 文三路1号".contentEquals(receiver.getText()));
        assertEquals("王小明", ((TextView) progress.findViewById(R.id.receiverNameTv)).getText().toString());
        // isShown is false when the view or any of its ancestors is not visible, so the quotation
        // block counts as hidden either way.
        assertFalse(progress.findViewById(R.id.offerPriceComponent).isShown());
        assertEquals("付费测品", ((TextView) progress.findViewById(R.id.taskNameTv)).getText().toString());
        RecyclerView recommended = progress.findViewById(R.id.recommendComponent).findViewById(R.id.recyclerView);
        // The recommended tasks arrive after the progress itself, so this waits until the adapter
        // holds data.
        AppClientStub.await(() -> !((BaseQuickAdapter<?, ?>) recommended.getAdapter()).getData().isEmpty());
    }

    /** The shown task's button that reads {@code text}. */
    private static android.widget.TextView text(AppCompatActivity screen, String text) {
        // Takes the TextView that ShareRewardAndCouponsTest.find returns for this text under the
        // whole window.
        android.widget.TextView found = xyz.norrenix.intbee.ui.cardtask.ShareRewardAndCouponsTest.find(
                screen.getWindow().getDecorView(), text);
        // A match that is not a row's operateTv counts as not found. That keeps await polling
        // until the action button itself shows the text.
        return found != null && found.getId() == R.id.operateTv ? found : null;
    }

    private static CpmTaskEntity task(int acceptance, int subcard, int productType, String modeTags) {
        // The keys are the server's field names, which Gson maps onto the entity. The card and sub
        // card ids are fixed at 501 and 777, which the checks above expect.
        String json = "{\"card_id\":501,\"sub_card_id\":777,\"acceptance_status\":" + acceptance
                + ",\"subcard_status\":" + subcard + ",\"product_type\":" + productType
                + ",\"mode_tags\":\"" + modeTags + "\"}";
        return new Gson().fromJson(json, CpmTaskEntity.class);
    }
}
