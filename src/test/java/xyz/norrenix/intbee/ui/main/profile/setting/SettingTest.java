package xyz.norrenix.intbee.ui.main.profile.setting;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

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
import xyz.norrenix.intbee.ui.common.FragmentBackHolderActivity;

/** The settings screen the profile tab opens: logging out clears the local session. */
@RunWith(BackendTestRunner.class)
public class SettingTest {

    @Test
    public void logoutClearsTheSession() {
        SignedIn.as("13800000120");
        Activity settings = Robolectric.buildActivity(FragmentBackHolderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FragmentBackHolderActivity.class)
                        .putExtra("fragment_type", SettingFragment.class)).setup().get();
        AppClientStub.idle();

        settings.findViewById(R.id.logout).performClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        AppClientStub.idle();

        assertTrue(TextUtils.isEmpty(AppCache.getInstance().getAccessToken()));
        assertNull(AppCache.getInstance().getUserInfo());
    }
}
