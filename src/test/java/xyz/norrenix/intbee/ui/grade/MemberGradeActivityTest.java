package xyz.norrenix.intbee.ui.grade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static xyz.norrenix.intbee.AppClientStub.await;
import static xyz.norrenix.intbee.ui.balance.BalanceActivityTest.shown;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.ui.cardtask.cppdeposit.CppDepositActivityTest;
import xyz.norrenix.intbee.ui.grade.adapter.GradePrivilegeAdapter;
import xyz.norrenix.intbee.ui.grade.dialog.FansAskDialog;
import xyz.norrenix.intbee.ui.grade.dialog.GradePrizeDialog;

/**
 * Member grade: the level's privileges, the met requirement with the day it was met, and the gift
 * privilege's prize draw with the ranking.
 */
@RunWith(BackendTestRunner.class)
public class MemberGradeActivityTest {

    @Test
    public void giftPrivilegeDrawsThePrizeOnce() {
        SignedIn.as("13800000404");
        MemberGradeActivity activity = Robolectric.buildActivity(MemberGradeActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        await(() -> shown(root).contains("专属客服") && gifts(root) != null && !((GradePrivilegeAdapter) gifts(root).getAdapter()).getData().isEmpty());
        // "本月完成10个任务" was met when the tenth of 404's tasks was accepted
        await(() -> shown(root).contains("2024-03-10"));

        // the gift privilege shows only its picture: its row is tapped as laid out
        RecyclerView gifts = gifts(root);
        gifts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        gifts.layout(0, 0, 1080, 1920);
        GradePrivilegeAdapter adapter = (GradePrivilegeAdapter) gifts.getAdapter();
        assertEquals("达人礼包", adapter.getData().get(0).getTitle());
        gifts.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount()).itemView.performClick();
        // the month's level dialog may come up after it: the prize dialog is looked for among those shown
        await(() -> prizeDialog() != null);
        String prize = shown(prizeDialog().getWindow().getDecorView());
        assertTrue(prize, prize.contains("上期冲榜排名") && prize.contains("现金红包"));
        assertEquals(1, CppDepositActivityTest.user("13800000404").get("grade_prize_drawn").getAsInt());
    }

    @Test
    public void eachRequirementLinkShowsItsOwnTasksRequirements() {
        SignedIn.as("13800000404");
        MemberGradeActivity activity = Robolectric.buildActivity(MemberGradeActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        await(() -> links(root, new ArrayList<>()).size() == 2);
        List<TextView> links = links(root, new ArrayList<>());

        tapLink(links.get(0));
        assertTrue(shown(fansAskDialog().getWindow().getDecorView()).contains("小红书"));
        fansAskDialog().dismiss();
        tapLink(links.get(1));
        String second = shown(fansAskDialog().getWindow().getDecorView());
        assertTrue(second, second.contains("新浪微博") && !second.contains("小红书"));
    }

    /** The requirements dialog showing now; the month's level dialog may be shown beside it. */
    private static android.app.Dialog fansAskDialog() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof FansAskDialog && d.isShowing()).findFirst().orElse(null);
    }

    private static void tapLink(TextView title) {
        Spanned text = (Spanned) title.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(title);
    }

    /** The basic tasks' titles under {@code view} that link to their requirements, top to bottom. */
    private static List<TextView> links(View view, List<TextView> found) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains("查看自媒体要求")) found.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) links(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    private static android.app.Dialog prizeDialog() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof GradePrizeDialog).findFirst().orElse(null);
    }

    /** The list of grade privileges under {@code view}. */
    private static RecyclerView gifts(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof GradePrivilegeAdapter) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = gifts(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
