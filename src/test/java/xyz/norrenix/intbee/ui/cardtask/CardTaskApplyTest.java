package xyz.norrenix.intbee.ui.cardtask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import backend.Backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.api.PlatformAuthService;
import xyz.norrenix.intbee.data.request.MBReq;
import xyz.norrenix.intbee.network.ApiClient;
import xyz.norrenix.intbee.ui.cardtask.taksprogress.TaskProgressActivity;
import xyz.norrenix.intbee.ui.cardtask.taskapply.CardTaskApplyActivity;

/**
 * Applying for a trial task: with a bound platform the form takes the system-assigned platform and
 * a WeChat contact (the user has no contact card yet) and the coupon the task takes; submitting saves
 * the contact card, uses the coupon, makes the user's task under review (3) in the stand-in and opens
 * its progress.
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
        // the form picked the user's coupon the task takes, and the apply used it
        JsonObject coupon = null;
        for (JsonElement e : JsonParser.parseString(Backend.json("coupons")).getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("user_id").getAsLong() == userId && c.get("card_id").getAsLong() == 9001) coupon = c;
        }
        assertNotNull("the user's coupon", coupon);
        assertEquals(coupon.get("id").getAsLong(), mine.get("equity_card_id").getAsLong());
        assertEquals(1, coupon.get("use_status").getAsInt());
        assertEquals(TaskProgressActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
