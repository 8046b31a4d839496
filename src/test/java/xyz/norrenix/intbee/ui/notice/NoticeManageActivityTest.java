/*
 * Two checks of the notice manager page. The first has a second account follow the first through
 * the follow API and reads the like count from the page's data binding. It then opens the like
 * list, waits until the list reports RESULT_OK, and builds a fresh manager page to see that count
 * cleared. The second opens the task entry and checks that the same notice text shows on the entry
 * and in the list it starts. The binding helper reaches the binding through the content view's
 * first child.
 */
package xyz.norrenix.intbee.ui.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;
import static xyz.norrenix.intbee.ui.balance.BalanceActivityTest.shown;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import backend.Backend;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.api.FollowApi2;
import xyz.norrenix.intbee.databinding.ActivityNoticeManageBinding;
import xyz.norrenix.intbee.network.ServiceFactory;
import xyz.norrenix.intbee.ui.notice.v2.NoticeManageActivity;

/**
 * Messages: a follow leaves an unread like/follow notice, the group shows its count, and opening
 * the group's list from the messages page reads it, so the count falls; the unread task notice
 * shows in its own entry, which opens the task notices.
 */
@RunWith(BackendTestRunner.class)
public class NoticeManageActivityTest {

    @Test
    public void openingAGroupReadsItsNoticesAndItsCountFalls() {
        long me = SignedIn.as("13800000501").getId();
        SignedIn.as("13800000502");
        // blockingFirst waits for the follow request to finish, so the notice exists before the
        // page loads; the follower account is the one signed in at this point.
        ServiceFactory.getInstance().create(FollowApi2.class).followSpreader(me).blockingFirst();
        SignedIn.as("13800000501");

        NoticeManageActivity page = Robolectric.buildActivity(NoticeManageActivity.class).setup().get();
        ActivityNoticeManageBinding binding = binding(page);
        // The binding holds the count as a string; "1" is the single unread notice left by the
        // follow.
        await(() -> "1".equals(binding.getLikeCountTxt()));

        page.findViewById(R.id.likeNoticeV).performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(LikeNoticeListActivity.class.getName(), opened.getComponent().getClassName());
        LikeNoticeListActivity list = Robolectric.buildActivity(LikeNoticeListActivity.class, opened).setup().get();
        // the list says OK once its group is marked read; a "read_by" alone may be another test's notice
        await(() -> Backend.json("notices").contains("\"read_by\"") && shadowOf(list).getResultCode() == Activity.RESULT_OK);

        // A fresh page is built so its counts come from a new load, made after the group was read.
        NoticeManageActivity again = Robolectric.buildActivity(NoticeManageActivity.class).setup().get();
        ActivityNoticeManageBinding after = binding(again);
        // A filled system count shows that this page's load has finished; only then does an empty
        // like count mean none unread rather than not loaded yet.
        await(() -> after.getSysNoticeCountTxt() != null && !after.getSysNoticeCountTxt().isEmpty());
        // Once nothing is unread, the binding holds an empty string, not "0".
        assertEquals("", after.getLikeCountTxt());
        // The follow's notice text is still in the notices table after it has been read.
        assertTrue(Backend.json("notices").contains("关注了你"));
    }

    @Test
    public void theTaskNoticeEntryShowsAndOpensItsList() {
        SignedIn.as("13800000503");
        NoticeManageActivity page = Robolectric.buildActivity(NoticeManageActivity.class).setup().get();
        View entry = page.findViewById(R.id.taskSessionContainer);
        // The entry stays hidden until its notice has loaded, so the test waits for VISIBLE before
        // reading its text.
        await(() -> entry.getVisibility() == View.VISIBLE);
        assertTrue(shown(entry).contains("你关注的商品上新了推广任务"));

        entry.performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(TaskNoticeListActivity.class.getName(), opened.getComponent().getClassName());
        TaskNoticeListActivity list = Robolectric.buildActivity(TaskNoticeListActivity.class, opened).setup().get();
        await(() -> shown(list.findViewById(R.id.recyclerView)).contains("你关注的商品上新了推广任务"));
    }

    private static ActivityNoticeManageBinding binding(NoticeManageActivity page) {
        // The root view of the activity's layout is the first child of android.R.id.content.
        // DataBindingUtil.getBinding on that root returns the binding the activity created, or
        // null if there is none.
        ViewGroup content = page.findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }
}
