/*
 * Reads app version info, with platform_type=android fixed in the URL's query string rather than
 * passed in by callers.
 */
package xyz.norrenix.intbee.api;

import retrofit2.http.GET;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.PackVersionResp;

public interface VersionApi {
  @GET("/centerapp/public/app/version?platform_type=android")
  io.reactivex.Observable<Result<PackVersionResp>> getVersion();
}
