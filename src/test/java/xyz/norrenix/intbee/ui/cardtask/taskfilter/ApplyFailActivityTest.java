/*
 * Opens the rejected applications from my tasks' reviewing tab and checks their paging and the
 * step to a task's progress. The seeded user has eleven refused applications: the first page holds
 * ten, and scrolling to the end loads the eleventh. Each activity is built from the intent that
 * the one before started, so the chain runs without real navigation.
 */
package xyz.norrenix.intbee.ui.cardtask.taskfilter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.data.entity.CpmTaskEntity;
import xyz.norrenix.intbee.ui.cardtask.ShareRewardAndCouponsTest;
import xyz.norrenix.intbee.ui.cardtask.taksprogress.TaskProgressActivity;

/**
 * The rejected applications, opened from the hint on my tasks' reviewing tab: the seeded user's
 * eleven refused applications come ten a page, each with the reason the stand-in holds; the end of
 * the list loads the second page; a row opens the task's progress, which shows the reason too.
 */
@RunWith(BackendTestRunner.class)
public class ApplyFailActivityTest {

    private static final String REASON = "粉丝数未达到任务要求";

    @Test
    public void rejectedApplicationsShowTheirReasonPageByPageAndOpenTheirProgress() {
        SignedIn.as("13800000350");
        Intent tab = new Intent(RuntimeEnvironment.getApplication(), TaskFilterActivity.class)
                .putExtra(TaskFilterActivity.PAGE_INIT_INDEX, TaskFilterActivity.TAB_REVIEWING);
        Activity tasks = Robolectric.buildActivity(TaskFilterActivity.class, tab).setup().get();
        // The hint starts ApplyFailActivity directly, so its intent is on the shadow as soon as
        // the click returns.
        tasks.findViewById(R.id.noPassTaskHintTv).performClick();
        Intent open = shadowOf(tasks).getNextStartedActivity();
        assertEquals(ApplyFailActivity.class.getName(), open.getComponent().getClassName());

        Activity rejected = Robolectric.buildActivity(ApplyFailActivity.class, open).setup().get();
        RecyclerView list = rejected.findViewById(R.id.recyclerView);
        // The first page arrives asynchronously, so the test waits until the adapter holds exactly
        // ten items.
        await(() -> data(list).size() == 10);
        await(() -> ShareRewardAndCouponsTest.find(list, REASON) != null);

        // the end of the first page asks for the second
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Robolectric runs no layout pass of its own. Each poll therefore measures and lays the
        // list out at 1080 by 1920, so the last row gets bound and the list asks for the next
        // page.
        await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return data(list).size() == 11;
        });
        // Eleven distinct sub card ids show that the second page added a new application rather
        // than repeating one from the first page.
        assertEquals(11, data(list).stream().map(t -> ((CpmTaskEntity) t).getSubCardId()).distinct().count());

        list.scrollToPosition(0);
        ShareRewardAndCouponsTest.find(list, REASON);
        // Adapter position 1 is checked against data item 0 below, so the adapter places one item
        // ahead of its data.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent progress = shadowOf(rejected).getNextStartedActivity();
        assertEquals(TaskProgressActivity.class.getName(), progress.getComponent().getClassName());
        long cardId = ((CpmTaskEntity) data(list).get(0)).getCardId();
        // The progress screen gets the card id under "EXTRA_CARD_ID", with -1 when the extra is
        // missing.
        assertEquals(cardId, progress.getLongExtra("EXTRA_CARD_ID", -1));
        Activity shown = Robolectric.buildActivity(TaskProgressActivity.class, progress).setup().get();
        // The progress screen loads the task itself and shows the same refusal reason.
        await(() -> ShareRewardAndCouponsTest.find(shown.getWindow().getDecorView(), REASON) != null);
    }

    private static java.util.List<?> data(RecyclerView list) {
        // Before an adapter is attached this gives an empty list, so the size checks inside await
        // just keep polling instead of throwing.
        return list.getAdapter() == null ? java.util.List.of() : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }
}
