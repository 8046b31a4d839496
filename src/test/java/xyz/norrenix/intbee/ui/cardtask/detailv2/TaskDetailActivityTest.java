package xyz.norrenix.intbee.ui.cardtask.detailv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Interceptor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.R;

/**
 * The task detail screen opened for a task id. With no back end the request fails and the screen
 * shows its retry page; a retry that the server answers with "task gone" (3099) closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailActivityTest {

    private final AtomicInteger detailRequests = new AtomicInteger();
    private final AtomicBoolean answerGone = new AtomicBoolean(false);
    private final CountDownLatch answerNow = new CountDownLatch(1);
    private final Interceptor detail = chain -> {
        if (!chain.request().url().encodedPath().equals("/mapi/v3/card/42")) {
            return chain.proceed(chain.request());
        }
        detailRequests.incrementAndGet();
        if (!answerGone.get()) {
            return chain.proceed(chain.request());
        }
        try {
            answerNow.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return AppClientStub.json(chain.request(), "{\"code\":3099,\"message\":\"任务已下架\"}");
    };

    @Rule
    public final AppClientStub appClient = new AppClientStub(detail);

    @Test
    public void failedLoadShowsTheRetryPageAndAGoneTaskClosesTheScreen() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class)
                .putExtra(TaskDetailActivity.EXTRA_CARD_ID_KEY, 42L);
        TaskDetailActivity screen = Robolectric.buildActivity(TaskDetailActivity.class, open).setup().get();
        View page = screen.findViewById(R.id.loadingPage);
        View failView = page.findViewById(R.id.failView);
        View loadingView = page.findViewById(R.id.loadingView);
        View share = screen.findViewById(R.id.actionBar).findViewById(R.id.shareContainer);

        // The cached copy is tried first, then the network; both fail.
        await(() -> failView.getVisibility() == View.VISIBLE);
        assertTrue("the card was asked for", detailRequests.get() >= 1);
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals(View.GONE, loadingView.getVisibility());
        assertEquals("no sharing without a task", View.GONE, share.getVisibility());
        assertFalse("a network failure keeps the screen open", screen.isFinishing());

        // Retry: the page turns to loading and asks again.
        int before = detailRequests.get();
        answerGone.set(true);
        page.findViewById(R.id.reloadBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, loadingView.getVisibility());
        assertEquals(View.GONE, failView.getVisibility());
        answerNow.countDown();
        await(screen::isFinishing);
        assertEquals(before + 1, detailRequests.get());
        assertEquals("the server's reason is shown", "任务已下架", ShadowToast.getTextOfLatestToast());
    }
}
