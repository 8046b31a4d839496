/*
 * Fetches store categories with CategoryApi's getCategories call, routes the stream through
 * AccessTokenRefresher.create(), and passes the Result-wrapped list to the caller's callback
 * through ResultObserver; the method takes no filter and returns nothing.
 */
package xyz.norrenix.intbee.repository;

import java.util.List;

import xyz.norrenix.intbee.api.CategoryApi;
import xyz.norrenix.intbee.api.rx.AccessTokenRefresher;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.StoreCategoryEntity;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.ResultObserver;
import xyz.norrenix.intbee.network.ServiceFactory;

public class StoreCategoryRepository {
    CategoryApi storeApi;

    public StoreCategoryRepository() {
        storeApi = ServiceFactory.getInstance().create(CategoryApi.class);
    }

    public void listStoreCategories(ResultCallback<Result<List<StoreCategoryEntity>>> callBack) {
        storeApi.getCategories()
                .compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }
}
