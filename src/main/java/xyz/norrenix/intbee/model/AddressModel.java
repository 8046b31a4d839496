/*
 * Wraps AddrService calls for district data and a user's postal addresses. Each method composes
 * the service Observable with its own TransformUtils transformer and subscribes a CustomObserver
 * around the caller's callback. Results therefore come back on the main thread after any
 * token-refresh retries.
 */
package xyz.norrenix.intbee.model;

import java.util.List;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AddressEntity;
import xyz.norrenix.intbee.data.request.AddressReq;
import xyz.norrenix.intbee.data.response.AddressResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.services.AddrService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class AddressModel {
    /**
     * Fetched once per model instance from the ApiClient singleton and shared by all methods.
     */
    AddrService addrService = ApiClient.getInstance().getService(AddrService.class);

    public AddressModel() {
    }
    //获取地址数据
    public void getDistrict(ApiCallBack<List<AddressResp.StateWapper>> callBack){
        // District data is delivered as a bare list, not wrapped in Result like most other calls
        // here.
        addrService.getDistricts().
                compose(TransformUtils.<List<AddressResp.StateWapper>>getDefault()).
                subscribe(new CustomObserver<List<AddressResp.StateWapper>>(callBack));
    }
    //保存新增地址
    public void saveAddress(AddressReq.Add req, ApiCallBack<Result<AddressEntity>> callBack) {

        addrService.saveAddDress(req).
                compose(TransformUtils.<Result<AddressEntity>>getDefault())
                .subscribe(new CustomObserver<Result<AddressEntity>>(callBack));

    }

    //更新地址
    public void updateAddress(AddressReq.Update req, ApiCallBack<Object> callBack) {

        addrService.updateAddDress(req)
                .compose(TransformUtils.<Object>getDefault())
                .subscribe(new CustomObserver<Object>(callBack));

    }

    //获取地址列表
    public void getAddressList(AddressReq.Find req, ApiCallBack<Result<List<AddressEntity>>> callBack) {

        // Only the value of req.options() is sent; the request object itself is not passed to the
        // service.
        addrService.getAddressList(req.options())
                .compose(TransformUtils.<Result<List<AddressEntity>>>getDefault())
                .subscribe(new CustomObserver<Result<List<AddressEntity>>>(callBack));
    }

    //获取默认地址
    public void getDefaultAddress(ApiCallBack<Result<AddressEntity>> callBack) {
        addrService.getDefaultAddress()
                .compose(TransformUtils.<Result<AddressEntity>>getDefault())
                .subscribe(new CustomObserver<Result<AddressEntity>>(callBack));

    }

    //设置默认地址
    public void setDefaultAddress(AddressReq.Default req, ApiCallBack<Result<Object>> callBack) {
        // Long.parseLong runs before any request is built. A null or non-numeric id therefore
        // throws NumberFormatException to the caller instead of reaching the callback, while "12"
        // becomes 12L.
        addrService.setDefaultAddress(Long.parseLong(req.getId()))
                .compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(callBack));

    }

    //删除地址
    public void deleteAddress(AddressReq.Delete delete, ApiCallBack<Object> callBack) {
        // The id is parsed the same way as in setDefaultAddress, so a bad id fails on the caller's
        // thread and no delete is sent.
        addrService
                .deleteAddDress(Long.parseLong(delete.getId()))
                .compose(TransformUtils.<Object>getDefault())
                .subscribe(new CustomObserver<Object>(callBack));
    }
}
