package xyz.norrenix.intbee.ui.topic.content;

import static xyz.norrenix.intbee.AppClientStub.await;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;

/** A content's detail page: the like button likes it at the stand-in, a second tap takes the like back. */
@RunWith(BackendTestRunner.class)
public class TopicContentDetailActivityTest {

    @Test
    public void theLikeButtonTogglesTheLike() {
        long me = SignedIn.as("13800000505").getId();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicContentDetailActivity.class)
                .putExtra(TopicContentDetailActivity.CONTENT_ID_EXTRA_KEY, "c2");
        TopicContentDetailActivity page = Robolectric.buildActivity(TopicContentDetailActivity.class, intent).setup().get();
        String like = "{\"content_id\":\"c2\",\"user_id\":" + me + "}";
        for (int i = 0; i < 10; i++) AppClientStub.idle();

        page.findViewById(R.id.likeV).performClick();
        await(() -> Backend.json("content_likes").contains(like));
        page.findViewById(R.id.likeV).performClick();
        await(() -> !Backend.json("content_likes").contains(like));
    }
}
