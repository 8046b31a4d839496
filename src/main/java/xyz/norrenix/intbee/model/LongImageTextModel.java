/*
 * Wraps article requests on LongImageTextService: paged listing, single fetch, create, edit,
 * delete, share-link lookup and image building. Every call except listing and create is keyed by a
 * String article id. Each method applies the TransformUtils default transformer and subscribes a
 * CustomObserver around the caller's callback, so results arrive only through that callback.
 * Create and edit both deliver a LongImageTextEntity, which lets a caller show the stored article
 * without a separate getArticleDetail call.
 */
package xyz.norrenix.intbee.model;

import java.util.List;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.LongImageTextEntity;
import xyz.norrenix.intbee.data.request.LongImageTextReq;
import xyz.norrenix.intbee.data.response.LongBuildImageResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.services.LongImageTextService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class LongImageTextModel {
    LongImageTextService longImageTextService = ApiClient.getInstance().getService(LongImageTextService.class);

    /**
     * page and size go straight to the service; this class sets no defaults or limits.
     */
    public void getArticle(int page, int size, ApiCallBack<Result<List<LongImageTextEntity>>> back) {
        longImageTextService.getArticle(page, size)
                .compose(TransformUtils.<Result<List<LongImageTextEntity>>>getDefault())
                .subscribe(new CustomObserver<Result<List<LongImageTextEntity>>>(back));
    }

    public void getArticleDetail(String articleId, ApiCallBack<Result<LongImageTextEntity>> back) {
        longImageTextService.getArticleDetail(articleId)
                .compose(TransformUtils.<Result<LongImageTextEntity>>getDefault())
                .subscribe(new CustomObserver<Result<LongImageTextEntity>>(back));
    }

    public void createArticle(LongImageTextReq req, ApiCallBack<Result<LongImageTextEntity>> back) {
        longImageTextService.createArticle(req)
                .compose(TransformUtils.<Result<LongImageTextEntity>>getDefault())
                .subscribe(new CustomObserver<Result<LongImageTextEntity>>(back));
    }

    /**
     * The id travels separately from the body, so the same LongImageTextReq type serves both
     * createArticle and editArticle.
     */
    public void editArticle(String articleId, LongImageTextReq req, ApiCallBack<Result<LongImageTextEntity>> back) {
        longImageTextService.editArticle(articleId, req)
                .compose(TransformUtils.<Result<LongImageTextEntity>>getDefault())
                .subscribe(new CustomObserver<Result<LongImageTextEntity>>(back));
    }

    public void deleteArticle(String articleId, ApiCallBack<Result<Object>> back) {
        longImageTextService.deleteArticle(articleId)
                .compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(back));
    }

    /**
     * All three strings pass through unchanged, and the result is an untyped Result<Object>, so
     * callers must read the share data themselves.
     */
    public void getShareUrl(String articleId, String type, String channeId, ApiCallBack<Result<Object>> back) {
        longImageTextService.getShareUrl(articleId, type, channeId)
                .compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(back));
    }

    /**
     * Only the article id is sent; the callback receives a LongBuildImageResp.
     */
    public void buildImage(String articleId, ApiCallBack<Result<LongBuildImageResp>> back){
        longImageTextService.buildImage(articleId)
                .compose(TransformUtils.<Result<LongBuildImageResp>>getDefault())
                .subscribe(new CustomObserver<Result<LongBuildImageResp>>(back));
    }
}
