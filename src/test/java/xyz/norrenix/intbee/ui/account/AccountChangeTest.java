/*
 * Drives the account screens under Robolectric against the backend the runner provides: changing
 * the bound phone, showing the masked number, and cancelling the account. Screens are chained by
 * building the activity from the last started intent, and verification codes are read with
 * Backend.smsCode. Each change is checked both in AppCache and in the backend's stored users or
 * feedbacks.
 */
package xyz.norrenix.intbee.ui.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.ui.balance.BalanceActivityTest;
import xyz.norrenix.intbee.ui.account.cancelaccount.PrepareCancelAccountActivity;
import xyz.norrenix.intbee.ui.account.phonebind.PhoneBindSettingActivity;
import xyz.norrenix.intbee.widget.ItemPhoneLayout;
import xyz.norrenix.intbee.widget.ItemVerifyCodeLayout;

/**
 * The account screens behind a code sent to the bound phone: moving the account to a new phone (a
 * wrong code for it refused, then the right one taken), and cancelling the account, after which it is
 * gone and the app is signed out.
 */
@RunWith(BackendTestRunner.class)
public class AccountChangeTest {

    @Test
    public void theBoundPhoneIsChanged() {
        SignedIn.as("13800000160");
        Activity setting = Robolectric.buildActivity(PhoneBindSettingActivity.class).setup().get();
        setting.findViewById(R.id.changeBtn).performClick();
        // next() builds whichever screen the tap started.
        Activity auth = next();

        // The code goes to the currently bound phone; passCode returns the screen that follows it.
        Activity change = passCode(auth, "13800000160");
        ((ItemPhoneLayout) change.findViewById(R.id.phoneLayout)).getAccountView().setText("13800000161");
        ItemVerifyCodeLayout code = change.findViewById(R.id.verifiedCodeV);
        send(code, "13800000161");
        String right = Backend.smsCode("13800000161");
        // A code that always differs from the real one: "1111" when the real code is "0000",
        // otherwise "0000".
        code.getVerifyCodeView().setText(right.equals("0000") ? "1111" : "0000");
        change.findViewById(R.id.submitBtn).performClick();
        // The refusal shows up as a toast, and the screen stays open for a second try.
        AppClientStub.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        code.getVerifyCodeView().setText(right);
        change.findViewById(R.id.submitBtn).performClick();
        AppClientStub.await(change::isFinishing);

        // Only the end of the cached number is compared.
        assertTrue(AppCache.getInstance().getUserInfo().getMobile().endsWith("13800000161"));
        assertTrue(Backend.json("users").contains("\"mobile\":\"13800000161\""));
        // The new number is stored and the old one is gone from the users store.
        assertFalse(Backend.json("users").contains("\"mobile\":\"13800000160\""));
    }

    @Test
    public void theBoundPhoneIsShownWithOnlyItsMiddleMasked() {
        SignedIn.as("13813813813");
        Activity setting = Robolectric.buildActivity(PhoneBindSettingActivity.class).setup().get();
        AppClientStub.idle();
        String shown = BalanceActivityTest.shown(setting.getWindow().getDecorView());
        // Only the first three and last two digits remain, with the six between them masked.
        assertTrue(shown, shown.contains("138******13"));
    }

    @Test
    public void aCancelledAccountIsGoneAndSignedOut() {
        SignedIn.as("13800000162");
        Activity prepare = Robolectric.buildActivity(PrepareCancelAccountActivity.class).setup().get();
        // The next button is tapped only after it becomes enabled.
        AppClientStub.await(() -> prepare.findViewById(R.id.nextBtn).isEnabled());
        prepare.findViewById(R.id.nextBtn).performClick();

        Activity statement = passCode(next(), "13800000162");
        // The agreement is tapped before next is pressed.
        statement.findViewById(R.id.protocolContainer).performClick();
        AppClientStub.idle();
        statement.findViewById(R.id.nextBtn).performClick();
        Activity finish = next();
        ((EditText) finish.findViewById(R.id.inputEt)).setText("不再使用");
        AppClientStub.idle();
        finish.findViewById(R.id.nextBtn).performClick();
        // An empty access token marks the app as signed out.
        AppClientStub.await(() -> TextUtils.isEmpty(AppCache.getInstance().getAccessToken()));

        assertFalse(Backend.json("users").contains("13800000162"));
        // The typed reason is stored as feedback.
        assertTrue(Backend.json("feedbacks").contains("不再使用"));
    }

    /** Sends a code to the bound phone from the auth screen, types it and goes on: the next screen. */
    private static Activity passCode(Activity auth, String phone) {
        ItemVerifyCodeLayout code = auth.findViewById(R.id.verifiedCodeV);
        send(code, phone);
        // The code the backend recorded for this phone is typed in.
        code.getVerifyCodeView().setText(Backend.smsCode(phone));
        AppClientStub.idle();
        auth.findViewById(R.id.nextBtn).performClick();
        // The auth screen finishes once the code is accepted.
        AppClientStub.await(auth::isFinishing);
        return next();
    }

    /** Taps send, passes the captcha stand-in's dialog and waits for the stand-in's code. */
    private static void send(ItemVerifyCodeLayout code, String phone) {
        code.getSendBtn().performClick();
        // Each poll clicks the positive button of a showing AlertDialog, the captcha step, and
        // stops once the backend holds a code for the phone.
        AppClientStub.await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            }
            return Backend.smsCode(phone) != null;
        });
    }

    /** The last screen started, set up. */
    private static Activity next() {
        // Drains every started intent and keeps the last one, so starts from earlier taps do not
        // linger into later calls; if nothing was started, last stays null and the lookup throws.
        Intent last = null;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            last = next;
        }
        try {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(last.getComponent().getClassName()).asSubclass(Activity.class), last).setup().get();
            AppClientStub.idle();
            return activity;
        } catch (ClassNotFoundException e) {
            // A class that cannot be loaded fails the test as an AssertionError.
            throw new AssertionError(e);
        }
    }
}
