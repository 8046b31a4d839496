/*
 * Builds an RxJava transformer that checks each emitted Result, turns an invalid one into an
 * ApiException, and on authentication errors refreshes the access token and subscribes to the
 * upstream call again. The filter step raises the error and retryWhen passes each error to
 * handleAuthError. That method returns either a refresh Observable, whose emitted value triggers a
 * new subscription, or an error that ends the stream. Work is subscribed on the DelegatingExecutor
 * and results are delivered on the Android main thread.
 */
package xyz.norrenix.intbee.api.rx;

import android.text.TextUtils;

import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import io.reactivex.annotations.NonNull;

import xyz.norrenix.intbee.common.IntLog;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.V3RefreshToken;
import xyz.norrenix.intbee.data.response.TokenResp;
import xyz.norrenix.intbee.network.ServiceFactory;
import xyz.norrenix.intbee.api.UserApi;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.job.DelegatingExecutor;

public class AccessTokenRefresher {
    /**
     * Static, so token refreshes from every instance are serialized through one monitor.
     */
    private final static Object lock = new Object();
    /**
     * Outcome of the latest refresh, where null means success; it is read right after the refresh
     * call's subscribe returns.
     */
    private Throwable lastError = null;
    /**
     * Counts refreshes for this instance; with maxRetries at 3, the fourth authentication error is
     * passed on as an error instead of causing another refresh.
     */
    private int retryCount = 0;
    private int maxRetries = 3;

    private AccessTokenRefresher() {
    }

    private <T> ObservableTransformer<T, T> buildTransformer() {
        return this::refreshAndRetry;
    }

    public static <T> ObservableTransformer<T, T> create() {
        return new AccessTokenRefresher().buildTransformer();
    }

    /**
     * Never filters an item out: it returns true or throws, so the filter only serves to turn an
     * invalid Result into an error that retryWhen can see; items that are not a Result pass
     * untouched.
     */
    private boolean checkResult(Object result) throws Exception {
        if (result instanceof Result) {
            Result r = (Result) result;
            throwIfInvalid(r);
        }

        return true;
    }

    private ObservableSource handleRetry(Observable throwables) throws Exception {
        return throwables.flatMap((Function<Throwable, Observable>) this::handleAuthError);
    }

    private ObservableSource refreshAndRetry(Observable observable) {
        return observable
                .filter(this::checkResult)
                .retryWhen((Function<Observable, ObservableSource>) this::handleRetry)
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(DelegatingExecutor.getInstance()))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * While holding the lock, reads the stored refresh token and fails with ApiException.CODE_3003
     * if it is empty. Otherwise it sends the refresh request and stores the new token on success,
     * treating a Result with null data as a failure with CODE_3004. It returns
     * Observable.just(true) to trigger a resubscription, or an error to stop retrying.
     */
    private Observable<?> refreshAccessToken() {
        synchronized (lock) {
            IntLog.infoLong("刷新accessToken");
            UserApi userApi = ServiceFactory.getInstance().create(UserApi.class);
            String refreshToken = AppCache.getInstance().getRefreshToken();
            if (TextUtils.isEmpty(refreshToken)) {
                return Observable.error(new ApiException(ApiException.CODE_3003, "登录超时!"));
            }
            V3RefreshToken refreshTokenRequest = new V3RefreshToken();
            refreshTokenRequest.setRefreshToken(refreshToken);
            userApi.refreshToken(refreshTokenRequest)
                    .subscribe(new Observer<Result<TokenResp>>() {
                        @Override
                        public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull Result<TokenResp> result) {
                            if (result.getData() != null) {
                                AppCache.getInstance().setToken(result.getData());
                                lastError = null;
                                IntLog.infoLong("刷新accessToken成功!");
                            } else {
                                lastError = new ApiException(ApiException.CODE_3004, "登录超时!");
                                IntLog.infoLong("刷新accessToken失败!error==>" + lastError.getMessage());
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            lastError = e;
                            IntLog.infoLong("刷新accessToken失败!error==>" + lastError.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            if (lastError != null) {
                return Observable.error(lastError);
            } else {
                return Observable.just(true);
            }
        }
    }

    /**
     * A refresh happens only for an ApiException that reports an auth error while retryCount is
     * below maxRetries; any other error is re-emitted, so retryWhen terminates with it.
     */
    private Observable<?> handleAuthError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            if (((ApiException) throwable).isAuthError()) {
                if (retryCount < maxRetries) {
                    retryCount += 1;
                    return refreshAccessToken();
                }
            }
            return Observable.error(throwable);
        }

        return Observable.error(throwable);
    }

    private void throwIfInvalid(Result result) {
        if (result.isCodeInvalid()) {
            throw new ApiException(result.getCode(), result.getMessage());
        }
    }
}
