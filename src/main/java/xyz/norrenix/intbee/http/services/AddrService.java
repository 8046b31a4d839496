/*
 * Declares the shipping-address calls as RxJava Observables. Each method carries an absolute URL,
 * so its host replaces the Retrofit base URL. The districts file comes back as a bare list with no
 * Result envelope, while the address calls are wrapped in Result. The update, set-default and
 * delete calls use Result<Object>, so only their code and message are typed.
 */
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
import retrofit2.http.QueryMap;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AddressEntity;
import xyz.norrenix.intbee.data.request.AddressReq;
import xyz.norrenix.intbee.data.response.AddressResp;

public interface AddrService {

    //获取所有省市区
    @GET("https://static-cdn.example/assets/json/districts-logistics.json")
    Observable<List<AddressResp.StateWapper>> getDistricts();

    //新增收货地址
    @POST("https://api.shop-backend.example/store/api/address")
    Observable<Result<AddressEntity>> saveAddDress(@Body AddressReq.Add add);

    //modify address
    @PUT("https://api.shop-backend.example/store/api/address")
    Observable<Result<Object>> updateAddDress(@Body AddressReq.Update update);

    //set default address
    @PUT("https://api.shop-backend.example/store/api/address/default/{id}")
    Observable<Result<Object>> setDefaultAddress(@Path("id") long id);

    //get default address
    @GET("https://api.shop-backend.example/store/api/address/default")
    Observable<Result<AddressEntity>> getDefaultAddress();

    //delete address
    @DELETE("https://api.shop-backend.example/store/api/address/{id}")
    Observable<Result<Object>> deleteAddDress(@Path("id") long id);

    @GET("https://api.shop-backend.example/store/api/address/spreader")
    Observable<Result<List<AddressEntity>>> getAddressList(@QueryMap Map<String,String> params);
}
