package xyz.norrenix.intbee.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.TokenResp;
import xyz.norrenix.intbee.network.ErrorCodes;
import xyz.norrenix.intbee.network.error.ApiException;

/**
 * runResultWithRetry as the screens call it (TokenRefresher.runResultWithRetry { api.call() }), with a
 * counted fake for the request.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenRefresherTest {

    /**
     * JUnit makes a fresh instance for each test, so this counts only the current test's request
     * runs.
     */
    private final AtomicInteger calls = new AtomicInteger();

    @After
    public void clearSession() {
        // The auth test stores a token in the process-wide AppCache; clearing it keeps that token
        // from reaching later tests.
        AppCache.getInstance().setToken(null);
    }

    @Test
    public void successReturnsTheData() throws Exception {
        assertEquals("data", run(answer(Result.CODE_SUCCESS)));
    }

    @Test
    public void otherErrorCodeIsThrownWithoutRetry() throws Exception {
        assertEquals(500, failure(answer(500)).getCode());
        assertEquals(1, calls.get());
    }

    @Test
    public void authCodeWithFailedRefreshThrows3004() throws Exception {
        TokenResp token = new TokenResp();
        token.setAccessToken("access");
        // Only an access token is set; the test expects the 3001 answer to end as CODE_3004, with
        // the request run once and not retried.
        AppCache.getInstance().setToken(token);

        assertEquals(ErrorCodes.CODE_3004, failure(answer(ErrorCodes.CODE_3001)).getCode());
        assertEquals(1, calls.get());
    }

    @Test
    public void thrownFailuresBecomeNetworkCodesButCancellationPasses() throws Exception {
        // Expected mapping: a timeout gives CODE_NEG_9997, a refused connection CODE_NEG_9998, and
        // any other exception CODE_NEG_9999.
        assertEquals(ErrorCodes.CODE_NEG_9997, failure(throwing(new SocketTimeoutException())).getCode());
        assertEquals(ErrorCodes.CODE_NEG_9998, failure(throwing(new ConnectException())).getCode());
        assertEquals(ErrorCodes.CODE_NEG_9999, failure(throwing(new IllegalStateException())).getCode());

        // Cancellation must not become an ApiException: the very same instance has to come out of
        // run.
        CancellationException cancel = new CancellationException();
        try {
            run(throwing(cancel));
            fail("cancellation swallowed");
        } catch (CancellationException e) {
            assertSame(cancel, e);
        }
    }

    private Function1<Continuation<? super Result<String>>, Object> answer(int code) {
        return continuation -> {
            calls.incrementAndGet();
            Result<String> result = new Result<>();
            result.setCode(code);
            result.setData("data");
            return result;
        };
    }

    private static Function1<Continuation<? super Result<String>>, Object> throwing(Exception e) {
        return continuation -> {
            // Function1.invoke declares no checked exceptions, so the rethrow helper carries
            // checked ones such as ConnectException out without a declaration.
            TokenRefresherTest.<RuntimeException>rethrow(e);
            return null;
        };
    }

    /** Throws a checked exception from a Kotlin function type, as a Kotlin call may. */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void rethrow(Throwable e) throws E {
        // The cast is erased at run time, so the original exception is thrown unchanged while the
        // compiler treats E as unchecked.
        throw (E) e;
    }

    private static ApiException failure(Function1<Continuation<? super Result<String>>, Object> block)
            throws Exception {
        try {
            run(block);
        } catch (ApiException e) {
            return e;
        }
        // Reached only when run returns normally, so a test that expects a failure cannot pass on
        // a success.
        throw new AssertionError("no ApiException");
    }

    private static String run(Function1<Continuation<? super Result<String>>, Object> block)
            throws Exception {
        // The coroutine's continuation goes in as the suspend call's last argument, which is how
        // Java calls a Kotlin suspend function.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> TokenRefresher.INSTANCE.runResultWithRetry(block, continuation));
    }
}
