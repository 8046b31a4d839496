/*
 * Declares notice calls on /mapi/v3/notice: paged lists, unread counts and groups, marking read,
 * updating and deleting, plus invoice detail lookups. Methods marked @Deprecated target an older
 * tradeNotice path family and a trade-notice setting, and using them raises compiler warnings.
 * Several methods share a path and HTTP method and differ only in return type or in an optional
 * notice_type query parameter.
 */
package xyz.norrenix.intbee.api;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import xyz.norrenix.intbee.data.PageData;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.MessageEntity;
import xyz.norrenix.intbee.data.entity.NoticeGroupEntity;
import xyz.norrenix.intbee.data.request.MessageTradeUpdateReq;
import xyz.norrenix.intbee.data.request.NoticeTradeTypeReq;
import xyz.norrenix.intbee.data.request.UpdateMessageReq;
import xyz.norrenix.intbee.data.response.MsgInvoiceDetailResp;
import xyz.norrenix.intbee.data.response.NoticeListResp;

public interface NoticeApi {

  /**
   * getNotices and getTradeNotices send the same GET with caller-built params; they differ only in
   * reading the reply as NoticeListResp or as a PageData of MessageEntity.
   */
  @GET("/mapi/v3/notice")
  io.reactivex.Observable<Result<NoticeListResp>> getNotices(@QueryMap Map<String, String> params);

  @GET("/mapi/v3/notice")
  io.reactivex.Observable<Result<PageData<MessageEntity>>> getTradeNotices(@QueryMap Map<String, String> params);

  @GET("/mapi/v3/notice/unread/count")
  io.reactivex.Observable<Result<Integer>> getUnreadCount();

  @Deprecated
  @GET("/mapi/v3/tradeNotice/unread/count")
  io.reactivex.Observable<Result<Integer>> getTradeUnreadCount();

  @Deprecated
  @PUT("/mapi/v3/tradeNotice/read")
  io.reactivex.Observable<Result<Object>> markTradeRead();

  /**
   * Sends the same PUT as markNoticeReadByType but without notice_type, so no type filter goes
   * out.
   */
  @PUT("/mapi/v3/notice/read")
  io.reactivex.Observable<Result<Object>> markNoticesRead();

  @PUT("/mapi/v3/notice/read")
  io.reactivex.Observable<Result<Object>> markNoticeReadByType(@Query("notice_type") int type);

  @PUT("/mapi/v3/notice")
  io.reactivex.Observable<Result<Object>> updateNotice(@Body UpdateMessageReq body);

  @Deprecated
  @GET("/mapi/v3/tradeNotice")
  io.reactivex.Observable<Result<PageData<MessageEntity>>> getTradeNoticesPage(@QueryMap Map<String, String> params);

  /**
   * The common and special lookups differ only in path; each sends the invoice id as an int
   * invoice_id query parameter.
   */
  @GET("/mapi/v3/invoice/common/detail")
  io.reactivex.Observable<Result<MsgInvoiceDetailResp>> getCommonInvoiceDetail(@Query("invoice_id") int invoiceId);

  @GET("/mapi/v3/invoice/special/detail")
  io.reactivex.Observable<Result<MsgInvoiceDetailResp>> getSpecialInvoiceDetail(@Query("invoice_id") int invoiceId);

  @Deprecated
  @PUT("/mapi/v3/tradeNotice/delete")
  io.reactivex.Observable<Result<Object>> clearTradeNotices();

  @Deprecated
  @PUT("/mapi/v3/tradeNotice/reads")
  io.reactivex.Observable<Result<Object>> readTradeNotices(@Body MessageTradeUpdateReq req);

  @Deprecated
  @PUT("/mapi/v3/tradeNotice/deletes")
  io.reactivex.Observable<Result<Object>> deleteTradeNotices(@Body MessageTradeUpdateReq req);

  @DELETE("/mapi/v3/notice")
  io.reactivex.Observable<Result<Object>> deleteNotices(@Query("notice_type") int type);

  /**
   * Identical to deleteNotices except that the notice_type parameter is left off.
   */
  @DELETE("/mapi/v3/notice")
  io.reactivex.Observable<Result<Object>> deleteAllNotices();

  @GET("/mapi/v3/notice/unread/group")
  io.reactivex.Observable<Result<List<NoticeGroupEntity>>> getUnreadGroups();

  @Deprecated
  @PUT("/mapi/v3/profile/settings/trade-notice-type")
  io.reactivex.Observable<Result<Object>> updateTradeNoticeSettings(@Body NoticeTradeTypeReq req);
}
