package xyz.norrenix.intbee.ui.balance.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.response.IdentityInfoResp;
import xyz.norrenix.intbee.ui.common.FragmentBackHolderActivity;

/**
 * The withdrawal form as the balance screen opens it (FragmentBackHolderActivity with EXTRA_MONEY):
 * the amounts Next accepts, the bank fee's floor and cap, and what Next does when the fee does not
 * fit in the balance or no Alipay account is bound.
 */
@RunWith(RobolectricTestRunner.class)
public class CashFragmentTest {

    private FragmentBackHolderActivity activity;
    private EditText amount;
    private TextView fee;
    private TextView next;

    @Before
    public void openWithBalance() {
        IdentityInfoResp identity = new IdentityInfoResp();
        identity.setAuthType("individual");
        identity.setAliPayAccount("");
        AppCache.getInstance().setIdentityInfo(identity);

        Bundle args = new Bundle();
        args.putDouble(CashFragment.EXTRA_MONEY, 20000d);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentBackHolderActivity.class)
                .putExtra("fragment_type", CashFragment.class)
                .putExtra("fragment_data", args);
        activity = Robolectric.buildActivity(FragmentBackHolderActivity.class, intent).setup().get();
        idle();
        amount = activity.findViewById(R.id.cash_money);
        fee = activity.findViewById(R.id.poundage);
        next = activity.findViewById(R.id.next_btn);
    }

    @After
    public void clearIdentity() {
        AppCache.getInstance().setIdentityInfo(null);
    }

    @Test
    public void amountMustBeAMoneyValueFromTenUpToTheBalance() {
        assertFalse("empty", enabledFor(""));
        assertFalse("below the minimum", enabledFor("9.99"));
        assertTrue(enabledFor("10"));
        assertTrue("the whole balance", enabledFor("20000"));
        assertFalse("above the balance", enabledFor("20000.01"));
        assertFalse("leading zero", enabledFor("012"));
        assertFalse("three decimals", enabledFor("12.345"));
    }

    @Test
    public void bankFeeIsFloorTwoCapTwentyFiveAndAShortfallOffersTheNetAmount() {
        // Alipay (the default) carries no fee; with no account bound, Next asks for one.
        amount.setText("20000");
        assertEquals("¥0", fee.getText().toString());
        next.performClick();
        idle();
        assertTrue(ShadowToast.showedToast("请先绑定支付宝账号"));

        activity.findViewById(R.id.bankFl).performClick();
        amount.setText("1000");
        assertEquals("0.15% of 1000 is raised to 2", "¥2", fee.getText().toString());
        amount.setText("10000");
        assertEquals("¥15", fee.getText().toString());
        amount.setText("20000");
        assertEquals("30 is cut to 25", "¥25", fee.getText().toString());

        // 20000 plus 25 exceeds the balance: the dialog offers 19975, and continuing puts it in the
        // field before the password is asked for.
        next.performClick();
        idle();
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue(latest instanceof MaterialDialog);
        MaterialDialog shortfall = (MaterialDialog) latest;
        assertTrue(shortfall.getContentView().getText().toString().contains("¥19,975"));
        shortfall.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        assertEquals("19975.00", amount.getText().toString());
        assertTrue(ShadowDialog.getLatestDialog() instanceof PayPwdDialog);

        // An amount whose fee fits goes straight to the password.
        ShadowDialog.getLatestDialog().dismiss();
        amount.setText("100");
        next.performClick();
        idle();
        Dialog password = ShadowDialog.getLatestDialog();
        assertNotNull(password);
        assertTrue(password instanceof PayPwdDialog);
        assertTrue(password.isShowing());
    }

    private boolean enabledFor(String text) {
        amount.setText(text);
        return next.isEnabled();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
