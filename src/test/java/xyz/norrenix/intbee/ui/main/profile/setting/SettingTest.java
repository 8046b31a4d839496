/*
 * Robolectric tests of the settings and about screens. Each test signs in, then builds
 * FragmentBackHolderActivity with the fragment class to show in its "fragment_type" extra, and
 * drives clicks and dialogs. The open helper builds an activity and idles the client stub. The
 * started helper picks the newest queued start intent, so a click's target can be built next. The
 * env in the AppCache singleton outlives a test, so each test that changes it saves it first and
 * restores it in a finally block.
 */
package xyz.norrenix.intbee.ui.main.profile.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.ui.common.FragmentBackHolderActivity;

/**
 * The settings screen the profile tab opens: clearing the cache, the about page (the version the
 * stand-in offers, an agreement, the env switch), logging out.
 */
@RunWith(BackendTestRunner.class)
public class SettingTest {

    @Test
    public void logoutClearsTheSession() {
        // Each test uses a different account number.
        SignedIn.as("13800000120");
        Activity settings = Robolectric.buildActivity(FragmentBackHolderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FragmentBackHolderActivity.class)
                        .putExtra("fragment_type", SettingFragment.class)).setup().get();
        // Idled after setup, as open() does, so the checks below run against the settled screen.
        AppClientStub.idle();
        // the screen's empty view is given no state, so its reload button stays hidden
        assertFalse(settings.findViewById(R.id.reLoad_tv).isShown());

        // Logging out goes through a confirmation dialog; the newest shown dialog is taken to be
        // it and its positive button confirms.
        settings.findViewById(R.id.logout).performClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        AppClientStub.idle();

        // isEmpty accepts a null token as well as an empty one, so either way of clearing it
        // passes.
        assertTrue(TextUtils.isEmpty(AppCache.getInstance().getAccessToken()));
        assertNull(AppCache.getInstance().getUserInfo());
    }

    @Test
    public void cacheAboutAgreementsAndEnvSwitch() throws Exception {
        SignedIn.as("13800000121");
        Activity settings = open(new Intent(RuntimeEnvironment.getApplication(), FragmentBackHolderActivity.class)
                .putExtra("fragment_type", SettingFragment.class));
        // A 4096-byte file gives the cache something to clear. The wait below needs the file gone
        // and the size label reset to "0KB", so a label that updates before deletion finishes
        // still waits.
        File cached = new File(settings.getCacheDir(), "page.tmp");
        Files.write(cached.toPath(), new byte[4096]);
        settings.findViewById(R.id.clearCache).performClick();
        AppClientStub.await(() -> !cached.exists()
                && "0KB".equals(((TextView) settings.findViewById(R.id.clearSizeV)).getText().toString()));

        settings.findViewById(R.id.aboutFl).performClick();
        // started() drains the queue of started intents and keeps the last, so intents queued
        // earlier do not hide the about page's.
        Activity about = open(started());
        TextView latest = about.findViewById(R.id.latestVersionTv);
        AppClientStub.await(() -> latest.getVisibility() == View.VISIBLE);
        assertEquals("最新版本：1.1.0", latest.getText().toString());

        // an agreement from its link: the stand-in's text in the page
        Spanned links = (Spanned) ((TextView) about.findViewById(R.id.privacyTv)).getText();
        // The span is looked up over the title's first character, [at, at + 1), which the
        // clickable span covering the whole title includes.
        int at = links.toString().indexOf("《隐私政策》");
        links.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(about.findViewById(R.id.privacyTv));
        Activity agreement = open(started());
        // The WebView is searched for again on each poll because it may be added to the tree after
        // the activity starts; the null check guards the shadowOf call.
        AppClientStub.await(() -> webView(agreement.getWindow().getDecorView()) != null
                && shadowOf(webView(agreement.getWindow().getDecorView())).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(webView(agreement.getWindow().getDecorView())).getLastLoadDataWithBaseURL().data.contains("隐私政策"));

        // eight taps on the logo open the env list; picking one signs out and closes the app's screens
        String env = AppCache.getInstance().getEnv();
        try {
            // The logo needs eight taps in a row before the env list dialog appears.
            for (int i = 0; i < 8; i++) about.findViewById(R.id.logoIv).performClick();
            MaterialDialog envs = (MaterialDialog) ShadowDialog.getLatestDialog();
            // Selects the list's second entry (index 1), which the assertions expect to map to
            // "TEST_ENV".
            envs.onItemSelected(envs, new View(about), 1, "test", false);
            assertEquals("TEST_ENV", AppCache.getInstance().getEnv());
            assertTrue(TextUtils.isEmpty(AppCache.getInstance().getAccessToken()));
            // Picking an env finishes the about activity, as well as clearing the token.
            assertTrue(about.isFinishing());
        } finally {
            AppCache.getInstance().setEnv(env);
        }
    }

    @Test
    public void theAboutPageNamesTheDemoEnv() {
        SignedIn.as("13800000123");
        String env = AppCache.getInstance().getEnv();
        try {
            AppCache.getInstance().setEnv("DEMO_ENV");
            Activity about = open(new Intent(RuntimeEnvironment.getApplication(), FragmentBackHolderActivity.class)
                    .putExtra("fragment_type", AboutFragment.class));
            String version = ((TextView) about.findViewById(R.id.versionTv)).getText().toString();
            // The version text is the failure message, so a mismatch shows what was displayed.
            assertTrue(version, version.contains("(demo "));
        } finally {
            AppCache.getInstance().setEnv(env);
        }
    }

    @Test
    public void aCacheOfMegabytesShowsItsSizeInMegabytes() throws Exception {
        SignedIn.as("13800000122");
        // 5 × 512 × 1024 = 2,621,440 bytes, exactly 2.5 × 1024 × 1024, so the label is expected as
        // "2.5M". The file is written before the screen opens, so the screen's first size reading
        // sees it.
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "video.tmp").toPath(), new byte[5 * 512 * 1024]);
        Activity settings = open(new Intent(RuntimeEnvironment.getApplication(), FragmentBackHolderActivity.class)
                .putExtra("fragment_type", SettingFragment.class));
        TextView size = settings.findViewById(R.id.clearSizeV);
        // The label fills in after opening; waiting for the "M" suffix avoids comparing an earlier
        // value.
        AppClientStub.await(() -> size.getText().toString().endsWith("M"));
        assertEquals("2.5M", size.getText().toString());
    }

    private static Activity open(Intent intent) {
        Activity activity = Robolectric.buildActivity(FragmentBackHolderActivity.class, intent).setup().get();
        AppClientStub.idle();
        return activity;
    }

    /**
     * Returns null when nothing was started; otherwise each later intent replaces the earlier one.
     */
    private static Intent started() {
        Intent last = null;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) last = next;
        return last;
    }

    /**
     * Depth-first, in child order; returns the first WebView met, or null if the tree has none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
