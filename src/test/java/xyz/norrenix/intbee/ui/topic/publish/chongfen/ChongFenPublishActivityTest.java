/*
 * Drives the topic detail screen and the ChongFen publish form under Robolectric against the test
 * back end. The first test seeds a content so topic 7 has a product row, taps that product to
 * capture the publish intent, and builds the form from that same intent. It then publishes, reads
 * the stored contents from Backend, and hands the result back to the detail page to see the new id
 * in its feed. The second test builds the form from a PublishExtra, leaves no product picked, and
 * checks that the stored contents are unchanged.
 */
package xyz.norrenix.intbee.ui.topic.publish.chongfen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.data.entity.ProductEntity;
import xyz.norrenix.intbee.data.topic.ContentEntity;
import xyz.norrenix.intbee.data.topic.ContentReq;
import xyz.norrenix.intbee.data.topic.TopicEntity;
import xyz.norrenix.intbee.repository.TopicRepository;
import xyz.norrenix.intbee.ui.topic.detail.ChongFenTopicDetailActivity;
import xyz.norrenix.intbee.ui.topic.detail.component.TopicContentsComponent;
import xyz.norrenix.intbee.ui.topic.publish.PublishExtra;

/**
 * The ChongFen form: a product tapped on its topic's page is published with the snapped poster,
 * the success poster shows, and the topic's feed then holds the content; with no product picked
 * publish is off and a tap is refused.
 */
@RunWith(BackendTestRunner.class)
public class ChongFenPublishActivityTest {

    @Test
    public void aProductFromTheTopicPageIsPublishedAndShowsInTheFeed() throws Exception {
        // Signing in first matters because both the seeded content and the published one are made
        // as this user, and the stored row is checked for this id as user_id.
        long me = SignedIn.as("13800000550").getId();
        // a content naming product 601 puts it in topic 7's product row
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new TopicRepository().createContent(
                new ContentReq(7L, Collections.singletonList(601L), Collections.emptyList(), "晒单", 1, null, null, null, null), cont));
        // The detail page reads its topic from the "EXTRA_TOPIC_ID" extra; 7 matches the topic of
        // the content seeded above.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChongFenTopicDetailActivity.class).putExtra("EXTRA_TOPIC_ID", 7L);
        ChongFenTopicDetailActivity page = Robolectric.buildActivity(ChongFenTopicDetailActivity.class, intent).setup().get();
        RecyclerView products = page.findViewById(R.id.productRv);
        // a tap does nothing until the topic itself has come back too
        await(() -> products.getAdapter() != null && !((BaseQuickAdapter<?, ?>) products.getAdapter()).getData().isEmpty()
                && AppClientStub.networkIdle());
        AppClientStub.idle();
        // RecyclerView only creates view holders during layout, so without this call
        // findViewHolderForAdapterPosition(0) would return null.
        layOut(products);
        products.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap starts the form for a result; this one captured intent is used both to build the
        // form and later to deliver the result back to the page.
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(ChongFenPublishActivity.class.getName(), started.intent.getComponent().getClassName());

        // Building the form from the captured intent carries the page's extras, which is why the
        // tapped product is already picked and publish starts enabled.
        ChongFenPublishActivity form = Robolectric.buildActivity(ChongFenPublishActivity.class, started.intent).setup().get();
        RecyclerView posters = form.findViewById(R.id.recyclerView);
        // The poster list fills asynchronously, so the test waits for its data and lays it out
        // before publish is tapped.
        await(() -> posters.getAdapter() != null && !((BaseQuickAdapter<?, ?>) posters.getAdapter()).getData().isEmpty());
        layOut(posters);
        View publish = form.findViewById(R.id.rightItem);
        assertTrue("the tapped product comes selected", publish.isEnabled());
        publish.performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof PublishSuccessDialog);

        // The last element of the stored contents array is taken as the newest row, the one just
        // published.
        JsonArray contents = JsonParser.parseString(Backend.json("contents")).getAsJsonArray();
        String row = contents.get(contents.size() - 1).toString();
        String id = contents.get(contents.size() - 1).getAsJsonObject().get("id").getAsString();
        // This is a substring match over the serialised row, so field order matters: user id,
        // topic 7, type 1, the default message, product 601 and the template image must appear in
        // exactly this sequence.
        assertTrue(row, row.contains("\"user_id\":" + me + ",\"topic_id\":7,\"type\":1,\"message\":\"专属粉丝优惠，速度领取\",\"product_ids\":[601],"
                + "\"template_image\":\"https://static-cdn.example/topic/template1.png\""));

        // Closing the success dialog is what finishes the form; its result code is checked next.
        ShadowDialog.getLatestDialog().findViewById(R.id.closeBtn).performClick();
        await(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The two activities were built separately, so Robolectric does not route the result
        // between them; it is handed to the page by hand. The page's feed is then polled until the
        // new id appears.
        shadowOf(page).receiveResult(started.intent, Activity.RESULT_OK, null);
        await(() -> ids(page).contains(id));
    }

    @Test
    public void withNoProductPickedPublishIsRefused() {
        SignedIn.as("13800000551");
        ProductEntity product = new ProductEntity();
        product.setProductId(601L);
        ArrayList<ProductEntity> picked = new ArrayList<>();
        picked.add(product);
        // Gson builds the topic with only id, name and type set; type 1 matches the content type
        // used in the first test.
        TopicEntity topic = new com.google.gson.Gson().fromJson("{\"id\":7,\"name\":\"晒单冲分\",\"type\":1}", TopicEntity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChongFenPublishActivity.class)
                .putExtra(ChongFenPublishActivity.EXTRA_DATA, new PublishExtra(topic, picked, false));
        ChongFenPublishActivity form = Robolectric.buildActivity(ChongFenPublishActivity.class, intent).setup().get();
        AppClientStub.idle();
        // The snapshot is taken after the form has settled, so it can be compared at the end to
        // show that no content was added.
        String before = Backend.json("contents");

        RecyclerView products = form.findViewById(R.id.productRecyclerView);
        layOut(products);
        // A tap on the row at adapter position 1 is what leaves no product picked; the wait on the
        // disabled publish button confirms it.
        products.findViewHolderForAdapterPosition(1).itemView.performClick();
        View publish = form.findViewById(R.id.rightItem);
        await(() -> !publish.isEnabled());
        // performClick calls the click listener even on a disabled view, so this exercises the
        // form's own refusal: a toast, and no request.
        publish.performClick();
        AppClientStub.idle();
        assertEquals("请选择一个商品", ShadowToast.getTextOfLatestToast());
        assertEquals(before, Backend.json("contents"));
    }

    /**
     * Measures at exactly 1080 wide and at most 1920 high, then lays out at the measured height;
     * only rows that fit in that height get view holders.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** The content ids the topic's feed pages have loaded. */
    private static String ids(ChongFenTopicDetailActivity page) {
        StringBuilder out = new StringBuilder();
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            // Only ContentFragment instances with a created view are read; getView returns null
            // before creation, and requireView would throw then.
            if (!(f instanceof TopicContentsComponent.ContentFragment) || f.getView() == null) continue;
            RecyclerView list = f.requireView().findViewById(R.id.recyclerView);
            if (list.getAdapter() == null) continue;
            // Each id is followed by a comma, e.g. "12,15,", so the caller can search the result
            // with contains.
            for (Object c : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) out.append(((ContentEntity) c).getId()).append(',');
        }
        return out.toString();
    }
}
