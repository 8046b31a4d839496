package xyz.norrenix.intbee.ui.topic.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.Backend;
import per.goweii.layer.core.LayerActivityTracker;
import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.data.topic.ContentEntity;
import xyz.norrenix.intbee.data.topic.ContentReq;
import xyz.norrenix.intbee.databinding.ActivityVTalkTopciDetailBinding;
import xyz.norrenix.intbee.databinding.ItemTopicContentBinding;
import xyz.norrenix.intbee.repository.TopicRepository;
import xyz.norrenix.intbee.ui.topic.detail.component.TopicContentsComponent;
import xyz.norrenix.intbee.ui.topic.publish.PublishExtra;
import xyz.norrenix.intbee.ui.topic.publish.TopicContentPublishActivity;

/**
 * A topic's page: its name, the ranking of the users who post in it, its feed of contents, and
 * the post button opening the publish form with this topic locked; a content long-pressed in the
 * feed and reported is recorded by the stand-in and leaves the feed.
 */
@RunWith(BackendTestRunner.class)
// a phone's screen: the feed follows the topic's header in the page's scroller
@Config(qualifiers = "w360dp-h740dp")
public class VTalkTopicDetailActivityTest {

    @Test
    public void theTopicPageShowsItsRankingAndFeedAndOpensThePublishForm() throws Exception {
        SignedIn.as("13800000519");
        String mine = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new TopicRepository().createContent(
                new ContentReq(6L, Collections.emptyList(), Arrays.asList("https://cdn.app.example/fan1.png", "https://cdn.app.example/fan2.png"),
                        "{\"使用感受\":\"风扇很静\"}", 0, null, null, null, null), cont));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VTalkTopicDetailActivity.class).putExtra("EXTRA_TOPIC_ID", 6L);
        VTalkTopicDetailActivity page = Robolectric.buildActivity(VTalkTopicDetailActivity.class, intent).setup().get();
        ViewGroup content = page.findViewById(android.R.id.content);
        ActivityVTalkTopciDetailBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        await(() -> "种草清单".equals(binding.getTopicName()));
        await(() -> binding.rankIconsContainer.getChildCount() > 0);
        await(() -> ids(page).contains(mine) && ids(page).contains("c2"));
        assertTrue("only topic 6's contents", !ids(page).contains("c1"));
        // The row of the content with images: the poster's name, and both of its images.
        await(() -> rowWithImages(page) != null);
        ItemTopicContentBinding row = rowWithImages(page);
        assertEquals("用户0519", row.userNameView.getText().toString());
        assertEquals(View.VISIBLE, row.image2View.getVisibility());
        assertEquals(View.GONE, row.image3View.getVisibility());

        page.findViewById(R.id.postTopicBtn).performClick();
        Intent form = shadowOf(page).getNextStartedActivity();
        assertEquals(TopicContentPublishActivity.class.getName(), form.getComponent().getClassName());
        PublishExtra extra = (PublishExtra) form.getSerializableExtra(TopicContentPublishActivity.extraDataKey);
        assertEquals(6L, extra.getTopic().getId());
        assertTrue(extra.getLockTopic());
    }

    /** The binding of the first feed row that shows an image, once the list has laid one out. */
    private static ItemTopicContentBinding rowWithImages(VTalkTopicDetailActivity page) {
        for (RecyclerView list : lists(page)) {
            for (int i = 0; i < list.getChildCount(); i++) {
                Object b = DataBindingUtil.getBinding(list.getChildAt(i));
                if (b instanceof ItemTopicContentBinding && ((ItemTopicContentBinding) b).image1View.getVisibility() == View.VISIBLE) {
                    return (ItemTopicContentBinding) b;
                }
            }
        }
        return null;
    }

    @Test
    public void aLongPressedContentIsReportedAndLeavesTheFeed() {
        long me = SignedIn.as("13800000552").getId();
        // the popup's layer finds its activity through this provider, which a phone starts with the app
        // and Robolectric only when asked for
        Robolectric.setupContentProvider(LayerActivityTracker.class, "xyz.norrenix.intbee.layer-tracker");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VTalkTopicDetailActivity.class).putExtra("EXTRA_TOPIC_ID", 6L);
        VTalkTopicDetailActivity page = Robolectric.buildActivity(VTalkTopicDetailActivity.class, intent).setup().get();
        await(() -> ids(page).contains("c2"));
        RecyclerView feed = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof TopicContentsComponent.ContentFragment && f.getView() != null) {
                RecyclerView list = f.requireView().findViewById(R.id.recyclerView);
                if (list.getAdapter() != null && !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty()) feed = list;
            }
        }
        java.util.List<?> rows = ((BaseQuickAdapter<?, ?>) feed.getAdapter()).getData();
        int at = 0;
        while (!"c2".equals(((ContentEntity) rows.get(at)).getId())) at++;
        feed.findViewHolderForAdapterPosition(at).itemView.performLongClick();
        AppClientStub.idle();

        page.findViewById(R.id.reportContentBtn).performClick();
        await(() -> Backend.json("reports").contains("{\"report_source\":1,\"report_type\":11,\"type\":2,\"content_id\":\"c2\",\"user_id\":" + me + "}"));
        assertTrue("the reported content leaves the feed", rows.stream().noneMatch(c -> "c2".equals(((ContentEntity) c).getId())));
    }

    /** The content ids the topic's first (hot) feed page has loaded. */
    private static String ids(VTalkTopicDetailActivity page) {
        StringBuilder out = new StringBuilder();
        for (RecyclerView list : lists(page)) {
            for (Object c : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) out.append(((ContentEntity) c).getId()).append(',');
        }
        return out.toString();
    }

    /** The feed lists of the topic's pages that have an adapter. */
    private static List<RecyclerView> lists(VTalkTopicDetailActivity page) {
        List<RecyclerView> out = new ArrayList<>();
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof TopicContentsComponent.ContentFragment) || f.getView() == null) continue;
            RecyclerView list = f.requireView().findViewById(R.id.recyclerView);
            if (list.getAdapter() != null) out.add(list);
        }
        return out;
    }
}
