/*
 * Manages inventories and the cards inside them through InventoryApi: creating, editing, deleting
 * and reading an inventory, listing inventory packs, and adding, removing and listing the cards of
 * one inventory. Every method runs the API stream through AccessTokenRefresher.create() and
 * subscribes a ResultObserver built from the caller's callback, returning nothing. Calls on an
 * existing inventory take a String inventoryId, except updateInventory, which sends only its
 * request object. Methods that take Options dereference it while building their arguments, so a
 * null Options throws NullPointerException before any request is made.
 */
package xyz.norrenix.intbee.repository;

import java.util.List;

import xyz.norrenix.intbee.api.InventoryApi;
import xyz.norrenix.intbee.api.rx.AccessTokenRefresher;
import xyz.norrenix.intbee.data.Options;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;
import xyz.norrenix.intbee.data.entity.InventoryEntity;
import xyz.norrenix.intbee.data.request.InventoryCardReq;
import xyz.norrenix.intbee.data.request.InventoryReq;
import xyz.norrenix.intbee.data.response.InventoryAddResp;
import xyz.norrenix.intbee.data.response.InventoryPackResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.ResultObserver;
import xyz.norrenix.intbee.network.ServiceFactory;

public class InventoryRepository {
    private InventoryApi inventoryApi;

    public InventoryRepository() {
        inventoryApi = ServiceFactory.getInstance().create(InventoryApi.class);
    }

    public void addInventory( InventoryReq.Add req, ResultCallback<Result<InventoryAddResp>> callBack) {
        inventoryApi.addInventory(req)
                .compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }

    /**
     * Takes the same shape as removeInventoryCard, an inventoryId plus an InventoryCardReq; the
     * two differ only in the API method called.
     */
    public void addInventoryCard( String inventoryId, InventoryCardReq req, ResultCallback<Result<Object>> callBack) {
        inventoryApi.addInventoryCard(
                inventoryId,
                req
        ).compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));

    }

    public void deleteInventory( String inventoryId, ResultCallback<Result<Object>> callBack) {
        inventoryApi.deleteInventory(inventoryId)
                .compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));

    }

    public void removeInventoryCard( String inventoryId, InventoryCardReq req, ResultCallback<Result<Object>> callBack) {
        inventoryApi.removeInventoryCard(
                inventoryId,
                req
        ).compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }

    public void getInventory( String inventoryId, Options options, ResultCallback<Result<InventoryEntity>> callBack){
        inventoryApi.getInventory(
                inventoryId,
                options.getOptions()
        ).compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }

    public void listInventoryPacks( Options options, ResultCallback<Result<InventoryPackResp>> callBack ) {
        inventoryApi.getInventoryPack(
                options.getOptions()
        ).compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }

    /**
     * Returns the cards as a Result-wrapped list, unlike getInventory, which returns a single
     * InventoryEntity for the same id and options.
     */
    public void listInventoryCards( String inventoryId, Options options, ResultCallback<Result<List<IntBeeCardEntity>>> callBack) {
        inventoryApi.getInventoryCards(
                inventoryId,
                options.getOptions()
        ).compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }

    /**
     * There is no id parameter here, so anything that identifies the inventory can come only from
     * req, which is passed to editInventory.
     */
    public void updateInventory( InventoryReq.Update req, ResultCallback<Result<Object>> callBack) {
        inventoryApi.editInventory(
                req
        ).compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }
}
