package xyz.norrenix.intbee.ui.cardtask.cppdeposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static xyz.norrenix.intbee.AppClientStub.await;
import static xyz.norrenix.intbee.AppClientStub.idle;
import static xyz.norrenix.intbee.ui.balance.BalanceActivityTest.shown;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.api.TaskApi;
import xyz.norrenix.intbee.data.request.ApplyCpmTaskReq;
import xyz.norrenix.intbee.network.ApiClient;
import xyz.norrenix.intbee.ui.balance.cash.PayPwdDialog;
import xyz.norrenix.intbee.ui.cardtask.cppdeposit.dialog.PayDialog;

/**
 * Paying for a task from the pending-payment list: by balance with the pay password (a wrong one is
 * refused, the right one takes the amount and the paid row loses its pay button; too small a balance
 * can't be chosen), and by Alipay, whose stand-in answers unpaid.
 */
@RunWith(BackendTestRunner.class)
public class PendingPayTaskActivityTest {

    @Test
    public void balancePayTakesTheAmountAndAlipayLeavesTheOrderUnpaid() {
        SignedIn.as("13800000401");
        PendingPayTaskActivity activity = Robolectric.buildActivity(PendingPayTaskActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> shown(activity.getWindow().getDecorView()).contains("电动牙刷") && list.getChildCount() >= 2);
        double before = CppDepositActivityTest.user("13800000401").get("balance").getAsDouble();

        // the 30 yuan task: Alipay (the default) pays nothing
        PayDialog pay = openPayDialog(list, 0);
        confirm(pay);
        await(() -> "Alipay is not available".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, order(4101).get("pay_status").getAsInt());

        // by balance: a wrong password is refused, the right one takes the amount
        pay.show();
        await(pay::isShowing);
        RecyclerView ways = pay.findViewById(R.id.recyclerView);
        shown(pay.getWindow().getDecorView());
        ways.getChildAt(0).performClick();
        confirm(pay);
        typePassword("111111");
        await(() -> CppDepositActivityTest.user("13800000401").has("pay_password_errors"));
        assertEquals(1, CppDepositActivityTest.user("13800000401").get("pay_password_errors").getAsInt());
        assertEquals(0, order(4101).get("pay_status").getAsInt());
        pay.show();
        await(pay::isShowing);
        confirm(pay);
        typePassword("582046");
        await(() -> order(4101).get("pay_status").getAsInt() == 1);
        assertEquals(before - 30, CppDepositActivityTest.user("13800000401").get("balance").getAsDouble(), 0.001);
        // the list reloads: the paid row says so and offers no pay button
        await(() -> shown(list).contains("已支付"));
        View paid = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shown(list.getChildAt(i)).contains("已支付")) paid = list.getChildAt(i);
        }
        assertTrue(shown(paid).contains("保温杯"));
        assertEquals(View.GONE, paid.findViewById(R.id.payBtn).getVisibility());
    }

    @Test
    public void tooSmallABalanceCannotBeChosen() throws Exception {
        // a new user, with no balance, applies for a 59.9 yuan trial and owes its payment
        SignedIn.as("13800000450");
        TaskApi api = ApiClient.Companion.getInstance().createService(TaskApi.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> api.applyTask(7004L, new ApplyCpmTaskReq(), done));
        PendingPayTaskActivity activity = Robolectric.buildActivity(PendingPayTaskActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> shown(activity.getWindow().getDecorView()).contains("59.9"));

        // the balance row says the balance is too small, and tapping it leaves Alipay chosen
        PayDialog pay = openPayDialog(list, 0);
        RecyclerView ways = pay.findViewById(R.id.recyclerView);
        assertTrue(shown(ways).contains("余额不足"));
        ways.getChildAt(0).performClick();
        confirm(pay);
        await(() -> "Alipay is not available".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the dialog's confirm button once the app's click throttle lets a tap through. */
    private static void confirm(PayDialog pay) {
        idle(Duration.ofMillis(900));
        pay.findViewById(R.id.confirmBtn).performClick();
    }

    private static PayDialog openPayDialog(RecyclerView list, int position) {
        list.getChildAt(position).findViewById(R.id.payBtn).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof PayDialog && ShadowDialog.getLatestDialog().isShowing());
        return (PayDialog) ShadowDialog.getLatestDialog();
    }

    private static void typePassword(String digits) {
        await(() -> ShadowDialog.getLatestDialog() instanceof PayPwdDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View grid = dialog.findViewById(R.id.password);
        ((EditText) ((ViewGroup) grid).getChildAt(0)).setText(digits);
    }

    private static JsonObject order(long cardId) {
        for (JsonElement o : JsonParser.parseString(Backend.json("wallet_orders")).getAsJsonArray()) {
            if (o.getAsJsonObject().get("card_id").getAsLong() == cardId) return o.getAsJsonObject().getAsJsonObject("subtask_order");
        }
        throw new AssertionError("no order " + cardId);
    }
}
