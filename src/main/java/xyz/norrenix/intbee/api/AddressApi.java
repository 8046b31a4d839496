/*
 * Declares the Retrofit endpoints for a user's addresses: creating one, listing them with
 * caller-supplied query parameters, updating, deleting, and reading or setting the default one.
 * Each call returns an RxJava 2 Observable that sends its request when subscribed, and every call
 * except getStateList is read from a Result envelope.
 */
package xyz.norrenix.intbee.api;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AddressEntity;
import xyz.norrenix.intbee.data.request.AddressReq;
import xyz.norrenix.intbee.data.response.AddressResp;

public interface AddressApi {
  @POST("/api/address")
  io.reactivex.Observable<Result<AddressEntity>> addAddress(@Body AddressReq.Add body);

  @PUT("/api/address/default/{id}")
  io.reactivex.Observable<Result<Object>> setDefaultAddress(
      @Path("id") String id);

  @GET("/api/address/default")
  io.reactivex.Observable<Result<AddressEntity>> getDefaultAddress();

  @DELETE("/api/address/{id}")
  io.reactivex.Observable<Result<Object>> deleteAddress(
      @Path("id") String id);

  /**
   * The absolute URL overrides the Retrofit base URL, so this list is read from a CDN file as a
   * bare JSON array with no Result wrapper, and a Cache-Control header with a max-age of 86400
   * seconds, one day, is sent.
   */
  @GET("https://cdn.example/assets/json/districts-logistics.json")
  @Headers("Cache-Control: publish, max-age=86400")
  io.reactivex.Observable<List<AddressResp.StateWapper>> getStateList();

  @GET("/api/address")
  io.reactivex.Observable<Result<List<AddressEntity>>> getAddresses(
      @QueryMap Map<String, String> params);

  @PUT("/api/address/{address_id}")
  io.reactivex.Observable<Result<Object>> updateAddress(
      @Body AddressReq.Update body,
      @Path("address_id") String addressId);
}
