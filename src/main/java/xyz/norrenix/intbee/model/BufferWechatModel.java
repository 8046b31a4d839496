/*
 * Wraps the BufferWechatService endpoints behind callback-style methods. These cover QR-code
 * authorization and polling, follower lists, tags, remarks and the blacklist, material and article
 * publishing, chatbot settings, counter and statistics data, and product view data. Each method
 * forwards its arguments to the service method of the same purpose, composes the TransformUtils
 * default transformer with the callback's own type, and subscribes a CustomObserver holding the
 * callback. The service field is the only shared state. Account ids, keys and time bounds pass
 * through unchanged, so their format is set by the caller and the server.
 */
package xyz.norrenix.intbee.model;

import java.util.List;

import xyz.norrenix.intbee.data.ItemsResp;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AuthorizerEntity;
import xyz.norrenix.intbee.data.entity.MaterialEntity;
import xyz.norrenix.intbee.data.entity.WechatFollowerTagEntity;
import xyz.norrenix.intbee.data.entity.WechatGroupEntity;
import xyz.norrenix.intbee.data.entity.WechatHisEntity;
import xyz.norrenix.intbee.data.entity.WechatProductTotalViewEntity;
import xyz.norrenix.intbee.data.entity.WechatProductViewEntity;
import xyz.norrenix.intbee.data.request.WechatActiveReq;
import xyz.norrenix.intbee.data.request.WechatArticleReq;
import xyz.norrenix.intbee.data.request.WechatChatSettingReq;
import xyz.norrenix.intbee.data.request.WechatFollowerBlackReq;
import xyz.norrenix.intbee.data.request.WechatFollowerRemarkReq;
import xyz.norrenix.intbee.data.request.WechatMaterialPreviewReq;
import xyz.norrenix.intbee.data.request.WechatTagReq;
import xyz.norrenix.intbee.data.request.WechatUnbindReq;
import xyz.norrenix.intbee.data.request.options.WechatLoginOptions;
import xyz.norrenix.intbee.data.response.BufferPolestarResp;
import xyz.norrenix.intbee.data.response.CounterDatacubeResp;
import xyz.norrenix.intbee.data.response.CounterOverviewResp;
import xyz.norrenix.intbee.data.response.DatacubeArticleResp;
import xyz.norrenix.intbee.data.response.DatacubeFollowerResp;
import xyz.norrenix.intbee.data.response.TagsResp;
import xyz.norrenix.intbee.data.response.WechatAuthInfoResp;
import xyz.norrenix.intbee.data.response.WechatFollowerResp;
import xyz.norrenix.intbee.data.response.WechatPollingResp;
import xyz.norrenix.intbee.data.response.WechatQrcodeResp;
import xyz.norrenix.intbee.data.response.WechatRobotResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.services.BufferWechatService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class BufferWechatModel {
    /**
     * Fetched from the shared ApiClient when the model is constructed; every method here goes
     * through this one service instance.
     */
    BufferWechatService wechatService =
            ApiClient.getInstance().getService(BufferWechatService.class);

    /**
     * 获取二维码
     *
     * @param back
     */
    public void getWechatAuthQrcode(
            ApiCallBack<Result<WechatQrcodeResp>> back) {
        // Takes no arguments; the QR code data arrives wrapped in Result.
        wechatService.getWechatAuthQrcode().compose(TransformUtils.<Result<WechatQrcodeResp>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 获取轮询的结果
     *
     * @param back
     */
    public void getPollingResult(WechatLoginOptions options,
                                 ApiCallBack<WechatPollingResp> back) {
        // The options object is unwrapped with getOptions before the call, so it must be non-null.
        // This is the only method in this class whose callback gets a bare response
        // (WechatPollingResp) instead of a Result wrapper.
        wechatService.getPollingResult(options.getOptions()).compose(TransformUtils.<WechatPollingResp>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 获取权限信息
     *
     * @param wechatOnlyIdentification
     * @param back
     */
    public void getAuthInfo(String wechatOnlyIdentification,
                            ApiCallBack<Result<WechatAuthInfoResp>> back) {
        // The identifier string is forwarded as is, and the authorization info comes back in a
        // Result.
        wechatService.getAuthInfo(wechatOnlyIdentification).compose(TransformUtils.<Result<WechatAuthInfoResp>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 获取关注者列表
     *
     * @param back
     */
    public void getFollowerList(int status, String keyword, int page,
                                int pagesize,
                                ApiCallBack<Result<WechatFollowerResp>> back) {
        // Status, keyword, page and page size are forwarded in that order without checks, so
        // paging rules and any meaning of the status value rest with the server.
        wechatService.getFollowerList(status, keyword, page,
                pagesize).compose(TransformUtils.<Result<WechatFollowerResp>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 获取用户数据
     *
     * @param back
     */
    public void getDatacubeFollowers(String id, String start, String end,
                                     ApiCallBack<Result<List<DatacubeFollowerResp>>> back) {
        // The start and end bounds are Strings here, unlike the long bounds of getArticles, so the
        // caller must format them before calling.
        wechatService.getDatacubeFollowers(id, start,
                end).compose(TransformUtils.<Result<List<DatacubeFollowerResp>>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 获取文章总阅读信息
     *
     * @param back
     */
    public void getDatacubeArticles(String id, String start, String end,
                                    ApiCallBack<Result<List<DatacubeArticleResp>>> back) {
        // Same id, start and end inputs as getDatacubeFollowers, but it returns per-article read
        // data as a list inside a Result.
        wechatService.getDatacubeArticles(id, start,
                end).compose(TransformUtils.<Result<List<DatacubeArticleResp>>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 获取文章总阅读数
     *
     * @param back
     */
    public void getDatacubeTotalArticles(String id, String start, String end,
                                         ApiCallBack<Result<List<DatacubeArticleResp>>> back) {
        // Same inputs and result type as getDatacubeArticles; only the service method differs, so
        // both feed the same kind of handler.
        wechatService.getDatacubeTotalArticles(id, start,
                end).compose(TransformUtils.<Result<List<DatacubeArticleResp>>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 获取微信标签
     *
     * @param id
     * @param back
     */
    public void getTags(String id,
                        ApiCallBack<Result<TagsResp<WechatFollowerTagEntity>>> back) {
        // Returns the account's tags as a TagsResp of WechatFollowerTagEntity inside a Result.
        wechatService.getTags(id).compose(TransformUtils.<Result<TagsResp<WechatFollowerTagEntity>>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 获取标签 - 可修改 ：返回添加用户标签类型
     *
     * @param id
     * @param back
     */
    public void getTagsForupdate(String id,
                                 ApiCallBack<Result<TagsResp<WechatFollowerTagEntity>>> back) {
        // Same result type as getTags but from the editable tag endpoint, so a UI can reuse one
        // handler for both lists.
        wechatService.getTagsForUpdate(id).compose(TransformUtils.<Result<TagsResp<WechatFollowerTagEntity>>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 添加标签
     *
     * @param id
     * @param req
     * @param back
     */
    public void addTag(String id, WechatTagReq.Add req,
                       ApiCallBack<Result<Object>> back) {
        // The tag body goes unchanged under the account id; success comes back as Result<Object>,
        // with no payload to read.
        wechatService.addTag(id, req).compose(TransformUtils.<Result<Object>>getDefault()).subscribe(new CustomObserver<>(back));
    }


    /**
     * 添加黑名单
     *
     * @param id
     * @param req
     * @param back
     */
    public void addBlackFollower(String id, WechatFollowerBlackReq req, ApiCallBack<Result<Object>> back) {
        // Blacklisting and un-blacklisting take the same WechatFollowerBlackReq type, so the
        // caller picks the action by method, not by the request contents.
        wechatService.addBlackFollower(id, req).compose(TransformUtils.<Result<Object>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 删除粉丝黑名单用户
     *
     * @param id
     * @param req
     * @param back
     */
    public void deleteBlackFollower(String id, WechatFollowerBlackReq req, ApiCallBack<Result<Object>> back) {
        // Reverses addBlackFollower with the same request type and the same Result<Object>
        // callback.
        wechatService.deleteBlackFollower(id, req).compose(TransformUtils.<Result<Object>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 更新标签
     *
     * @param id
     * @param req
     * @param back
     */
    public void updateTag(String id, WechatTagReq.Update req,
                          ApiCallBack<Result<Object>> back) {
        // Forwards the whole update body, unlike deleteTag, which sends only the tag id.
        wechatService.updateTag(id, req).compose(TransformUtils.<Result<Object>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 删除标签
     *
     * @param id
     * @param req
     * @param back
     */
    public void deleteTag(String id, WechatTagReq.Delete req,
                          ApiCallBack<Result<Object>> back) {
        // Only the tag id is read from the request; any other field of req is not sent, and req
        // itself must be non-null.
        wechatService.deleteTag(id,
                req.getTagId()).compose(TransformUtils.<Result<Object>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 获取文章列表
     *
     * @param id
     * @param page
     * @param pageSize
     * @param back
     */
    public void getMaterialList(String id, int page, int pageSize,
                                ApiCallBack<Result<ItemsResp<MaterialEntity>>> back) {
        // Page and page size pass straight through, and the items come back in an ItemsResp page
        // wrapper inside a Result.
        wechatService.getMaterialList(id, page,
                pageSize).compose(TransformUtils.<Result<ItemsResp<MaterialEntity>>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 消息预览
     *
     * @param req
     * @param id
     * @param back
     */
    public void previewMaterial(WechatMaterialPreviewReq req, String id,
                                ApiCallBack<Result<Object>> back) {
        // Here the request comes before the account id, the reverse of the tag methods, and both
        // are forwarded in that order.
        wechatService.previewMaterial(req, id).compose(TransformUtils.<Result<Object>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 设置备注
     *
     * @param req
     * @param id
     * @param back
     */
    public void setFollowerRemark(WechatFollowerRemarkReq req, String id,
                                  ApiCallBack<Result<Object>> back) {
        // The remark body comes first and the account id second, matching the service method's
        // parameter order.
        wechatService.setFollowerRemark(req, id).compose(TransformUtils.<Result<Object>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 设置标签
     *
     * @param req
     * @param id
     * @param back
     */
    public void setTag(WechatTagReq.SetTag req, String id,
                       ApiCallBack<Result<Object>> back) {
        // The tag-assignment body comes first and the account id second, as in setFollowerRemark.
        wechatService.setTag(req, id).compose(TransformUtils.<Result<Object>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 获取文章
     *
     * @param id
     * @param start
     * @param end
     * @param back
     */
    public void getArticles(String id, long start, long end,
                            ApiCallBack<Result<List<WechatHisEntity>>> back) {
        // The start and end bounds are longs and go to the service unchanged, so the caller must
        // supply them in whatever unit the endpoint expects.
        wechatService.getArticles(id, start,
                end).compose(TransformUtils.<Result<List<WechatHisEntity>>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 获取群发列表
     *
     * @param id
     * @param page
     * @param pageSize
     * @param back
     */
    public void getAnnounceArticles(String id, int page, int pageSize,
                                    ApiCallBack<Result<List<WechatGroupEntity>>> back) {
        // The announcements come back as a plain List inside the Result, not as an ItemsResp page
        // like getMaterialList, even though this call is also paged.
        wechatService.getAnnounceArticles(id, page,
                pageSize).compose(TransformUtils.<Result<List<WechatGroupEntity>>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 删除已发送的消息
     *
     * @param accountId
     * @param msgId
     * @param back
     */
    public void cancelArticle(String accountId, String msgId,
                              ApiCallBack<Result<Object>> back) {
        // The account id and message id go through in that order, and the Result<Object> only
        // tells whether the cancel worked.
        wechatService.cancelArticle(accountId,
                msgId).compose(TransformUtils.<Result<Object>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 删除消息
     *
     * @param accountId
     * @param mediaId
     * @param back
     */
    public void deleteMaterial(String accountId, String mediaId,
                               ApiCallBack<Result<Object>> back) {
        // This call takes a media id, where cancelArticle takes a message id, so the caller must
        // pass the id that fits the item being removed.
        wechatService.deleteMaterial(accountId,
                mediaId).compose(TransformUtils.<Result<Object>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 更新文章时间
     *
     * @param req
     * @param accountId
     * @param back
     */
    public void updateArticleTime(WechatArticleReq.Update req,
                                  String accountId,
                                  ApiCallBack<Result<Object>> back) {
        // The public name mentions time, but the body goes to the service's general updateArticle
        // method unchanged, request first and account id second.
        wechatService.updateArticle(req, accountId).compose(TransformUtils.<Result<Object>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 添加消息
     *
     * @param req
     * @param accountOnlyKey
     * @param back
     */
    public void sendArticle(WechatArticleReq.Add req, String accountOnlyKey,
                            ApiCallBack<Result<Object>> back) {
        // The account key parameter sits after the request and is forwarded as the second
        // argument.
        wechatService.sendArticle(req,
                accountOnlyKey).compose(TransformUtils.<Result<Object>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 获取授权账号
     *
     * @param back
     */
    public void getAuthorizers(
            ApiCallBack<Result<List<AuthorizerEntity>>> back) {
        // Takes no arguments and returns the list of authorized accounts inside a Result.
        wechatService.getAuthorizers().compose(TransformUtils.<Result<List<AuthorizerEntity>>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 取消绑定
     *
     * @param req
     * @param back
     */
    public void unbind(WechatUnbindReq req, ApiCallBack<Result<Object>> back) {
        // Unbinding needs only the request body; no separate account id argument is passed.
        wechatService.unbind(req).compose(TransformUtils.<Result<Object>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 重新激活
     *
     * @param req
     * @param back
     */
    public void reactive(WechatActiveReq req,
                         ApiCallBack<Result<Object>> back) {
        // Takes the activation body alone, like unbind, and reports plain success or failure.
        wechatService.reactive(req).compose(TransformUtils.<Result<Object>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 设置机器人
     *
     * @param req
     * @param accountId
     * @param org_id
     * @param back
     */
    public void setchatbotSetting(WechatChatSettingReq req, String accountId,
                                  String org_id,
                                  ApiCallBack<Result<Object>> back) {
        // The settings body, account id and org_id go to the service in that order;
        // getchatbotSetting reads the settings back by account id alone.
        wechatService.setchatbot(req, accountId,
                org_id).compose(TransformUtils.<Result<Object>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 获取机器人设置
     *
     * @param accountOnlyId
     * @param back
     */
    public void getchatbotSetting(String accountOnlyId,
                                  ApiCallBack<Result<WechatRobotResp>> back) {
        // Returns the chatbot settings stored for the given account as a WechatRobotResp.
        wechatService.getchatbotSetting(accountOnlyId).compose(TransformUtils.<Result<WechatRobotResp>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 获取计数器首页数据
     *
     * @param back
     */
    public void getCounterOverView(
            ApiCallBack<Result<CounterOverviewResp>> back) {
        // Takes no account id, so the overview data does not depend on a chosen account.
        wechatService.getCounterOverview().compose(TransformUtils.<Result<CounterOverviewResp>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 获取计数器详情
     *
     * @param start
     * @param end
     * @param back
     */
    public void getCounterDatacube(String start, String end,
                                   ApiCallBack<Result<List<CounterDatacubeResp>>> back) {
        // The start and end strings are the only inputs; unlike the datacube calls above, no
        // account id is sent.
        wechatService.getCounterDatacube(start, end).compose(TransformUtils.<Result<List<CounterDatacubeResp>>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 获取北极星指标
     *
     * @param id
     * @param back
     */
    public void getPolestar(String id,
                            ApiCallBack<Result<BufferPolestarResp>> back) {
        // Takes only the account id; the response type BufferPolestarResp is the same one
        // BufferWeiboModel.getArcticMark uses.
        wechatService.getPolestar(id).compose(TransformUtils.<Result<BufferPolestarResp>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 产品：获取查看数据
     *
     * @param back
     */
    public void getProductTotalView(
            ApiCallBack<Result<WechatProductTotalViewEntity>> back) {
        // Takes no arguments and returns the totals as a single entity inside a Result.
        wechatService.getProductTotalView().compose(TransformUtils.<Result<WechatProductTotalViewEntity>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 产品：查看用户列表
     *
     * @param page
     * @param limit
     * @param start
     * @param end
     * @param back
     */
    public void getProductView(int page, int limit, long start, long end,
                               ApiCallBack<Result<List<WechatProductViewEntity>>> back) {
        // Page, limit and the long start and end bounds are forwarded in that order without
        // checks, and the viewer rows come back as a List inside a Result.
        wechatService.getProductView(page, limit, start,
                end).compose(TransformUtils.<Result<List<WechatProductViewEntity>>>getDefault()).subscribe(new CustomObserver<>(back));
    }
}
