package xyz.norrenix.intbee;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.rules.ExternalResource;

import retrofit2.Retrofit;

import xyz.norrenix.intbee.network.ApiClient;
import xyz.norrenix.intbee.util.ClickThrottle;

/**
 * Test rule: puts an interceptor into the app's shared client for one test and restores the client
 * after it. Also builds canned JSON answers and waits on the main looper.
 */
public class AppClientStub extends ExternalResource {

    private final Interceptor interceptor;
    private Retrofit appRetrofit;

    public AppClientStub(Interceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    protected void before() {
        appRetrofit = ApiClient.Companion.getInstance().getRetrofit();
        setRetrofit(withInterceptor(interceptor));
    }

    @Override
    protected void after() {
        setRetrofit(appRetrofit);
    }

    /** The app's Retrofit, with a client that runs {@code extra} after the app's own interceptors. */
    public static Retrofit withInterceptor(Interceptor extra) {
        Retrofit retrofit = ApiClient.Companion.getInstance().getRetrofit();
        OkHttpClient client = ((OkHttpClient) retrofit.callFactory()).newBuilder().addInterceptor(extra).build();
        return retrofit.newBuilder().client(client).build();
    }

    private static void setRetrofit(Retrofit retrofit) {
        try {
            Field field = ApiClient.class.getDeclaredField("retrofit");
            field.setAccessible(true);
            field.set(ApiClient.Companion.getInstance(), retrofit);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A 200 answer to {@code request} with {@code body} as JSON. */
    public static Response json(Request request, String body) {
        return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(body, MediaType.get("application/json"))).build();
    }

    /** Runs the main looper for up to ten seconds until {@code condition} holds. */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle();
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
        userTapsAgain();
    }

    /**
     * The app's click throttle reads the looper's clock, which a wait advances by as many steps as the
     * machine needs: after a wait, the next tap counts as a user's later tap, on machines of any speed.
     */
    private static void userTapsAgain() {
        try {
            Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the app's clients have no request in flight: what a screen asked for has come back. */
    public static boolean networkIdle() {
        try {
            Field older = xyz.norrenix.intbee.http.ApiClient.class.getDeclaredField("okHttpClient");
            older.setAccessible(true);
            return ((OkHttpClient) ApiClient.Companion.getInstance().getRetrofit().callFactory()).dispatcher().runningCallsCount() == 0
                    && ((OkHttpClient) older.get(xyz.norrenix.intbee.http.ApiClient.getInstance())).dispatcher().runningCallsCount() == 0;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper until what the test started has come to rest, while its app is still set
     * up: no request in flight and nothing for the looper to run, at two checks a wait apart (ten
     * seconds at most). An answer still on its way when a test ends would otherwise reach the main
     * looper during the next test's set-up and bind this test's views there, frames and all.
     * BackendTestRunner calls it after each test.
     */
    public static void settle() {
        for (int i = 0, quiet = 0; i < 200 && quiet < 2; i++) {
            idle(Duration.ofMillis(50));
            quiet = networkIdle() && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
        }
    }

    public static void idle() {
        idle(Duration.ofMillis(100));
    }

    /** Advances the main looper by {@code duration}, lets other threads run as long, then runs what they posted. */
    public static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        try {
            Thread.sleep(duration.toMillis());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
