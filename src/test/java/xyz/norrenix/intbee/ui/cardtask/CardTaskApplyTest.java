package xyz.norrenix.intbee.ui.cardtask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;
import static xyz.norrenix.intbee.ui.balance.BalanceActivityTest.row;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.api.PlatformAuthService;
import xyz.norrenix.intbee.common.MediaPlatforms;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.request.MBReq;
import xyz.norrenix.intbee.network.ApiClient;
import xyz.norrenix.intbee.ui.cardtask.taksprogress.TaskProgressActivity;
import xyz.norrenix.intbee.ui.cardtask.taskapply.CardTaskApplyActivity;
import xyz.norrenix.intbee.ui.wemedia.CommonBindActivityV2;
import xyz.norrenix.intbee.ui.cardtask.taskapply.coupon.CouponSelectDialog;

/**
 * Applying for a trial task: with a bound platform the form takes the system-assigned platform and
 * a WeChat contact (the user has no contact card yet) and the coupon the task takes; submitting saves
 * the contact card, uses the coupon, makes the user's task under review (3) in the stand-in and opens
 * its progress. A platform the task asks for and the user has not bound is bound from the form: the
 * form then lists it under review, under the account the bind named, and picked.
 */
@RunWith(BackendTestRunner.class)
public class CardTaskApplyTest {

    private final AtomicInteger cutLoads = new AtomicInteger();

    /** The task 42's load never reaches the stand-in: the connection is cut. Every other request passes. */
    @Rule
    public final AppClientStub appClient = new AppClientStub(chain -> {
        if (!chain.request().url().encodedPath().equals("/mapi/v3/card/42")) {
            return chain.proceed(chain.request());
        }
        cutLoads.incrementAndGet();
        throw new java.net.ConnectException("connection cut");
    });

    @Test
    public void submitAfterAFailedLoadSendsNothingAndKeepsTheForm() {
        long userId = SignedIn.as("13800000313").getId();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CardTaskApplyActivity.class)
                .putExtra(CardTaskApplyActivity.CARD_ID_EXTRA, 42L);
        Activity screen = Robolectric.buildActivity(CardTaskApplyActivity.class, open).setup().get();
        await(() -> cutLoads.get() > 0 && AppClientStub.networkIdle());
        AppClientStub.idle();
        assertFalse("a network failure keeps the form open", screen.isFinishing());

        screen.findViewById(R.id.submitTv).performClick();
        AppClientStub.idle();
        assertFalse(screen.isFinishing());
        assertNull("no application was sent", application(userId, 42));
    }

    @Test
    public void submittingTheFormMakesTheUsersTaskUnderReview() {
        long userId = SignedIn.as("13800000310").getId();
        MBReq bind = new MBReq();
        bind.setPlatformId(1);
        bind.setBlogName("试用博主");
        bind.setOpenId("weibo-u310");
        ApiClient.Companion.getInstance().createService(PlatformAuthService.class).bindPlatformAuth(bind).blockingFirst();

        Intent open = new Intent(RuntimeEnvironment.getApplication(), CardTaskApplyActivity.class)
                .putExtra(CardTaskApplyActivity.CARD_ID_EXTRA, 7002L);
        Activity screen = Robolectric.buildActivity(CardTaskApplyActivity.class, open).setup().get();
        EditText weChat = screen.findViewById(R.id.weChatInputEt);
        TextView couponTv = screen.findViewById(R.id.couponTv);
        // of the task's two coupons, only the 免单券 (type 2) the form asks for is offered and picked
        // and the platforms, which come in their own answer, are back too: until then 系统指定 takes no tap
        await(() -> weChat.isShown() && "免审核卡".contentEquals(couponTv.getText()) && AppClientStub.networkIdle());
        assertEquals("有1张可用", couponTv.getHint().toString());
        AppClientStub.idle();
        screen.findViewById(R.id.sysSelectLl).performClick();
        weChat.setText("trial_wx");
        screen.findViewById(R.id.submitTv).performClick();
        await(screen::isFinishing);

        JsonObject mine = application(userId, 7002);
        assertNotNull("the user's task", mine);
        assertEquals(3, mine.get("subcard_status").getAsInt());
        assertEquals("", mine.get("platform_name").getAsString());
        assertEquals(true, Backend.json("visiting_cards").contains("trial_wx"));
        // the form picked the user's coupon the task takes, and the apply used it
        JsonObject coupon = null;
        for (JsonElement e : JsonParser.parseString(Backend.json("coupons")).getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("user_id").getAsLong() == userId && c.get("card_id").getAsLong() == 9002) coupon = c;
        }
        assertNotNull("the user's coupon", coupon);
        assertEquals(coupon.get("id").getAsLong(), mine.get("equity_card_id").getAsLong());
        assertEquals(1, coupon.get("use_status").getAsInt());
        assertEquals(TaskProgressActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPlatformBoundFromTheFormIsListedAndTaken() {
        SignedIn.as("13800000311");
        MediaPlatforms.Companion.refreshPlatforms();
        await(() -> AppCache.getInstance().getMediaPlatforms() != null);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CardTaskApplyActivity.class)
                .putExtra(CardTaskApplyActivity.CARD_ID_EXTRA, 1003L);
        Activity screen = Robolectric.buildActivity(CardTaskApplyActivity.class, open).setup().get();
        RecyclerView platforms = screen.findViewById(R.id.platformComponent).findViewById(R.id.recyclerView);
        await(() -> row(platforms, "未绑定") != null);

        row(platforms, "未绑定").performClick();
        ShadowActivity.IntentForResult bind = shadowOf(screen).getNextStartedActivityForResult();
        CommonBindActivityV2 form = Robolectric.buildActivity(CommonBindActivityV2.class, bind.intent).setup().get();
        ((EditText) form.findViewById(R.id.linkInputEt)).setText("https://www.xiaohongshu.com/user/profile/u311");
        form.findViewById(R.id.submitTv).performClick();
        await(form::isFinishing);
        shadowOf(screen).receiveResult(bind.intent, Activity.RESULT_OK, null);
        await(() -> row(platforms, "认证中") != null);
        assertTrue(Backend.json("platform_auths").contains("\"blog_name\":\"https://www.xiaohongshu.com/user/profile/u311\""));

        // the only platform asked, now usable, is picked for the user
        assertNotNull(row(platforms, "已选"));
    }

    private static JsonObject application(long userId, long cardId) {
        for (JsonElement e : JsonParser.parseString(Backend.json("applications")).getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("user_id").getAsLong() == userId && a.get("card_id").getAsLong() == cardId) return a;
        }
        return null;
    }

    @Test
    public void theCouponRowOpensThePickerWithItsEmptyView() {
        SignedIn.as("13800000312");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CardTaskApplyActivity.class)
                .putExtra(CardTaskApplyActivity.CARD_ID_EXTRA, 7006L);
        Activity screen = Robolectric.buildActivity(CardTaskApplyActivity.class, open).setup().get();
        // the row stands in the layout before the task is back: wait for the coupons' answer, which names its hint
        await(() -> screen.findViewById(R.id.couponFl).isShown() && ((TextView) screen.findViewById(R.id.couponTv)).getHint() != null);
        assertEquals("暂无可用", ((TextView) screen.findViewById(R.id.couponTv)).getHint().toString());
        screen.findViewById(R.id.couponFl).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof CouponSelectDialog && picker.isShowing());
        await(() -> picker.findViewById(R.id.emptyTv) != null);
        assertEquals("您还没有卡券~", ((TextView) picker.findViewById(R.id.emptyTv)).getText().toString());
        assertEquals(View.GONE, picker.findViewById(R.id.confirmBtn).getVisibility());
    }
}
