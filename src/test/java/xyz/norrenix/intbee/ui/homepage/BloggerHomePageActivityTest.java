/*
 * Exercises the blogger page against the back-end runner's stored tables, opening
 * BloggerHomePageActivity by a user's uuid and reading its counters through the userInfoComponent
 * binding. Each test signs in as a different user, waits on the binding or the stored JSON, and
 * then checks either the page's text or the rows the server kept. CPS product management is
 * followed through three activities, each built by hand from the intent the previous one started.
 * Two helpers read list sizes from BaseQuickAdapter-backed recycler views, one of them inside
 * whichever tab fragment has a view.
 */
package xyz.norrenix.intbee.ui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Collections;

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
import xyz.norrenix.intbee.data.topic.ContentReq;
import xyz.norrenix.intbee.databinding.ComponentBloggerUserInfoBinding;
import xyz.norrenix.intbee.repository.TopicRepository;
import xyz.norrenix.intbee.ui.homepage.component.fragment.CollectionFragment;
import xyz.norrenix.intbee.ui.homepage.component.fragment.EvaluationFragment;
import xyz.norrenix.intbee.ui.homepage.productmanage.CpsProductActivity;
import xyz.norrenix.intbee.ui.homepage.productmanage.CpsProductManageActivity;

/**
 * The blogger page against the back end's stand-in: its counters and its tabs of collections and
 * platform evaluations; its follow button, which follows and unfollows the blogger; a blogger's own
 * CPS products, managed from the page, where ending a product's promotion takes it off the list; a
 * user's own page, counting what the user follows and publishes.
 */
@RunWith(BackendTestRunner.class)
public class BloggerHomePageActivityTest {

    /**
     * Waiting on the name and the pager adapter together means the profile and the tab set have
     * both loaded before any counter is read.
     */
    @Test
    public void showsCountersCollectionsAndEvaluations() {
        SignedIn.as("13800000601");
        BloggerHomePageActivity page = open("b701");
        ComponentBloggerUserInfoBinding info = DataBindingUtil.findBinding(page.findViewById(R.id.userInfoComponent));
        ViewPager pager = page.findViewById(R.id.viewPager);
        await(() -> "茶茶的生活".equals(info.getUserName()) && pager.getAdapter() != null);
        // Counters are compared as the page formats them, so a large fan count is checked in its
        // shortened text.
        assertEquals("1.28W", info.getFansCountTxt().toString());
        assertEquals("35", info.getFollowCountTxt().toString());
        assertEquals(1, info.getCpsCount());
        assertEquals("the evaluation tab is there", 3, pager.getAdapter().getCount());
        // each tab loads when it is first shown
        pager.setCurrentItem(1);
        // rows() gives -1 until the collections fragment exists and has a view, so the wait keeps
        // polling through the tab's first load until two rows are shown.
        await(() -> rows(page, CollectionFragment.class) == 2);
        pager.setCurrentItem(2);
        await(() -> rows(page, EvaluationFragment.class) == 1);
    }

    @Test
    public void followButtonFollowsAndUnfollowsTheBlogger() {
        // The signed-in user's id is what identifies its row in the follows table.
        long me = SignedIn.as("13800000654").getId();
        BloggerHomePageActivity page = open("b701");
        ComponentBloggerUserInfoBinding info = DataBindingUtil.findBinding(page.findViewById(R.id.userInfoComponent));
        await(() -> "茶茶的生活".equals(info.getUserName()));
        // The row prefix expects user_id directly followed by spreader_id 701, so the match relies
        // on that field order in the stored JSON.
        String row = "{\"user_id\":" + me + ",\"spreader_id\":701";
        page.findViewById(R.id.followBtn).performClick();
        // Both the binding's flag and the stored row must change, so a button that toggled only on
        // screen would not pass.
        await(() -> info.getIsFollowed() && Backend.json("follows").contains(row));

        page.findViewById(R.id.followBtn).performClick();
        await(() -> !info.getIsFollowed() && !Backend.json("follows").contains(row));
    }

    @Test
    public void ownPageCountsWhatTheUserFollowsAndPublishes() throws Exception {
        String uuid = SignedIn.as("13800002505").getUuid();
        BloggerHomePageActivity blogger = open("b701");
        ComponentBloggerUserInfoBinding theirs = DataBindingUtil.findBinding(blogger.findViewById(R.id.userInfoComponent));
        await(() -> "茶茶的生活".equals(theirs.getUserName()));
        // Following b701 first makes this user's own follow count 1.
        blogger.findViewById(R.id.followBtn).performClick();
        await(theirs::getIsFollowed);
        // Publishes one content item through TopicRepository, running the suspend call to
        // completion with runBlocking so it is stored before the user's own page opens.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new TopicRepository().createContent(
                new ContentReq(5L, Collections.emptyList(), Collections.emptyList(), "{\"使用感受\":\"好用\"}", 0, null, null, null, null), cont));

        BloggerHomePageActivity page = open(uuid);
        ComponentBloggerUserInfoBinding info = DataBindingUtil.findBinding(page.findViewById(R.id.userInfoComponent));
        // The content count text is null until the page loads, hence the null check before
        // contentEquals.
        await(() -> info.getContentCountTxt() != null && "1".contentEquals(info.getContentCountTxt()));
        assertEquals("1", info.getFollowCountTxt().toString());
        // Nobody follows this freshly signed-in user, so its fan count stays 0.
        assertEquals("0", info.getFansCountTxt().toString());
    }

    @Test
    public void endingAPromotionTakesTheProductOffTheList() {
        String uuid = SignedIn.as("13800000650").getUuid();
        BloggerHomePageActivity page = open(uuid);
        ComponentBloggerUserInfoBinding info = DataBindingUtil.findBinding(page.findViewById(R.id.userInfoComponent));
        // This user owns two CPS products; the page's counter must show both before the list is
        // opened.
        await(() -> info.getCpsCount() == 2);
        page.findViewById(R.id.cpsContainer).performClick();
        // The tap only records the started intent under Robolectric, so CpsProductActivity is
        // built from it by hand; the manage screen below is reached the same way.
        CpsProductActivity products = Robolectric.buildActivity(CpsProductActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        await(() -> size(products.findViewById(R.id.recyclerView)) == 2);

        products.findViewById(R.id.manageBtn).performClick();
        CpsProductManageActivity manage = Robolectric.buildActivity(CpsProductManageActivity.class,
                shadowOf(products).getNextStartedActivity()).setup().get();
        RecyclerView list = manage.findViewById(R.id.recyclerView);
        await(() -> size(list) == 2);
        manage.findViewById(R.id.rightItem).performClick();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The list is measured and laid out by hand at 1080 by 1920, because without a layout pass
        // findViewHolderForAdapterPosition has no holder to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Adapter positions count header views first, so the first data row sits at
        // getHeaderLayoutCount().
        list.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount()).itemView.performClick();
        // Deleting asks for confirmation in a MaterialDialog; only its positive button carries the
        // delete through.
        manage.findViewById(R.id.deleteContainer).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();

        await(() -> size(list) == 1);
        // The removal must reach the stored cps_products table too, where subcard 8102 no longer
        // appears.
        assertFalse(Backend.json("cps_products").contains("\"subcard_id\":8102"));
    }

    private static BloggerHomePageActivity open(String uuid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BloggerHomePageActivity.class)
                .putExtra(BloggerHomePageActivity.UUID_EXTRA, uuid);
        return Robolectric.buildActivity(BloggerHomePageActivity.class, intent).setup().get();
    }

    /**
     * Counts the rows of the first fragment of the given type that has a view; -1 when none has
     * one yet, which keeps a polling await going.
     */
    private static int rows(BloggerHomePageActivity page, Class<? extends Fragment> type) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            View view = f.getView();
            if (type.isInstance(f) && view != null) return size(view.findViewById(R.id.recyclerView));
        }
        return -1;
    }

    /**
     * Assumes the view is a RecyclerView backed by a BaseQuickAdapter; getData() counts data rows
     * only, so headers are left out.
     */
    private static int size(View recycler) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) recycler).getAdapter()).getData().size();
    }
}
