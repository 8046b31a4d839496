/*
 * Saves the signed-in user in LocalCache, types a label, presses the title bar's right item and
 * waits for the screen to finish. It then checks the label in both the cached user and the back
 * end's users record. signOut clears the session after each test.
 */
package xyz.norrenix.intbee.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.common.session.AppCache;

/**
 * Adding an interest label: the label typed on the form is saved in the user's tags, at the back
 * end and in the cached user.
 */
@RunWith(BackendTestRunner.class)
public class AddUserLabelActivityTest {

    @After
    public void signOut() {
        AppCache.getInstance().clearSession();
    }

    @Test
    public void theFirstLabelOfAUserWithoutTagsIsSaved() {
        LocalCache.getInstance().saveUserInfo(SignedIn.as("13800000904"));
        AddUserLabelActivity add = Robolectric.buildActivity(AddUserLabelActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.title_et)).setText("reading");
        add.findViewById(R.id.rightItem).performClick();
        AppClientStub.await(add::isFinishing);
        // Exact equality shows the label was stored alone, with no earlier tag or separator added.
        assertEquals("reading", LocalCache.getInstance().getUserInfo().getUserTags());
        assertTrue(Backend.json("users").contains("\"user_tags\":\"reading\""));
    }
}
