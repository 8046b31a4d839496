/*
 * Drives product-measure applications through ProductMeasureApi: applying, reading one
 * application, counting, listing, checking whether a card has applied, and attaching a delivery
 * address or open-group link to an application. Three list methods share the getApplyList endpoint
 * and differ only in the search_type value they write into the options map before the call. Every
 * method composes the stream with AccessTokenRefresher.create() and subscribes a ResultObserver
 * wrapping the callback, so results arrive only through it. Calls tied to one application take a
 * long applyId, while the card check takes a cardId.
 */
package xyz.norrenix.intbee.repository;

import java.util.List;
import java.util.Map;

import xyz.norrenix.intbee.api.ProductMeasureApi;
import xyz.norrenix.intbee.api.rx.AccessTokenRefresher;
import xyz.norrenix.intbee.data.Options;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.ProductMeasureEntity;
import xyz.norrenix.intbee.data.request.AddOpenGourpReq;
import xyz.norrenix.intbee.data.request.ApplyProductMeasureReq;
import xyz.norrenix.intbee.data.request.ProductMeasureAddDeliveryAddrReq;
import xyz.norrenix.intbee.data.response.ProductMeasureListResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.ResultObserver;
import xyz.norrenix.intbee.network.ServiceFactory;

public class ProductMeasureRepository {
    private ProductMeasureApi productMeasureApi;

    public ProductMeasureRepository() {
        productMeasureApi = ServiceFactory.getInstance().create(ProductMeasureApi.class);
    }

    public void applyMeasure(ApplyProductMeasureReq req, ResultCallback<Result<Object>> callBack) {
        productMeasureApi.applyProductMeasure(req)
                .compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }

    public void listAllMeasures(Options options, ResultCallback<Result<List<ProductMeasureEntity>>> callBack) {
        // The map returned by getOptions() is written to directly. It must be mutable, or put
        // throws UnsupportedOperationException. If it is the Options object's own map, the
        // search_type entry stays on options after this call.
        Map<String, String> map = options.getOptions();
        // put replaces any existing search_type, so options that already held pending are sent as
        // all.
        map.put("search_type", "all");
        productMeasureApi.getApplyList(
                map
        ).compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }

    public void getMeasure(long applyId, ResultCallback<Result<ProductMeasureEntity>> callBack) {
        productMeasureApi.getProductMeasure(applyId)
                .compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }

    /**
     * The count comes from the getPendingCount call and arrives as a Result-wrapped Integer.
     */
    public void getMeasureCount(ResultCallback<Result<Integer>> callBack) {
        productMeasureApi.getPendingCount()
                .compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }

    /**
     * Same as listAllMeasures except that search_type is set to pending; each of the three list
     * calls overwrites the key before sending, so one Options can pass through them in turn.
     */
    public void listPendingMeasures(Options options, ResultCallback<Result<List<ProductMeasureEntity>>> callBack) {
        Map<String, String> map = options.getOptions();
        map.put("search_type", "pending");
        productMeasureApi.getApplyList(
                map
        ).compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }

    public void listProcessedMeasures(Options options, ResultCallback<Result<List<ProductMeasureEntity>>> callBack) {
        Map<String, String> map = options.getOptions();
        map.put("search_type", "processed");
        productMeasureApi.getApplyList(
                map
        ).compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }

    /**
     * Unlike the three list methods, this one sends the options map unchanged to
     * getProductMeasureCards and receives a ProductMeasureListResp.
     */
    public void getMeasureList(Options options, ResultCallback<Result<ProductMeasureListResp>> callBack) {
        productMeasureApi.getProductMeasureCards(options.getOptions())
                .compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }

    /**
     * Asks isApplied about the card and gets a Result-wrapped Boolean.
     */
    public void checkCardBound(long cardId, ResultCallback<Result<Boolean>> callBack) {
        productMeasureApi.isApplied(cardId).compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }

    public void addDeliveryAddress(long applyId, ProductMeasureAddDeliveryAddrReq req, ResultCallback<Result<Object>> callBack) {
        productMeasureApi.addDeliveryAddress(applyId, req)
                .compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }

    public void addOpenGroup(long applyId, AddOpenGourpReq req, ResultCallback<Result<Object>> callBack) {
        productMeasureApi.addOpenGourpUrl(applyId, req)
                .compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }
}
