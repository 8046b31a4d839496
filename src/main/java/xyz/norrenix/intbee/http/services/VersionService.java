/*
 * Fetches a version descriptor as a bare PackVersionResp without the Result wrapper. The URL is
 * absolute, so Retrofit ignores the base URL for this call.
 */
package xyz.norrenix.intbee.http.services;

import io.reactivex.Observable;

import retrofit2.http.GET;

import xyz.norrenix.intbee.data.response.PackVersionResp;

public interface VersionService {

    @GET("https://static.app.example/assets/json/version.json")
    Observable<PackVersionResp> getVersion();
}
