package xyz.norrenix.intbee.network;

import xyz.norrenix.intbee.network.error.ApiException;

/**
 * Receives the outcome of one request. Callers name the failure hook onError or onFailure: onError
 * is the one ResultObserver calls, and by default it hands over to onFailure.
 */
public interface ResultCallback<T> {

    void onSuccess(T result);

    default void onError(ApiException e) {
        onFailure(e);
    }

    default void onFailure(ApiException e) {
    }
}
