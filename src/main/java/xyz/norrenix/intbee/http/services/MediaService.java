/*
 * Declares Retrofit endpoints for linking external media platforms to the account: an OAuth bind,
 * an unbind by platform id, a manual add, and the list of bound platforms.
 */
package xyz.norrenix.intbee.http.services;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.MBReq;
import xyz.norrenix.intbee.data.response.PlatformItemResp;
import xyz.norrenix.intbee.ui.activity.media.AddMediaReq;

public interface MediaService {

    @POST("v2/authentication/platforms/oauth2")
    Observable<Result<Object>> bind(@Body MBReq request);

    /**
     * Unbinding is a PUT that carries only the id in the path and sends no body.
     */
    @PUT("v2/authentication/platform/unbind/{pid}")
    Observable<Result<Object>> unbind(@Path("pid") String mediaId);

    @POST("v2/authentication/platforms")
    Observable<Result<Object>> addMedia(@Body AddMediaReq media);

    @GET("v2/authentication/platforms/succeed")
    Observable<Result<PlatformItemResp>> bindList();
}
