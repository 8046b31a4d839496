package xyz.norrenix.intbee.network;

import com.google.gson.JsonParseException;

import java.io.EOFException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.network.error.ApiException;

/**
 * RxJava Observer that hands each emission to a ResultCallback: a Result with a success code (or
 * any other value) to onSuccess, a Result with another code and every error to onError as an
 * ApiException with the codes of ErrorCodes.
 */
public class ResultObserver<T> implements Observer<T> {

    private final ResultCallback<T> callback;

    /**
     * The callback's type is left open: callers declare the Result payload with another
     * nullability than the service does, which is the same type once compiled.
     */
    @SuppressWarnings("unchecked")
    public ResultObserver(ResultCallback<?> callback) {
        this.callback = (ResultCallback<T>) callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        if (callback == null) {
            return;
        }
        if (t instanceof Result && ((Result<?>) t).isCodeInvalid()) {
            Result<?> result = (Result<?>) t;
            callback.onError(new ApiException(result.getCode(), result.getMessage()));
        } else {
            callback.onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (callback != null) {
            callback.onError(toApiException(e));
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * ApiException passes as it is, the legacy client's keeps its code; an HTTP error keeps its
     * status code; a timeout is -9997,
     * DNS/connect/EOF/SSL/socket errors -9998, anything else (a body that doesn't parse, …) -9999.
     */
    public static ApiException toApiException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        int code;
        if (e instanceof xyz.norrenix.intbee.http.exception.ApiException) {
            code = ((xyz.norrenix.intbee.http.exception.ApiException) e).getErrorCode();
        } else if (e instanceof HttpException) {
            code = ((HttpException) e).code();
        } else if (e instanceof SocketTimeoutException) {
            code = ErrorCodes.CODE_NEG_9997;
        } else if (e instanceof UnknownHostException || e instanceof ConnectException
                || e instanceof EOFException || e instanceof SSLException || e instanceof SocketException) {
            code = ErrorCodes.CODE_NEG_9998;
        } else {
            code = ErrorCodes.CODE_NEG_9999;
        }
        return new ApiException(code, e.getMessage());
    }
}
