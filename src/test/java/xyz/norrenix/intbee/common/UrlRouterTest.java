/*
 * Checks where UrlRouter sends links. Web addresses go to WebViewActivity with the caller's
 * position added as app_position. App-scheme links go to the activity that resolves them, and the
 * home link goes to MainActivity's first tab. A mini-program path starts no screen, and a link the
 * app cannot handle gives an update toast. Each test reads the started intent from the
 * application's shadow, so no screen needs to run.
 */
package xyz.norrenix.intbee.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.response.VersionResp;
import xyz.norrenix.intbee.ui.activity.WebViewActivity;
import xyz.norrenix.intbee.ui.bridge.BridgeActivity;
import xyz.norrenix.intbee.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class UrlRouterTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void webLinkOpensWebViewWithItsPositionAndBridgeLinkOpensBridge() {
        // The third argument becomes the title extra and the sixth is added to the web URL as
        // app_position.
        UrlRouter.route(app, new NavigationParams(0, "https://shop.example/item?id=3", "商品", null, "", "home_banner", null));
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("商品", web.getStringExtra("TITLE"));
        Uri webUrl = Uri.parse(web.getStringExtra("WEB_URL"));
        assertEquals("3", webUrl.getQueryParameter("id"));
        // app_position is added while the link's own id query is kept.
        assertEquals("home_banner", webUrl.getQueryParameter("app_position"));

        UrlRouter.openUrl(app, "intbee://main?target_url=x", null);
        Intent bridge = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("intbee://main?target_url=x"), bridge.getData());
        // The intent carries only the data URI; resolving it through the package manager shows
        // that the manifest routes it to BridgeActivity.
        assertEquals(BridgeActivity.class.getName(),
                app.getPackageManager().resolveActivity(bridge, 0).activityInfo.name);
    }

    @Test
    public void homeLinksOpenTheFirstTabAndPositionsAreAddedBeforeTheBridge() {
        UrlRouter.openUrl(app, HomeRouteHandler.HOME_CPM_URL, "");
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The -1 default makes the check fail if the tab extra is missing; 0 is the first tab.
        assertEquals(0, home.getIntExtra("EXTRA_TAB_INDEX", -1));

        UrlRouter.route(app, new NavigationParams(0, "intbee://notify_message", "", null, null, "notice", "通知"));
        Uri bridge = shadowOf(app).getNextStartedActivity().getData();
        assertEquals("/notify_message", BridgeActivity.Companion.resolveRoutePath(bridge));
        // The position is added to the link before it reaches the bridge, so the bridge sees it as
        // a query parameter.
        assertEquals("notice", bridge.getQueryParameter("app_position"));
    }

    @Test
    public void miniProgramLinkGoesToWeChatNotToAScreen() {
        UrlRouter.openUrl(app, "pages/goods/index?user_name=gh_shop", null);
        // No activity is started for a mini-program path.
        assertNull(shadowOf(app).getNextStartedActivity());
        // Robolectric has no WeChat installed, so the mini-program handler asks for it.
        assertEquals("请先安装微信客户端。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unsupportedBridgeLinkFallsBackToTheUpdateNotice() {
        VersionResp newer = new VersionResp();
        // The cached version info is given Integer.MAX_VALUE as its version code before the
        // unknown page is routed.
        newer.setVersionCode(Integer.MAX_VALUE);
        AppCache.getInstance().setVersionInfo(newer);
        try {
            UrlRouter.openUrl(app, "intbee://no_such_page", null);
            assertNull(shadowOf(app).getNextStartedActivity());
            assertEquals("当前版本不支持该操作，请更新到最新版本", ShadowToast.getTextOfLatestToast());
        } finally {
            // AppCache is shared across the process, so the version info is reset even when an
            // assertion fails, and later tests do not inherit it.
            AppCache.getInstance().setVersionInfo(null);
        }
    }
}
