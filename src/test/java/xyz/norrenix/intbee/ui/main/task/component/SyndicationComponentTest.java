package xyz.norrenix.intbee.ui.main.task.component;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static xyz.norrenix.intbee.AppClientStub.await;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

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
 * turns its "applies left" header into "see other things" over the stand-in's posters. A new account
 * signed in next sees its own applicable tasks in their place; 换一换 pages on through them, and past
 * the last page it starts again from the first three.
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

        // a new account (1/1 applies left), shown the task tab: its tasks replace the cached posters
        SignedIn.as("13800003607");
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) next.findViewById(R.id.view_page)).setCurrentItem(MainActivity.TAB_TASK);
        await(() -> taskTab(next) != null);
        View nextAggregator = taskTab(next).requireView().findViewById(R.id.syndicationComponent);
        RecyclerView tasks = nextAggregator.findViewById(R.id.recyclerView);
        await(() -> rows(tasks).equals(List.of("保湿面霜免费试用", "零食大礼包试吃测评", "电动牙刷推广费任务")));
        // 换一换, shown without a theme's art, pages through the store's applicable tasks; past the last page it starts over
        assertNotNull(((ImageView) nextAggregator.findViewById(R.id.changeBtn)).getDrawable());
        for (List<String> page : List.of(List.of("洗面奶微博试用", "新品试用招募", "测品保障专享试用"),
                List.of("付费测品", "转发得现金", "种草推广"), List.of("会员卡体验"),
                List.of("保湿面霜免费试用", "零食大礼包试吃测评", "电动牙刷推广费任务"))) {
            nextAggregator.findViewById(R.id.changeBtn).performClick();
            await(() -> rows(tasks).equals(page));
        }
        assertNull(ShadowToast.getLatestToast());
    }

    private static List<String> rows(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            SyndicationWrapper wrapper = (SyndicationWrapper) row;
            names.add(wrapper.getSyndicationTask() == null ? null : wrapper.getSyndicationTask().getTaskName());
        }
        return names;
    }

    private static TaskTabFragment taskTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TaskTabFragment && f.getView() != null) return (TaskTabFragment) f;
        }
        return null;
    }
}
