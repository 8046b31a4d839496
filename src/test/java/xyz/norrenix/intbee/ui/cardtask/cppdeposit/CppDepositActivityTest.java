package xyz.norrenix.intbee.ui.cardtask.cppdeposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static xyz.norrenix.intbee.AppClientStub.await;
import static xyz.norrenix.intbee.AppClientStub.settle;

import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.ui.cardtask.asset.BillDetailTest;
import xyz.norrenix.intbee.ui.main.MainActivity;

/**
 * Leaving the product guarantee: the held deposit goes back into the balance, and no progress dialog is left up.
 * The profile tab's deposit label reads the deposit held: none for a new account, 99 for 401 until it leaves.
 */
@RunWith(BackendTestRunner.class)
public class CppDepositActivityTest {

    @Test
    public void withdrawingTheDepositReturnsItToTheBalance() {
        SignedIn.as("13800000409");
        assertEquals("加入享特权", profileDepositLabel());
        SignedIn.as("13800000401");
        assertEquals("已享有优先权", profileDepositLabel());
        double before = user("13800000401").get("balance").getAsDouble();
        CppDepositActivity activity = Robolectric.buildActivity(CppDepositActivity.class).setup().get();
        TextView held = activity.findViewById(R.id.depositBalanceTv);
        await(() -> held.getText().toString().startsWith("99"));
        assertFalse("加载中… stays up", ShadowDialog.getLatestDialog().isShowing());

        activity.findViewById(R.id.cancelDepositTv).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        await(() -> "退出保障成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", held.getText().toString());
        assertFalse("加载中… stays up", ShadowDialog.getLatestDialog().isShowing());

        assertEquals(0, user("13800000401").get("product_deposit").getAsDouble(), 0.001);
        assertEquals(before + 99, user("13800000401").get("balance").getAsDouble(), 0.001);
        assertEquals("加入享特权", profileDepositLabel());
    }

    /** The deposit label of a newly opened profile tab, once what the tab asked for has come back. */
    private static String profileDepositLabel() {
        TextView label = BillDetailTest.profileTab(Robolectric.buildActivity(MainActivity.class).setup().get()).findViewById(R.id.depositTitleV);
        settle();
        return label.getText().toString();
    }

    /** The stand-in's user with {@code phone}. */
    public static JsonObject user(String phone) {
        for (JsonElement u : JsonParser.parseString(Backend.json("users")).getAsJsonArray()) {
            if (phone.equals(u.getAsJsonObject().get("mobile").getAsString())) return u.getAsJsonObject();
        }
        throw new AssertionError("no user " + phone);
    }
}
