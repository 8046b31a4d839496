/*
 * Declares the Retrofit endpoints for product-measure applications: listing applications and
 * product cards, submitting an application, attaching a delivery address or group-buy link to an
 * application, fetching one application, counting pending ones and checking whether a card was
 * applied for. Each call returns an RxJava Observable wrapping a Result envelope. The calls that
 * take a path value put the application id or card id into the URL path.
 */
package xyz.norrenix.intbee.api;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.ProductMeasureEntity;
import xyz.norrenix.intbee.data.request.AddOpenGourpReq;
import xyz.norrenix.intbee.data.request.ApplyProductMeasureReq;
import xyz.norrenix.intbee.data.request.ProductMeasureAddDeliveryAddrReq;
import xyz.norrenix.intbee.data.response.ProductMeasureListResp;

public interface ProductMeasureApi {

    /**
     * 获取实测申请列表
     */
    @GET("/mapi/activity/planopengroup/applylist")
    Observable<Result<List<ProductMeasureEntity>>> getApplyList(@QueryMap Map<String, String> params);

    /**
     * 获取实测产品列表
     */
    @GET("/mapi/v3/card/planopengroup")
    Observable<Result<ProductMeasureListResp>> getProductMeasureCards(@QueryMap Map<String, String> params);

    /**
     * 提交实测产品申请
     */
    @POST("/mapi/activity/planopengroup/apply")
    Observable<Result<Object>> applyProductMeasure(@Body ApplyProductMeasureReq req);

    /**
     * 添加快递地址
     */
    @POST("/mapi/activity/planopengroup/address/{apply_id}")
    Observable<Result<Object>> addDeliveryAddress(@Path("apply_id") long apply_id,
                                         @Body ProductMeasureAddDeliveryAddrReq req);

    /**
     * 上报团购链接
     */
    @POST("/mapi/activity/planopengroup/addurl/{apply_id}")
    Observable<Result<Object>> addOpenGourpUrl(
            @Path("apply_id") long apply_id,
            @Body AddOpenGourpReq req);

    /**
     * 实测申请详情
     */
    @GET("/mapi/activity/planopengroup/{apply_id}")
    Observable<Result<ProductMeasureEntity>> getProductMeasure(
            @Path("apply_id") long apply_id);

    /**
     * 获取审核中实测申请数量
     */
    @GET("/mapi/activity/planopengroup/pendingcount")
    Observable<Result<Integer>> getPendingCount();


    /**
     * 是否已申请实测
     */
    @GET("/mapi/activity/planopengroup/applyed/{card_id}")
    Observable<Result<Boolean>> isApplied(@Path("card_id") long card_id);
}
