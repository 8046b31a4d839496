/*
 * Sends shop updates (info, icon, background) and reads view and counter responses through
 * ShoppeService. Every method follows the same path: call the service, apply
 * TransformUtils.getDefault(), then subscribe a CustomObserver wrapping the callback. The three
 * update methods pass their request objects through unchanged and expect an untyped
 * Result<Object>. The two reads take no parameters and deliver typed responses.
 */
package xyz.norrenix.intbee.model;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.UpdateShoppeBgReq;
import xyz.norrenix.intbee.data.request.UpdateShoppeIconReq;
import xyz.norrenix.intbee.data.request.UpdateShoppeInfoReq;
import xyz.norrenix.intbee.data.response.CounterNumResp;
import xyz.norrenix.intbee.data.response.ShoppeViewsResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.services.ShoppeService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class ShoppeModel {

    /**
     * Obtained once per ShoppeModel instance at construction and shared by all five methods.
     */
    private ShoppeService shoppeService = ApiClient.getInstance().getService(ShoppeService.class);

    public void updateShoppe(UpdateShoppeInfoReq data,ApiCallBack<Result<Object>> back){
        shoppeService.updateShoppe(data)
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(back));
    }

    public void getViewsTaday(ApiCallBack<Result<ShoppeViewsResp>> back){
        shoppeService.getViewsTaday()
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(back));
    }

    /**
     * Icon and background updates use separate request types, so each can only be sent through its
     * own method.
     */
    public void updateShoppeIcon(UpdateShoppeIconReq data,ApiCallBack<Result<Object>> back){
        shoppeService.updateShoppeIcon(data)
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(back));
    }

    public void updateShoppeBg(UpdateShoppeBgReq data,ApiCallBack<Result<Object>> back){
        shoppeService.updateShoppeBg(data)
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(back));
    }

    public void getCounterNum(ApiCallBack<Result<CounterNumResp>> back){
        shoppeService.getCounterNum()
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(back));
    }

}
