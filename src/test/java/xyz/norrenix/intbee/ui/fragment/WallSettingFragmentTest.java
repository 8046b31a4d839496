/*
 * Drives the background-wall screen end to end under the back-end runner: WallSettingFragment is
 * opened inside a FragmentBackHolderActivity, its custom background is tapped, the picker's chain
 * of results is walked by hand, and the test waits for the stored users table to hold an uploaded
 * background and for the screen to close. Robolectric does not deliver results between activities,
 * so each receiveResult call hands an answer back to the activity that asked for it, under that
 * activity's own request intent. The user cached before the test is put back afterwards.
 */
package xyz.norrenix.intbee.ui.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.SystemPickerActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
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
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.ui.common.FragmentBackHolderActivity;

/**
 * The shop's background wall: an image picked and cropped through the picker is uploaded and saved
 * as the user's background.
 */
@RunWith(BackendTestRunner.class)
public class WallSettingFragmentTest {

    /**
     * Whatever LocalCache held before this test, kept so restore() can write it back for the tests
     * that follow.
     */
    private UserResp previousUser;

    @Before
    public void signedIn() {
        previousUser = LocalCache.getInstance().getUserInfo();
        // as the profile's screens keep the signed-in user for the older ones
        LocalCache.getInstance().saveUserInfo(SignedIn.as("13800002931"));
    }

    @After
    public void restore() {
        LocalCache.getInstance().saveUserInfo(previousUser);
    }

    @Test
    public void aPickedImageBecomesTheBackground() throws Exception {
        // setup() runs create, start and resume, so the fragment named by fragment_type is
        // attached before any view is looked up.
        Activity wall = Robolectric.buildActivity(FragmentBackHolderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FragmentBackHolderActivity.class)
                        .putExtra("fragment_type", WallSettingFragment.class)).setup().get();
        AppClientStub.idle();

        wall.findViewById(R.id.custom_bg).performClick();
        // The wall asks for a result, so its request is captured instead of followed; that
        // request's intent is what later routes the picker's answer back to the wall.
        ShadowActivity.IntentForResult pickRequest = shadowOf(wall).getNextStartedActivityForResult();
        // The picker library's activity is built from the captured request and in turn starts its
        // own pick for a result.
        Activity picker = Robolectric.buildActivity(SystemPickerActivity.class, pickRequest.intent).setup().get();
        ShadowActivity.IntentForResult systemPick = shadowOf(picker).getNextStartedActivityForResult();
        File image = new File(wall.getCacheDir(), "wall.png");
        // A real 320 by 240 PNG is written, not arbitrary bytes, so any decoding done on the
        // picker's side has a readable image.
        ImageIO.write(new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB), "png", image);
        // Answers the picker's own request with the file's URI, as a gallery app would return it.
        shadowOf(picker).receiveResult(systemPick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The picker's result intent is read only after it finishes, since it is set while the
        // picked image is being handled.
        AppClientStub.await(picker::isFinishing);
        // The picker's result goes to the wall under the wall's original request, which starts the
        // upload and the save.
        shadowOf(wall).receiveResult(pickRequest.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        // The save has landed when the stored user's counter_bg_img holds an address under the
        // upload host's uploads path.
        AppClientStub.await(() -> Backend.json("users").contains("\"counter_bg_img\":\"https://upload.qiniup.com/uploads/"));
        // the screen closes when the stand-in's answer is back, a little after the stand-in has stored it
        AppClientStub.await(wall::isFinishing);
    }
}
