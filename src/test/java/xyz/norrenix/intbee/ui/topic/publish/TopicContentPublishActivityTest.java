/*
 * Drives TopicContentPublishActivity under Robolectric with an OkHttp interceptor given to
 * AppClientStub. The interceptor counts upload calls and content POSTs. When cannedLink is set it
 * answers uploads itself; otherwise requests go on to the Backend server. open builds the form
 * with topic 5, product 9 and true for the lock flag, and pickPhoto answers the photo picker with
 * a file written before each test. idle drains the main looper so that work posted by text changes
 * and clicks has run before the next assertion. The last two tests build the form with no extras
 * and inspect the product and topic picker dialogs.
 */
package xyz.norrenix.intbee.ui.topic.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;
import static xyz.norrenix.intbee.AppClientStub.json;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Interceptor;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.data.request.options.TopicContentOptions;
import xyz.norrenix.intbee.data.topic.ContentEntity;
import xyz.norrenix.intbee.repository.TopicRepository;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.entity.ProductEntity;
import xyz.norrenix.intbee.data.topic.TopicEntity;
import xyz.norrenix.intbee.ui.topic.publish.component.productselect.ProductSelectDialog;
import xyz.norrenix.intbee.ui.topic.publish.component.productselect.TopicSelectDialog;

/**
 * The topic content form, opened the way a topic's detail screen opens it (its topic, locked, and
 * a product). Publish stays off until there is text and an uploaded photo besides them; a first
 * photo that can't be read stops the publish with a retry toast before anything is sent; a full
 * form uploads its photo to the stand-in, publishes, opens the success page and the content is in
 * its topic's feed. Opened with no topic, its product picker offers the products, counts the ticked
 * ones and shows each price.
 */
@RunWith(BackendTestRunner.class)
public class TopicContentPublishActivityTest {

    /**
     * A fresh folder for each test holds the photo and any file paths a test names.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File photo;
    /**
     * Counts every request to the upload path, whether answered locally or sent on.
     */
    private final AtomicInteger uploads = new AtomicInteger();
    /** When set, the upload answers this link instead of the stand-in's. */
    private final AtomicReference<String> cannedLink = new AtomicReference<>();
    /**
     * Counts POSTs to the content path; the unreadable-photo test needs it to stay at 0.
     */
    private final AtomicInteger contentPosts = new AtomicInteger();
    /**
     * Runs for every request the app client makes: it counts upload requests and may answer them
     * locally, counts content POSTs, and sends every other request, plus uploads when no link is
     * canned, on unchanged.
     */
    private final Interceptor backEnd = chain -> {
        Request request = chain.request();
        String path = request.url().encodedPath();
        if (path.equals("/api/third/upload")) {
            uploads.incrementAndGet();
            // The canned reply has code 0 and a data array holding only the link, so the upload
            // never reaches the server.
            if (cannedLink.get() != null) return json(request, "{\"code\":0,\"data\":[\"" + cannedLink.get() + "\"]}");
        }
        if (path.equals("/mapi/topic/content") && request.method().equals("POST")) {
            contentPosts.incrementAndGet();
        }
        return chain.proceed(request);
    };

    /**
     * Declared after backEnd because field initializers run in textual order; placed above it,
     * this would be handed a null interceptor.
     */
    @Rule
    public final AppClientStub appClient = new AppClientStub(backEnd);

    @Before
    public void writeThePhoto() throws Exception {
        // The three bytes only give the file content; what the tests need is that the file exists
        // and is named look.png, which one test looks for in the uploads table.
        photo = folder.newFile("look.png");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
    }

    @Test
    public void publishStaysOffUntilTextAndAnUploadedPhotoAreThere() {
        SignedIn.as("13800000516");
        TopicContentPublishActivity form = open();
        View publish = form.findViewById(R.id.rightItem);
        EditText text = form.findViewById(R.id.contentInputV);

        // open already supplies topic and product, so this checks that those two alone leave
        // publish off.
        assertFalse("topic and product alone", publish.isEnabled());
        text.setText("很好用");
        idle();
        assertFalse("text but no photo", publish.isEnabled());

        // The picked photo counts once the upload has answered with its link.
        pickPhoto(form);
        // The upload answers asynchronously, so enabling is awaited; exactly one upload call must
        // have been made by then.
        await(publish::isEnabled);
        assertEquals(1, uploads.get());

        // Whitespace-only text counts as blank and turns publish off again; real text turns it
        // back on with the photo still uploaded.
        text.setText("  ");
        idle();
        assertFalse("blank text", publish.isEnabled());
        text.setText("很好用");
        idle();
        assertTrue(publish.isEnabled());
    }

    @Test
    public void aTemplateButtonLightsItselfUp() {
        // Takes each template button in turn: tap it, check that only it has the theme_orange text
        // colour, then tap it again before the next round.
        TopicContentPublishActivity form = open();
        int orange = form.getColor(R.color.theme_orange);
        int[] buttons = {R.id.tipsBtn, R.id.experienceBtn, R.id.reasonBtn, R.id.introBtn};
        for (int tapped : buttons) {
            form.findViewById(tapped).performClick();
            idle();
            for (int button : buttons) {
                int colour = ((TextView) form.findViewById(button)).getCurrentTextColor();
                // The assertion message is the button's resource entry name, so a failure says
                // which button had the wrong colour.
                assertEquals(form.getResources().getResourceEntryName(button), button == tapped, colour == orange);
            }
            form.findViewById(tapped).performClick();
            idle();
        }
    }

    @Test
    public void aPhotoThatCannotBeReadKeepsTheFormOpenWithoutSending() {
        // The canned link names a file in the temp folder that is never written, so the upload
        // succeeds but the file it points to does not exist.
        cannedLink.set(new File(folder.getRoot(), "gone.png").getAbsolutePath());
        TopicContentPublishActivity form = open();
        View publish = form.findViewById(R.id.rightItem);
        ((EditText) form.findViewById(R.id.contentInputV)).setText("很好用");
        pickPhoto(form);
        await(publish::isEnabled);

        publish.performClick();
        await(() -> "出错啦，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("nothing was sent", 0, contentPosts.get());
        assertFalse(form.isFinishing());
        assertTrue("the user can tap publish again", publish.isEnabled());
    }

    @Test
    public void aFullFormIsPublishedAndShowsInItsTopicsFeed() throws Exception {
        SignedIn.as("13800000517");
        TopicContentPublishActivity form = open();
        View publish = form.findViewById(R.id.rightItem);
        ((EditText) form.findViewById(R.id.contentInputV)).setText("杯子保温一整天");
        pickPhoto(form);
        await(publish::isEnabled);
        // This upload went through to the server, whose uploads table must name the picked file.
        assertTrue(Backend.json("uploads").contains("look.png"));

        publish.performClick();
        // The form finishing marks a successful publish; it must also have started the success
        // activity and left a result intent from which getResultContentId reads the new id.
        await(form::isFinishing);
        Intent success = shadowOf(form).getNextStartedActivity();
        assertEquals(TopicContentPublishSuccessActivity.class.getName(), success.getComponent().getClassName());
        String id = TopicContentPublishActivity.Companion.getResultContentId(shadowOf(form).getResultIntent());
        // The newest-first feed of topic 5, the topic open uses, must begin with the content just
        // published and contain its text.
        TopicContentOptions feed = new TopicContentOptions();
        feed.setTopicId(5);
        feed.setOrderby("newest");
        java.util.List<?> contents = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new TopicRepository().getAllContents(feed, (Continuation) cont));
        ContentEntity newest = (ContentEntity) contents.get(0);
        assertEquals(id, newest.getId());
        assertTrue(newest.getMessage().contains("杯子保温一整天"));
    }

    @Test
    public void withNoTopicThePickerOffersTheProducts() {
        SignedIn.as("13800002502");
        // as the find tab opens the form: no topic, no product
        TopicContentPublishActivity form = Robolectric.buildActivity(TopicContentPublishActivity.class).setup().get();
        idle();
        // With no product chosen, tapping noSelectedContainer opens the ProductSelectDialog.
        form.findViewById(R.id.noSelectedContainer).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof ProductSelectDialog);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // The picker's products must arrive in exactly this order.
        await(() -> list.getAdapter() != null && names(list).equals(List.of("保温杯", "茶具套装", "竹制餐盒")));
        // two ticked rows are counted in the header; a row shows its price with one yen sign
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // The first two rows are tapped; idle then lets the header's count update before it is
        // read.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals("已选：2", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.selectedCountView)).getText().toString());
        assertEquals("¥59", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.price)).getText().toString());
    }

    @Test
    public void withNoTopicThePickerShowsEachTopicUnderItsName() {
        SignedIn.as("13800002503");
        TopicContentPublishActivity form = Robolectric.buildActivity(TopicContentPublishActivity.class).setup().get();
        idle();
        // With no topic set, tapping clickPlaceholder opens the TopicSelectDialog.
        form.findViewById(R.id.clickPlaceholder).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof TopicSelectDialog);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // while the first page is pending, the list shows the loading layout, not the error one
        assertEquals(R.layout.layout_loadmore, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getEmptyView().getSourceLayoutResId());
        await(() -> list.getAdapter() != null && !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        idle();
        // The row's topicName is compared with the first topic in the adapter's data rather than
        // with a fixed string, so the check holds for whatever topics the server returns.
        TopicEntity first = (TopicEntity) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(first.getName(), ((TextView) row.findViewById(R.id.topicName)).getText().toString());
    }

    /**
     * Product titles in adapter order, compared as a whole list with the expected names.
     */
    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (Object p : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) out.add(((ProductEntity) p).getProductTitle());
        return out;
    }

    /**
     * Gson builds the topic from only an id and a name, and the product gets only its id; the list
     * holding it goes into PublishExtra with true as the third argument.
     */
    private TopicContentPublishActivity open() {
        TopicEntity topic = new Gson().fromJson("{\"id\":5,\"name\":\"好物分享\"}", TopicEntity.class);
        ProductEntity product = new ProductEntity();
        product.setProductId(9L);
        ArrayList<ProductEntity> products = new ArrayList<>();
        products.add(product);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicContentPublishActivity.class)
                .putExtra(TopicContentPublishActivity.extraDataKey, new PublishExtra(topic, products, true));
        ActivityController<TopicContentPublishActivity> controller =
                Robolectric.buildActivity(TopicContentPublishActivity.class, intent).setup();
        // The looper is drained after setup so that work the form posts while starting has run
        // before a test reads it.
        idle();
        return controller.get();
    }

    /** Taps the add tile and answers the photo picker with one picked image. */
    private void pickPhoto(TopicContentPublishActivity form) {
        RecyclerView grid = form.findViewById(R.id.pictureRv);
        // The grid is measured and laid out by hand so its view holders exist, and the add tile is
        // taken to be the last adapter item.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView.performClick();
        // Robolectric records the start for result instead of running the picker; the test answers
        // it with RESULT_OK and one LocalMedia for the photo, under the picture library's result
        // key.
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        // Fails with a plain message when the tap started nothing for result.
        if (picker == null) throw new AssertionError("the add tile opens no picker");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(photo.getAbsolutePath(), "image/png"));
        Intent data = new Intent().putExtra("com.luck.picture.lib.RESULT_LIST", picked);
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, data);
    }

    /**
     * Runs every task queued on the main looper up to this point.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
