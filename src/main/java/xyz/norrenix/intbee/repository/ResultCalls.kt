package xyz.norrenix.intbee.repository

import io.reactivex.Observable
import xyz.norrenix.intbee.api.rx.AccessTokenRefresher
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.ResultObserver

/**
 * Sends a request through AccessTokenRefresher and hands its outcome to callback (which may be
 * null), as the callback methods of the repositories do.
 */
internal fun <T : Any> subscribeResult(request: Observable<T>, callback: ResultCallback<*>?) {
    request.compose(AccessTokenRefresher.create()).subscribe(ResultObserver(callback))
}

/**
 * The same callback, typed as the repository it is handed to declares it (generics are erased at
 * run time, so the payload it gets is unchanged).
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> ResultCallback<*>?.typed(): ResultCallback<T>? = this as ResultCallback<T>?
