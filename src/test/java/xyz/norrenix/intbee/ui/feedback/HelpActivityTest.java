/*
 * Walks help and feedback against the backend in one test: the help page's tag tabs and chat link,
 * a help article marked resolved, and a feedback sent, then listed and opened. Each screen is
 * built from the intent the previous one started, and stored effects are checked as substrings of
 * the backend's JSON, so the expected field order must match how it is written out.
 */
package xyz.norrenix.intbee.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import com.google.android.flexbox.FlexboxLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import backend.Backend;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.ui.common.IMChatWebViewActivity;

/**
 * Help and feedback against the stand-in: the help page's tag tabs and customer-service chat, a help
 * article voted resolved, and a feedback of a listed type sent, then listed and opened with the time
 * it was sent.
 */
@RunWith(BackendTestRunner.class)
public class HelpActivityTest {

    /**
     * One test keeps the help screen alive throughout, reading each next intent from its shadow
     * after every click.
     */
    @Test
    public void helpTagsChatArticleVoteAndFeedback() throws ParseException {
        SignedIn.as("13800000710");
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        ViewPager tabs = help.findViewById(R.id.viewPager);
        // The tab adapter is set only once the tags have loaded, so titles and count are read
        // after that.
        await(() -> tabs.getAdapter() != null);
        assertEquals("任务问题", tabs.getAdapter().getPageTitle(0).toString());
        assertEquals(2, tabs.getAdapter().getCount());

        help.findViewById(R.id.customServiceBtn).performClick();
        Intent chat = shadowOf(help).getNextStartedActivity();
        assertEquals(IMChatWebViewActivity.class.getName(), chat.getComponent().getClassName());
        // Checks only that the chat screen's URL extra contains 112, not the rest of the URL.
        assertTrue(chat.getStringExtra("WEB_URL").contains("112"));

        HelpDetailActivity article = Robolectric.buildActivity(HelpDetailActivity.class,
                new Intent().putExtra(HelpDetailActivity.EXTRA_HELP_ID, "h3")).setup().get();
        await(() -> "提现多久到账".equals(((TextView) article.findViewById(R.id.titleText)).getText().toString()));
        assertEquals("已解决", ((TextView) article.findViewById(R.id.resolveBtn)).getText().toString());
        assertEquals("未解决", ((TextView) article.findViewById(R.id.unResolveBtn)).getText().toString());
        article.findViewById(R.id.resolveBtn).performClick();
        // The single fragment pins view_num 1, useful_num 1 and unuseful_num 0 together, so a
        // second counted view or a wrong vote fails the wait.
        await(() -> Backend.json("help_articles").contains("\"id\":\"h3\",\"tag\":\"提现问题\",\"title\":\"提现多久到账\",\"content\":\"<p>一到三个工作日。</p>\",\"view_num\":1,\"useful_num\":1,\"unuseful_num\":0"));

        help.findViewById(R.id.feedbackBtn).performClick();
        CommitFeedbackActivity commit = Robolectric.buildActivity(CommitFeedbackActivity.class,
                shadowOf(help).getNextStartedActivity()).setup().get();
        FlexboxLayout types = commit.findViewById(R.id.flexBox);
        // The feedback types load asynchronously; three children must exist before the second can
        // be picked.
        await(() -> types.getChildCount() == 3);
        // The second type is chosen; the stored type checked below must be that one.
        types.getChildAt(1).performClick();
        ((EditText) commit.findViewById(R.id.inputField)).setText("希望增加夜间模式");
        commit.findViewById(R.id.feedbackBtn).performClick();
        await(commit::isFinishing);
        // Checks type and content as one adjacent fragment, so their order in the stored JSON
        // matters.
        assertTrue(Backend.json("feedbacks").contains("\"type\":\"产品建议\",\"content\":\"希望增加夜间模式\""));

        help.findViewById(R.id.myFeedbackContainer).performClick();
        FeedbacksActivity mine = Robolectric.buildActivity(FeedbacksActivity.class,
                shadowOf(help).getNextStartedActivity()).setup().get();
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        await(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        // The list is given a full 1080 by 1920 frame so its first row gets a view holder to
        // click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // peek leaves the intent queued, so the following getNextStartedActivity still returns it.
        await(() -> shadowOf(mine).peekNextStartedActivity() != null);
        FeedbackContentDetailActivity detail = Robolectric.buildActivity(FeedbackContentDetailActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        await(() -> ((TextView) detail.findViewById(R.id.feedbackContentV)).getText().toString().contains("希望增加夜间模式"));
        String sent = ((TextView) detail.findViewById(R.id.feedbackTimeView)).getText().toString();
        // Parsed in the default time zone, which must match how the screen formatted the time, or
        // the difference below shifts by hours.
        long sentAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(sent).getTime();
        // Within ten minutes, 600000 ms, of now in either direction; the shown text is the failure
        // message.
        assertTrue(sent, Math.abs(System.currentTimeMillis() - sentAt) < 10 * 60 * 1000L);
    }
}
