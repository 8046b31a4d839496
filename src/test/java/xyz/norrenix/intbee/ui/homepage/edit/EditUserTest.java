/*
 * Follows the profile editor, EditUserFragment inside a FragmentBackHolderActivity, through its
 * sub-screens: each sub-screen is built from the request the editor started, and its result is
 * handed back with receiveResult, after which the editor saves to the server. Success is checked
 * in the stored users table and by opening a fresh editor. A second test covers the nickname
 * field's length cap when a full field's whole text is replaced.
 */
package xyz.norrenix.intbee.ui.homepage.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import backend.Backend;
import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.ui.common.FragmentBackHolderActivity;

/**
 * The profile editor: the intro, the territory labels and the avatar (uploaded through the Qiniu
 * stand-in to the stand-in's upload host) are saved, and the editor shows them again on reopening.
 */
@RunWith(BackendTestRunner.class)
public class EditUserTest {

    @Test
    public void introLabelsAndAvatarAreSavedAndShownOnReopening() throws Exception {
        SignedIn.as("13800000170");
        Activity edit = open();
        // The nickname shows once the editor's profile load has finished, so the taps below act on
        // a loaded screen.
        AppClientStub.await(() -> "用户0170".equals(text(edit, R.id.nickNameV)));

        edit.findViewById(R.id.introContainer).performClick();
        ShadowActivity.IntentForResult introRequest = shadowOf(edit).getNextStartedActivityForResult();
        Activity intro = Robolectric.buildActivity(FragmentBackHolderActivity.class, introRequest.intent).setup().get();
        ((EditText) intro.findViewById(R.id.editV)).setText("爱分享的测评博主");
        // Saving puts the intro into the sub-screen's result intent, which is then handed back to
        // the editor by hand.
        intro.findViewById(R.id.rightItem).performClick();
        shadowOf(edit).receiveResult(introRequest.intent, Activity.RESULT_OK, shadowOf(intro).getResultIntent());
        // The intro reaching the users table shows the editor saved it after receiving the result.
        AppClientStub.await(() -> Backend.json("users").contains("爱分享的测评博主"));

        edit.findViewById(R.id.territoryContainer).performClick();
        ShadowActivity.IntentForResult labelRequest = shadowOf(edit).getNextStartedActivityForResult();
        SelectLabelActivity labels = Robolectric.buildActivity(SelectLabelActivity.class, labelRequest.intent).setup().get();
        FlexboxLayout box = labels.findViewById(R.id.flexbox);
        // The three labels load asynchronously from the server, so the wait covers their arrival.
        AppClientStub.await(() -> box.getChildCount() == 3);
        // The second label is the one the last assertion expects stored as the territory.
        box.getChildAt(1).performClick();
        labels.findViewById(R.id.next_btn).performClick();
        // The label screen's result is read only after it finishes, once the selection has been
        // set as its result.
        AppClientStub.await(labels::isFinishing);
        shadowOf(edit).receiveResult(labelRequest.intent, Activity.RESULT_OK, shadowOf(labels).getResultIntent());

        // the picker stand-in's answer: one picked image
        edit.findViewById(R.id.iconContainer).performClick();
        ShadowActivity.IntentForResult pickRequest = shadowOf(edit).getNextStartedActivityForResult();
        // The avatar file holds only a few bytes; the test checks the upload's address, not the
        // image.
        File image = new File(edit.getCacheDir(), "avatar.png");
        Files.write(image.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(image.getPath(), "image/png"));
        // The picked media travel under the picker library's result-list key, the way its own
        // result would carry them.
        shadowOf(edit).receiveResult(pickRequest.intent, Activity.RESULT_OK,
                new Intent().putExtra("com.luck.picture.lib.RESULT_LIST", picked));
        // The avatar is saved once the stored icon is an address under the upload host's uploads
        // path.
        AppClientStub.await(() -> Backend.json("users").contains("\"icon\":\"https://upload.qiniup.com/uploads/"));

        // A new editor instance carries none of the first one's state, so showing the intro means
        // it came back from what was stored.
        Activity again = open();
        AppClientStub.await(() -> "爱分享的测评博主".equals(text(again, R.id.introV)));
        // The second of the three labels was stored as the territory.
        assertTrue(Backend.json("users").contains("\"territory\":\"美食\""));
    }

    @Test
    public void typingOverTheWholeNicknameAtItsLimitReplacesIt() {
        SignedIn.as("13800000171");
        Activity edit = open();
        edit.findViewById(R.id.nicknameContainer).performClick();
        Intent request = shadowOf(edit).getNextStartedActivityForResult().intent;
        Activity nickname = Robolectric.buildActivity(FragmentBackHolderActivity.class, request).setup().get();
        EditText input = nickname.findViewById(R.id.edit_info);
        // Twenty letters are more than the cap lets the field hold, so the field starts this step
        // full.
        input.setText("abcdefghijklmnopqrst");
        // Replacing the whole text with one letter must pass the cap, which has to judge the
        // result of the edit rather than refuse every edit made on a full field.
        input.getText().replace(0, 20, "z");
        assertEquals("z", input.getText().toString());
    }

    private static Activity open() {
        Activity activity = Robolectric.buildActivity(FragmentBackHolderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FragmentBackHolderActivity.class)
                        .putExtra("fragment_type", EditUserFragment.class)).setup().get();
        // Lets the app client settle after opening, so callers see the editor after its first
        // load.
        AppClientStub.idle();
        return activity;
    }

    /**
     * Reads a TextView's shown text; the id must belong to a TextView or the cast fails.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
