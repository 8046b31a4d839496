/*
 * Two poster flows. The first waits for the pager to get two channel tabs, finds the page fragment
 * whose channelId argument is 1, lays its list out by hand and clicks the first poster, then
 * builds the detail page from the intent that click started. The second enters through a deep link
 * that BridgeActivity turns into a start of the detail page. It registers a share target package,
 * grants storage permissions, and shares the poster twice through share. Each share waits for the
 * reward dialog and for share_count to reach the expected value; the first share must give a
 * reward and a poster_rewards row, the second a refusal text.
 */
package xyz.norrenix.intbee.ui.poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;
import static xyz.norrenix.intbee.ui.balance.BalanceActivityTest.shown;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.ui.bridge.BridgeActivity;

/**
 * The poster page: the stand-in's channels as tabs, a channel's posters, one opened in its detail;
 * a poster shared from its link counts the share and hands out the activity's red packet, one a day.
 */
@RunWith(BackendTestRunner.class)
public class PosterActivityTest {

    @Test
    public void channelPosterOpensItsDetail() {
        SignedIn.as("13800000720");
        PosterActivity posters = Robolectric.buildActivity(PosterActivity.class).setup().get();
        ViewPager pager = posters.findViewById(R.id.viewPager);
        // The adapter is only set once the channels have loaded, so both its presence and its
        // count are checked.
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertEquals("节日海报", pager.getAdapter().getPageTitle(0).toString());

        // A one-slot array because the await lambda cannot assign a local variable; the slot keeps
        // the list of the last matching fragment.
        RecyclerView[] list = new RecyclerView[1];
        await(() -> {
            for (Fragment f : posters.getSupportFragmentManager().getFragments()) {
                // Several page fragments can be alive at once, so the channel is picked by its
                // argument, and fragments without a view yet are skipped.
                if (f instanceof PosterViewPageFrag && f.getView() != null && f.getArguments().getInt("channelId") == 1) {
                    list[0] = f.getView().findViewById(R.id.recycler_view);
                }
            }
            // The adapter's data, not the list's children, shows that the posters arrived; the
            // list has no children until it is laid out below.
            return list[0] != null && !((BaseQuickAdapter<?, ?>) list[0].getAdapter()).getData().isEmpty();
        });
        // An exact 1080 by 1920 pass makes the RecyclerView bind the rows that fit, so position 0
        // gets a holder; without it findViewHolderForAdapterPosition returns null.
        list[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list[0].layout(0, 0, 1080, 1920);
        View item = list[0].findViewHolderForAdapterPosition(0).itemView;
        assertEquals("春节海报", ((TextView) item.findViewById(R.id.name)).getText().toString());
        item.performClick();

        Intent open = shadowOf(posters).getNextStartedActivity();
        assertEquals(PosterDetailActivity.class.getName(), open.getComponent().getClassName());
        // The posterId extra defaults to 0 here, so a missing extra fails the equality check
        // instead of throwing.
        assertEquals(501, open.getIntExtra("posterId", 0));
        PosterDetailActivity detail = Robolectric.buildActivity(PosterDetailActivity.class, open).setup().get();
        assertEquals("春节海报", ((TextView) detail.findViewById(R.id.centerItem)).getText().toString());
    }

    @Test
    public void aSharedPosterCountsTheShareAndPaysTheReward() {
        long me = SignedIn.as("13800000721").getId();
        // a phone with WeChat, and storage allowed for the shared image
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registered in the shadow package manager, so the app sees this package as installed; the
        // share list checked below must offer its friends entry.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        // Granted on the application shadow, so permission checks made from any of the app's
        // activities see them as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        // The query carries poster_id 502 and activity_id 601, the ids that the share count and
        // the reward row are checked against; the other parameters are percent-encoded text.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("intbee://share_poster?poster_id=502&poster_name=%E9%82%80%E8%AF%B7"
                + "&spread_url=https%3A%2F%2Fh5.app.example%2Finvite&name=%E5%B0%8F%E8%9C%82&activity_id=601"));
        BridgeActivity bridge = Robolectric.buildActivity(BridgeActivity.class, link).setup().get();
        // The same started intent is reused for both shares, so each share builds a new detail
        // page with the same extras.
        Intent open = shadowOf(bridge).getNextStartedActivity();

        // shown collects the reward dialog's visible text from its decor view.
        String reward = shown(share(open, 1).getWindow().getDecorView());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertTrue(reward, reward.contains("分享红包") && reward.contains("恭喜你"));
        // Matched as raw JSON with user_id directly followed by activity_id, so the check depends
        // on the field order of the stored row.
        assertTrue(Backend.json("poster_rewards").contains("\"user_id\":" + me + ",\"activity_id\":601"));
        // one packet a day: a second share the same day is asked to come back tomorrow
        assertTrue(shown(share(open, 2).getWindow().getDecorView()).contains("明天再来试试吧"));
    }

    /** Shares the poster that {@code open} opens to WeChat friends; the reward dialog once the poster counts {@code shares}. */
    private static Dialog share(Intent open, int shares) {
        // A new detail activity for each call, built from the link's intent.
        PosterDetailActivity detail = Robolectric.buildActivity(PosterDetailActivity.class, open).setup().get();
        detail.findViewById(R.id.createTv).performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card instanceof PosterCardDialog);
        RecyclerView channels = card.findViewById(R.id.shareRv);
        // The click waits until the card view has a nonzero height, that is until the card has
        // been laid out.
        await(() -> card.findViewById(R.id.posterCardRl).getHeight() > 0);
        assertTrue(shown(channels).contains("微信好友"));
        // Clicks position 1. The contains check above only shows that the friends entry is
        // somewhere in the list, so the order of entries decides which channel is used.
        channels.findViewHolderForAdapterPosition(1).itemView.performClick();

        // Both conditions must hold together: a reward dialog left from the earlier share would
        // meet the first alone, so the share count ties the wait to this share.
        await(() -> ShadowDialog.getLatestDialog() instanceof PosterTaskRewardDialog && shareCount(502) == shares);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Parses the whole posters table on each call and returns the share_count of the matching id;
     * an absent poster fails the test rather than returning 0.
     */
    private static int shareCount(int posterId) {
        for (JsonElement p : JsonParser.parseString(Backend.json("posters")).getAsJsonArray()) {
            if (p.getAsJsonObject().get("id").getAsInt() == posterId) return p.getAsJsonObject().get("share_count").getAsInt();
        }
        throw new AssertionError("no poster " + posterId);
    }
}
