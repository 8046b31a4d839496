/*
 * The result contract for a request: onSuccess receives the emitted value, and onFailure receives
 * an ApiException.
 */
package xyz.norrenix.intbee.http;

import xyz.norrenix.intbee.http.exception.ApiException;

public interface ApiCallBack<T> {

    void onSuccess(T baseResponse);

    void onFailure(ApiException ex);
}
