/*
 * Tests the media-platform lists of both business card screens against the test back end. openCard
 * refreshes the platform list into AppCache and waits for four entries before opening the card.
 * platforms takes the list as the container's last child, and row lays the list out at a fixed
 * size so a row's view holder exists to click or read. The first test binds row 2 through
 * CommonBindActivityV2, then starts the binds on rows 1 and 0, which end in failure toasts; the
 * second counts the platforms offered by the other card's bind dialog.
 */
package xyz.norrenix.intbee.ui.wemedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.common.MediaPlatforms;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.databinding.ItemViditingCardBindPlatformBinding;
import xyz.norrenix.intbee.douyinapi.DouYinEntryActivity;
import xyz.norrenix.intbee.ui.tabprofile.visitingcard.VisitingCardActivity;

/**
 * The business card's media platforms: a platform bound by the app's own form is recorded by the
 * stand-in and then shows as under review; the Douyin and Weibo binds end cancelled by their SDKs.
 * The media card's bind dialog offers a new account every platform it can bind.
 */
@RunWith(BackendTestRunner.class)
public class VisitingCardActivityTest {

    @Test
    public void formBindIsRecordedAndSdkBindsEndCancelled() {
        SignedIn.as("13800000740");
        VisitingCardActivity card = openCard();
        RecyclerView list = platforms(card);
        // Row 2 starts unbound and shows the bind prompt.
        assertEquals("去绑定", status(list, 2));

        row(list, 2).performClick();
        ShadowActivity.IntentForResult bind = shadowOf(card).getNextStartedActivityForResult();
        assertEquals(CommonBindActivityV2.class.getName(), bind.intent.getComponent().getClassName());
        CommonBindActivityV2 form = Robolectric.buildActivity(CommonBindActivityV2.class, bind.intent).setup().get();
        ((EditText) form.findViewById(R.id.linkInputEt)).setText("https://www.xiaohongshu.com/user/profile/u740");
        // Submitting sends the entered profile link as the platform's home page, which the back
        // end's platform_auths then holds.
        form.findViewById(R.id.submitTv).performClick();
        await(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertTrue(Backend.json("platform_auths").contains("\"home_page\":\"https://www.xiaohongshu.com/user/profile/u740\""));

        // The result is handed to the card by hand, since the form was built separately; after
        // that, row 2 must change to the review status.
        shadowOf(card).receiveResult(bind.intent, Activity.RESULT_OK, null);
        await(() -> "认证中".equals(status(list, 2)));

        row(list, 1).performClick();
        Intent[] douyin = new Intent[1];
        // Other activities may be started before the Douyin entry, so started intents are drained
        // until one names DouYinEntryActivity; the one-slot array lets the lambda keep it.
        await(() -> {
            Intent next = shadowOf(card).getNextStartedActivity();
            if (next != null && DouYinEntryActivity.class.getName().equals(next.getComponent().getClassName())) douyin[0] = next;
            return douyin[0] != null;
        });
        // Running the entry activity is what leads to the failure toast awaited next.
        Robolectric.buildActivity(DouYinEntryActivity.class, douyin[0]).setup();
        await(() -> "抖音验证失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));

        row(list, 0).performClick();
        await(() -> "微博验证失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        // After the failed Weibo bind, row 0 still shows the bind prompt.
        assertEquals("去绑定", status(list, 0));
    }

    @Test
    public void theMediaCardsBindDialogOffersEveryPlatform() {
        SignedIn.as("13800000741");
        MediaPlatforms.Companion.refreshPlatforms();
        await(() -> AppCache.getInstance().getMediaPlatforms() != null && AppCache.getInstance().getMediaPlatforms().size() == 4);

        // The full name is needed because the imported VisitingCardActivity is a different class.
        xyz.norrenix.intbee.ui.wemedia.visitingcard.VisitingCardActivity card =
                Robolectric.buildActivity(xyz.norrenix.intbee.ui.wemedia.visitingcard.VisitingCardActivity.class).setup().get();
        RecyclerView bound = card.findViewById(R.id.platformRecyclerView);
        await(() -> bound.getAdapter() != null);
        assertEquals(View.VISIBLE, card.findViewById(R.id.openBindBtn).getVisibility());
        card.findViewById(R.id.openBindBtn).performClick();
        RecyclerView offered = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // Four offered rows match the four platforms awaited in AppCache above.
        assertEquals(4, offered.getAdapter().getItemCount());
    }

    /** Refreshes the platforms as the start does (the stand-in's list, with its auth-bind flags) and opens the card. */
    static VisitingCardActivity openCard() {
        // The card reads its platforms from AppCache, so the refresh must have stored all four
        // before the activity is built.
        MediaPlatforms.Companion.refreshPlatforms();
        await(() -> AppCache.getInstance().getMediaPlatforms() != null && AppCache.getInstance().getMediaPlatforms().size() == 4);
        return Robolectric.buildActivity(VisitingCardActivity.class).setup().get();
    }

    /** The card's platform list, once its four rows are loaded. */
    static RecyclerView platforms(VisitingCardActivity card) {
        ViewGroup container = card.findViewById(R.id.container);
        // The platform list is taken as the container's last child; a view added after it would
        // break this cast.
        RecyclerView list = (RecyclerView) container.getChildAt(container.getChildCount() - 1);
        await(() -> list.getAdapter().getItemCount() == 4);
        return list;
    }

    /**
     * findViewHolderForAdapterPosition only finds rows that have been laid out, so the list is
     * scrolled to the row and laid out at exactly 1080 by 1920 first.
     */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String status(RecyclerView list, int position) {
        // getBinding returns null for a view not inflated through data binding; that case yields a
        // null status instead of throwing.
        ItemViditingCardBindPlatformBinding binding = DataBindingUtil.getBinding(row(list, position));
        return binding == null ? null : binding.getStatusText();
    }
}
