package xyz.norrenix.intbee.http.services;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;
import xyz.norrenix.intbee.data.request.InventoryCardReq;
import xyz.norrenix.intbee.data.request.InventoryReq;
import xyz.norrenix.intbee.data.response.InventoryAddResp;
import xyz.norrenix.intbee.data.response.InventoryDetailPackResp;
import xyz.norrenix.intbee.data.response.InventoryPackResp;

public interface InventoryService {

    /**
     * 新增或更新库存
     *
     * @param addReq 参数
     * @return 下单id
     */
    @POST("v2/user/counter/inventory")
    Observable<Result<InventoryAddResp>> addInventory(@Body InventoryReq.Add addReq);

    /**
     * 库存绑定名片
     *
     * @param counterId 柜身id
     * @param req       名片id
     */
    @POST("v2/user/counter/inventory/subcardid/{inventoryId}")
    Observable<Result<Object>> addInventoryCard(@Path("inventoryId") long counterId, @Body InventoryCardReq req);


    /**
     * 获取库存列表---根据名片id
     *
     * @param cardId     名片id
     * @param offset int  偏移量
     * @param limit  int  数量
     */
    @GET("v2/user/counter/inventory/subcard/{subcardId}")
    Observable<Result<InventoryPackResp>> getInventoryList(@Path("subcardId") long cardId,
                                                           @Query("offset") int offset,
                                                           @Query("limit") int limit);

    /**
     * 获取库存列表---根据skcId
     *
     * @param options subcardId  名片id
     *                offset int  偏移量
     *                limit  int  数量
     */
    @GET("v2/user/counter/inventory")
    Observable<Result<InventoryPackResp>> getInventoryList(@QueryMap Map<String,String> options);

    /**
     * 获取库存列表---根据柜身id(activity)
     *
     * @param counterId 柜身id
     *                  offset int  偏移量
     *                  limit  int  数量
     */
    @GET("v2/user/counter/inventory/subcards/{inventoryId}")
    Observable<Result<List<IntBeeCardEntity>>> getSubcardByInventoryId(@Path("inventoryId") long counterId,
                                                                       @Query("offset") int offset,
                                                                       @Query("limit") int limit);

    /**
     * 删除库存
     *
     * @param counterId 柜身id
     */
    @DELETE("v2/user/counter/inventory/{inventoryId}")
    Observable<Result<Object>> deleteInventory(@Path("inventoryId") long counterId);

    /**
     * 更新柜子
     *
     * @param updateReq
     */
    @POST("v2/user/counter/inventory/edit")
    Observable<Result<Object>> updateInventory(@Body InventoryReq.Update updateReq);

    /**
     * 获取库存详情
     *
     * @param counterId 柜身id
     *                  offset int  偏移量
     *                  limit  int  数量
     */
    @GET("v2/user/counter/inventory/{inventoryId}")
    Observable<Result<InventoryDetailPackResp>> getInventoryDetail(@Path("inventoryId") long counterId,
                                                                   @Query("offset") int offset,
                                                                   @Query("limit") int limit);

    /**
     * 库存删除名片
     *
     * @param counterId 柜身id
     * @param req       更新名片参数--id
     */
    @PUT("v2/user/counter/inventory/subcardid/delete/{inventoryId}")
    Observable<Result<Object>> deleteInventoryCard(@Path("inventoryId") long counterId, @Body InventoryCardReq req);


}
