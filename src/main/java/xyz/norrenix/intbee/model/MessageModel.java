/*
 * Handles message-center requests through MessageService: querying messages with MessageOptions,
 * updating or clearing messages, reading the unread count, and fetching invoice details for
 * messages. Every method forwards its arguments, applies the TransformUtils default transformer
 * and subscribes a CustomObserver that hands the outcome to the callback. Nothing is cached, so
 * the unread count and the message list are requested afresh on every call.
 */
package xyz.norrenix.intbee.model;

import java.util.List;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.MessageEntity;
import xyz.norrenix.intbee.data.request.UpdateMessageReq;
import xyz.norrenix.intbee.data.request.options.MessageOptions;
import xyz.norrenix.intbee.data.response.MessageUnReadResp;
import xyz.norrenix.intbee.data.response.MsgInvoiceDetailResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.services.MessageService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class MessageModel {
    private MessageService messageService = ApiClient.getInstance().getService(MessageService.class);

    /**
     * The query map comes from options.getOptions(); a null options throws NullPointerException
     * before any request starts.
     */
    public void getMessages(MessageOptions options, ApiCallBack<Result<List<MessageEntity>>> back) {
        messageService.getMessages(options.getOptions())
                .compose(TransformUtils.<Result<List<MessageEntity>>>getDefault())
                .subscribe(new CustomObserver<Result<List<MessageEntity>>>(back));
    }

    public void updateMsg(UpdateMessageReq req, ApiCallBack<Result<Object>> back) {
        messageService.updateMsg(req)
                .compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(back));
    }

    /**
     * clearMsg sends no arguments, so what it clears is decided by the service, not by a filter
     * here.
     */
    public void clearMsg(ApiCallBack<Result<Object>> back) {
        messageService.clearMsg()
                .compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(back));
    }

    public void getMsgUnReadCount(ApiCallBack<Result<MessageUnReadResp>> back) {
        messageService.getMsgUnReadCount()
                .compose(TransformUtils.<Result<MessageUnReadResp>>getDefault())
                .subscribe(new CustomObserver<Result<MessageUnReadResp>>(back));
    }

    /**
     * The common and special invoice detail calls take the same int id and deliver the same
     * MsgInvoiceDetailResp; only the service endpoint differs, so passing an id to the wrong one
     * is not detected here.
     */
    public void getMsgCommonInvoiceDetail(int invoiceId, ApiCallBack<Result<MsgInvoiceDetailResp>> back) {
        messageService.getMsgCommonInvoiceDetail(invoiceId)
                .compose(TransformUtils.<Result<MsgInvoiceDetailResp>>getDefault())
                .subscribe(new CustomObserver<Result<MsgInvoiceDetailResp>>(back));
    }

    public void getMsgSpecialInvoiceDetail(int invoiceId, ApiCallBack<Result<MsgInvoiceDetailResp>> back) {
        messageService.getMsgSpecialInvoiceDetail(invoiceId)
                .compose(TransformUtils.<Result<MsgInvoiceDetailResp>>getDefault())
                .subscribe(new CustomObserver<Result<MsgInvoiceDetailResp>>(back));
    }
}
