package xyz.norrenix.intbee.ui.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.ui.bridge.BridgeActivity;

/**
 * The new-user share poster, opened by its link: the reward the link names, the user's name, and
 * a QR code of the short link the stand-in made for the target with the poster's tracking; the
 * poster shared as an image ends in the screen's toast.
 */
@RunWith(BackendTestRunner.class)
public class NewUserTaskShareActivityTest {

    @Test
    public void theLinkOpensThePosterWithItsRewardAndShortLinkAndItShares() {
        SignedIn.as("13800000553");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "intbee://new_user_share_poster?target_url=https%3A%2F%2Fh5.app.example%2Fnew-user&reward=8.8"));
        BridgeActivity bridge = Robolectric.buildActivity(BridgeActivity.class, link).setup().get();
        Intent open = shadowOf(bridge).getNextStartedActivity();
        assertEquals(NewUserTaskShareActivity.class.getName(), open.getComponent().getClassName());

        NewUserTaskShareActivity poster = Robolectric.buildActivity(NewUserTaskShareActivity.class, open).setup().get();
        assertEquals("长按或扫描二维码\n新注册用户即获8.8元红包", ((TextView) poster.findViewById(R.id.shareTextTv)).getText().toString());
        await(() -> ((ImageView) poster.findViewById(R.id.qrCodeIv)).getDrawable() != null);
        String links = Backend.json("short_links");
        assertTrue(links.contains("new-user?utm_source=new_user_task"));

        // shared to WeChat friends as the poster's image, on a phone with WeChat
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        RecyclerView channels = poster.findViewById(R.id.shareRv);
        await(() -> poster.findViewById(R.id.posterCardRl).getHeight() > 0 && channels.findViewHolderForAdapterPosition(1) != null);
        channels.findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
