/*
 * Wraps the address endpoints of AddressApi. Each public method builds a call from its arguments,
 * passes the resulting stream through the transformer from AccessTokenRefresher.create(), and
 * subscribes a ResultObserver around the caller's callback. No method returns a value, so outcomes
 * reach the caller only through that callback. The only state is the API proxy created in the
 * constructor, which all methods share, and no call order is required between them.
 */
package xyz.norrenix.intbee.repository;

import java.util.List;

import xyz.norrenix.intbee.api.AddressApi;
import xyz.norrenix.intbee.api.rx.AccessTokenRefresher;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AddressEntity;
import xyz.norrenix.intbee.data.request.AddressReq;
import xyz.norrenix.intbee.data.response.AddressResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.ResultObserver;
import xyz.norrenix.intbee.network.ServiceFactory;

public class AddressRepository {
    AddressApi addressApi;

    public AddressRepository() {
        addressApi = ServiceFactory.getInstance().create(AddressApi.class);
    }
    /**
     * Only the id is taken from the request; nothing else in AddressReq.Delete is sent.
     */
    public void deleteAddress(AddressReq.Delete req, ResultCallback<Object> callBack){
        addressApi.deleteAddress(
                req.getId()
        ).compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }
    /**
     * Query values come from req.options() rather than from the request object itself.
     */
    public void findAddresses(AddressReq.Find req, ResultCallback<Result<List<AddressEntity>>> callBack){
        addressApi.getAddresses(req.options())
                .compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }

    public void getDefaultAddress ( ResultCallback<Result<AddressEntity>> callBack ) {
        addressApi.getDefaultAddress()
                .compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }

    public void listStates (ResultCallback<List<AddressResp.StateWapper>> callBack) {
        addressApi.getStateList()
                .compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }

    public void addAddress(AddressReq.Add req, ResultCallback<Result<AddressEntity>> callBack){
        addressApi.addAddress(
                req
        ).compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }

    /**
     * As with deleteAddress, only req.getId() reaches the API; the whole request object is not
     * sent.
     */
    public void setDefaultAddress(AddressReq.Default req, ResultCallback<Result<Object>> callBack) {
        addressApi.setDefaultAddress(
                req.getId()
        ).compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }

    /**
     * The target id is a separate argument and is not read from req, so the address updated is the
     * one named by id, whatever req holds.
     */
    public void updateAddress(AddressReq.Update req, String id, ResultCallback<Object> callBack) {
        addressApi.updateAddress(
                req,
                id
        ).compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));

    }
}
