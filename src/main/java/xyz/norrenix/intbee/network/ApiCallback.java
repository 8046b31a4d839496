package xyz.norrenix.intbee.network;

import xyz.norrenix.intbee.network.error.ApiException;

/**
 * ResultCallback of the screens that take the error as ApiResponses.ApiException. The error that
 * ResultObserver reports passes onError, then onFailure, in that type and then in the plain one, so
 * whichever of them a screen overrides gets it.
 */
public interface ApiCallback<T> extends ResultCallback<T> {

    @Override
    default void onError(ApiException e) {
        onError(ApiResponses.ApiException.from(e));
    }

    default void onError(ApiResponses.ApiException e) {
        onFailure(e);
    }

    default void onFailure(ApiResponses.ApiException e) {
        onFailure((ApiException) e);
    }
}
