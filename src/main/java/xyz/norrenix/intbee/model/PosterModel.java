/*
 * Runs poster requests through PosterService: the channel list, a poster list for each channel, a
 * share call, and a Weibo account info lookup. Each call applies the TransformUtils default
 * transformer and subscribes a CustomObserver around the callback. getWeiboInfo alone delivers its
 * response without a Result wrapper.
 */
package xyz.norrenix.intbee.model;

import java.util.List;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.PosterEntity;
import xyz.norrenix.intbee.data.response.PosterChannelResp;
import xyz.norrenix.intbee.data.response.PosterWeiboResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.services.PosterService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class PosterModel {
    private PosterService posterService = ApiClient.getInstance().getService(PosterService.class);

    public void getPosterChannel(ApiCallBack<Result<List<PosterChannelResp>>> back) {
        posterService.getPosterChannel()
                .compose(TransformUtils.<Result<List<PosterChannelResp>>>getDefault())
                .subscribe(new CustomObserver<Result<List<PosterChannelResp>>>(back));
    }


    /**
     * start, opts and channelId go to the service in that order; all three are ints, so the
     * compiler does not catch a swapped argument.
     */
    public void getPosterList(int start, int opts, int channelId, ApiCallBack<Result<List<PosterEntity>>> back) {
        posterService.getPosterList(start, opts, channelId)
                .compose(TransformUtils.<Result<List<PosterEntity>>>getDefault())
                .subscribe(new CustomObserver<Result<List<PosterEntity>>>(back));
    }

    public void sharePoster(int posterId, ApiCallBack<Result<Object>> back) {
        posterService.sharePoster(posterId)
                .compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(back));
    }

    /**
     * app_key and access_token are forwarded as given, and the callback receives PosterWeiboResp
     * directly, not wrapped in Result, unlike the other methods in this class.
     */
    public void getWeiboInfo(String app_key, String access_token, ApiCallBack<PosterWeiboResp> back) {
        posterService.getWeiboInfo(app_key,access_token)
                .compose(TransformUtils.<PosterWeiboResp>getDefault())
                .subscribe(new CustomObserver<PosterWeiboResp>(back));
    }
}
