package xyz.norrenix.intbee.ui.main.task.component;

import static xyz.norrenix.intbee.AppClientStub.await;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.lang.reflect.Field;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.api.TaskApi;
import xyz.norrenix.intbee.data.request.ApplyCpmTaskReq;
import xyz.norrenix.intbee.network.ApiClient;
import xyz.norrenix.intbee.ui.main.MainActivity;
import xyz.norrenix.intbee.ui.main.task.TaskTabFragment;

/**
 * The task tab's aggregator for a user whose applies for the day are used up: a pull to refresh
 * turns its "applies left" header into "see other things" over the stand-in's posters.
 */
@RunWith(BackendTestRunner.class)
public class SyndicationComponentTest {

    @Test
    public void withNoAppliesLeftTheHeaderOffersOtherThingsToSee() throws Exception {
        SignedIn.as("13800002509");
        // a new user's level allows one trial task: applying for one uses it up
        TaskApi api = ApiClient.Companion.getInstance().createService(TaskApi.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> api.applyTask(7006L, new ApplyCpmTaskReq(), done));
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("EXTRA_TAB_INDEX", 2)).setup().get();
        await(() -> taskTab(main) != null);
        View tab = taskTab(main).requireView();
        View aggregator = tab.findViewById(R.id.syndicationComponent);
        TextView header = aggregator.findViewById(R.id.applyCountV);

        SwipeRefreshLayout swipe = tab.findViewById(R.id.swipeRefreshLayout);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();

        RecyclerView posters = aggregator.findViewById(R.id.recyclerView);
        await(() -> "逛逛其他的".contentEquals(header.getText()) && posters.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) posters.getAdapter()).getData().size() == 2);
    }

    private static TaskTabFragment taskTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TaskTabFragment && f.getView() != null) return (TaskTabFragment) f;
        }
        return null;
    }
}
