package xyz.norrenix.intbee.ui.lingji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Retrofit;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.network.ApiClient;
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
        return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                .message("OK").body(ResponseBody.create(body, MediaType.get("application/json")))
                .build();
    };

    private Retrofit appRetrofit;
    private UserResp previousUser;
    private String previousPhone;

    @Before
    public void signInAndAnswerInTheAppClient() throws Exception {
        previousUser = AppCache.getInstance().getUserInfo();
        previousPhone = AppCache.getInstance().getLastPhoneNum();
        UserResp user = new UserResp();
        user.setMobile("13800000000");
        AppCache.getInstance().setUserInfo(user);

        appRetrofit = ApiClient.Companion.getInstance().getRetrofit();
        OkHttpClient client = ((OkHttpClient) appRetrofit.callFactory()).newBuilder()
                .addInterceptor(backEnd).build();
        setRetrofit(appRetrofit.newBuilder().client(client).build());
    }

    @After
    public void restore() throws Exception {
        setRetrofit(appRetrofit);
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
        await(() -> platformRequests.size() == 1);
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
        await(() -> createBodies.size() == 1);
        idle();
        assertEquals(View.VISIBLE, obtain.getVisibility());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Accepted: the user is created from the mobile and the accounts of platforms 1 and 3, and
        // the screen waits for the link.
        createAnswer = OK_EMPTY;
        obtain.performClick();
        await(() -> createBodies.size() == 2);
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
        // The refresh ends with the swipe spinner stopped once every load has answered.
        idle();
        for (int i = 0; i < 20; i++) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return screen;
    }

    private static void setRetrofit(Retrofit retrofit) throws Exception {
        Field field = ApiClient.class.getDeclaredField("retrofit");
        field.setAccessible(true);
        field.set(ApiClient.Companion.getInstance(), retrofit);
    }

    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
