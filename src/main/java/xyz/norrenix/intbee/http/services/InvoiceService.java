/*
 * Declares Retrofit endpoints to list invoices and to save either an ordinary or a value-added
 * invoice. Each save posts its own nested InvoiceReq type to a separate path.
 */
package xyz.norrenix.intbee.http.services;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import xyz.norrenix.intbee.data.ItemsResp;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.InvoiceBillEntity;
import xyz.norrenix.intbee.data.request.InvoiceReq;

/**
 * getInvoiceList takes no paging arguments.
 */
public interface InvoiceService {

    /**
     * 获取发票列表
     *
     * @return 发票列表
     */
    @GET("v1/invoices")
    Observable<Result<ItemsResp<InvoiceBillEntity>>> getInvoiceList();

    /**
     * 保存普通发票
     *
     * @param addElectric 该写发票参数
     */
    @POST("v1/invoice/electric")
    Observable<Result<Object>> saveElectric(@Body InvoiceReq.AddElectric addElectric);

    /**
     * 保存增值发票
     *
     * @param addSpecial 增值发票参数
     */
    @POST("v1/invoice/special")
    Observable<Result<Object>> saveSpecial(@Body InvoiceReq.AddSpecial addSpecial);
}
