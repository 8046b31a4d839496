package xyz.norrenix.intbee.ui.inviteregister;

import static org.junit.Assert.assertTrue;
import static xyz.norrenix.intbee.AppClientStub.await;

import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import backend.Backend;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.api.RankApi;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.TaskRankEntity;
import xyz.norrenix.intbee.network.ApiClient;

/**
 * The invite share page: it reads the invite task from the stand-in and keeps its link's
 * parameters there as a long text, whose index the shared link then names; the stand-in's task
 * ranking (tasks by their passed applicants) follows the invite posters as task posters, the top task first.
 */
@RunWith(BackendTestRunner.class)
public class InviteRegisterShareActivityTest {

    @Test
    public void inviteLinkIsKeptAsALongText() throws Exception {
        SignedIn.as("13800000730");
        InviteRegisterShareActivity page = Robolectric.buildActivity(InviteRegisterShareActivity.class).setup().get();
        await(() -> Backend.json("long_texts").contains("邀请好友注册"));
        assertTrue(Backend.json("long_texts").contains("utm_source\\\":\\\"yaoxin"));
        Result<List<TaskRankEntity>> rank = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) ->
                ApiClient.Companion.getInstance().createService(RankApi.class).listTaskRank(Collections.emptyMap(), done));
        String top = rank.getData().get(0).getTaskName();
        await(() -> page.findViewById(R.id.taskNameTv) != null
                && top.equals(((TextView) page.findViewById(R.id.taskNameTv)).getText().toString()));
    }

    @Test
    public void opensWithNoUserSignedIn() {
        AppCache.getInstance().clearSession();
        Robolectric.buildActivity(InviteRegisterShareActivity.class).setup();
    }
}
