/*
 * Launches the app from the package's launch intent and walks through the start screens under
 * Robolectric. Each test first sets AppCache's privacy flag and stored version code, because those
 * values decide whether the privacy dialog, the guide, the main screen or a forced update follows
 * WelcomeActivity. Started activities are read from Robolectric's shadows and rebuilt by hand, and
 * awaitNextActivity polls the main looper while the version check answers. print and collect write
 * each visible, non-empty TextView of a screen to standard output.
 */
package xyz.norrenix.intbee.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.ui.main.MainActivity;
import xyz.norrenix.intbee.widget.UpdateDialog;

/**
 * Starts the app the way a phone does: the manifest's launcher intent, Robolectric creating the
 * manifest's Application, the back end's stand-in answering. The README's start command runs this
 * class; it prints what each screen shows.
 */
@RunWith(BackendTestRunner.class)
public class StartAppTest {

    @Test
    public void firstLaunchShowsPrivacyDialogThenGuide() {
        Application app = RuntimeEnvironment.getApplication();
        // The runner must create the manifest's application class rather than a plain Application,
        // so app-wide setup has run before any screen starts.
        assertTrue(app instanceof IntbeeApplication);
        // Privacy not yet accepted together with a stored version code of 0 is the first-install
        // state that leads to the privacy dialog.
        AppCache.getInstance().setPrivacyProtocolInstruction(false);
        AppCache.getInstance().setVersionCode(0);

        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcherIntent(app)).setup().get();
        // The dialog is shown during setup(), so the latest dialog can be read right after the
        // activity is built.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull("the privacy dialog", privacy);
        assertTrue(privacy.isShowing());
        print("privacy dialog", privacy.getWindow().getDecorView());

        privacy.findViewById(R.id.confirmTv).performClick();
        // Confirming records consent and lets the start go on; with version code 0 stored, the
        // next screen asserted is the guide.
        assertTrue(AppCache.getInstance().isPrivacyProtocolAccepted());
        Intent next = awaitNextActivity(welcome);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());

        Activity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        print("GuideActivity", guide.getWindow().getDecorView());

        LottieAnimationView animation = guide.findViewById(R.id.animationView);
        // The window manager shows the screen's window (Robolectric leaves it hidden), and a shown
        // animation plays by itself; once it is mostly played a tap leads to the main screen.
        ReflectionHelpers.callInstanceMethod(guide.getWindow().getDecorView().getViewRootImpl(),
                "dispatchAppVisibility", ReflectionHelpers.ClassParameter.from(boolean.class, true));
        AppClientStub.await(() -> animation.getProgress() >= 0.8f);
        // The tap lands on a placeholder view over the animation; it must start MainActivity and
        // finish the guide.
        guide.findViewById(R.id.clickPlaceholder).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void laterLaunchReachesMainTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Consent is given and the stored version equals the installed versionCode, so the start
        // is expected to go straight to MainActivity without the dialog or the guide.
        AppCache.getInstance().setPrivacyProtocolInstruction(true);
        AppCache.getInstance().setVersionCode(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode);

        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcherIntent(app)).setup().get();
        Intent next = awaitNextActivity(welcome);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // the start's prefetch and version check answered from the stand-in's store (the start screen
        // goes on after the version check alone, so the prefetch's answers may still be on their way)
        AppClientStub.await(() -> AppCache.getInstance().getHotKeys() != null && AppCache.getInstance().getDistrictInfo() != null);
        // These expected values come from the back end's seed data; changing that seed changes
        // these assertions.
        assertEquals("1.1.0", AppCache.getInstance().getVersionInfo().getVersionName());
        assertEquals("面霜", AppCache.getInstance().getHotKeys().get(0).getHotkey());
        assertEquals("北京市", AppCache.getInstance().getDistrictInfo().get(0).getStates().get(0).getState());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager pager = main.findViewById(R.id.view_page);
        assertEquals(4, pager.getAdapter().getCount());
        for (int tab = 0; tab < 4; tab++) {
            pager.setCurrentItem(tab);
            // Each tab gets two seconds of main-looper time so its content can load before its
            // text is printed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            print("MainActivity tab " + tab, main.getWindow().getDecorView());
        }
        // The signing-certificate check stays in force: a build not signed with the app's key is told
        // so; the seed's newer version is offered besides.
        assertFalse(ShadowDialog.getShownDialogs().isEmpty());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            print("MainActivity dialog", dialog.getWindow().getDecorView());
        }
    }

    @Test
    public void anInstallBelowTheLowestVersionIsForcedToUpdateAtStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppCache.getInstance().setPrivacyProtocolInstruction(true);
        // Lowering the installed versionCode to 0 through Robolectric's mutable package info makes
        // this install older than any version the back end allows.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;

        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcherIntent(app)).setup().get();
        // At most 50 rounds of idle(), each 500 ms of looper time plus 100 ms of real sleep,
        // stopping as soon as the update dialog is the latest one; the assertion after the loop
        // fails if it never appears.
        for (int i = 0; i < 50 && !(ShadowDialog.getLatestDialog() instanceof UpdateDialog); i++) {
            idle();
        }
        Dialog forced = ShadowDialog.getLatestDialog();
        assertTrue(forced instanceof UpdateDialog);
        // A forced update hides the close icon, so the dialog cannot be dismissed.
        assertEquals("no close icon", View.GONE, forced.findViewById(R.id.cancel_iv).getVisibility());
        print("WelcomeActivity forced update", forced.getWindow().getDecorView());
        // Three more seconds of looper time give any delayed navigation the chance to run, so a
        // null next activity shows the start really stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull("the start goes no further", shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void refusingThePrivacyDialogClosesTheAppRecordsNothingAndAsksAgain() {
        Application app = RuntimeEnvironment.getApplication();
        // The same first-install state as the first test, so the privacy dialog appears.
        AppCache.getInstance().setPrivacyProtocolInstruction(false);
        AppCache.getInstance().setVersionCode(0);

        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcherIntent(app)).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull(privacy);
        privacy.findViewById(R.id.refuseTv).performClick();

        assertTrue("refusing closes the start screen", welcome.isFinishing());
        assertFalse(privacy.isShowing());
        // Nothing runs on: no version check leads to another screen, and no consent or version is stored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(welcome).getNextStartedActivity());
        assertFalse(AppCache.getInstance().isPrivacyProtocolAccepted());
        // 0 is the value set above, so this shows the refusal stored no version.
        assertEquals(0, AppCache.getInstance().getVersionCode());

        // The next launch asks again.
        Activity again = Robolectric.buildActivity(WelcomeActivity.class, launcherIntent(app)).setup().get();
        Dialog asked = ShadowDialog.getLatestDialog();
        // A different dialog instance shows that the new launch made its own dialog rather than
        // reusing the refused one.
        assertNotSame(privacy, asked);
        assertTrue(asked.isShowing());
        assertFalse(again.isFinishing());
    }

    /**
     * Asks the package manager for the launch intent, as a launcher would, and checks that the
     * manifest points it at WelcomeActivity.
     */
    private static Intent launcherIntent(Application app) {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("a launcher activity in the manifest", intent);
        assertEquals(new ComponentName(app, WelcomeActivity.class), intent.getComponent());
        return intent;
    }

    /** Runs the main looper (the stand-in answers the version check) until a screen is started. */
    private static Intent awaitNextActivity(Activity from) {
        // Up to 100 rounds of idle(), about 50 s of looper time and 10 s of real time in all,
        // before failing with an AssertionError that names the activity.
        for (int i = 0; i < 100; i++) {
            idle();
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null) return next;
        }
        throw new AssertionError("no screen started after " + from.getClass().getSimpleName());
    }

    private static void idle() {
        // Looper time alone does not let work on other threads advance, so each round also sleeps
        // for real before the next check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            // Restores the interrupt flag rather than dropping it, so callers can still see the
            // interruption.
            Thread.currentThread().interrupt();
        }
    }

    private static void print(String screen, View root) {
        // Prints a "[screen] name:" header followed by one indented line per text found.
        StringBuilder text = new StringBuilder();
        collect(root, text);
        System.out.println("[screen] " + screen + ":" + text);
    }

    private static void collect(View view, StringBuilder text) {
        // A view that is not VISIBLE is skipped along with its whole subtree, so hidden or gone
        // text is never printed.
        if (view.getVisibility() != View.VISIBLE) return;
        // Texts are gathered depth first in child order, and empty TextViews are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
