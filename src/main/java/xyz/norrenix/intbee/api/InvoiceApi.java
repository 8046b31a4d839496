/*
 * Declares invoice calls under /mapi/invoice: one invoice's detail by id, submission of invoice
 * data, and a status-filtered list returned as PageData. In the list call the int status goes out
 * as the invoice_status query parameter next to the params map, and Retrofit appends both, so the
 * same key in params would be sent twice.
 */
package xyz.norrenix.intbee.api;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import xyz.norrenix.intbee.data.PageData;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.InvoiceDetailEntity;
import xyz.norrenix.intbee.data.entity.InvoiceSimplifyEntity;
import xyz.norrenix.intbee.data.request.InvoiceSubmitReq;

public interface InvoiceApi {
  /**
   * 发票信息。
   */
  @GET("/mapi/invoice/info/{invoice_id}")
  io.reactivex.Observable<Result<InvoiceDetailEntity>> getInvoiceInfo(
      @Path("invoice_id") String invoiceId);

  /**
   * 提交发票信息。
   */
  @POST("/mapi/invoice/submit")
  io.reactivex.Observable<Result<Object>> submitInvoice(@Body InvoiceSubmitReq body);

  /**
   * 发票列表。
   */
  @GET("/mapi/invoice")
  io.reactivex.Observable<Result<PageData<InvoiceSimplifyEntity>>> getInvoices(
      @Query("invoice_status") int invoiceStatus,
      @QueryMap Map<String, String> params);
}
