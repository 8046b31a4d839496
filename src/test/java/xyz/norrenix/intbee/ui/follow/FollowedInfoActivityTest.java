/*
 * Checks follows between two fresh users. The second user follows the first through the API, the
 * first then follows back from the follows-me tab, a new page's other tab lists the second user,
 * and a repeat tap on the same row unfollows. Stored follows are read from the backend's JSON and
 * the counts through the app's repository, so each action is checked both where it is stored and
 * where it is counted.
 */
package xyz.norrenix.intbee.ui.follow;

import static org.junit.Assert.assertEquals;
import static xyz.norrenix.intbee.AppClientStub.await;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.api.FollowApi2;
import xyz.norrenix.intbee.data.entity.UserFollowInfo;
import xyz.norrenix.intbee.network.ServiceFactory;
import xyz.norrenix.intbee.repository.UserRepository;

/**
 * Follows: the "follows me" tab lists a new follower; its button follows them back, the "I follow"
 * tab then lists them and the counts move; a second tap unfollows and the count falls back.
 */
@RunWith(BackendTestRunner.class)
public class FollowedInfoActivityTest {

    @Test
    public void aFollowerIsFollowedBackListedAndUnfollowed() throws Exception {
        // Each sign-in switches the current user, so after these two lines requests are made as
        // the second user.
        long me = SignedIn.as("13800000503").getId();
        long fan = SignedIn.as("13800000504").getId();
        // Made as the second user, following the first; it runs synchronously before switching
        // back.
        ServiceFactory.getInstance().create(FollowApi2.class).followSpreader(me).blockingFirst();
        // Signs back in so counts and screens below are for the first user.
        SignedIn.as("13800000503");
        assertEquals(0, counts().getFollowCount());
        assertEquals(1, counts().getFansCount());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FollowedInfoActivity.class)
                .putExtra(FollowedInfoActivity.followMeFirstKey, true);
        FollowedInfoActivity page = Robolectric.buildActivity(FollowedInfoActivity.class, intent).setup().get();
        RecyclerView followers = list(page, FollowedMeFragment.class);
        await(() -> row(followers, R.id.nameV, "用户0504") != null);

        row(followers, R.id.nameV, "用户0504").findViewById(R.id.followedBtn).performClick();
        // The start of the stored record for the first user following the second, matched as a
        // substring of the follows JSON.
        String back = "{\"user_id\":" + me + ",\"spreader_id\":" + fan;
        await(() -> Backend.json("follows").contains(back));
        assertEquals(1, counts().getFollowCount());

        // A second page, built with no extra, supplies the list of users the signed-in user
        // follows; the first page stays open.
        RecyclerView mine = list(Robolectric.buildActivity(FollowedInfoActivity.class).setup().get(), MyFollowedFragment.class);
        await(() -> row(mine, R.id.nameView, "用户0504") != null);

        // The same row on the first page toggles again, removing the record awaited above.
        row(followers, R.id.nameV, "用户0504").findViewById(R.id.followedBtn).performClick();
        await(() -> !Backend.json("follows").contains(back));
        assertEquals(0, counts().getFollowCount());
    }

    private static UserFollowInfo counts() throws InterruptedException {
        // Runs the repository's suspend call from Java by passing its continuation as the lambda's
        // last argument.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new UserRepository().getUserFollowInfo(cont));
    }

    private static RecyclerView list(FollowedInfoActivity page, Class<?> tab) {
        // Answers the first fragment of that class; requireView throws if its view has not been
        // created yet.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return f.requireView().findViewById(R.id.recyclerView);
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }

    /** The laid-out row whose {@code id} view reads {@code text}, or null. */
    private static View row(RecyclerView list, int id, String text) {
        // Measured and laid out on each call, so rows bound since the last poll become children;
        // only rows fitting 1920 pixels are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            // The match is on the child of the given id being a TextView with exactly that text;
            // the whole row is answered.
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return list.getChildAt(i);
        }
        return null;
    }
}
