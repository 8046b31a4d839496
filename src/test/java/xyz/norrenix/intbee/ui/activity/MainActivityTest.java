/*
 * Before each test, the private retrofit field of http.ApiClient's singleton is replaced through
 * reflection. The replacement is a copy whose OkHttp client records each request path in asked.
 * After each test the original is put back and the cached version info is cleared. The interceptor
 * runs on OkHttp's threads while the test reads asked, which is why asked is a copy-on-write list.
 * One test caches version info and checks the update dialog. The other marks the privacy terms as
 * agreed and follows the publicity dialog to its page.
 */
package xyz.norrenix.intbee.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;
import static xyz.norrenix.intbee.AppClientStub.idle;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;

import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.response.VersionResp;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.widget.ImageDialog;
import xyz.norrenix.intbee.widget.UpdateDialog;

/**
 * The older main screen's start: below the lowest version the update dialog can't be closed, and
 * its button downloads the cached version's package and leaves the dialog open; a guest who agreed
 * to the privacy terms before is asked no more and gets the home window's publicity.
 */
@RunWith(BackendTestRunner.class)
public class MainActivityTest {

    /** The paths the older client (http.ApiClient, which this screen's requests use) asked the stand-in for. */
    private final List<String> asked = new CopyOnWriteArrayList<>();
    /**
     * The Retrofit that was in the singleton, kept so restore can put it back. Without that, the
     * recording copy would stay for later tests.
     */
    private Retrofit olderClient;

    @Before
    public void recordRequests() throws ReflectiveOperationException {
        olderClient = (Retrofit) retrofitField().get(ApiClient.getInstance());
        // newBuilder keeps the original client's settings. The added interceptor only records the
        // encoded path, then passes the request on unchanged.
        OkHttpClient recording = ((OkHttpClient) olderClient.callFactory()).newBuilder().addInterceptor(chain -> {
            asked.add(chain.request().url().encodedPath());
            return chain.proceed(chain.request());
        }).build();
        // The copy keeps Retrofit's other settings but uses the recording client. Only services
        // created from the singleton after this point use it.
        retrofitField().set(ApiClient.getInstance(), olderClient.newBuilder().client(recording).build());
    }

    @After
    public void restore() throws ReflectiveOperationException {
        retrofitField().set(ApiClient.getInstance(), olderClient);
        LocalCache.getInstance().saveVersionInfo(null);
    }

    /**
     * getDeclaredField finds the field whatever its access, and setAccessible lets get and set
     * read and write it.
     */
    private static Field retrofitField() throws NoSuchFieldException {
        Field field = ApiClient.class.getDeclaredField("retrofit");
        field.setAccessible(true);
        return field;
    }

    @Test
    public void aForcedUpdateDownloadsAndStaysOpen() {
        // Granted before the activity starts, so its permission checks find both already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
        LocalCache.getInstance().saveVersionInfo(new Gson().fromJson("{\"download\":\"https://cdn.example/intbee.apk\","
                + "\"lowest_code\":2,\"notify_code\":3,\"version_code\":3}", VersionResp.class));
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpdateDialog);
        // With the close icon gone, the dialog offers no way to dismiss it.
        assertEquals(View.GONE, dialog.findViewById(R.id.cancel_iv).getVisibility());
        dialog.findViewById(R.id.update_tv).performClick();
        // The toast confirms the download started, and isShowing confirms the click did not
        // dismiss the dialog.
        assertEquals("开始下载安装包", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void aGuestWhoAgreedBeforeGetsThePublicity() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
        // Set before the activity is built, so the screen reads it on start.
        AppCache.getInstance().setPrivacyProtocolInstruction(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // the stand-in's home-window publicity opens as an image, which leads to its page
        await(() -> ShadowDialog.getLatestDialog() instanceof ImageDialog && ShadowDialog.getLatestDialog().isShowing());
        // A matching path in asked shows the publicity request went through the older client.
        assertTrue(asked.stream().anyMatch(path -> path.endsWith("/publicity/home_window")));
        ImageView image = ShadowDialog.getLatestDialog().findViewById(R.id.image);
        // its picture is the stand-in CDN's file
        await(() -> image.getDrawable() != null);
        image.performClick();
        // Clicking the image starts a screen whose WEB_URL extra is the publicity's page address.
        assertEquals("https://h5.example/spring", shadowOf(main).getNextStartedActivity().getStringExtra("WEB_URL"));
    }
}
