package xyz.norrenix.intbee.ui.lingji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;
import static xyz.norrenix.intbee.AppClientStub.idle;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Interceptor;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.ui.tabprofile.visitingcard.VisitingCardActivity;

/**
 * The LingJi task screen: "obtain link" sends a user with no linked platform account to create a
 * business card, and otherwise registers the LingJi user from the linked accounts; the LingJi user
 * info decides the link state and whether the income entry opens the income details. The app's
 * client answers the LingJi and platform requests in place of the back end for these tests only.
 */
@RunWith(RobolectricTestRunner.class)
public class LingJiTaskActivityTest {

    private static final String OK_EMPTY = "{\"code\":0,\"data\":null}";

    private final List<String> createBodies = new CopyOnWriteArrayList<>();
    private final List<String> platformRequests = new CopyOnWriteArrayList<>();
    private volatile String userInfo = OK_EMPTY;
    private volatile String platforms = OK_EMPTY;
    private volatile String createAnswer = OK_EMPTY;

    private final Interceptor backEnd = chain -> {
        String path = chain.request().url().encodedPath();
        String body;
        if (path.equals("/mapi/v4/user/auth")) {
            platformRequests.add(path);
            body = platforms;
        } else if (path.equals("/api/merchantService/user/add")) {
            Buffer sent = new Buffer();
            chain.request().body().writeTo(sent);
            createBodies.add(sent.readUtf8());
            body = createAnswer;
        } else if (path.equals("/api/merchantService/user")) {
            body = userInfo;
        } else if (path.equals("/api/merchantService/task")) {
            body = "{\"code\":0,\"data\":{\"content\":\"按成交返佣\",\"cps\":0.15}}";
        } else if (path.startsWith("/api/merchantService/product/categoryList")) {
            body = "{\"code\":0,\"data\":[]}";
        } else if (path.startsWith("/api/merchantService/")) {
            body = OK_EMPTY;
        } else {
            return chain.proceed(chain.request());
        }
        return AppClientStub.json(chain.request(), body);
    };

    @Rule
    public final AppClientStub appClient = new AppClientStub(backEnd);

    private UserResp previousUser;
    private String previousPhone;

    @Before
    public void signIn() {
        previousUser = AppCache.getInstance().getUserInfo();
        previousPhone = AppCache.getInstance().getLastPhoneNum();
        UserResp user = new UserResp();
        user.setMobile("13800000000");
        AppCache.getInstance().setUserInfo(user);
    }

    @After
    public void restore() {
        AppCache.getInstance().setUserInfo(previousUser);
        AppCache.getInstance().setLastPhoneNum(previousPhone);
    }

    @Test
    public void obtainLinkOpensCardCreationWithoutAccountsElseRegistersTheLinkedNames() {
        LingJiTaskActivity screen = open();
        View obtain = screen.findViewById(R.id.obtainLinkTv);
        TextView hint = screen.findViewById(R.id.obtainLinkHintTv);
        assertEquals("no LingJi user yet: the button shows", View.VISIBLE, obtain.getVisibility());
        assertEquals(View.GONE, hint.getVisibility());
        assertEquals("15%", ((TextView) screen.findViewById(R.id.commissionsScaleTv)).getText().toString());

        // No linked platform account: the card form opens, and no LingJi user is created.
        platforms = "{\"code\":0,\"data\":[]}";
        obtain.performClick();
        // A request seen here is answered later, as late as the machine makes it: each wait lasts
        // until no request is in flight, and the answer is applied before the checks.
        await(() -> platformRequests.size() == 1 && AppClientStub.networkIdle());
        idle();
        Intent card = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the card form opens", card);
        assertEquals(VisitingCardActivity.class.getName(), card.getComponent().getClassName());
        assertTrue(card.getBooleanExtra("FORM_APPLY_CARD_CREATE", false));
        assertTrue(createBodies.isEmpty());

        // Linked accounts, but the server refuses the user: the button stays.
        platforms = "{\"code\":0,\"data\":["
                + "{\"platform_id\":1,\"blog_name\":\"红薯笔记\"},"
                + "{\"platform_id\":2,\"blog_name\":\"微博号\"},"
                + "{\"platform_id\":3,\"blog_name\":\"公众号\"}]}";
        createAnswer = "{\"code\":500,\"message\":\"busy\"}";
        obtain.performClick();
        await(() -> createBodies.size() == 1 && AppClientStub.networkIdle());
        idle();
        assertEquals(View.VISIBLE, obtain.getVisibility());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Accepted: the user is created from the mobile and the accounts of platforms 1 and 3, and
        // the screen waits for the link.
        createAnswer = OK_EMPTY;
        obtain.performClick();
        await(() -> createBodies.size() == 2 && AppClientStub.networkIdle());
        idle();
        JsonObject sent = JsonParser.parseString(createBodies.get(1)).getAsJsonObject();
        assertEquals("13800000000", sent.get("mobile").getAsString());
        assertEquals("红薯笔记", sent.get("weibo_name").getAsString());
        assertEquals("公众号", sent.get("weixin_mp_name").getAsString());
        assertEquals(View.GONE, obtain.getVisibility());
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals("正在获取专属链接", hint.getText().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void userInfoDecidesLinkStateAndWhetherIncomeOpens() {
        // A refused application with no channel: the failure notice, and the income entry only
        // explains that a link is needed first.
        userInfo = "{\"code\":0,\"data\":{\"apply_status\":2,\"channel\":\"\"}}";
        LingJiTaskActivity refused = open();
        TextView hint = refused.findViewById(R.id.obtainLinkHintTv);
        assertEquals(View.GONE, refused.findViewById(R.id.obtainLinkTv).getVisibility());
        assertEquals("专属链接申请失败，请联系客服", hint.getText().toString());
        refused.findViewById(R.id.rightItem).performClick();
        idle();
        Dialog rule = ShadowDialog.getLatestDialog();
        assertTrue(rule instanceof MaterialDialog);
        assertTrue(rule.isShowing());
        assertEquals("请先获取专属链接，获取后即可查看收入明细",
                ((MaterialDialog) rule).getContentView().getText().toString());
        assertNull(shadowOf(refused).getNextStartedActivity());

        // Applied, no channel yet: still waiting.
        userInfo = "{\"code\":0,\"data\":{\"apply_status\":1,\"channel\":\" \"}}";
        assertEquals("正在获取专属链接",
                ((TextView) open().findViewById(R.id.obtainLinkHintTv)).getText().toString());

        // With a channel the link is there, and the income entry opens the income details.
        userInfo = "{\"code\":0,\"data\":{\"apply_status\":1,\"channel\":\"c-42\"}}";
        LingJiTaskActivity linked = open();
        assertEquals("已获取专属链接",
                ((TextView) linked.findViewById(R.id.obtainLinkHintTv)).getText().toString());
        linked.findViewById(R.id.rightItem).performClick();
        Intent income = shadowOf(linked).getNextStartedActivity();
        assertNotNull(income);
        assertEquals(LingJiIncomeDetailActivity.class.getName(), income.getComponent().getClassName());
    }

    private LingJiTaskActivity open() {
        LingJiTaskActivity screen = Robolectric.buildActivity(LingJiTaskActivity.class).setup().get();
        // The refresh closes its loading dialog once every load has answered.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        return screen;
    }
}
