/*
 * Converts a URL string into short-link data via ShortUrlService. The result comes back either as
 * a single ShortUrlResp or as a list of ShortUrlItemResp items. Both methods run the shared
 * transformer and report through a callback wrapped by CustomObserver.
 */
package xyz.norrenix.intbee.model;

import java.util.List;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.ShortUrlItemResp;
import xyz.norrenix.intbee.data.response.ShortUrlResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.services.ShortUrlService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class ShortUrlModel {

    ShortUrlService shortUrlService = ApiClient.getInstance()
            .getService(ShortUrlService.class);

    public void toShortUrl(
            String url,
            ApiCallBack<Result<ShortUrlResp>> callBack) {
        shortUrlService.toShortUrl(url)
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(callBack));
    }


    /**
     * Takes the same single String as toShortUrl but expects a list back. This method does no
     * splitting itself and passes url as given.
     */
    public void toShortArrayUrl(
            String url,
            ApiCallBack<Result<List<ShortUrlItemResp>>> callBack) {
        shortUrlService.toShortArrayUrl(url)
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(callBack));
    }
}
