package xyz.norrenix.intbee.ui.cardtask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.api.PlatformAuthService;
import xyz.norrenix.intbee.data.request.MBReq;
import xyz.norrenix.intbee.network.ApiClient;
import xyz.norrenix.intbee.ui.cardtask.taksprogress.TaskProgressActivity;
import xyz.norrenix.intbee.ui.cardtask.taskapply.CardTaskApplyActivity;
import xyz.norrenix.intbee.ui.cardtask.taskapply.coupon.CouponSelectDialog;

/**
 * Applying for a trial task: with a bound platform the form takes the system-assigned platform and
 * a WeChat contact (the user has no contact card yet); submitting saves the contact card, makes the
 * user's task under review (3) in the stand-in and opens its progress.
 */
@RunWith(BackendTestRunner.class)
public class CardTaskApplyTest {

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
        await(() -> weChat.isShown());
        AppClientStub.idle();
        screen.findViewById(R.id.sysSelectLl).performClick();
        weChat.setText("trial_wx");
        screen.findViewById(R.id.submitTv).performClick();
        await(screen::isFinishing);

        JsonObject mine = null;
        for (JsonElement e : JsonParser.parseString(Backend.json("applications")).getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("user_id").getAsLong() == userId && a.get("card_id").getAsLong() == 7002) mine = a;
        }
        assertNotNull("the user's task", mine);
        assertEquals(3, mine.get("subcard_status").getAsInt());
        assertEquals("", mine.get("platform_name").getAsString());
        assertEquals(true, Backend.json("visiting_cards").contains("trial_wx"));
        assertEquals(TaskProgressActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCouponRowOpensThePickerWithItsEmptyView() {
        SignedIn.as("13800000311");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CardTaskApplyActivity.class)
                .putExtra(CardTaskApplyActivity.CARD_ID_EXTRA, 7006L);
        Activity screen = Robolectric.buildActivity(CardTaskApplyActivity.class, open).setup().get();
        await(() -> screen.findViewById(R.id.couponFl).isShown());
        assertEquals("暂无可用", ((TextView) screen.findViewById(R.id.couponTv)).getHint().toString());
        screen.findViewById(R.id.couponFl).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof CouponSelectDialog && picker.isShowing());
        await(() -> picker.findViewById(R.id.emptyTv) != null);
        assertEquals("您还没有卡券~", ((TextView) picker.findViewById(R.id.emptyTv)).getText().toString());
        assertEquals(View.GONE, picker.findViewById(R.id.confirmBtn).getVisibility());
    }
}
