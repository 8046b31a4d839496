package xyz.norrenix.intbee.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static xyz.norrenix.intbee.AppClientStub.await;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.bigkoo.convenientbanner.ConvenientBanner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.api.TaskApi;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.request.ApplyCpmTaskReq;
import xyz.norrenix.intbee.event.DialogRefreshEvent;
import xyz.norrenix.intbee.network.ApiClient;
import xyz.norrenix.intbee.ui.main.MainActivity;
import xyz.norrenix.intbee.ui.main.home.component.taskcolumn.fragment.CommonColumnFragment;
import xyz.norrenix.intbee.widget.RewardDialog;

/**
 * The home tab inside MainActivity against the back end's stand-in: banner, curated set, middle
 * column, channels, floating advert, the column tabs with their task lists and filters, pull to
 * refresh (with the cards' applicants counted anew), and the new user's red packet.
 */
@RunWith(BackendTestRunner.class)
// a phone's screen: the column lists its rows in the height left below the tab's header and above the tab bar
@Config(qualifiers = "w360dp-h740dp")
public class HomeTabTest {

    @Test
    public void homeTabShowsBannerCuratedSetMiddleColumnChannelsAdvertAndColumnTasks() {
        // Each test signs in with its own phone number, so one test's applies and filters never
        // reach another's account.
        View home = openHome("13800000200").requireView();

        ConvenientBanner<?> banner = home.findViewById(R.id.bannerV);
        // The banner's page-turning indicator holds one child per page, so two children means both
        // banner pages have been set.
        await(() -> banner.getPageTurningPointView().getChildCount() == 2);
        TextView curated = home.findViewById(R.id.taskNameView);
        await(() -> "保湿面霜免费试用".equals(curated.getText().toString()));
        RecyclerView middle = home.findViewById(R.id.middleColumnComponent);
        // getAdapter returns null until an adapter is set, so it is checked first; calling
        // getItemCount on null would throw while the condition is being waited on.
        await(() -> middle.getAdapter() != null && middle.getAdapter().getItemCount() == 3);
        // the channels come in their own answer, which may follow the middle column's
        await(() -> texts(home.findViewById(R.id.channelContainer)).contains("限时试用"));
        await(() -> home.findViewById(R.id.lotteryIv).getVisibility() == View.VISIBLE);

        ViewPager columns = home.findViewById(R.id.viewPager);
        await(() -> columns.getAdapter() != null && columns.getAdapter().getCount() == 3);
        // containsAll rather than equals, because texts also collects any other TextView inside
        // the tab strip.
        assertTrue(texts(home.findViewById(R.id.tabs)).containsAll(List.of("测品任务", "推广费任务", "佣金任务")));
        // taskNames only sees rows laid out as RecyclerView children, so three names depends on
        // the screen height set in the Config qualifiers.
        await(() -> taskNames(home).size() == 3);
        assertTrue(taskNames(home).containsAll(List.of("保湿面霜免费试用", "零食大礼包试吃测评", "洗面奶微博试用")));
    }

    @Test
    public void filterDialogNarrowsTheColumnToTasksAskingForThePlatform() {
        View home = openHome("13800000201").requireView();
        await(() -> taskNames(home).size() == 3);

        home.findViewById(R.id.filterContainer).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        assertTrue(filter.isShowing());
        // The options must exist in the dialog's decor view before clickText searches it, since
        // clickText fails through assertNotNull when no view carries the text.
        AppClientStub.idle();
        clickText(filter.getWindow().getDecorView(), "小红书");
        filter.findViewById(R.id.confirmTv).performClick();

        // equals checks both order and count, so the column must hold exactly this one task and
        // nothing else.
        await(() -> taskNames(home).equals(List.of("保湿面霜免费试用")));
    }

    @Test
    public void pullToRefreshReloadsTheColumnAndStopsTheSpinner() throws Exception {
        HomeTabFragmentV2 fragment = openHome("13800000202");
        View home = fragment.requireView();
        await(() -> taskNames(home).size() == 3);
        SwipeRefreshLayout swipe = home.findViewById(R.id.rootSwipeRefreshLayout);
        // an apply made meanwhile: the reloaded card counts one applicant more
        int before = applicants(home, "保湿面霜免费试用");
        TaskApi api = ApiClient.Companion.getInstance().createService(TaskApi.class);
        // applyTask is a suspend function: runBlocking runs it to completion, and the lambda
        // passes its continuation, done, as the last argument.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> api.applyTask(1003L, new ApplyCpmTaskReq(), done));

        // The spinner is turned on by hand and refresh is called directly, so the layout's own
        // listener is never involved.
        swipe.setRefreshing(true);
        fragment.refresh();
        // pulled again before the first page is back: each first page replaces the column
        fragment.refresh();

        // Waiting on the spinner alone is not enough: it may stop before the second refresh's
        // answer lands, so the network must be idle too.
        await(() -> !swipe.isRefreshing() && AppClientStub.networkIdle());
        AppClientStub.idle();
        assertEquals(3, taskNames(home).size());
        assertEquals(before + 1, applicants(home, "保湿面霜免费试用"));
    }

    @Test
    public void newUserRedPacketShowsItsDialogThenItsEntryCountingDown() {
        // Set before openMain, so the flag is already in place when the activity starts.
        AppCache.getInstance().setVisitingNoviceLogin(false);
        ActivityController<MainActivity> main = openMain("13800000203");
        HomeTabFragmentV2 fragment = home(main.get());

        // a sign-in asks the home tab to look for the red packet when it is next shown
        IntbeeApplication.getInstance().getEventBus().post(new DialogRefreshEvent());
        // Pausing and resuming shows the tab again, which is when the posted event is acted on.
        main.pause().resume();

        await(() -> ShadowDialog.getLatestDialog() instanceof RewardDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.closeIv).performClick();
        View home = fragment.requireView();
        assertEquals(View.VISIBLE, home.findViewById(R.id.noviceFl).getVisibility());
        assertEquals("8元", ((TextView) home.findViewById(R.id.noviceRewardTv)).getText().toString());
        // Only the leading field of the countdown is checked, so the seconds ticking between reads
        // cannot fail the test.
        await(() -> ((TextView) home.findViewById(R.id.noviceTimeTv)).getText().toString().startsWith("71:"));
    }

    static HomeTabFragmentV2 openHome(String phone) {
        return home(openMain(phone).get());
    }

    static ActivityController<MainActivity> openMain(String phone) {
        SignedIn.as(phone);
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
    }

    static HomeTabFragmentV2 home(MainActivity main) {
        // find returns null until the fragment exists and its view is inflated; once the wait
        // succeeds, the second call returns the same fragment.
        await(() -> find(main.getSupportFragmentManager().getFragments()) != null);
        return find(main.getSupportFragmentManager().getFragments());
    }

    private static HomeTabFragmentV2 find(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof HomeTabFragmentV2 && f.getView() != null) return (HomeTabFragmentV2) f;
        }
        return null;
    }

    /** The task names the column tab on show lists. */
    static List<String> taskNames(View home) {
        ViewPager pager = home.findViewById(R.id.viewPager);
        List<String> names = new ArrayList<>();
        // With no children laid out there is no page to read, so an empty list is returned; a
        // caller waiting on a size then sees 0 instead of an exception.
        View page = pager.getChildCount() == 0 ? null : currentPage(pager);
        if (page == null) return names;
        RecyclerView list = page.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.taskNameV);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    /** The applicants the card of the task {@code name} reads ("火热领取中" for none). */
    private static int applicants(View home, String name) {
        // Assumes a page is on show: currentPage returning null here would throw, so callers first
        // wait for the column's rows.
        RecyclerView list = currentPage(home.findViewById(R.id.viewPager)).findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView task = list.getChildAt(i).findViewById(R.id.taskNameV);
            if (task == null || !name.contentEquals(task.getText())) continue;
            String count = ((TextView) list.getChildAt(i).findViewById(R.id.applyCountV)).getText().toString();
            // Any other text must be a number followed by the suffix, for example "5人已申请" becomes
            // "5" and parses to 5; anything else makes parseInt throw.
            return count.equals("火热领取中") ? 0 : Integer.parseInt(count.replace("人已申请", ""));
        }
        throw new AssertionError("no card " + name);
    }

    private static View currentPage(ViewPager pager) {
        // The pager's context is cast to MainActivity, so this only works for pagers inside that
        // activity. Each top-level fragment's children are searched for the column page.
        for (Fragment f : ((MainActivity) pager.getContext()).getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                // A ViewPager can keep neighbouring pages attached as children. Only a resumed
                // CommonColumnFragment whose view sits directly in this pager is taken as the page
                // on show.
                if (child instanceof CommonColumnFragment && child.isResumed() && child.getView() != null
                        && pager.getAdapter() != null && child.getView().getParent() == pager) {
                    return child.getView();
                }
            }
        }
        return null;
    }

    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Subclasses of TextView such as buttons count as well, and texts come out in depth-first
        // order.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    static void clickText(View root, String text) {
        View found = findText(root, text);
        assertNotNull(text, found);
        found.performClick();
    }

    private static View findText(View view, String text) {
        // The match is exact, not a substring, and contentEquals compares the CharSequence without
        // turning it into a String. The first match in depth-first order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
