/*
 * Checks the activities that the WeChat and Douyin SDKs call back into, on the plain Robolectric
 * runner. The WeChat test builds the message the SDK sends, captures the intent MMessageActV2
 * starts and runs WXEntryActivity with it. It then expects the entry to finish and open the card
 * named in the message. The Douyin test registers itself on the default EventBus and authorises
 * twice, first with no code and then with a test code. onAuth collects each DouYinAuthRepEvent the
 * entry activity posts. The last test expects BdEntryActivity to finish and return with clear-top
 * and single-top flags.
 */
package xyz.norrenix.intbee.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.bdopen.BdEntryActivity;
import xyz.norrenix.intbee.common.DouYinAuthRepEvent;
import xyz.norrenix.intbee.douyinapi.DouYinEntryActivity;
import xyz.norrenix.intbee.wxapi.WXEntryActivity;

@RunWith(RobolectricTestRunner.class)
public class SdkCallbackActivitiesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<DouYinAuthRepEvent> authEvents = new ArrayList<>();

    @Subscribe
    public void onAuth(DouYinAuthRepEvent event) {
        authEvents.add(event);
    }

    @Test
    public void weChatMessageOpensItsTarget() {
        // What WeChat sends when the user opens a message this app shared: the served SDK's own channel.
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage();
        // The target URL travels URL-encoded inside messageExt. The last assertion reads card_id 5
        // from the data of the screen the entry starts.
        req.message.messageExt = Uri.encode("{\"target_url\":\"intbee://detail?card_id=5\"}");
        Bundle bundle = new Bundle();
        req.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        args.content = "weixin://sendreq";
        // send starts the entry activity on the application, and getNextStartedActivity reads that
        // intent back with the bundle the SDK wrote.
        MMessageActV2.send(app, args);
        Intent fromWeChat = shadowOf(app).getNextStartedActivity()
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);

        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat).setup().get();
        AppClientStub.idle();
        assertTrue(entry.isFinishing());
        assertEquals("5", shadowOf(app).getNextStartedActivity().getData().getQueryParameter("card_id"));
    }

    @Test
    public void douYinAuthorisationAnswerReachesItsSubscribers() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Registration and the test code are undone in finally, so a failure does not leave this
        // instance on the shared default bus or a code set for later tests.
        EventBus.getDefault().register(this);
        try {
            DouYinOpenApiFactory.create(host).authorize(new Authorization.Request());
            // With no auth code set, the answer carries none. The entry must still finish and post
            // an event whose code is null.
            Activity cancelled = Robolectric.buildActivity(DouYinEntryActivity.class,
                    shadowOf(host).getNextStartedActivity()).setup().get();
            assertTrue(cancelled.isFinishing());

            DouYinOpenApiFactory.setAuthCodeForTests("code-1");
            DouYinOpenApiFactory.create(host).authorize(new Authorization.Request());
            Robolectric.buildActivity(DouYinEntryActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        } finally {
            DouYinOpenApiFactory.setAuthCodeForTests(null);
            EventBus.getDefault().unregister(this);
        }
        // Exactly two events, in order: the one without a code first, then code-1.
        assertEquals(2, authEvents.size());
        assertNull(authEvents.get(0).getAuthCode());
        assertEquals("code-1", authEvents.get(1).getAuthCode());
    }

    @Test
    public void tikTokCallbackClosesAndReturnsToTheCurrentScreen() {
        Activity bd = Robolectric.buildActivity(BdEntryActivity.class, new Intent()).setup().get();
        assertTrue(bd.isFinishing());
        Intent back = shadowOf(app).getNextStartedActivity();
        // Masking with the two flags ignores any others on the intent and requires both to be set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP,
                back.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
