package xyz.norrenix.intbee.ui.cardtask.taskfilter;

import static org.junit.Assert.assertTrue;
import static xyz.norrenix.intbee.AppClientStub.await;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.lang.reflect.Method;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.api.TaskApi;
import xyz.norrenix.intbee.data.request.ApplyCpmTaskReq;
import xyz.norrenix.intbee.network.ApiClient;

/**
 * My tasks' list lies inside its refresh layout: it shows its rows in the screen's own layout, and a
 * finger pulling the list down reloads it from the stand-in, with a task applied for meanwhile.
 */
@RunWith(BackendTestRunner.class)
public class MyTasksPullTest {

    @Test
    public void aPullDownReloadsTheTasks() throws Exception {
        SignedIn.as("13800002801");
        apply(7006L);
        TaskFilterActivity tasks = Robolectric.buildActivity(TaskFilterActivity.class).setup().visible().get();
        View page = firstPage(tasks);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        await(() -> adapter.getData().size() == 1 && list.getHeight() > 0 && list.getChildCount() > 0);

        apply(7004L);
        SwipeRefreshLayout refresh = page.findViewById(R.id.swipeRefreshLayout);
        pull(refresh);
        assertTrue(refresh.isRefreshing());
        spinnerSettles(refresh);
        await(() -> adapter.getData().size() == 2 && !refresh.isRefreshing());
    }

    /** The first tab's page (all tasks) once its view is there. */
    private static View firstPage(TaskFilterActivity tasks) {
        View[] page = new View[1];
        await(() -> {
            for (Fragment f : tasks.getSupportFragmentManager().getFragments()) {
                if (f instanceof TaskFilterFragment && f.getView() != null && f.getArguments().getInt(TaskFilterFragment.EXTRA_STATUS, 0) == 0) {
                    page[0] = f.getView();
                }
            }
            return page[0] != null;
        });
        return page[0];
    }

    /** A finger down near the top of the refresh layout, moved a third of the screen down, and lifted. */
    private static void pull(View refresh) {
        long down = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        float y = 10f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        float distance = refresh.getResources().getDisplayMetrics().heightPixels / 3f;
        for (int step = 1; step <= 10; step++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16, MotionEvent.ACTION_MOVE, x, y + distance * step / 10, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(down, down + 176, MotionEvent.ACTION_UP, x, y + distance, 0));
    }

    /**
     * Robolectric runs a view's animation without drawing it, so the drawn frame that ends the
     * spinner's move into place, and tells the refresh layout to fire its listener, never comes: it
     * is delivered here once the animation has run.
     */
    private static void spinnerSettles(SwipeRefreshLayout refresh) throws Exception {
        int i = 0;
        while (!(refresh.getChildAt(i) instanceof ImageView)) i++;
        View spinner = refresh.getChildAt(i);
        await(() -> spinner.getAnimation() == null);
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(spinner);
    }

    /** Applies for a task that passes itself, through the app's API. */
    private static void apply(long cardId) throws Exception {
        TaskApi api = ApiClient.Companion.getInstance().createService(TaskApi.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> api.applyTask(cardId, new ApplyCpmTaskReq(), done));
    }
}
