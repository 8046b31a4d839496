/*
 * Declares Retrofit endpoints for the notice inbox and for invoice details. Notices can be listed,
 * counted as unread, updated, or cleared together. The common and special invoice lookups share
 * one response type and differ only in path.
 */
package xyz.norrenix.intbee.http.services;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.MessageEntity;
import xyz.norrenix.intbee.data.request.UpdateMessageReq;
import xyz.norrenix.intbee.data.response.MessageUnReadResp;
import xyz.norrenix.intbee.data.response.MsgInvoiceDetailResp;

public interface MessageService {

    /**
     * Each map entry becomes one query parameter and is sent as given, so the caller decides the
     * paging and filters.
     */
    @GET("v2/notice")
    Observable<Result<List<MessageEntity>>> getMessages(@QueryMap Map<String, String> options);

    @GET("v2/notice/unread/count")
    Observable<Result<MessageUnReadResp>> getMsgUnReadCount();

    @PUT("v2/notice")
    Observable<Result<Object>> updateMsg(@Body UpdateMessageReq message);

    /**
     * The invoice id goes out as the invoice_id query parameter, and the special variant below
     * uses the same one.
     */
    @GET("v1/invoice/common/detail")
    Observable<Result<MsgInvoiceDetailResp>> getMsgCommonInvoiceDetail(@Query("invoice_id") int invoiceId);

    @GET("v1/invoice/special/detail")
    Observable<Result<MsgInvoiceDetailResp>> getMsgSpecialInvoiceDetail(@Query("invoice_id") int invoiceId);

    /**
     * This uses the same path as getMessages and updateMsg, but as a DELETE with no id and no
     * body.
     */
    @DELETE("v2/notice")
    Observable<Result<Object>> clearMsg();
}
