/*
 * Records shares with three calls: a deprecated per-platform counter PUT, a share confirmation for
 * a sub-card, and a share event keyed by one path string.
 */
package xyz.norrenix.intbee.api;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.NoDataReq;

public interface ShareApi {
  @Deprecated
  @PUT("/api/v2/record/counter/{platformId}/shared")
  io.reactivex.Observable<Result<Object>> recordShareCounter(
      @Path("platformId") int platformId);

  /**
   * The id is in the path, yet the NoDataReq body is still serialized and sent with the POST.
   */
  @POST("/mapi/v3/subcard/{subcardId}/shareConfirm")
  io.reactivex.Observable<Result<Object>> confirmSubcardShare(
      @Path("subcardId") long subcardId,
      @Body NoDataReq body);

  @POST("/mapi/event/share/{event_param}")
  io.reactivex.Observable<Result<Object>> shareEvent(
      @Path("event_param") String eventParam);
}
