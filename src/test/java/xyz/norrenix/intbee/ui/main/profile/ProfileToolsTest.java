package xyz.norrenix.intbee.ui.main.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.DomainRegistry;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.api.PlatformAuthService;
import xyz.norrenix.intbee.data.request.MBReq;
import xyz.norrenix.intbee.network.ApiClient;
import xyz.norrenix.intbee.ui.cardtask.asset.BillDetailTest;
import xyz.norrenix.intbee.ui.activity.WebViewActivity;
import xyz.norrenix.intbee.ui.common.FragmentBackHolderActivity;
import xyz.norrenix.intbee.ui.fragment.FriendFragment;
import xyz.norrenix.intbee.ui.main.MainActivity;
import xyz.norrenix.intbee.ui.wemedia.visitingcard.VisitingCardActivity;

/**
 * The profile tab's tools: "my business card" opens the card, which lists the user's bound
 * platform and whose form saves the card to the stand-in; "invite friends" opens the web screen on the invite page of the item domain.
 * Its header shows the user's grade and name. The friends list stops its spinner when a pull fails.
 */
@RunWith(BackendTestRunner.class)
public class ProfileToolsTest {

    @Test
    public void businessCardEntryOpensTheCardAndItsFormSavesIt() {
        long me = SignedIn.as("13800000652").getId();
        // the card saves only with a bound platform
        MBReq bind = new MBReq();
        bind.setPlatformId(1);
        bind.setBlogName("名片博主");
        bind.setOpenId("weibo-u652");
        ApiClient.Companion.getInstance().createService(PlatformAuthService.class).bindPlatformAuth(bind).blockingFirst();
        profileTab().findViewById(R.id.visitingTv).performClick();
        VisitingCardActivity card = Robolectric.buildActivity(VisitingCardActivity.class, started(VisitingCardActivity.class)).setup().get();
        RecyclerView platforms = card.findViewById(R.id.platformRecyclerView);
        await(() -> platforms.getAdapter() != null && ((BaseQuickAdapter<?, ?>) platforms.getAdapter()).getData().size() == 1);

        ((EditText) card.findViewById(R.id.weChatInputEt)).setText("wx0652");
        card.findViewById(R.id.actionBtn).performClick();
        await(() -> Backend.json("visiting_cards").contains("\"wechat_num\":\"wx0652\""));
        assertTrue(Backend.json("visiting_cards").contains("\"user_id\":" + me));
    }

    @Test
    public void inviteEntryOpensTheInvitePage() {
        SignedIn.as("13800000653");
        profileTab().findViewById(R.id.inviteTv).performClick();
        Intent open = started(WebViewActivity.class);
        String url = open.getStringExtra("WEB_URL");
        assertEquals(DomainRegistry.getItemDomain() + "/inviteFriend.html", url);

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        ViewGroup container = page.findViewById(R.id.webViewContainer);
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof WebView) {
                assertTrue(shadowOf((WebView) container.getChildAt(i)).getLastLoadedUrl().startsWith(url + "?ts="));
                return;
            }
        }
        throw new AssertionError("no web view");
    }

    @Test
    public void theHeaderShowsTheUsersGradeAndName() {
        // the seed's account 404 has done the tasks and orders of grade V2, as its grade screen shows
        SignedIn.as("13800000404");
        View tab = profileTab();
        TextView grade = tab.findViewById(R.id.gradeTitleV);
        TextView name = tab.findViewById(R.id.userNameTv);
        await(() -> "V2基础权益".contentEquals(grade.getText()) && "用户0404".contentEquals(name.getText()));
    }

    @Test
    public void aFailedPullOnTheFriendsListStopsTheSpinner() throws Exception {
        SignedIn.as("13800000654");
        Activity friends = Robolectric.buildActivity(FragmentBackHolderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FragmentBackHolderActivity.class)
                        .putExtra("fragment_type", FriendFragment.class)).setup().get();
        SwipeRefreshLayout swipe = friends.findViewById(R.id.swipe_refresh_layout);
        // a pull: the spinner shows and the layout calls its listener; the stand-in serves no
        // friends list, so the reload fails and the spinner must stop
        swipe.setRefreshing(true);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        await(() -> !swipe.isRefreshing());
    }

    /** The main screen on its profile tab: the tab's view. */
    private static View profileTab() {
        return BillDetailTest.profileTab(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /** The intent of the last started activity of {@code type}. */
    private static Intent started(Class<?> type) {
        Intent[] found = new Intent[1];
        await(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
