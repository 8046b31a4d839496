/*
 * Drives product detail pages under Robolectric against the Backend test server, reading its
 * tables through Backend.json. The first test follows the coupon from product 601's page into the
 * ChongFen publish form, publishes, checks the last contents row, then waits for the merchant page
 * of shop m501 to list that row's id. The second test creates a content for product 602 through
 * TopicRepository, waits for that product's page to list just that id, and follows the task button
 * into the task page. Both tests open the product page through the open helper and read list
 * contents through ids, which reads adapter data rather than views.
 */
package xyz.norrenix.intbee.ui.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.data.topic.ContentEntity;
import xyz.norrenix.intbee.data.topic.ContentReq;
import xyz.norrenix.intbee.repository.TopicRepository;
import xyz.norrenix.intbee.ui.balance.BalanceActivityTest;
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailActivity;
import xyz.norrenix.intbee.ui.merchant.MerchantHomePageActivity;
import xyz.norrenix.intbee.ui.topic.publish.chongfen.ChongFenPublishActivity;
import xyz.norrenix.intbee.ui.topic.publish.chongfen.PublishSuccessDialog;

/**
 * A product page against the back end's stand-in: its coupon publishes a ChongFen post that names
 * no topic, which the merchant page then lists under the product; the page lists only the posts
 * about its product; its task button opens the product's task.
 */
@RunWith(BackendTestRunner.class)
public class ProductPostsTest {

    @Test
    public void theCouponPublishesAPostWithNoTopicThatTheMerchantPageLists() {
        // The signed-in user's id is kept because the published contents row must carry it as
        // user_id.
        long me = SignedIn.as("13800002503").getId();
        ProductDetailActivity detail = open(601L);
        TextView want = detail.findViewById(R.id.wantBtn);
        // The want button's label is taken as the sign that the product has loaded before the
        // coupon is tapped.
        await(() -> want.getText().toString().contains("想要"));
        detail.findViewById(R.id.couponContainer).performClick();
        // Robolectric records the start instead of launching it, and the form is then built from
        // that recorded intent so it gets the extras the product page put in.
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChongFenPublishActivity.class.getName(), started.getComponent().getClassName());

        ChongFenPublishActivity form = Robolectric.buildActivity(ChongFenPublishActivity.class, started).setup().get();
        RecyclerView posters = form.findViewById(R.id.recyclerView);
        // Publishing is only tapped once the poster list's adapter holds data; the check reads the
        // adapter's data, not its views.
        await(() -> posters.getAdapter() != null && !((BaseQuickAdapter<?, ?>) posters.getAdapter()).getData().isEmpty());
        // Laying the list out by hand makes it create and bind its rows before publish is tapped.
        layOut(posters);
        form.findViewById(R.id.rightItem).performClick();
        // The PublishSuccessDialog becoming the latest dialog marks the end of publishing.
        await(() -> ShadowDialog.getLatestDialog() instanceof PublishSuccessDialog);
        JsonArray contents = JsonParser.parseString(Backend.json("contents")).getAsJsonArray();
        // The last row of the contents table is taken as the one just published.
        JsonObject row = contents.get(contents.size() - 1).getAsJsonObject();
        assertEquals(me, row.get("user_id").getAsLong());
        // A topic_id of 0 records that the post names no topic, and product_ids must be exactly
        // the one product the page was opened for.
        assertEquals(0, row.get("topic_id").getAsLong());
        assertEquals("[601]", row.get("product_ids").toString());

        Intent merchant = new Intent(RuntimeEnvironment.getApplication(), MerchantHomePageActivity.class)
                .putExtra(MerchantHomePageActivity.SHOP_ID_KEY, "m501");
        MerchantHomePageActivity page = Robolectric.buildActivity(MerchantHomePageActivity.class, merchant).setup().get();
        RecyclerView list = page.findViewById(R.id.merchantContentsComponent).findViewById(R.id.recyclerView);
        // The merchant page's contents list must come to hold the new row's id, compared as a
        // string.
        await(() -> ids(list).contains(row.get("id").getAsString()));
    }

    @Test
    public void thePageListsOnlyItsProductsPostsAndItsTaskButtonOpensItsTask() throws Exception {
        SignedIn.as("13800002504");
        // runBlocking runs the suspending createContent on the test thread and returns the new
        // content's id; the request lists 602, the product the page below is opened for.
        String id = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new TopicRepository().createContent(
                new ContentReq(5L, Collections.singletonList(602L), Collections.emptyList(), "{\"使用感受\":\"茶具很精致\"}", 0, null, null, null, null), cont));
        ProductDetailActivity detail = open(602L);
        // the posts' list stands right in the page's scroller
        ViewGroup page = detail.findViewById(R.id.rootCsl);
        RecyclerView posts = null;
        // The last RecyclerView among rootCsl's direct children is kept, since each match
        // overwrites the previous one; lists nested deeper are not searched.
        for (int i = 0; i < page.getChildCount(); i++) if (page.getChildAt(i) instanceof RecyclerView) posts = (RecyclerView) page.getChildAt(i);
        // Copied into an effectively final local so the await lambda can use it.
        RecyclerView list = posts;
        View task = detail.findViewById(R.id.task1Btn);
        // equals(List.of(id)) holds only when the list is exactly that one post, which is how the
        // test shows posts about other products are left out.
        await(() -> ids(list).equals(List.of(id)) && task.getVisibility() == View.VISIBLE);

        task.performClick();
        Intent opened = shadowOf(detail).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), opened.getComponent().getClassName());
        TaskDetailActivity taskPage = Robolectric.buildActivity(TaskDetailActivity.class, opened).setup().get();
        // BalanceActivityTest.shown gathers the text shown under the task page's decor view, which
        // must come to include the task title.
        await(() -> BalanceActivityTest.shown(taskPage.getWindow().getDecorView()).contains("茶具套装推广赚佣金"));
        assertTrue(!taskPage.isFinishing());
    }

    /**
     * Opens the detail page for one product id under the activity's own extra key and runs it
     * through setup, so it is created, started and resumed.
     */
    private static ProductDetailActivity open(long productId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                .putExtra(ProductDetailActivity.PRODUCT_ID_KEY, productId);
        return Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
    }

    /**
     * Reads ids from the adapter's data, so posts count even before they are laid out; an adapter
     * not yet set yields an empty list, which keeps await polling instead of throwing.
     */
    private static List<String> ids(RecyclerView list) {
        List<String> out = new ArrayList<>();
        if (list.getAdapter() == null) return out;
        for (Object c : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) out.add(((ContentEntity) c).getId());
        return out;
    }

    /**
     * Measures at exactly 1080 pixels wide and at most 1920 high, then lays out at the measured
     * height, so the list creates and binds its row views without a real window.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }
}
