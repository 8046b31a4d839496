package xyz.norrenix.intbee.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;
import static xyz.norrenix.intbee.ui.main.home.HomeTabTest.openMain;
import static xyz.norrenix.intbee.ui.main.home.HomeTabTest.home;
import static xyz.norrenix.intbee.ui.main.home.HomeTabTest.texts;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.entity.SpreadActivityEntity;
import xyz.norrenix.intbee.data.entity.StoreCategoryEntity;
import xyz.norrenix.intbee.data.entity.SuggestionEntity;
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity;
import xyz.norrenix.intbee.ui.balance.BalanceActivityTest;
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailActivity;
import xyz.norrenix.intbee.ui.main.MainActivity;
import xyz.norrenix.intbee.ui.main.home.category.ColumnActivity;
import xyz.norrenix.intbee.ui.main.home.category.StoreCategoryActivity;
import xyz.norrenix.intbee.ui.main.home.youxuan.YouXuanSectionTasksActivity;
import xyz.norrenix.intbee.ui.main.home.youxuan.YouXuanSectionsActivity;
import xyz.norrenix.intbee.ui.welcome.StartupPrefetcher;

/**
 * The screens the home tab opens, against the back end's stand-in: the curated sets and a set's
 * tasks, the categories and a category's tasks, search (a trial task's fee and slots there and on its
 * page), and the banners' web page and link into the app.
 */
@RunWith(BackendTestRunner.class)
public class HomeScreensTest {

    @Test
    public void curatedSetOpensTheSetsWithTheShownSetFirstThenItsTasks() {
        MainActivity main = openMain("13800000210").get();
        View home = home(main).requireView();
        await(() -> "保湿面霜免费试用".contentEquals(((android.widget.TextView) home.findViewById(R.id.taskNameView)).getText()));

        home.findViewById(R.id.bgV).performClick();
        Activity sets = open(main, YouXuanSectionsActivity.class);
        // the set the home tab showed comes first
        await(() -> shown(sets.findViewById(R.id.recyclerView)).equals(List.of("小智优选·美妆", "小智优选·数码")));

        RecyclerView rows = sets.findViewById(R.id.recyclerView);
        rows.getChildAt(0).findViewById(R.id.allBtn).performClick();
        Activity tasks = open(sets, YouXuanSectionTasksActivity.class);
        await(() -> shown(tasks.findViewById(R.id.recyclerView)).equals(List.of("保湿面霜免费试用", "防晒霜转发得现金", "洗面奶微博试用")));
    }

    @Test
    public void middleColumnOpensTheCategoriesAndALeafCategoryListsItsTasks() {
        MainActivity main = openMain("13800000211").get();
        View home = home(main).requireView();
        RecyclerView middle = home.findViewById(R.id.middleColumnComponent);
        await(() -> middle.getChildCount() == 3);

        middle.getChildAt(0).performClick();
        Activity categories = open(main, StoreCategoryActivity.class);
        RecyclerView right = categories.findViewById(R.id.recycler_view_right);
        // the category named like the tapped entry (美妆) is the one shown
        await(() -> shown(right).containsAll(List.of("护肤", "面霜", "防晒")));

        BaseQuickAdapter<?, ?> rightAdapter = (BaseQuickAdapter<?, ?>) right.getAdapter();
        rightAdapter.getOnItemClickListener().onItemClick(rightAdapter, right, shown(right).indexOf("面霜"));
        Activity column = open(categories, ColumnActivity.class);
        await(() -> shown(column.findViewById(R.id.recycler_view)).size() > 0);
        List<String> shown = shown(column.findViewById(R.id.recycler_view));
        assertTrue(shown.containsAll(List.of("保湿面霜免费试用", "洗面奶微博试用")));
        assertTrue(!shown.contains("防晒霜转发得现金"));
    }

    @Test
    public void searchShowsHotKeysSuggestsFindsTheWordsAndRefusesAnEmptyQuery() {
        new StartupPrefetcher().prefetchAll();
        await(() -> AppCache.getInstance().getHotKeys() != null);
        MainActivity main = openMain("13800000212").get();
        home(main).requireView().findViewById(R.id.searchButton).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        Activity search = Robolectric.buildActivity(classOf(intent), intent).setup().get();
        assertTrue(texts(search.findViewById(R.id.search_hot)).containsAll(List.of("面霜", "蓝牙耳机", "零食")));

        EditText box = search.findViewById(R.id.search);
        box.setText("面");
        RecyclerView suggestions = search.findViewById(R.id.suggestion_recycler_view);
        await(() -> shown(suggestions).containsAll(List.of("保湿面霜免费试用", "洗面奶微博试用")));

        box.setText("保湿 面霜");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.recycler_view);
        await(() -> shown(results).equals(List.of("保湿面霜免费试用")));

        box.setText("");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> "请输入搜索内容".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void searchLeftWhileItsSuggestionsLoadIsLeftInPeace() {
        MainActivity main = openMain("13800000213").get();
        home(main).requireView().findViewById(R.id.searchButton).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityController<? extends Activity> search = Robolectric.buildActivity(classOf(intent), intent).setup();
        // what the answer's callback throws on the main thread, where the app has no handler for it
        List<Throwable> thrown = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(thrown::add);
        try {
            ((EditText) search.get().findViewById(R.id.search)).setText("面");
            search.pause().stop().destroy();
            AppClientStub.settle();
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals(new ArrayList<Throwable>(), thrown);
    }

    @Test
    public void bannerTapsOpenAWebPageAndALinkIntoTheApp() {
        MainActivity main = openMain("13800002506").get();
        ConvenientBanner<?> banner = home(main).requireView().findViewById(R.id.bannerV);
        await(() -> banner.getPageTurningPointView().getChildCount() == 2);
        ViewPager pager = banner.getViewPager();
        List<String> opened = new ArrayList<>();
        for (int page = pager.getCurrentItem(); page < pager.getCurrentItem() + 2; page++) {
            ((View) pager.getAdapter().instantiateItem(pager, page)).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            // the app adds where the tap came from to the link
            opened.add((next.getComponent() != null ? next.getComponent().getShortClassName() + " " + next.getStringExtra("WEB_URL")
                    : String.valueOf(next.getData())).replaceFirst("[?&]app_position=.*", ""));
        }
        assertTrue(opened.toString(), opened.containsAll(List.of(".ui.activity.WebViewActivity https://h5.example/spring",
                "intbee://detail?card_id=1003")));
    }

    @Test
    public void aTrialTaskShowsItsFeeAndSlotsInSearchAndOnItsPage() {
        MainActivity main = openMain("13800002507").get();
        home(main).requireView().findViewById(R.id.searchButton).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        Activity search = Robolectric.buildActivity(classOf(intent), intent).setup().get();
        EditText box = search.findViewById(R.id.search);
        box.setText("新品试用招募");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.recycler_view);
        await(() -> shown(results).equals(List.of("新品试用招募")));
        assertTrue(List.of(BalanceActivityTest.shown(results).split("\n")).contains("限量100个名额"));

        Intent detail = new Intent(main, TaskDetailActivity.class).putExtra(TaskDetailActivity.EXTRA_CARD_ID_KEY, 7002L);
        Activity page = Robolectric.buildActivity(TaskDetailActivity.class, detail).setup().get();
        Supplier<List<String>> texts = () -> List.of(BalanceActivityTest.shown(page.getWindow().getDecorView()).split("\n"));
        await(() -> texts.get().contains("推广费￥20"));
        assertTrue(texts.get().contains("共100份"));
    }

    /** The names of the rows a list holds to show. */
    private static List<String> shown(RecyclerView list) {
        List<String> names = new ArrayList<>();
        if (!(list.getAdapter() instanceof BaseQuickAdapter)) return names;
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof CardTaskEntity) names.add(((CardTaskEntity) row).getTaskName());
            if (row instanceof StoreCategoryEntity) names.add(((StoreCategoryEntity) row).getName());
            if (row instanceof SpreadActivityEntity) names.add(((SpreadActivityEntity) row).getName());
            if (row instanceof SuggestionEntity) names.add(((SuggestionEntity) row).getSuggestion());
        }
        return names;
    }

    /** Builds the activity {@code from} started last, after checking it is the one expected. */
    private static Activity open(Activity from, Class<? extends Activity> expected) {
        Supplier<Intent> next = () -> shadowOf(from).peekNextStartedActivity();
        await(() -> next.get() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
