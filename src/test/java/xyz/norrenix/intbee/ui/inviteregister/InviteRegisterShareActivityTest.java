package xyz.norrenix.intbee.ui.inviteregister;

import static org.junit.Assert.assertTrue;
import static xyz.norrenix.intbee.AppClientStub.await;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import backend.Backend;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;

/**
 * The invite share page: it reads the invite task from the stand-in and keeps its link's
 * parameters there as a long text, whose index the shared link then names; the stand-in's task
 * ranking follows the invite posters as task posters, the top task first.
 */
@RunWith(BackendTestRunner.class)
public class InviteRegisterShareActivityTest {

    @Test
    public void inviteLinkIsKeptAsALongText() {
        SignedIn.as("13800000730");
        InviteRegisterShareActivity page = Robolectric.buildActivity(InviteRegisterShareActivity.class).setup().get();
        await(() -> Backend.json("long_texts").contains("邀请好友注册"));
        assertTrue(Backend.json("long_texts").contains("utm_source\\\":\\\"yaoxin"));
        await(() -> page.findViewById(R.id.taskNameTv) != null
                && "蓝牙耳机推广赚佣金".equals(((TextView) page.findViewById(R.id.taskNameTv)).getText().toString()));
    }
}
