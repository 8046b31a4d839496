/*
 * Reads and updates a shop counter through ShopCounterApi: the counter number, view data, and the
 * introduction, background and icon. Each method composes the API stream with
 * AccessTokenRefresher.create() and subscribes a ResultObserver built from the caller's callback,
 * so results come back only through it. The three update methods each take their own request type
 * and report a Result<Object>.
 */
package xyz.norrenix.intbee.repository;

import xyz.norrenix.intbee.api.ShopCounterApi;
import xyz.norrenix.intbee.api.rx.AccessTokenRefresher;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.UpdateShoppeBgReq;
import xyz.norrenix.intbee.data.request.UpdateShoppeIconReq;
import xyz.norrenix.intbee.data.request.UpdateShoppeInfoReq;
import xyz.norrenix.intbee.data.response.CounterNumResp;
import xyz.norrenix.intbee.data.response.ShoppeViewsResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.ResultObserver;
import xyz.norrenix.intbee.network.ServiceFactory;

public class ShoppeRepository {

    private ShopCounterApi shoppeApi;

    public ShoppeRepository() {
        shoppeApi = ServiceFactory.getInstance().create(ShopCounterApi.class);
    }

    public void getCounterNum( ResultCallback<Result<CounterNumResp>> callBack ) {
        shoppeApi.getCounterNum().compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }
    /**
     * The ShoppeViewsResp is fetched through getTodayViews; there is no date argument, so another
     * day cannot be chosen.
     */
    public void getShoppeViews( ResultCallback<Result<ShoppeViewsResp>> callBack) {
        shoppeApi.getTodayViews()
                .compose(AccessTokenRefresher.create())
                .subscribe( new ResultObserver<>(callBack));
    }

    /**
     * 更新介绍
     */
    public void updateShoppeInfo(UpdateShoppeInfoReq req,  ResultCallback<Result<Object>> callBack) {
        shoppeApi.updateIntroduction(req)
                .compose(AccessTokenRefresher.create())
                .subscribe( new ResultObserver<>(callBack));
    }

    /**
     * 更新背景
     */
    public void updateShoppeBackground(UpdateShoppeBgReq req,  ResultCallback<Result<Object>> callBack) {
        shoppeApi.updateBackground(req)
                .compose(AccessTokenRefresher.create())
                .subscribe( new ResultObserver<>(callBack));
    }
    /**
     * Like the other two update methods, this one sends only the request object, with no shop id
     * argument.
     */
    public void updateShoppeIcon(UpdateShoppeIconReq req,  ResultCallback<Result<Object>> callBack) {
        shoppeApi.updateIcon(req)
                .compose(AccessTokenRefresher.create())
                .subscribe( new ResultObserver<>(callBack));
    }

}
