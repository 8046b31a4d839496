/*
 * Drives the real login screens against the back end started by BackendTestRunner, reading the SMS
 * code it generated with Backend.smsCode and its stored users with Backend.json. Robolectric only
 * records started activities, so awaitStarted drains the application's started-activity queue
 * until the wanted screen appears and each next screen is built from that intent. codeScreenFrom
 * walks a phone screen through its confirmation dialog to CheckVerifyCodeActivity and waits until
 * a code exists. type and password set a field and then run AppClientStub.idle. The tests share
 * AppCache and back-end state, so one of them waits for network idle before signing in.
 */
package xyz.norrenix.intbee.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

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
import xyz.norrenix.intbee.api.UserApi;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.request.V3ResetPwdReq;
import xyz.norrenix.intbee.data.request.V3SendVerifyCodeReq;
import xyz.norrenix.intbee.network.ApiClient;
import xyz.norrenix.intbee.ui.account.auth.AuthTypeFragment;
import xyz.norrenix.intbee.ui.common.FragmentBackHolderActivity;
import xyz.norrenix.intbee.ui.main.profile.ProfileTabFragmentV3;
import xyz.norrenix.intbee.ui.main.MainActivity;
import xyz.norrenix.intbee.ui.main.profile.setting.SettingFragment;

/**
 * Signing in through the back end's stand-in from the login screens: by SMS code (the captcha, the
 * code the stand-in made, a wrong code; the main screen then sets the push alias, the profile tab
 * shows the user, and the account screen opens its certification), by password, and the forgotten
 * password reset (the old password then fails).
 */
@RunWith(BackendTestRunner.class)
public class LoginTest {

    @Test
    public void smsCodeLogsANewPhoneInAndAWrongCodeShowsTheError() {
        String phone = "13800000101";
        Activity check = codeScreenFor(Robolectric.buildActivity(LoginActivityV2.class).setup().get(), phone);
        String code = Backend.smsCode(phone);
        assertNotNull("the stand-in made a code", code);

        // A wrong code is any value other than the real one: "1111" when the real code is "0000",
        // otherwise "0000".
        type(check, R.id.transparentEt, code.equals("0000") ? "1111" : "0000");
        // The verification answer arrives asynchronously, so the error text is polled until it is
        // non-empty.
        AppClientStub.await(() -> ((TextView) check.findViewById(R.id.errorTv)).getText().length() > 0);
        assertEquals("验证码错误", ((TextView) check.findViewById(R.id.errorTv)).getText().toString());

        type(check, R.id.transparentEt, code);
        Intent main = awaitStarted(MainActivity.class);
        assertNotNull(main);
        assertEquals("u" , AppCache.getInstance().getUserInfo().getUuid().substring(0, 1));
        assertEquals(phone, AppCache.getInstance().getUserInfo().getMobile());
        // A raw search of the stored users' JSON shows the back end saved a user with this mobile.
        assertTrue(Backend.json("users").contains("\"mobile\":\"" + phone + "\""));

        // the profile tab then shows the new user under the nickname the account was given
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // the main screen sets the user's push alias, and JPush's result reaches the app's receiver
        AppClientStub.await(() -> AppCache.getInstance().isSetJPushAlias());
        ((ViewPager) home.findViewById(R.id.view_page)).setCurrentItem(3);
        // A throwaway TextView serves as a holder the lambda can write into; each poll copies the
        // profile name into it.
        TextView name = new TextView(home);
        AppClientStub.await(() -> {
            // The profile fragment's view may only exist after the pager has created tab 3, so
            // each poll checks again.
            for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
                if (tab instanceof ProfileTabFragmentV3 && tab.getView() != null) {
                    name.setText(((TextView) tab.getView().findViewById(R.id.userNameTv)).getText());
                }
            }
            return name.getText().length() > 0;
        });
        // The nickname is "用户" plus the phone's last four digits: 13800000101 gives "用户0101".
        assertEquals("用户0101", name.getText().toString());

        // Settings › Account › certification opens the type chooser for the identity the login cached
        Activity settings = Robolectric.buildActivity(FragmentBackHolderActivity.class,
                new Intent(home, FragmentBackHolderActivity.class).putExtra("fragment_type", SettingFragment.class)).setup().get();
        settings.findViewById(R.id.accountTv).performClick();
        // The account screen is another FragmentBackHolderActivity started from settings, so it
        // too is built from the captured intent.
        Activity account = Robolectric.buildActivity(FragmentBackHolderActivity.class,
                awaitStarted(FragmentBackHolderActivity.class)).setup().get();
        account.findViewById(R.id.authFl).performClick();
        // The certification click must start a holder whose "fragment_type" extra is
        // AuthTypeFragment.
        assertEquals(AuthTypeFragment.class, awaitStarted(FragmentBackHolderActivity.class).getSerializableExtra("fragment_type"));
    }

    @Test
    public void passwordLogsInAndAWrongPasswordShowsTheError() {
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.agreeCheckBox)).setChecked(true);
        type(login, R.id.phoneNumEt, "13800000150");
        // password goes through the layout helper because the id may name a container that wraps
        // the EditText.
        password(login, R.id.pwdEt, "wrong-one");
        login.findViewById(R.id.submitBtn).performClick();
        AppClientStub.await(() -> ((TextView) login.findViewById(R.id.errorTv)).getText().length() > 0);
        assertEquals("密码错误，请重新输入！", ((TextView) login.findViewById(R.id.errorTv)).getText().toString());

        password(login, R.id.pwdEt, "pass1234");
        login.findViewById(R.id.submitBtn).performClick();
        assertNotNull(awaitStarted(MainActivity.class));
        // This test never creates the account, so it relies on the back end already holding
        // 13800000150 with password "pass1234" and alias "老用户".
        assertEquals("老用户", AppCache.getInstance().getUserInfo().getAlias());
    }

    @Test
    public void aForgottenPasswordIsResetAndTheNewOneLogsIn() {
        String phone = "13800000102";
        xyz.norrenix.intbee.SignedIn.as(phone);
        // Before the UI flow a known old password is set through the API: send a code, then reset
        // with that code.
        UserApi api = ApiClient.Companion.getInstance().createService(UserApi.class);
        V3SendVerifyCodeReq send = new V3SendVerifyCodeReq();
        send.setMobile(phone);
        api.sendVerifyCode(send).blockingFirst();
        V3ResetPwdReq old = new V3ResetPwdReq();
        old.setMobile(phone);
        old.setVerifyCode(Backend.smsCode(phone));
        // The back end keeps the lowercase hex MD5 of the password, which is also the form the
        // later search looks for.
        old.setNewPassword(app.screenshot.CryptoUtils.encryptToMD5("oldpass11").toLowerCase());
        api.resetPassword(old).blockingFirst();
        // Clearing the session makes the reset screens start signed out.
        AppCache.getInstance().clearSession();

        // This phone screen has no agree box; codeScreenFrom skips the checkbox when it is null.
        Activity ask = Robolectric.buildActivity(SendVerifyCodePhoneActivity.class).setup().get();
        Activity check = codeScreenFrom(ask, phone);
        type(check, R.id.transparentEt, Backend.smsCode(phone));
        // On this flow a correct code leads to UpdateLoginPwdActivity instead of the main screen.
        Intent next = awaitStarted(UpdateLoginPwdActivity.class);
        Activity update = Robolectric.buildActivity(UpdateLoginPwdActivity.class, next).setup().get();
        password(update, R.id.newPwdLayout, "newpass99");
        password(update, R.id.confirmPwdLayout, "newpass99");
        update.findViewById(R.id.submitBtn).performClick();
        String stored = app.screenshot.CryptoUtils.encryptToMD5("newpass99").toLowerCase();
        // The update is done once the stored users contain the new hash; only then is the screen's
        // finish awaited.
        AppClientStub.await(() -> Backend.json("users").contains(stored));
        AppClientStub.await(update::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.agreeCheckBox)).setChecked(true);
        type(login, R.id.phoneNumEt, phone);
        password(login, R.id.pwdEt, "oldpass11");
        login.findViewById(R.id.submitBtn).performClick();
        // The old password must now fail; only the error text's presence is checked, not its
        // wording.
        AppClientStub.await(() -> ((TextView) login.findViewById(R.id.errorTv)).getText().length() > 0);
        password(login, R.id.pwdEt, "newpass99");
        login.findViewById(R.id.submitBtn).performClick();
        assertNotNull(awaitStarted(MainActivity.class));
    }

    @Test
    public void aSignedInUserSetsANewPasswordFromSettingsAccount() {
        String phone = "13800000103";
        // an earlier test's user answer still on its way would put that user back in the cache
        AppClientStub.await(AppClientStub::networkIdle);
        // Sign-in happens only after the wait above, so no late answer from an earlier test
        // overwrites this user.
        xyz.norrenix.intbee.SignedIn.as(phone);
        Activity settings = Robolectric.buildActivity(FragmentBackHolderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FragmentBackHolderActivity.class)
                        .putExtra("fragment_type", SettingFragment.class)).setup().get();
        settings.findViewById(R.id.accountTv).performClick();
        Activity account = Robolectric.buildActivity(FragmentBackHolderActivity.class,
                awaitStarted(FragmentBackHolderActivity.class)).setup().get();
        // Lets the account screen's own loads answer before the password option is clicked.
        AppClientStub.await(AppClientStub::networkIdle);
        account.findViewById(R.id.updateLoginPwd).performClick();
        // The confirmation dialog appears asynchronously; its positive button starts
        // CheckVerifyCodeActivity.
        AppClientStub.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Activity check = Robolectric.buildActivity(CheckVerifyCodeActivity.class,
                awaitStarted(CheckVerifyCodeActivity.class)).setup().get();
        // the sign-in used its code up: the code screen's own send puts the new one
        AppClientStub.await(() -> Backend.smsCode(phone) != null);
        // Read only after the wait above, so this is the code the code screen's send just
        // produced.
        type(check, R.id.transparentEt, Backend.smsCode(phone));

        Activity update = Robolectric.buildActivity(UpdateLoginPwdActivity.class,
                awaitStarted(UpdateLoginPwdActivity.class)).setup().get();
        password(update, R.id.newPwdLayout, "setpass77");
        password(update, R.id.confirmPwdLayout, "setpass77");
        update.findViewById(R.id.submitBtn).performClick();
        AppClientStub.await(update::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Backend.json("users").contains(app.screenshot.CryptoUtils.encryptToMD5("setpass77").toLowerCase()));
    }

    /** Types {@code phone} on a phone screen, agrees, passes the captcha: the code screen it opens, started. */
    static Activity codeScreenFor(Activity phoneScreen, String phone) {
        // A package-visible entry point for other tests in this package.
        return codeScreenFrom(phoneScreen, phone);
    }

    /**
     * Types the phone, agrees where there is a box, submits, confirms the dialog, builds the code
     * screen from its intent, and waits until a code exists for the phone.
     */
    private static Activity codeScreenFrom(Activity phoneScreen, String phone) {
        type(phoneScreen, R.id.phoneNumEt, phone);
        CheckBox agree = phoneScreen.findViewById(R.id.agreeCheckBox);
        if (agree != null) agree.setChecked(true);
        phoneScreen.findViewById(R.id.submitBtn).performClick();
        AppClientStub.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent intent = awaitStarted(CheckVerifyCodeActivity.class);
        Activity check = Robolectric.buildActivity(CheckVerifyCodeActivity.class, intent).setup().get();
        // Waiting here lets callers read Backend.smsCode directly after this returns.
        AppClientStub.await(() -> Backend.smsCode(phone) != null);
        return check;
    }

    /**
     * Idling after setText lets text watchers, and any requests they start, run before the caller
     * checks anything.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        AppClientStub.idle();
    }

    static void password(Activity activity, int id, String text) {
        View layout = activity.findViewById(id);
        firstEditText(layout).setText(text);
        AppClientStub.idle();
    }

    /**
     * Depth-first in child order: the view itself if it is an EditText, else the first one found
     * under it, else null.
     */
    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs the main looper until a screen of {@code type} is started; that start. */
    static Intent awaitStarted(Class<? extends Activity> type) {
        // A one-element array lets the polling lambda hand the match back.
        Intent[] found = new Intent[1];
        AppClientStub.await(() -> {
            Intent next;
            // Each call removes an intent, so the loop drains the whole queue: a later match
            // overwrites an earlier one, and non-matching starts are discarded and unseen by later
            // calls.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
