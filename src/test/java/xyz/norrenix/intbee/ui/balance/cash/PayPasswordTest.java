/*
 * Walks the pay-password screens end to end and then reads the stored value back from the backend.
 * PayPwdAddFragment and PayPwdUpdateFragment are hosted in FragmentBackHolderActivity through
 * host, and ForgetPayPwdActivity is built from the intent the SMS check screen starts. Digits go
 * in through type, and payPassword reads the user record's pay_password field. Each flow waits for
 * its screen to finish before it compares that field with CryptoUtils.encrypt of the typed digits.
 * The update half depends on the add half running first, because its correct old password is the
 * one just set.
 */
package xyz.norrenix.intbee.ui.balance.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.screenshot.CryptoUtils;
import backend.Backend;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.ui.account.paypwd.PayPwdAddFragment;
import xyz.norrenix.intbee.ui.account.paypwd.PayPwdUpdateFragment;
import xyz.norrenix.intbee.ui.cardtask.cppdeposit.CppDepositActivityTest;
import xyz.norrenix.intbee.ui.common.FragmentBackHolderActivity;

/** The pay password: set, changed (a wrong old one refused), and reset through an SMS code. */
@RunWith(BackendTestRunner.class)
public class PayPasswordTest {

    @Test
    public void addThenUpdate() {
        SignedIn.as("13800000406");
        Activity add = host(PayPwdAddFragment.class);
        type(add, R.id.new_pwd, "582046");
        type(add, R.id.new_pwd_confirm, "582046");
        add.findViewById(R.id.next_btn).performClick();
        // Finishing is the sign that the save came back, so reading the stored value before it
        // would race the request.
        await(add::isFinishing);
        assertEquals(CryptoUtils.encrypt("582046"), payPassword("13800000406"));

        Activity update = host(PayPwdUpdateFragment.class);
        // 135792 is not the password set above, so this first submit must be refused: the toast
        // appears and the screen stays open.
        type(update, R.id.old_pwd, "135792");
        type(update, R.id.new_pwd, "730914");
        type(update, R.id.new_pwd_confirm, "730914");
        update.findViewById(R.id.next_btn).performClick();
        await(() -> "原支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(update.isFinishing());
        // Only the old password is retyped here, because the two new-password grids still hold
        // 730914.
        type(update, R.id.old_pwd, "582046");
        update.findViewById(R.id.next_btn).performClick();
        await(update::isFinishing);
        assertEquals(CryptoUtils.encrypt("730914"), payPassword("13800000406"));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        SignedIn.as("13800000407");
        ForgetPayPwdValidateActivity validate = Robolectric.buildActivity(ForgetPayPwdValidateActivity.class).setup().get();
        validate.verifyCodeLayout.getSendBtn().performClick();
        await(() -> "验证码已经发送到您的手机上".equals(ShadowToast.getTextOfLatestToast()));
        validate.verifyCodeLayout.getVerifyCodeView().setText(Backend.smsCode("13800000407"));
        validate.findViewById(R.id.next_btn).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // returns it.
        await(() -> shadowOf(validate).peekNextStartedActivity() != null);
        Intent next = shadowOf(validate).getNextStartedActivity();
        assertEquals(ForgetPayPwdActivity.class.getName(), next.getComponent().getClassName());

        // The reset screen is built from the very intent the check screen started, so whatever
        // extras that screen passed on reach it.
        ForgetPayPwdActivity reset = Robolectric.buildActivity(ForgetPayPwdActivity.class, next).setup().get();
        type(reset, R.id.new_pwd, "861302");
        type(reset, R.id.new_pwd_confirm, "861302");
        reset.findViewById(R.id.next_btn).performClick();
        await(reset::isFinishing);
        assertEquals(CryptoUtils.encrypt("861302"), payPassword("13800000407"));
    }

    /**
     * The fragment class travels as the fragment_type extra, and FragmentBackHolderActivity picks
     * it up when it is created.
     */
    private static Activity host(Class<?> fragment) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentBackHolderActivity.class)
                .putExtra("fragment_type", fragment);
        return Robolectric.buildActivity(FragmentBackHolderActivity.class, intent).setup().get();
    }

    /**
     * gridId names a ViewGroup whose first child is the EditText behind the digit boxes, so the
     * whole string is set in one call.
     */
    private static void type(Activity activity, int gridId, String digits) {
        ((EditText) ((ViewGroup) activity.findViewById(gridId)).getChildAt(0)).setText(digits);
    }

    /**
     * Throws AssertionError when no user has this phone, because CppDepositActivityTest.user does.
     */
    private static String payPassword(String phone) {
        return CppDepositActivityTest.user(phone).get("pay_password").getAsString();
    }
}
