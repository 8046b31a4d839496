/*
 * Wraps a request Observable so that an ApiException reporting an invalid access token triggers a
 * token refresh and a resubscription of the same request, while every other error reaches the
 * subscriber unchanged. getDefault builds a new instance per call, so the retry counter and the
 * last refresh error belong to one composed request. Only the static lock is shared, and it
 * serialises refreshes across all instances. Work is subscribed on the JobExecutor pool and
 * results are observed on the Android main thread.
 */
package xyz.norrenix.intbee.http.utils;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import xyz.norrenix.intbee.common.IntLog;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.TokenResp;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.job.JobExecutor;
import xyz.norrenix.intbee.http.services.UserService;

public class TransformUtils {
    //刷新token锁
    private static final Object lock = new Object();
    private Throwable mRefreshTokenError = null;//刷新token失败错误
    private int retryCount = 0;//重试次数
    private int maxRetry = 3;//最大重试次数

    private TransformUtils() {
    }

    /**
     * Each call returns a transformer bound to a new instance, so each request that composes it
     * gets its own budget of refresh attempts.
     */
    public static <T> ObservableTransformer<T, T> getDefault() {
        return new TransformUtils().defaultSchedulers();
    }

    private <T> ObservableTransformer<T, T> defaultSchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> observable) {
                // retryWhen resubscribes the source each time the inner Observable emits an item,
                // and ends the request when that Observable emits an error.
                return observable.retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(@NonNull Observable<Throwable> errors) throws Exception {

                        return errors.flatMap(new Function<Throwable, ObservableSource<?>>() {
                            @Override
                            public ObservableSource<?> apply(@NonNull Throwable e) throws Exception {
                                if(e instanceof ApiException){
                                    // With maxRetry at 3, the first three token-invalid errors
                                    // move retryCount from 0 to 1, 1 to 2 and 2 to 3, and each
                                    // starts a refresh. A fourth finds 3 < 3 false and is passed
                                    // on as an error.
                                    if (((ApiException) e).isAccessTokenInvalid() && retryCount < maxRetry) {
                                        retryCount++;
                                        // A true emitted here makes retryWhen resubscribe the
                                        // original request. An error ends the request with the
                                        // refresh error rather than the original token error.
                                        return refreshTokenWhenTokenInvalid();
                                    } else {
                                        return Observable.error(((ApiException) e));
                                    }

                                }else {
                                    // Errors of any other type are never retried and reach the
                                    // subscriber as they are.
                                    return Observable.error(e);
                                }

                            }
                        });
                    }
                })
                        .subscribeOn(Schedulers.from(JobExecutor.Companion.getInstance()))
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }


    /**
     * 刷线AccessToken
     */
    private Observable<?> refreshTokenWhenTokenInvalid() {

        // The lock is static, so requests that hit an invalid token at the same time refresh one
        // after the other. Each holds the lock through its refresh call and the check that
        // follows.
        synchronized (lock) {


            IntLog.infoLong("刷新accessToken");

            UserService service = ApiClient.getInstance().getService(UserService.class);
            String refreshToken = LocalCache.getDefault().getRefreshToken();
            // With no refresh token, fail with REFRESH_TOKEN_INVALID without calling the server.
            if (TextUtils.isEmpty(refreshToken)) {
                return Observable.error(new ApiException(ApiException.REFRESH_TOKEN_INVALID, "登录超时!"));
            }

            // This call reports its outcome only by setting mRefreshTokenError, which the check
            // below reads once subscribe has returned.
            service.refreshAccessToken(refreshToken).subscribe(new Observer<Result<TokenResp>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }

                @Override
                public void onNext(@NonNull Result<TokenResp> resp) {

                    if (resp.getData() != null) {
                        LocalCache.getDefault().saveToken(resp.getData());
                        // Clearing here drops a failure stored by an earlier attempt on this
                        // instance, so that failure cannot fail a later successful refresh.
                        mRefreshTokenError = null;
                        IntLog.infoLong("刷新accessToken成功!");
                    } else {
                        // A response without data fails the refresh with REFRESH_TOKEN_EXPIRE.
                        mRefreshTokenError = new ApiException(ApiException.REFRESH_TOKEN_EXPIRE, "登录超时!");
                        IntLog.infoLong("刷新accessToken失败!error==>" + mRefreshTokenError.getMessage());

                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    mRefreshTokenError = e;

                    IntLog.infoLong("刷新accessToken失败!error==>" + mRefreshTokenError.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });

            // A null error yields just(true), the single item retryWhen needs before it
            // resubscribes. A non-null error ends the retry chain with that error.
            if (mRefreshTokenError != null) {
                return Observable.error(mRefreshTokenError);
            }


            return Observable.just(true);

        }

    }



}
