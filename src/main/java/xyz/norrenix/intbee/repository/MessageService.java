/*
 * Wraps NoticeApi so screens can read, count, mark and change notices and trade messages through
 * callbacks. Every method builds its request, composes the stream with
 * AccessTokenRefresher.create() and subscribes a new ResultObserver bound to the caller's
 * callback, so results are delivered only there. Two methods assemble requests themselves:
 * listNotices adds the notice type to the paging options map, and updateMessageStatus wraps one id
 * and status into an UpdateMessageReq for the same endpoint updateMessages uses.
 */
package xyz.norrenix.intbee.repository;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import xyz.norrenix.intbee.api.NoticeApi;
import xyz.norrenix.intbee.data.Options;
import xyz.norrenix.intbee.data.PageData;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.MessageEntity;
import xyz.norrenix.intbee.data.entity.NoticeGroupEntity;
import xyz.norrenix.intbee.data.request.MessageTradeUpdateReq;
import xyz.norrenix.intbee.data.request.NoticeTradeTypeReq;
import xyz.norrenix.intbee.data.request.UpdateMessageReq;
import xyz.norrenix.intbee.data.request.options.MessageOptions;
import xyz.norrenix.intbee.data.response.MsgInvoiceDetailResp;
import xyz.norrenix.intbee.data.response.NoticeListResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.ServiceFactory;
import xyz.norrenix.intbee.network.ResultObserver;
import xyz.norrenix.intbee.api.rx.AccessTokenRefresher;

public class MessageService {
    /**
     * Set in the instance initializer below from the ServiceFactory singleton, so each
     * MessageService has its own proxy.
     */
    private NoticeApi messageApi;

    {
        messageApi = ServiceFactory.getInstance().create(NoticeApi.class);
    }

    public void markAllRead(ResultCallback<Result<Object>> callBack) {
        messageApi.markNoticesRead().compose(AccessTokenRefresher.create()).subscribe(new ResultObserver<>(callBack));
    }

    public void markGroupRead(int noticeType, ResultCallback<Result<Object>> callBack) {
        messageApi.markNoticeReadByType(noticeType).compose(AccessTokenRefresher.create()).subscribe(new ResultObserver<>(callBack));
    }

    public void clearMessages(ResultCallback<Result<Object>> callBack) {
        messageApi.deleteAllNotices().compose(AccessTokenRefresher.create()).subscribe(new ResultObserver<>(callBack));
    }


    public void getGroupInfo(int noticeType, ResultCallback<Result<Object>> callBack) {
        messageApi.deleteNotices(noticeType).compose(AccessTokenRefresher.create()).subscribe(new ResultObserver<>(callBack));
    }

    public void updateTradeMessage(MessageTradeUpdateReq updateMessageReq, ResultCallback<Result<Object>> callBack) {
        messageApi.deleteTradeNotices(updateMessageReq).compose(AccessTokenRefresher.create()).subscribe(new ResultObserver<>(callBack));
    }

    /**
     * listMessages and listTradeMessages take the same MessageOptions map but reach different
     * endpoints, getTradeNotices and getTradeNoticesPage.
     */
    public void listMessages(MessageOptions options, ResultCallback<Result<PageData<MessageEntity>>> callBack){
        messageApi.getTradeNotices(options.getOptions()).compose(AccessTokenRefresher.create()).subscribe(new ResultObserver<>(callBack));
    }
    public void listTradeMessages(MessageOptions options,ResultCallback<Result<PageData<MessageEntity>>> callBack){
        messageApi.getTradeNoticesPage(options.getOptions()).compose(AccessTokenRefresher.create()).subscribe(new ResultObserver<>(callBack));
    }
    /**
     * getInvoiceMessage and getInvoiceMessageDetail share the response type MsgInvoiceDetailResp
     * and differ only in the endpoint, common versus special invoice detail.
     */
    public void getInvoiceMessage(int id, ResultCallback<Result<MsgInvoiceDetailResp>> callBack){
        messageApi.getCommonInvoiceDetail(id).compose(AccessTokenRefresher.create()).subscribe(new ResultObserver<>(callBack));
    }
    public void getInvoiceMessageDetail(int id, ResultCallback<Result<MsgInvoiceDetailResp>> callBack){messageApi.getSpecialInvoiceDetail(id).compose(AccessTokenRefresher.create()).subscribe(new ResultObserver<>(callBack));}

    /**
     * getUnreadCount and getNoticeCount both yield an Integer but call separate endpoints,
     * getUnreadCount and getTradeUnreadCount.
     */
    public void getUnreadCount(ResultCallback<Result<Integer>> callBack){
        messageApi.getUnreadCount().compose(AccessTokenRefresher.create()).subscribe(new ResultObserver<>(callBack));
    }

    public void listNoticeGroups(ResultCallback<Result<List<NoticeGroupEntity>>> callBack) {
        messageApi.getUnreadGroups().compose(AccessTokenRefresher.create()).subscribe(new ResultObserver<>(callBack));
    }

    public void listNotices(int noticeType, Options options, ResultCallback<Result<NoticeListResp>> callBack) {
        // options must not be null, since getOptions is called on it directly; the map it returns
        // is the one that gets the extra key and is sent to getNotices.
        Map<String, String> optionsMap = options.getOptions();
        // put overwrites any notice_type entry already in the map; %s formatting turns noticeType
        // 3 into the string "3".
        optionsMap.put("notice_type", String.format("%s", noticeType));
        messageApi.getNotices(optionsMap).compose(AccessTokenRefresher.create()).subscribe(new ResultObserver<>(callBack));
    }

    public void getNoticeCount(ResultCallback<Result<Integer>> callBack) {
        messageApi.getTradeUnreadCount().compose(AccessTokenRefresher.create()).subscribe(new ResultObserver<>(callBack));
    }

    public void clearNotices(ResultCallback<Result<Object>> callBack) {
        messageApi.markTradeRead().compose(AccessTokenRefresher.create()).subscribe(new ResultObserver<>(callBack));
    }

    /**
     * Sends the same MessageTradeUpdateReq type as updateTradeMessage, but to readTradeNotices.
     */
    public void syncTradeMessage(MessageTradeUpdateReq updateMessageReq, ResultCallback<Result<Object>> callbackResult) {
        messageApi.readTradeNotices(updateMessageReq).compose(AccessTokenRefresher.create()).subscribe(new ResultObserver<>(callbackResult));
    }

    public void updateNoticeTradeType(NoticeTradeTypeReq updateNoticeTradeTypeReq, ResultCallback<Result<Object>> callBack) {
        messageApi.updateTradeNoticeSettings(updateNoticeTradeTypeReq).compose(AccessTokenRefresher.create()).subscribe(new ResultObserver<>(callBack));
    }

    public void updateMessages(UpdateMessageReq updateMessageReq,ResultCallback<Result<Object>> callBack){
        messageApi.updateNotice(updateMessageReq).compose(AccessTokenRefresher.create()).subscribe(new ResultObserver<>(callBack));
    }

    /**
     * Single-message form of updateMessages: builds one UpdateMessage with the given id and status
     * and sends it as a one-item list, so id "42" with status 1 yields a request holding exactly
     * that one pair.
     */
    public void updateMessageStatus(String id, int status, ResultCallback<Result<Object>> callBack) {
        UpdateMessageReq.UpdateMessage updateMessage = new UpdateMessageReq.UpdateMessage();
        updateMessage.setId(id);
        updateMessage.setStatus(status);
        UpdateMessageReq updateMessageReq = new UpdateMessageReq();
        // Arrays.asList gives a fixed-size list, so adding further entries to it later would throw
        // UnsupportedOperationException.
        updateMessageReq.setUpdateMessages(Arrays.asList(updateMessage));
        messageApi.updateNotice(updateMessageReq).compose(AccessTokenRefresher.create()).subscribe(new ResultObserver<>(callBack));
    }
}
