/*
 * Thin client-side gateway for inventory requests. Each public method hands its arguments to the
 * InventoryService obtained from ApiClient, applies the TransformUtils default transformer to the
 * returned stream and subscribes a CustomObserver that wraps the caller's callback. No method
 * returns a value; the outcome reaches the caller only through that callback. The methods share
 * nothing but the service reference, so they can be called in any order, and each call makes its
 * own subscription.
 */
package xyz.norrenix.intbee.model;

import java.util.List;

import xyz.norrenix.intbee.data.Options;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;
import xyz.norrenix.intbee.data.request.InventoryCardReq;
import xyz.norrenix.intbee.data.request.InventoryReq;
import xyz.norrenix.intbee.data.response.InventoryAddResp;
import xyz.norrenix.intbee.data.response.InventoryDetailPackResp;
import xyz.norrenix.intbee.data.response.InventoryPackResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.services.InventoryService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class InventoryModel {
    /**
     * Resolved once per InventoryModel instance during construction, so ApiClient.getInstance()
     * must be usable before any model is created; every method below reuses this one service.
     */
    private InventoryService inventoryService = ApiClient.getInstance().getService(InventoryService.class);

    public void addInventory(InventoryReq.Add add, ApiCallBack<Result<InventoryAddResp>> back) {
        inventoryService.addInventory(add)
                .compose(TransformUtils.<Result<InventoryAddResp>>getDefault())
                .subscribe(new CustomObserver<Result<InventoryAddResp>>(back));
    }

    public void updateInventory(InventoryReq.Update update, ApiCallBack<Result<Object>> back) {
        inventoryService.updateInventory(update)
                .compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(back));
    }

    public void deleteInventory(long inventoryId, ApiCallBack<Result<Object>> back) {
        inventoryService.deleteInventory(inventoryId)
                .compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(back));
    }

    /**
     * Query parameters come from options.getOptions(), so a null options throws
     * NullPointerException here before any request is made. Shares its name and response type with
     * the overload that takes an inventory id and paging values.
     */
    public void getInventoryList(Options options, ApiCallBack<Result<InventoryPackResp>> back) {
        inventoryService.getInventoryList(options.getOptions())
                .compose(TransformUtils.<Result<InventoryPackResp>>getDefault())
                .subscribe(new CustomObserver<Result<InventoryPackResp>>(back));
    }

    /**
     * page and size are forwarded untouched; no range check happens here, so any paging rules are
     * left to the service.
     */
    public void getInventoryDetail(long inventoryId, int page, int size, ApiCallBack<Result<InventoryDetailPackResp>> back) {
        inventoryService.getInventoryDetail(inventoryId, page, size)
                .compose(TransformUtils.<Result<InventoryDetailPackResp>>getDefault())
                .subscribe(new CustomObserver<Result<InventoryDetailPackResp>>(back));
    }

    public void addInventoryCard(long inventoryId, InventoryCardReq req, ApiCallBack<Result<Object>> back) {
        inventoryService.addInventoryCard(inventoryId, req)
                .compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(back));
    }

    /**
     * Sends the same InventoryCardReq type against the same inventory id as addInventoryCard; only
     * the service method differs, so passing the wrong request to either is not caught here.
     */
    public void deleteInventoryCard(long inventoryId, InventoryCardReq req, ApiCallBack<Result<Object>> back) {
        inventoryService.deleteInventoryCard(inventoryId, req)
                .compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(back));
    }

    public void getSubcardByInventoryId(long inventoryId, int page, int size, ApiCallBack<Result<List<IntBeeCardEntity>>> back) {
        inventoryService.getSubcardByInventoryId(inventoryId, page, size)
                .compose(TransformUtils.<Result<List<IntBeeCardEntity>>>getDefault())
                .subscribe(new CustomObserver<Result<List<IntBeeCardEntity>>>(back));
    }

    /**
     * Overload of getInventoryList that pages by explicit inventory id, page and size instead of
     * an Options map; both overloads deliver Result<InventoryPackResp> to the callback.
     */
    public void getInventoryList(long inventoryId,int page, int size, ApiCallBack<Result<InventoryPackResp>> back) {
        inventoryService.getInventoryList(inventoryId,page,size)
                .compose(TransformUtils.<Result<InventoryPackResp>>getDefault())
                .subscribe(new CustomObserver<Result<InventoryPackResp>>(back));
    }
}
