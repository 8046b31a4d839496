package xyz.norrenix.intbee.ui.balance.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.api.CertificationApi;
import xyz.norrenix.intbee.network.ApiClient;
import xyz.norrenix.intbee.ui.account.auth.AuthTypeFragment;
import xyz.norrenix.intbee.ui.balance.BalanceActivity;
import xyz.norrenix.intbee.ui.balance.BalanceActivityTest;
import xyz.norrenix.intbee.ui.cardtask.cppdeposit.CppDepositActivityTest;
import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.response.IdentityInfoResp;
import xyz.norrenix.intbee.ui.common.FragmentBackHolderActivity;

/**
 * The withdrawal form as the balance screen opens it (FragmentBackHolderActivity with EXTRA_MONEY):
 * the amounts Next accepts, the bank fee's floor and cap, and what Next does when the fee does not
 * fit in the balance or no Alipay account is bound; the withdrawal from the balance screen, through
 * binding an Alipay account and the pay password, and to the bank card, which takes the fee too and which
 * the withdrawal history names by its last four digits, against the back end's stand-in.
 */
@RunWith(BackendTestRunner.class)
public class CashFragmentTest {

    private FragmentBackHolderActivity activity;
    private EditText amount;
    private TextView fee;
    private TextView next;

    @Before
    public void openWithBalance() {
        // a certified user with no Alipay account bound (seeded), so the form's own identity check answers
        SignedIn.as("13800000408");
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
        // the form reloads the identity: its answer lands before a test sets its own
        AppClientStub.await(() -> AppCache.getInstance().getIdentityInfo() != identity);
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

    @Test
    public void withdrawFromTheBalanceScreenBindsAlipayTakesTheAmountAndWritesABill() {
        SignedIn.as("13800000402");
        // the identity the app's login loads
        AppCache.getInstance().setIdentityInfo(ApiClient.Companion.getInstance().createService(CertificationApi.class)
                .getIdentityInfo().blockingFirst().getData());
        BalanceActivity wallet = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        AppClientStub.await(() -> "200.00".equals(((TextView) wallet.findViewById(R.id.balanceTv)).getText().toString()));
        wallet.findViewById(R.id.withdrawBtn).performClick();
        AppClientStub.await(() -> shadowOf(wallet).peekNextStartedActivity() != null);
        FragmentBackHolderActivity cash = Robolectric.buildActivity(FragmentBackHolderActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        TextView account = cash.findViewById(R.id.aliAccountTv);
        AppClientStub.await(() -> "未绑定".equals(account.getText().toString()));

        cash.findViewById(R.id.aliAccountFl).performClick();
        Intent bindIntent = shadowOf(cash).getNextStartedActivity();
        BindAliPayAccountActivity bind = Robolectric.buildActivity(BindAliPayAccountActivity.class, bindIntent).setup().get();
        ((EditText) bind.findViewById(R.id.accountInput)).setText("13912345678");
        bind.findViewById(R.id.submitTv).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        AppClientStub.await(bind::isFinishing);
        shadowOf(cash).receiveResult(bindIntent, Activity.RESULT_OK, null);
        AppClientStub.idle();
        assertTrue(account.getText().toString().startsWith("139"));

        ((EditText) cash.findViewById(R.id.cash_money)).setText("100");
        cash.findViewById(R.id.next_btn).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        assertTrue(password instanceof PayPwdDialog);
        ((EditText) ((ViewGroup) password.findViewById(R.id.password)).getChildAt(0)).setText("582046");
        AppClientStub.await(cash::isFinishing);
        assertEquals(CashSuccessFragment.class, shadowOf(cash).getNextStartedActivity().getSerializableExtra("fragment_type"));
        assertEquals(100, CppDepositActivityTest.user("13800000402").get("balance").getAsDouble(), 0.001);
        boolean billed = false;
        for (JsonElement bill : JsonParser.parseString(Backend.json("wallet_bills")).getAsJsonArray()) {
            billed |= bill.getAsJsonObject().get("user_id").getAsLong() == 402 && bill.getAsJsonObject().get("is_reduce").getAsInt() == 1
                    && bill.getAsJsonObject().get("change_money").getAsDouble() == 100;
        }
        assertTrue(billed);
    }

    @Test
    public void bankWithdrawalFromTheBalanceScreenTakesTheAmountPlusTheFee() {
        // the form's user (signed in, its identity loaded by the form) withdraws 100 to the bank card
        BalanceActivity wallet = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        TextView balance = wallet.findViewById(R.id.balanceTv);
        AppClientStub.await(() -> "200.00".equals(balance.getText().toString()));
        wallet.findViewById(R.id.withdrawBtn).performClick();
        AppClientStub.await(() -> shadowOf(wallet).peekNextStartedActivity() != null);
        FragmentBackHolderActivity cash = Robolectric.buildActivity(FragmentBackHolderActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        cash.findViewById(R.id.bankFl).performClick();
        // the card row, shown for the bank, reads the certificate's account (seeded)
        TextView card = cash.findViewById(R.id.bank_no);
        AppClientStub.await(() -> !((TextView) cash.findViewById(R.id.real_name_tv)).getText().toString().isEmpty());
        assertTrue(card.isShown());
        assertEquals("**** **** **** 5678", card.getText().toString());
        ((EditText) cash.findViewById(R.id.cash_money)).setText("100");
        cash.findViewById(R.id.next_btn).performClick();
        ((EditText) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.password)).getChildAt(0)).setText("582046");
        AppClientStub.await(cash::isFinishing);
        // the balance screen reloads on the form's event: 100 and the fee of 2 are gone
        AppClientStub.await(() -> !"200.00".equals(balance.getText().toString()));
        assertEquals("98.00", balance.getText().toString());

        // the withdrawal history names the card paid to by its last four digits
        wallet.findViewById(R.id.rightItem).performClick();
        CashHistoryActivity history = Robolectric.buildActivity(CashHistoryActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        AppClientStub.await(() -> BalanceActivityTest.shown(history.getWindow().getDecorView()).contains("余额-提现到银行卡"));
        String rows = BalanceActivityTest.shown(history.getWindow().getDecorView());
        assertTrue(rows, rows.contains("余额-提现到银行卡(5678)"));
    }

    @Test
    public void withoutARealNameWithdrawingLeadsToCertification() {
        SignedIn.as("13800000402");
        // the form opened before this test loads the other user's identity: let it land before clearing
        AppClientStub.await(AppClientStub::networkIdle);
        AppClientStub.idle();
        AppCache.getInstance().setIdentityInfo(null);
        BalanceActivity wallet = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        AppClientStub.await(() -> "200.00".equals(((TextView) wallet.findViewById(R.id.balanceTv)).getText().toString())
                || "100.00".equals(((TextView) wallet.findViewById(R.id.balanceTv)).getText().toString()));
        wallet.findViewById(R.id.withdrawBtn).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        AppClientStub.await(() -> shadowOf(wallet).peekNextStartedActivity() != null);
        assertEquals(AuthTypeFragment.class, shadowOf(wallet).getNextStartedActivity().getSerializableExtra("fragment_type"));
    }

    private boolean enabledFor(String text) {
        amount.setText(text);
        return next.isEnabled();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
