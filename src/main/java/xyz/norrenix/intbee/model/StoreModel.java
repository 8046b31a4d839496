/*
 * Loads the list of store categories from StoreService. The list is handed, wrapped in Result, to
 * the caller's callback after the shared transformer is applied.
 */
package xyz.norrenix.intbee.model;

import java.util.List;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.StoreCategoryEntity;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.services.StoreService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class StoreModel {

    StoreService storeService = ApiClient.getInstance()
            .getService(StoreService.class);

    /**
     * The class keeps no state besides the service, so the category list is never held here and
     * callers must keep it themselves.
     */
    public void storeCategory(
            ApiCallBack<Result<List<StoreCategoryEntity>>> callBack) {
        storeService.storeCategory()
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(callBack));
    }
}
