/*
 * Bridges an RxJava 2 stream to an ApiCallBack. Values go straight to onSuccess. Errors always end
 * as an ApiException: one already raised is passed through, with a toast when the callback is an
 * ApiCallBackImpl, and any other throwable is wrapped with a network or server code. HTTP error
 * responses are also appended to a locally cached error log, one ErrorLogReq per failure, stamped
 * with header and device details and the cached user's uuid.
 */
package xyz.norrenix.intbee.http;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

import xyz.norrenix.intbee.common.IntLog;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.request.ErrorLogReq;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.http.exception.ApiException;

public class CustomObserver<T> implements Observer<T> {

    private ApiCallBack<T> apiCallBack;

    public CustomObserver(ApiCallBack<T> apiCallBack) {
        this.apiCallBack = apiCallBack;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    /**
     * Exceptions thrown by onSuccess are caught and logged here, so a failing callback never turns
     * into a call to onFailure.
     */
    @Override
    public void onNext(T t) {
        try {
            apiCallBack.onSuccess(t);
        } catch (Exception e) {
            e.printStackTrace();
            IntLog.infoLong("onNext:Error===>" + e.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // The outer catch stops an exception from the toast, the cache or onFailure from escaping
        // this method.
        try {
            if (e instanceof ApiException) {
                IntLog.infoLong("ApiError===>" + e.getMessage());
                ApiException apiException = (ApiException) e;
                // The toast is shown before onFailure runs, so the message appears whatever the
                // callback does next.
                if (apiCallBack instanceof ApiCallBackImpl) {
                    ((ApiCallBackImpl) apiCallBack).showApiErrorMsg(apiException.getMessage());
                }
                apiCallBack.onFailure(apiException);
            } else {
                if (e instanceof HttpException) {
                    // Only HttpException failures are cached. response().toString() describes
                    // protocol, code, message and URL, not the body. These errors then fall
                    // through to the mapping below and get NO_SERVE_ERROR.
                    recordExceptionLog(((HttpException) e).response().toString());
                }

                // Other failures are wrapped with NETWORK_ERROR for host lookup, socket and timeout
                // errors, and NO_SERVE_ERROR for everything else.
                int code = ApiException.NO_SERVE_ERROR;
                // SocketTimeoutException extends InterruptedIOException, not SocketException, so
                // it needs its own check. ConnectException extends SocketException, so a refused
                // connection also maps to NETWORK_ERROR, while an HTTP 500 arrives as
                // HttpException and maps to NO_SERVE_ERROR.
                if (e instanceof UnknownHostException || e instanceof SocketException
                        || e instanceof SocketTimeoutException) {
                    code = ApiException.NETWORK_ERROR;
                }
                IntLog.infoLong("Throwable===>" + e.getMessage());
                ApiException apiException = new ApiException(code, e.getMessage());
                apiCallBack.onFailure(apiException);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            IntLog.infoLong("onError:Error===>" + e1.getMessage());
        }
    }

    @Override
    public void onComplete() {

    }

    /**
     * 记录接口异常信息
     */
    private void recordExceptionLog( String message ) {
        // The whole cached list is read, grown by one entry and written back, so entries
        // accumulate with no duplicate check here.
        List<ErrorLogReq> errorLog = LocalCache.getDefault().getErrorLog();
        if ( errorLog != null ) {
            errorLog.add(getLog(message));

            LocalCache.getDefault().saveErrorLog(errorLog);
        } else {
            // 重新创建
            List<ErrorLogReq> newLogList  = new ArrayList<>();
            newLogList.add(getLog(message));

            LocalCache.getDefault().saveErrorLog(newLogList);
        }
    }

    private ErrorLogReq getLog( String message ) {
        // 获取缓存数据
        UserResp userInfo = LocalCache.getDefault().getUserInfo();

        ErrorLogReq errorLogReq = new ErrorLogReq();
        // A fresh HttpHeader returns the same fixed values as the client's, plus the live model
        // and OS release.
        HttpHeader httpHeader = new HttpHeader();
        errorLogReq.setAppId(httpHeader.getAppId());
        errorLogReq.setAppVersion(httpHeader.getVersion());
        errorLogReq.setSystem(httpHeader.getVersionRelease());
        errorLogReq.setDevice(httpHeader.getModel());
        errorLogReq.setChannel(httpHeader.getChannel());
        errorLogReq.setException(message);
        // The time is in milliseconds since the epoch, taken when the failure is logged rather
        // than when the request was sent.
        errorLogReq.setCreateTime(System.currentTimeMillis());

        // When no user is cached, the uuid is an empty string rather than null.
        if ( userInfo != null ) {
            errorLogReq.setUuid(userInfo.getUuid());
        } else {
            errorLogReq.setUuid("");
        }

        return errorLogReq;
    }

}
