/*
 * Sends a single GET to v1/test, whose Result payload is a plain String.
 */
package xyz.norrenix.intbee.http.services;

import io.reactivex.Observable;

import retrofit2.http.GET;

import xyz.norrenix.intbee.data.Result;

public interface TestService {

    @GET("v1/test")
    Observable<Result<String>> test();
}
