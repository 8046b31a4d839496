/*
 * Declares inventory calls under /mapi/v3/counter/inventory: listing inventories as a pack;
 * reading, adding, editing and deleting one; and listing, adding or removing the sub-cards inside
 * it. Sub-card removal is a POST to a /delete path with a body rather than an HTTP DELETE, while
 * removing a whole inventory uses DELETE with no body. Query maps carry paging or filter values.
 */
package xyz.norrenix.intbee.api;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;
import xyz.norrenix.intbee.data.entity.InventoryEntity;
import xyz.norrenix.intbee.data.request.InventoryCardReq;
import xyz.norrenix.intbee.data.request.InventoryReq;
import xyz.norrenix.intbee.data.response.InventoryAddResp;
import xyz.norrenix.intbee.data.response.InventoryPackResp;

public interface InventoryApi {
  @GET("/mapi/v3/counter/inventory")
  io.reactivex.Observable<Result<InventoryPackResp>> getInventoryPack(
      @QueryMap Map<String, String> params);

  @GET("/mapi/v3/counter/inventory/{inventory_id}")
  io.reactivex.Observable<Result<InventoryEntity>> getInventory(
      @Path("inventory_id") String inventoryId,
      @QueryMap Map<String, String> params);

  /**
   * Adding and removing a sub-card send the same InventoryCardReq type to sibling paths, so one
   * request object can build either call.
   */
  @POST("/mapi/v3/counter/inventory/{inventory_id}/subcard")
  io.reactivex.Observable<Result<Object>> addInventoryCard(
      @Path("inventory_id") String inventoryId,
      @Body InventoryCardReq body);

  @POST("/mapi/v3/counter/inventory/{inventory_id}/subcard/delete")
  io.reactivex.Observable<Result<Object>> removeInventoryCard(
      @Path("inventory_id") String inventoryId,
      @Body InventoryCardReq body);

  @DELETE("/mapi/v3/counter/inventory/{inventoryId}")
  io.reactivex.Observable<Result<Object>> deleteInventory(
      @Path("inventoryId") String inventoryId);

  @GET("/mapi/v3/counter/inventory/{inventory_id}/subcard")
  io.reactivex.Observable<Result<List<IntBeeCardEntity>>> getInventoryCards(
      @Path("inventory_id") String inventoryId,
      @QueryMap Map<String, String> params);

  /**
   * Unlike the other single-inventory calls, edit has no inventory id in its path, so any target
   * has to travel in the Update body.
   */
  @POST("/mapi/v3/counter/inventory/edit")
  io.reactivex.Observable<Result<Object>> editInventory(
      @Body InventoryReq.Update body);

  @POST("/mapi/v3/counter/inventory")
  io.reactivex.Observable<Result<InventoryAddResp>> addInventory(
      @Body InventoryReq.Add body);
}
