/*
 * Checks that AppCache keeps the session in MMKV across process restarts. Logout clears the
 * session but keeps the last phone number, and the first cache takes over values from the old
 * SharedPreferences store. A restart is simulated by reinitializing MMKV and nulling AppCache's
 * static instance field, so the next getInstance builds a new cache from what was stored.
 */
package xyz.norrenix.intbee.common.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.response.TokenResp;
import xyz.norrenix.intbee.data.response.UserResp;

@RunWith(RobolectricTestRunner.class)
public class AppCacheTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** AppCache outlives a Robolectric test; each test starts and leaves it unmade, on its own files. */
    @Before
    @After
    public void freshProcess() throws Exception {
        // Runs both before and after each test, so no test starts with or leaves behind a built
        // cache.
        restartProcess();
    }

    @Test
    public void sessionOutlivesANewInstanceAndLogoutKeepsTheLastNumber() throws Exception {
        TokenResp token = new TokenResp();
        token.setAccessToken("access-1");
        token.setRefreshToken("refresh-1");
        UserResp user = new UserResp();
        user.setUuid("u1");
        user.setMobile("13800000000");
        AppCache.getInstance().setToken(token);
        AppCache.getInstance().setUserInfo(user);
        // Search history is stored along with the token and user.
        AppCache.getInstance().setSearchHistory(Collections.singletonList("耳机"));

        // After the restart, every value below is read back from storage, not from the old
        // object's memory.
        restartProcess();
        AppCache cache = AppCache.getInstance();
        assertEquals("access-1", cache.getAccessToken());
        assertEquals("refresh-1", cache.getRefreshToken());
        assertEquals("u1", cache.getUserInfo().getUuid());
        assertEquals(Collections.singletonList("耳机"), cache.getSearchHistory());

        // Cleared through the old instance, then restarted, so the check sees what was written
        // rather than what was held.
        cache.clearSession();
        restartProcess();
        cache = AppCache.getInstance();
        assertEquals("", cache.getAccessToken());
        assertNull(cache.getUserInfo());
        // The history reads back as null, not as an empty list.
        assertNull("the user's history is not the guest's", cache.getSearchHistory());
        // Only the phone number survives clearSession.
        assertEquals("13800000000", cache.getLastPhoneNum());
    }

    @Test
    public void firstInstanceTakesOverTheLegacyPreferences() throws Exception {
        // The old store is named by the app_name string; commit writes it synchronously before the
        // restart reads it.
        SharedPreferences legacy = app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE);
        legacy.edit()
                .putString("TOKEN", "{\"access_token\":\"old-access\"}")
                .putBoolean("PRIVACY_PROTOCOL_INSTRUCTION", true)
                .commit();

        restartProcess();
        // The access_token inside the old TOKEN JSON is read by the new cache.
        assertEquals("old-access", AppCache.getInstance().getAccessToken());
        assertTrue(AppCache.getInstance().isPrivacyProtocolAccepted());
        // The old store is emptied once its values have moved.
        assertTrue(legacy.getAll().isEmpty());
    }

    /** What a new process sees: MMKV reopened on the app's files, no AppCache made yet. */
    private void restartProcess() throws Exception {
        MMKV.initialize(app);
        // set(null, null) clears a static field, and setAccessible is needed because the field is
        // not reachable from the test.
        Field instance = AppCache.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
