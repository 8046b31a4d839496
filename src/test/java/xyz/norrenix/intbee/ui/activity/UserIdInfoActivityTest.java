/*
 * Opens the form with the holder's name as an extra and waits for its start-up network traffic to
 * end. It then types the number, presses next and reads the latest dialog's confirmation text.
 * signOut clears the session after each test.
 */
package xyz.norrenix.intbee.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.common.session.AppCache;

/**
 * The ID card form of an order: a valid 18-character number is taken and asked to be confirmed.
 */
@RunWith(BackendTestRunner.class)
public class UserIdInfoActivityTest {

    @After
    public void signOut() {
        AppCache.getInstance().clearSession();
    }

    @Test
    public void aValidNumberEndingInXIsAskedToBeConfirmed() {
        SignedIn.as("13800000905");
        UserIdInfoActivity form = Robolectric.buildActivity(UserIdInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserIdInfoActivity.class)
                        .putExtra(UserIdInfoActivity.EXTRA_NAME, "张三")).setup().get();
        // The wait lets the requests the form makes on start finish before any input is typed.
        AppClientStub.await(AppClientStub::networkIdle);
        ((EditText) form.findViewById(R.id.id_card_no)).setText("11010519491231002X");
        form.findViewById(R.id.next_btn).performClick();
        // The cast fails if the latest dialog is not a MaterialDialog, so a different dialog
        // appearing also fails the test.
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("请确认身份证信息是否填写无误？", confirm.getContentView().getText().toString());
    }
}
