package xyz.norrenix.intbee.api.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static xyz.norrenix.intbee.AppClientStub.await;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.ResultObserver;
import xyz.norrenix.intbee.network.error.ApiException;

/**
 * The pipeline the repositories build: a service Observable, compose(AccessTokenRefresher.create()),
 * subscribe(new ResultObserver<>(callback)); a counted fake stands in for the service call.
 */
@RunWith(RobolectricTestRunner.class)
public class AccessTokenRefresherTest {

    /**
     * Counts subscriptions to the deferred source; a retry or a refresh-and-repeat would subscribe
     * again and push this above 1.
     */
    private final AtomicInteger subscriptions = new AtomicInteger();
    private Object success;
    private ApiException error;
    /**
     * Set by either callback; run() waits until it is non-null, so it also marks that the pipeline
     * has delivered.
     */
    private Thread callbackThread;

    @Test
    public void successReachesTheCallbackOnTheMainThread() {
        Result<String> ok = result(Result.CODE_SUCCESS);
        run(ok);
        // The callback receives the Result object itself, not its data, hence assertSame against
        // ok.
        assertSame(ok, success);
        // Delivery is expected on the main looper's thread, which the await loop drives.
        assertSame(Looper.getMainLooper().getThread(), callbackThread);
    }

    @Test
    public void otherErrorCodeFailsWithoutRefreshOrRetry() {
        run(result(500));
        assertEquals(500, error.getCode());
        assertEquals(1, subscriptions.get());
    }

    @Test
    public void authCodeWithoutRefreshTokenFailsWith3003() {
        // With no stored token, the test expects a 3001 answer to surface as CODE_3003 after one
        // subscription.
        AppCache.getInstance().setToken(null);
        run(result(ApiException.CODE_3001));
        assertEquals(ApiException.CODE_3003, error.getCode());
        assertEquals(1, subscriptions.get());
    }

    private void run(Result<String> answer) {
        Observable.defer(() -> {
            subscriptions.incrementAndGet();
            return Observable.just(answer);
        }).compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(new ResultCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        callbackThread = Thread.currentThread();
                        success = result;
                    }

                    @Override
                    public void onError(ApiException e) {
                        callbackThread = Thread.currentThread();
                        error = e;
                    }
                }));
        // await runs the main looper in 100 ms steps, at most a hundred times, and throws "timed
        // out" if neither callback has fired.
        await(() -> callbackThread != null);
    }

    private static Result<String> result(int code) {
        Result<String> result = new Result<>();
        result.setCode(code);
        result.setData("data");
        return result;
    }
}
