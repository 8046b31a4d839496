/*
 * Opens the share poster activity with a ShareTopicContentPosterInfo under EXTRA_DATA and waits
 * for the layout's isPosterStyle binding to become true.
 */
package xyz.norrenix.intbee.ui.topic.content.share;

import static xyz.norrenix.intbee.AppClientStub.await;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.databinding.ActivityBaseSharePosterBinding;

/** A content's share poster, opened the way the share panel opens it, takes the stand-in's posters to cycle through. */
@RunWith(BackendTestRunner.class)
public class ShareTopicContentPosterActivityTest {

    @Test
    public void theContentPosterLoadsThePostersToCycle() {
        SignedIn.as("13800000554");
        ShareTopicContentPosterInfo info = new ShareTopicContentPosterInfo("", "小蜂", "夏天必备的小风扇",
                "https://h5.app.example/content/c2", Collections.emptyList());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareTopicContentPosterActivity.class)
                .putExtra(ShareTopicContentPosterActivity.EXTRA_DATA, info);
        ShareTopicContentPosterActivity poster = Robolectric.buildActivity(ShareTopicContentPosterActivity.class, intent).setup().get();
        ViewGroup content = poster.findViewById(android.R.id.content);
        // The activity's layout is the first child of android.R.id.content, and its data binding
        // is read from that view.
        ActivityBaseSharePosterBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        // isPosterStyle becoming true is taken as the sign that the posters have loaded.
        await(binding::getIsPosterStyle);
    }
}
