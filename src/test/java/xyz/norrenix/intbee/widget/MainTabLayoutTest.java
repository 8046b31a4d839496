package xyz.norrenix.intbee.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.response.TokenResp;
import xyz.norrenix.intbee.ui.login.LoginActivityV2;
import xyz.norrenix.intbee.ui.main.MainActivity;

/**
 * The main tab bar's sign-in rule, as MainActivity joins it: signed out, the task and profile tabs
 * keep the pager where it is and hand the tap to the listener, which opens the sign-in screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabLayoutTest {

    @After
    public void signOut() {
        AppCache.getInstance().setToken(null);
    }

    @Test
    public void taskAndProfileTabsNeedASignedInUser() {
        AppCache.getInstance().setToken(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ViewPager pager = main.findViewById(R.id.view_page);
        assertEquals(0, pager.getCurrentItem());

        // Signed out, the find tab switches as usual and asks for no sign-in.
        tap(main, R.id.tab2);
        assertEquals(1, pager.getCurrentItem());
        assertNull(shadowOf(main).getNextStartedActivity());

        // The task tab stays unselected and opens the sign-in screen (one-click sign-in is not
        // available, so the phone sign-in screen).
        tap(main, R.id.tab3);
        assertEquals(1, pager.getCurrentItem());
        Intent signIn = shadowOf(main).getNextStartedActivity();
        assertNotNull(signIn);
        assertEquals(LoginActivityV2.class.getName(), signIn.getComponent().getClassName());

        tap(main, R.id.tab4);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(LoginActivityV2.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Signed in, both tabs switch the pager and nothing else opens.
        TokenResp token = new TokenResp();
        token.setAccessToken("access-1");
        AppCache.getInstance().setToken(token);
        tap(main, R.id.tab3);
        assertEquals(2, pager.getCurrentItem());
        tap(main, R.id.tab4);
        assertEquals(3, pager.getCurrentItem());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Taps a tab after MainActivity's one-second tab throttle has passed. */
    private static void tap(MainActivity main, int tabId) {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        main.findViewById(tabId).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
