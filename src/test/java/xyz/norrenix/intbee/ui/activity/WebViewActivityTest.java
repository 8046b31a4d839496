/*
 * Robolectric tests of WebViewActivity that drive the page's JavaScript bridge directly, as a
 * loaded page would. Each test calls openPage, which builds and resumes the activity with WEB_URL
 * and TITLE extras, takes the WebView out of the container and fetches the bridge that the
 * activity registered under the name "android". Bridge calls show their effects only after
 * AppClientStub.idle or await, so every assertion follows one of these. The checks read the URLs
 * the shadow WebView recorded, the intents the shadow application or activity started, and the
 * dialogs ShadowDialog saw. The session is cleared after each test.
 */
package xyz.norrenix.intbee.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import backend.Backend;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.widget.ShareDialog;

@RunWith(BackendTestRunner.class)
public class WebViewActivityTest {

    /**
     * Used to build the intents, and its shadow holds the queue of activities the bridge starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so that a test can drive the screen's lifecycle, for example destroying it while a
     * request is still in flight.
     */
    private ActivityController<WebViewActivity> controller;
    private WebViewActivity activity;
    private WebView webView;
    /** What the page reaches as {@code window.android}. */
    private WebViewActivity.Companion.JsBridge page;

    @After
    public void signOut() {
        AppCache.getInstance().clearSession();
    }

    /**
     * setup() runs create, start and resume, so the WebView is already in the container when the
     * loop looks for it. If the container holds more than one WebView, the last one wins.
     */
    private void openPage(String url) {
        Intent intent = new Intent(app, WebViewActivity.class).putExtra("WEB_URL", url).putExtra("TITLE", "活动");
        controller = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        activity = controller.get();
        ViewGroup container = activity.findViewById(R.id.webViewContainer);
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof WebView) {
                webView = (WebView) container.getChildAt(i);
            }
        }
        // The cast fails at once if the activity registered any other object under "android".
        page = (WebViewActivity.Companion.JsBridge) shadowOf(webView).getJavascriptInterface("android");
    }

    /**
     * The shadow records every loadUrl call, so this also returns the javascript: URLs the
     * activity runs to answer the page.
     */
    private String lastLoaded() {
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void pageLoadsItsUrlAndReadsTheSignedInUser() {
        UserResp user = SignedIn.as("13800000902");
        openPage("https://item.app.example/activity.html?id=3");

        // The host and the id must survive the load, and a ts parameter must be added; only its
        // presence is checked, not its value.
        Uri loaded = Uri.parse(lastLoaded());
        assertEquals("item.app.example", loaded.getHost());
        assertEquals("3", loaded.getQueryParameter("id"));
        assertNotNull(loaded.getQueryParameter("ts"));

        // The page's view of the user must carry both the uuid and the current access token of the
        // signed-in session.
        String info = page.getUserInfo();
        assertTrue(info.contains(user.getUuid()));
        assertTrue(info.contains(AppCache.getInstance().getAccessToken()));
    }

    @Test
    public void bridgeSetsTitleNavigatesAndInterceptsBack() {
        openPage("https://item.app.example/activity.html");

        page.setWebTitle("抽奖");
        AppClientStub.idle();
        assertEquals("抽奖", ((TextView) activity.findViewById(R.id.centerItem)).getText().toString());

        page.onInternalNavigation("intbee://detail?card_id=7");
        AppClientStub.idle();
        // getNextStartedActivity removes the intent from the queue, so the check after
        // toSysNoticeSetting sees the settings intent and not this one.
        assertEquals("7", shadowOf(app).getNextStartedActivity().getData().getQueryParameter("card_id"));

        page.isOpenNotify();
        AppClientStub.idle();
        // The status is answered by loading a call to the page's function; 0 is the value this
        // environment reports.
        assertEquals("javascript:jsNotificationStatusFunc(0)", lastLoaded());
        page.toSysNoticeSetting();
        AppClientStub.idle();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        // Once interception is on, back must hand control to the page through pageOnBack instead
        // of finishing. The screen finishes only when the page replies with
        // interceptBackCallBack(true).
        page.setInterceptBack();
        AppClientStub.idle();
        activity.onBackPressed();
        assertEquals("javascript:pageOnBack()", lastLoaded());
        assertFalse(activity.isFinishing());
        page.interceptBackCallBack(true);
        AppClientStub.idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bridgeShowsTheShareDialog() {
        openPage("https://item.app.example/activity.html");

        page.showShareDialog("{\"url\":\"https://item.app.example/a.html\",\"icon\":\"https://item.app.example/a.png\","
                + "\"title\":\"活动\",\"desc\":\"来参加\"}");
        // The dialog appears only after the short-link request is answered, so this polls; the
        // short_links record checked below shows the request reached the backend.
        AppClientStub.await(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        assertTrue(Backend.json("short_links").contains("https://item.app.example/a.html"));
    }

    @Test
    public void aPageClosedWhileItsShortLinkLoadsOpensNoShareDialog() {
        openPage("https://item.app.example/activity.html");

        // what the answer's callback throws on the main thread, where the app has no handler for it
        List<Throwable> thrown = new ArrayList<>();
        // Any error that reaches RxJava's global handler is collected here. The finally block
        // restores the default handler so that later tests are not affected.
        RxJavaPlugins.setErrorHandler(thrown::add);
        try {
            page.showShareDialog("{\"url\":\"https://item.app.example/closed.html\",\"icon\":\"https://item.app.example/a.png\","
                    + "\"title\":\"活动\",\"desc\":\"来参加\"}");
            // Running the main looper starts the short-link request before the screen is
            // destroyed.
            shadowOf(Looper.getMainLooper()).idle();
            controller.pause().stop().destroy();
            // Waits until the backend has stored the link, then settle lets its answer arrive
            // after the screen is gone.
            AppClientStub.await(() -> Backend.json("short_links").contains("https://item.app.example/closed.html"));
            AppClientStub.settle();
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        // Comparing to an empty list prints every collected throwable if the check fails.
        assertEquals(new ArrayList<Throwable>(), thrown);
        assertFalse(ShadowDialog.getLatestDialog() instanceof ShareDialog);
    }

    @Test
    public void shareDataThatIsNotJsonOpensNoShareDialog() {
        openPage("https://item.app.example/activity.html");

        // "share" is not JSON: no dialog may open and the screen must stay open.
        page.showShareDialog("share");
        AppClientStub.idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aFileInputOpensTheImagePicker() {
        openPage("https://item.app.example/upload.html");
        // Asks for a single image file. createIntent returns null here, so the GET_CONTENT intent
        // asserted below does not come from this object.
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[] {"image/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        };
        // Android 13 and later grant no storage permission: the picker needs none
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, uris -> { }, params);
        AppClientStub.idle();
        // The picker is started for a result, so its intent sits in the activity's queue and not
        // in the application's.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void backOnAReusedWebViewLeavesTheScreen() {
        openPage("https://item.app.example/first.html");
        // Destroying the first screen releases its WebView, so the next openPage can receive the
        // same view with that history.
        controller.pause().stop().destroy();
        openPage("https://item.app.example/second.html");
        // the reused view's history: the last screen's page, the blank page loaded on its release, this page
        shadowOf(webView).pushEntryToHistory("https://item.app.example/first.html");
        shadowOf(webView).pushEntryToHistory("about:blank?key=intbee");
        shadowOf(webView).pushEntryToHistory("https://item.app.example/second.html");

        // Stepping back through this history would land on the blank page or the previous screen;
        // the screen must finish instead.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
