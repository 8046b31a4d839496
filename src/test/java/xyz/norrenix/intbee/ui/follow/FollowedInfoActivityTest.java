package xyz.norrenix.intbee.ui.follow;

import static org.junit.Assert.assertTrue;
import static xyz.norrenix.intbee.AppClientStub.await;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.api.FollowApi2;
import xyz.norrenix.intbee.network.ServiceFactory;

/**
 * Follows: the "follows me" tab lists a new follower, and its button follows them back, which the
 * stand-in records.
 */
@RunWith(BackendTestRunner.class)
public class FollowedInfoActivityTest {

    @Test
    public void aFollowerIsListedAndFollowedBack() {
        long me = SignedIn.as("13800000503").getId();
        long fan = SignedIn.as("13800000504").getId();
        ServiceFactory.getInstance().create(FollowApi2.class).followSpreader(me).blockingFirst();
        SignedIn.as("13800000503");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FollowedInfoActivity.class)
                .putExtra(FollowedInfoActivity.followMeFirstKey, true);
        FollowedInfoActivity page = Robolectric.buildActivity(FollowedInfoActivity.class, intent).setup().get();
        Fragment followers = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof FollowedMeFragment) followers = f;
        }
        RecyclerView list = followers.requireView().findViewById(R.id.recyclerView);
        await(() -> {
            layout(list);
            return list.findViewHolderForAdapterPosition(0) != null;
        });
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(((TextView) row.findViewById(R.id.nameV)).getText().toString().endsWith("0504"));

        row.findViewById(R.id.followedBtn).performClick();
        String back = "{\"user_id\":" + me + ",\"spreader_id\":" + fan;
        await(() -> Backend.json("follows").contains(back));
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }
}
