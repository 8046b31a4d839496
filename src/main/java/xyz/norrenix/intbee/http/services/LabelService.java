/*
 * Declares Retrofit endpoints that read and write tag labels, each returning an RxJava Observable
 * wrapping a Result. Every path is declared twice. The first four methods decode into LabelResp
 * and send the nested LabelReq types. The V2 four hit the same URLs but use LabelEntity,
 * AddLabelReq and UpdateLabelReq, so both shapes have to match one server payload.
 */
package xyz.norrenix.intbee.http.services;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.LabelEntity;
import xyz.norrenix.intbee.data.request.AddLabelReq;
import xyz.norrenix.intbee.data.request.LabelReq;
import xyz.norrenix.intbee.data.request.UpdateLabelReq;
import xyz.norrenix.intbee.data.response.LabelResp;

public interface LabelService {

    @GET("v1/user/tags/sys")
    Observable<Result<List<LabelResp>>> getSysLabel();

    @GET("v1/user/tags")
    Observable<Result<List<LabelResp>>> getUserLabel();

    /**
     * POST and PUT share one path: POST adds a label and PUT updates one.
     */
    @POST("v1/user/tags")
    Observable<Result<Object>> saveLabel(@Body LabelReq.Add label);

    @PUT("v1/user/tags")
    Observable<Result<Object>> updateLabel(@Body LabelReq.Update label);

    /**
     * This is the same request as getSysLabel; only the type the response body is decoded into
     * differs.
     */
    @GET("v1/user/tags/sys")
    Observable<Result<List<LabelEntity>>> getSysLabelV2();

    @GET("v1/user/tags")
    Observable<Result<List<LabelEntity>>> getUserLabelV2();

    @POST("v1/user/tags")
    Observable<Result<Object>> saveLabelV2(@Body AddLabelReq label);

    @PUT("v1/user/tags")
    Observable<Result<Object>> updateLabelV2(@Body UpdateLabelReq label);
}
