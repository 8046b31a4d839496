/*
 * Two tests of the product detail page. The first runs behind an OkHttp interceptor given to the
 * AppClientStub rule. It answers product 9 with an error or a product depending on answerProduct,
 * answers a GET of topic content with an empty list, counts both, and passes every other request
 * on. Before each test the cached token is saved and cleared, and after it the token is put back,
 * so the first test starts signed out. Its steps go through failed load, signed out, signed in,
 * cancelled and OK in an order the later steps rely on. The second test reads the want count from
 * the button text and from the back end's products table.
 */
package xyz.norrenix.intbee.ui.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;
import static xyz.norrenix.intbee.AppClientStub.idle;
import static xyz.norrenix.intbee.AppClientStub.json;
import static xyz.norrenix.intbee.ui.cardtask.ShareRewardAndCouponsTest.find;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Interceptor;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import backend.Backend;
import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.entity.ProductEntity;
import xyz.norrenix.intbee.data.response.TokenResp;
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailActivity;
import xyz.norrenix.intbee.ui.login.LoginActivityV2;
import xyz.norrenix.intbee.ui.main.PageLauncher;
import xyz.norrenix.intbee.ui.topic.publish.PublishExtra;
import xyz.norrenix.intbee.ui.topic.publish.TopicContentPublishActivity;

/**
 * Product detail's "publish a post about it" button, opened for a product id as the product lists
 * open it. Until the product has loaded the button does nothing; a signed-out user is sent to sign
 * in (coming back to this product); a signed-in user gets the topic form with this product, and a
 * publish that comes back OK reloads the product's posts. Against the back end's stand-in, the page
 * shows a product with its newest task, its users and open groups, and want / unwant move its count.
 */
@RunWith(BackendTestRunner.class)
public class ProductDetailActivityTest {

    /**
     * Incremented on OkHttp's threads and read on the test thread, hence atomic counters.
     */
    private final AtomicInteger productRequests = new AtomicInteger();
    private final AtomicInteger contentRequests = new AtomicInteger();
    /**
     * volatile because it is set on the test thread and read on the network thread; false at
     * first, so the first load gets the error answer.
     */
    private volatile boolean answerProduct = false;
    private final Interceptor backEnd = chain -> {
        Request request = chain.request();
        String path = request.url().encodedPath();
        // Only the exact path of product 9 is caught; requests for any other product id go on to
        // the back end.
        if (path.equals("/mapi/product/9")) {
            productRequests.incrementAndGet();
            return json(request, answerProduct
                    ? "{\"code\":0,\"data\":{\"product_id\":9,\"product_title\":\"保温杯\"}}"
                    : "{\"code\":1,\"message\":\"商品不存在\"}");
        }
        // The method check lets any other method on this path pass through; only the GET, the
        // reload of posts, is counted and answered.
        if (path.equals("/mapi/topic/content") && request.method().equals("GET")) {
            contentRequests.incrementAndGet();
            return json(request, "{\"code\":0,\"data\":[]}");
        }
        // Every request not matched above reaches the real chain unchanged.
        return chain.proceed(request);
    };

    @Rule
    public final AppClientStub appClient = new AppClientStub(backEnd);

    private TokenResp savedToken;

    @Before
    public void signOut() {
        // Saved before clearing so that restore puts back the session the test found, even a null
        // one.
        savedToken = AppCache.getInstance().getToken();
        AppCache.getInstance().setToken(null);
    }

    @After
    public void restore() {
        AppCache.getInstance().setToken(savedToken);
    }

    @Test
    public void publishNeedsTheProductAndASignedInUser() {
        ProductDetailActivity detail = open();
        ShadowActivity shadow = shadowOf(detail);

        // The product failed to load: the button does nothing.
        await(() -> productRequests.get() >= 1);
        // await only proves that the request was sent; the idle second lets the error answer reach
        // the page before the click.
        idle(Duration.ofSeconds(1));
        detail.findViewById(R.id.publishBtn).performClick();
        idle(Duration.ofMillis(200));
        // No started activity means the click was ignored while the product is missing.
        assertNull(shadow.getNextStartedActivity());
        // Robolectric records started activities for the whole app, not per activity, so anything
        // left over is cleared before the second page is checked.
        shadow.clearNextStartedActivities();

        answerProduct = true;
        // A new page is built because the first one has already taken its error answer; this one's
        // load gets the product.
        detail = open();
        shadow = shadowOf(detail);
        // The second page's load is the second product request; waiting for a count of 2 ties the
        // wait to it.
        await(() -> productRequests.get() >= 2);
        idle(Duration.ofSeconds(1));

        // Signed out: sign-in opens, set to come back to this product.
        detail.findViewById(R.id.publishBtn).performClick();
        // awaitStarted polls, since the sign-in page may start only after queued work has run.
        Intent login = awaitStarted(shadow);
        assertEquals(LoginActivityV2.class.getName(), login.getComponent().getClassName());
        // A plain Activity built from the login intent lets PageLauncher.launch read what that
        // intent carries; the intent it starts must lead back to product 9.
        Activity signedIn = Robolectric.buildActivity(Activity.class, login).setup().get();
        PageLauncher.launch(signedIn);
        Intent back = shadowOf(signedIn).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), back.getComponent().getClassName());
        // -1 as the default makes a missing extra fail the check.
        assertEquals(9L, back.getLongExtra(ProductDetailActivity.PRODUCT_ID_KEY, -1));

        // Signed in: the topic form opens with this product.
        TokenResp token = new TokenResp();
        token.setAccessToken("token-1");
        // The token is put straight into the cache, without any sign-in request, and the same
        // detail page is clicked again.
        AppCache.getInstance().setToken(token);
        detail.findViewById(R.id.publishBtn).performClick();
        // Started for a result, which lets the page react to RESULT_OK below.
        ShadowActivity.IntentForResult form = shadow.getNextStartedActivityForResult();
        assertNotNull("the topic form opens", form);
        assertEquals(TopicContentPublishActivity.class.getName(), form.intent.getComponent().getClassName());
        PublishExtra extra = (PublishExtra) form.intent.getSerializableExtra(TopicContentPublishActivity.extraDataKey);
        List<ProductEntity> products = extra.getProducts();
        assertEquals(1, products.size());
        assertEquals(9L, products.get(0).getId());

        // A cancelled form changes nothing; a published one reloads the product's posts.
        int before = contentRequests.get();
        // receiveResult delivers the result to the page's onActivityResult, matched by the form's
        // intent.
        shadow.receiveResult(form.intent, Activity.RESULT_CANCELED, null);
        // Half a second of idle gives a reload time to run before the test asserts that none
        // happened.
        idle(Duration.ofMillis(500));
        assertEquals(before, contentRequests.get());
        shadow.receiveResult(form.intent, Activity.RESULT_OK, new Intent());
        // The OK result must set off at least one new GET of topic content.
        await(() -> contentRequests.get() > before);
    }

    @Test
    public void showsTheProductAndTogglesTheWant() {
        SignedIn.as("13800000600");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                .putExtra(ProductDetailActivity.PRODUCT_ID_KEY, 601L);
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        TextView want = detail.findViewById(R.id.wantBtn);
        View task = detail.findViewById(R.id.task1Btn);
        RecyclerView groups = detail.findViewById(R.id.openGroupsComponent).findViewById(R.id.recyclerView);
        // All four checks sit in one await because each part of the page loads separately; the
        // button text is compared with contentEquals since getText returns a CharSequence.
        await(() -> "想要(3)".contentEquals(want.getText()) && task.getVisibility() == View.VISIBLE
                // the product page's sheet shows the seeded open group (its first page)
                && find(groups, "茶茶的生活") != null
                // the users who bought it scroll by
                && ((android.view.ViewGroup) detail.findViewById(R.id.limitV)).getChildCount() > 0);

        task.performClick();
        Intent taskDetail = shadowOf(detail).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), taskDetail.getComponent().getClassName());
        // The task button starts the task detail with EXTRA_CARD_ID 801; the default of 0 makes a
        // missing extra fail.
        assertEquals(801L, taskDetail.getLongExtra("EXTRA_CARD_ID", 0));

        // Each click toggles the want: the count goes from 3 to 4 and back, and both the button
        // text and the stored want_num are checked after each step.
        want.performClick();
        await(() -> "已想要(4)".contentEquals(want.getText()));
        assertEquals(4, wantNum(601));
        want.performClick();
        await(() -> "想要(3)".contentEquals(want.getText()));
        assertEquals(3, wantNum(601));
    }

    /**
     * Parses the whole products table and returns the want_num of the matching product_id; an
     * absent product fails the test.
     */
    private static int wantNum(long productId) {
        for (JsonElement p : JsonParser.parseString(Backend.json("products")).getAsJsonArray()) {
            if (p.getAsJsonObject().get("product_id").getAsLong() == productId) {
                return p.getAsJsonObject().get("want_num").getAsInt();
            }
        }
        throw new AssertionError("no product " + productId);
    }

    /**
     * Each call builds a new page for product 9, which makes another product request through the
     * interceptor.
     */
    private ProductDetailActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                .putExtra(ProductDetailActivity.PRODUCT_ID_KEY, 9L);
        return Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
    }

    /**
     * Runs idle up to 50 times, checking for a started intent after each run, and fails if none
     * has appeared.
     */
    private static Intent awaitStarted(ShadowActivity from) {
        for (int i = 0; i < 50; i++) {
            idle();
            Intent next = from.getNextStartedActivity();
            if (next != null) return next;
        }
        throw new AssertionError("nothing opened");
    }
}
