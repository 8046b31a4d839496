/*
 * Sends invoice requests through InvoiceService: two save calls, one for special and one for
 * electric invoices, and a list fetch with no parameters. Each method applies the TransformUtils
 * default transformer and subscribes a CustomObserver, so the outcome reaches the supplied
 * callback rather than a return value.
 */
package xyz.norrenix.intbee.model;

import xyz.norrenix.intbee.data.ItemsResp;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.InvoiceBillEntity;
import xyz.norrenix.intbee.data.request.InvoiceReq;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.services.InvoiceService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class InvoiceModel {
    /**
     * Package-private, unlike the private field in InventoryModel, and fetched from ApiClient when
     * the model is constructed.
     */
    InvoiceService invoiceService = ApiClient.getInstance().getService(InvoiceService.class);

    public void saveSpecial(InvoiceReq.AddSpecial special, ApiCallBack<Result<Object>> back) {
        invoiceService.saveSpecial(special)
                .compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(back));
    }

    public void saveElectric(InvoiceReq.AddElectric electric, ApiCallBack<Result<Object>> back) {
        invoiceService.saveElectric(electric)
                .compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(back));
    }

    /**
     * Takes no filter or paging arguments; the list arrives wrapped as
     * Result<ItemsResp<InvoiceBillEntity>>.
     */
    public void getInvoiceList(ApiCallBack<Result<ItemsResp<InvoiceBillEntity>>> back){
        invoiceService.getInvoiceList()
                .compose(TransformUtils.<Result<ItemsResp<InvoiceBillEntity>>>getDefault())
                .subscribe(new CustomObserver<Result<ItemsResp<InvoiceBillEntity>>>(back));
    }
}
