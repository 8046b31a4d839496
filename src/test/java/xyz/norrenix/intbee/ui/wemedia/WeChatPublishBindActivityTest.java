/*
 * Drives the bind flow end to end: signs in a phone user, opens the visiting card, clicks a
 * platform row, and checks that the card asked for WeChatPublishBindActivity with a result. It
 * then launches that same intent and waits for the QR image. Finally it reads the back end's
 * stored auth codes and short links to tie the page to the signed-in user.
 */
package xyz.norrenix.intbee.ui.wemedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;

import android.widget.ImageView;


import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import backend.Backend;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.ui.tabprofile.visitingcard.VisitingCardActivity;

/**
 * Binding a WeChat official account from the business card: its authorisation page, with the
 * pre-auth code the stand-in keeps for the user, shows as a QR code of its short link.
 */
@RunWith(BackendTestRunner.class)
public class WeChatPublishBindActivityTest {

    @Test
    public void theOfficialAccountBindShowsItsAuthorisationPage() {
        long me = SignedIn.as("13800002510").getId();
        VisitingCardActivity card = VisitingCardActivityTest.openCard();
        VisitingCardActivityTest.row(VisitingCardActivityTest.platforms(card), 3).performClick();
        ShadowActivity.IntentForResult bind = shadowOf(card).getNextStartedActivityForResult();
        assertEquals(WeChatPublishBindActivity.class.getName(), bind.intent.getComponent().getClassName());

        // Reusing the captured intent gives the page the extras the card sent, and setup() runs it
        // through create, start and resume.
        WeChatPublishBindActivity page = Robolectric.buildActivity(WeChatPublishBindActivity.class, bind.intent).setup().get();
        ImageView qrCode = page.findViewById(R.id.qrCodeIv);
        // The drawable is set only later, so the test polls instead of asserting right after
        // setup.
        await(() -> qrCode.getDrawable() != null);
        JsonArray codes = JsonParser.parseString(Backend.json("wechat_auth_codes")).getAsJsonArray();
        // The last row is taken as the code made for this bind.
        com.google.gson.JsonObject mine = codes.get(codes.size() - 1).getAsJsonObject();
        assertEquals(me, mine.get("user_id").getAsLong());
        String code = mine.get("pre_auth_code").getAsString();
        // The short_links dump is the failure message, so a miss shows every stored link.
        assertTrue(Backend.json("short_links"), Backend.json("short_links").contains("pre_auth_code=" + code));
    }
}
