/*
 * Declares Retrofit endpoints that record shares of the shop counter and of sub-card content, and
 * that read back the share record for a sub-card.
 */
package xyz.norrenix.intbee.http.services;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.ShareRecordResp;

public interface ShareService {

    @PUT("v2/record/counter/{platformId}/shared")
    Observable<Result<Object>> shareShoppe(@Path("platformId") int platformId);

    /**
     * The path order is subCardId, contentId, platformId. The platformId is the same int type that
     * shareShoppe takes, while contentId is a String.
     */
    @PUT("v2/intbee-subcards/{subCardId}/{contentId}/{platformId}/shared")
    Observable<Result<Object>> shareCard(@Path("subCardId") long subCardId,
                                         @Path("contentId") String contentId,
                                         @Path("platformId") int platformId);

    @GET("v2/record/subcard/shared/{subCardId}")
    Observable<Result<ShareRecordResp>> getShareRecord(@Path("subCardId") long subCardId);
}
