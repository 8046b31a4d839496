/*
 * Feeds a ResultObserver directly and records what reaches its callback. A Result with the success
 * code and a non-Result value both go to onSuccess, and a Result with any other code goes to
 * onError with that code. Thrown errors of several kinds become an ApiException whose code comes
 * from the error or from ErrorCodes. No stream or Android runtime is used, so the plain JUnit
 * runner is enough.
 */
package xyz.norrenix.intbee.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.HttpException;
import retrofit2.Response;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.network.error.ApiException;

public class ResultObserverTest {

    /**
     * JUnit makes a new instance for each test, so both lists start empty in every test.
     */
    private final List<Object> successes = new ArrayList<>();
    private final List<ApiException> errors = new ArrayList<>();
    private final ResultObserver<Object> observer = new ResultObserver<>(new ResultCallback<Object>() {
        @Override
        public void onSuccess(Object result) {
            successes.add(result);
        }

        @Override
        public void onError(ApiException e) {
            errors.add(e);
        }
    });

    @Test
    public void resultCodeZeroIsSuccessAnyOtherCodeIsAnError() {
        Result<String> ok = result(Result.CODE_SUCCESS);
        observer.onNext(ok);
        observer.onNext(result(3001));
        // A value that is not a Result goes to onSuccess unchanged.
        observer.onNext("not a Result");

        assertEquals(2, successes.size());
        assertSame(ok, successes.get(0));
        assertEquals("not a Result", successes.get(1));
        assertEquals(1, errors.size());
        assertEquals(3001, errors.get(0).getCode());
    }

    @Test
    public void failuresReachOnErrorWithTheirCodes() {
        ApiException api = new ApiException(3003, "expired");
        observer.onError(api);
        // The older ApiException type is turned into the new one, keeping its code 3002.
        observer.onError(new xyz.norrenix.intbee.http.exception.ApiException(3002, "legacy"));
        // An HTTP error keeps its status, 404, as the code.
        observer.onError(new HttpException(Response.error(404, ResponseBody.create("", null))));
        observer.onError(new SocketTimeoutException());
        observer.onError(new ConnectException());
        observer.onError(new JsonParseException("bad body"));

        // The same object arrives, so an ApiException is passed on without being wrapped.
        assertSame(api, errors.get(0));
        assertEquals(3002, errors.get(1).getCode());
        assertEquals(404, errors.get(2).getCode());
        // Timeout, connect failure and parse failure each get their own ErrorCodes constant, in
        // that order.
        assertEquals(ErrorCodes.CODE_NEG_9997, errors.get(3).getCode());
        assertEquals(ErrorCodes.CODE_NEG_9998, errors.get(4).getCode());
        assertEquals(ErrorCodes.CODE_NEG_9999, errors.get(5).getCode());
        assertEquals(0, successes.size());
    }

    private static Result<String> result(int code) {
        Result<String> result = new Result<>();
        result.setCode(code);
        result.setData("data");
        return result;
    }
}
