/*
 * Wraps the BufferWeiboService endpoints behind callback-style methods: login and activation,
 * account info, waiting and sent post lists, scheduling, sending and deleting posts, and analytics
 * on type, effect, weekly timing, article lists and the polestar mark. Each method forwards its
 * arguments, composes the TransformUtils default transformer with the callback's type, and
 * subscribes a CustomObserver holding the callback. Two methods build request values themselves:
 * the two post lists add a fixed filter argument, and sendBlog wraps its inputs as text/plain
 * request bodies. The service field is the only shared state.
 */
package xyz.norrenix.intbee.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import xyz.norrenix.intbee.data.ItemsResp;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.WeiboArticleEntity;
import xyz.norrenix.intbee.data.entity.WeiboBlogEntity;
import xyz.norrenix.intbee.data.request.WeiboActiveReq;
import xyz.norrenix.intbee.data.request.WeiboBlogTimeReq;
import xyz.norrenix.intbee.data.request.WeiboSendBlogReq;
import xyz.norrenix.intbee.data.response.BufferPolestarResp;
import xyz.norrenix.intbee.data.response.WeiboBlogEffectResp;
import xyz.norrenix.intbee.data.response.WeiboBlogScatterDataResp;
import xyz.norrenix.intbee.data.response.WeiboBlogTypeResp;
import xyz.norrenix.intbee.data.response.WeiboInfoResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.services.BufferWeiboService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class BufferWeiboModel {
    /**
     * Obtained from the shared ApiClient when the model is constructed and used by every method in
     * this class.
     */
    BufferWeiboService weiboService =
            ApiClient.getInstance().getService(BufferWeiboService.class);

    /**
     * 微博登录
     *
     * @param authCode
     * @param back
     */
    public void loginWeibo(String authCode,
                           ApiCallBack<Result<WeiboInfoResp>> back) {
        // The authorization code is forwarded unchanged, and the account info comes back as
        // WeiboInfoResp, the same type activeWeibo returns.
        weiboService.loginWeibo(authCode).compose(TransformUtils.<Result<WeiboInfoResp>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 获取微博用户信息
     *
     * @param id
     * @param back
     */
    public void getWeiboUserInfo(String id,
                                 ApiCallBack<Result<WeiboInfoResp>> back) {
        // Fetches the same WeiboInfoResp type that login returns, but for an existing account id.
        weiboService.getWeiboUserInfo(id).compose(TransformUtils.<Result<WeiboInfoResp>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 获取未发布列表
     *
     * @param id
     * @param page
     * @param pageSize
     * @param back
     */
    public void getWaitBlogList(String id, int page, int pageSize,
                                ApiCallBack<Result<ItemsResp<WeiboBlogEntity>>> back) {
        // The fixed fourth argument 0 is the list filter that sets this list apart from
        // getReleaseBlogList; callers cannot change it.
        weiboService.getWaitBlogList(id, page, pageSize,
                0).compose(TransformUtils.<Result<ItemsResp<WeiboBlogEntity>>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 获取已发送列表
     *
     * @param id
     * @param page
     * @param pageSize
     * @param back
     */
    public void getReleaseBlogList(String id, int page, int pageSize,
                                   ApiCallBack<Result<ItemsResp<WeiboBlogEntity>>> back) {
        // The fixed fourth argument here is the string literal "[1,2]", unlike the int 0 used by
        // getWaitBlogList, so the service method takes a different parameter type for this filter.
        weiboService.getReleasedBlogList(id, page, pageSize,
                "[1,2]").compose(TransformUtils.<Result<ItemsResp<WeiboBlogEntity>>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 删除微博
     *
     * @param id
     * @param objId
     * @param back
     */
    public void deleteBlog(String id, String objId,
                           ApiCallBack<Result<Object>> back) {
        // The account id and post object id are forwarded in that order.
        weiboService.deleteBlog(id, objId).compose(TransformUtils.<Result<Object>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 按指定时间发送微博
     *
     * @param objId
     * @param time
     * @param back
     */
    public void sendBlog(String objId, long time,
                         ApiCallBack<Result<Object>> back) {
        // The fields go to the service as a map of request bodies, not as a request object like
        // the other send and update calls.
        Map<String, RequestBody> map = new HashMap<>();
        // Both values share this plain-text media type.
        MediaType mediaType = MediaType.parse("text/plain");
        // objId must be non-null, because OkHttp reads the string's bytes when the body is built.
        map.put("obj_id", RequestBody.create(mediaType, objId));
        // The long time becomes its decimal text; for example, 1700 becomes "1700", sent under the
        // key send_time.
        map.put("send_time", RequestBody.create(mediaType, String.valueOf(time)));
        weiboService.sendBlog(map).compose(TransformUtils.<Result<Object>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 更新微博时间
     *
     * @param id
     * @param req
     * @param back
     */
    public void updateBlogTime(String id, WeiboBlogTimeReq req,
                               ApiCallBack<Result<Object>> back) {
        // The timing body is forwarded under the account id unchanged, unlike sendBlog, which
        // takes its fields as separate arguments.
        weiboService.updateBlogTime(id,
                req).compose(TransformUtils.<Result<Object>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 发送微博
     *
     * @param id
     * @param req
     * @param back
     */
    public void sendBlogNow(String id, WeiboSendBlogReq req,
                            ApiCallBack<Result<Object>> back) {
        // Sends the post body right away under the given account id; sendBlog is the path that
        // carries an explicit send time.
        weiboService.sendBlogNow(id,
                req).compose(TransformUtils.<Result<Object>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 激活微博
     *
     * @param req
     * @param back
     */
    public void activeWeibo(WeiboActiveReq req,
                            ApiCallBack<Result<WeiboInfoResp>> back) {
        // Returns the same WeiboInfoResp type as loginWeibo, so both paths can share one handler.
        weiboService.activeWeibo(req).compose(TransformUtils.<Result<WeiboInfoResp>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 获取类型数据
     *
     * @param id
     * @param start
     * @param end
     * @param back
     */
    public void getBlogTypeData(String id, long start, long end,
                                ApiCallBack<Result<WeiboBlogTypeResp>> back) {
        // The long start and end bounds pass through unchanged, in the same form the effect and
        // week-hour calls take.
        weiboService.getBlogTypeData(id, start,
                end).compose(TransformUtils.<Result<WeiboBlogTypeResp>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 获取博客效果数据
     *
     * @param id
     * @param start
     * @param end
     * @param back
     */
    public void getBlogEffectData(String id, long start, long end,
                                  ApiCallBack<Result<List<WeiboBlogEffectResp>>> back) {
        // Same id and time-range inputs as getBlogTypeData, but the effect data comes back as a
        // list.
        weiboService.getBlogEffectData(id, start,
                end).compose(TransformUtils.<Result<List<WeiboBlogEffectResp>>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 获取周时间
     *
     * @param id
     * @param start
     * @param end
     * @param back
     */
    public void getBlogWeekHourData(String id, long start, long end,
                                    ApiCallBack<Result<WeiboBlogScatterDataResp>> back) {
        // Same inputs as the other analytics calls; the result is one WeiboBlogScatterDataResp,
        // not a list.
        weiboService.getBlogWeekHourData(id, start,
                end).compose(TransformUtils.<Result<WeiboBlogScatterDataResp>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 获取博客文章列表
     *
     * @param id
     * @param page
     * @param pageSize
     * @param sort
     * @param order
     * @param back
     */
    public void getBlogArticleList(String id, int page, int pageSize,
                                   int sort, int order,
                                   ApiCallBack<Result<List<WeiboArticleEntity>>> back) {
        // Sort and order are plain ints forwarded after the paging values, and their meaning is
        // set by the service.
        weiboService.getBlogArticleList(id, page, pageSize, sort,
                order).compose(TransformUtils.<Result<List<WeiboArticleEntity>>>getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * 获取北极星标志
     *
     * @param id
     * @param back
     */
    public void getArcticMark(String id,
                              ApiCallBack<Result<BufferPolestarResp>> back) {
        // Takes only the account id and returns BufferPolestarResp, the same type
        // BufferWechatModel.getPolestar uses.
        weiboService.getArcticMark(id).compose(TransformUtils.<Result<BufferPolestarResp>>getDefault()).subscribe(new CustomObserver<>(back));
    }
}
