package xyz.norrenix.intbee.ui.inviteregister;

import static org.junit.Assert.assertTrue;
import static xyz.norrenix.intbee.AppClientStub.await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import backend.Backend;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.SignedIn;

/**
 * The invite share page: it reads the invite task from the stand-in and keeps its link's
 * parameters there as a long text, whose index the shared link then names.
 */
@RunWith(BackendTestRunner.class)
public class InviteRegisterShareActivityTest {

    @Test
    public void inviteLinkIsKeptAsALongText() {
        SignedIn.as("13800000730");
        Robolectric.buildActivity(InviteRegisterShareActivity.class).setup();
        await(() -> Backend.json("long_texts").contains("邀请好友注册"));
        assertTrue(Backend.json("long_texts").contains("utm_source\\\":\\\"yaoxin"));
    }
}
