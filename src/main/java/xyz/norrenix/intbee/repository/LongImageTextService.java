/*
 * Gives callback-style access to the long-article endpoints: building a long image, creating,
 * reading, listing, updating and deleting articles, and listing authorizers. Each method forwards
 * its arguments unchanged to LongArticleApi, composes the stream with
 * AccessTokenRefresher.create() and subscribes a fresh ResultObserver around the supplied
 * callback. The aid parameter identifies the target article in each call that takes it.
 */
package xyz.norrenix.intbee.repository;

import java.util.List;

import xyz.norrenix.intbee.api.LongArticleApi;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AuthorizerEntity;
import xyz.norrenix.intbee.data.entity.LongImageTextEntity;
import xyz.norrenix.intbee.data.request.LongImageTextReq;
import xyz.norrenix.intbee.data.response.LongBuildImageResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.ServiceFactory;
import xyz.norrenix.intbee.network.ResultObserver;
import xyz.norrenix.intbee.api.rx.AccessTokenRefresher;

public class LongImageTextService {
    LongArticleApi longImageTextApi;
    {
        // The API proxy is created once per service instance in this initializer, from the shared
        // ServiceFactory.
        longImageTextApi = ServiceFactory.getInstance().create(LongArticleApi.class);
    }

    public void buildLongImage(String aid,ResultCallback<Result<LongBuildImageResp>> callBack) {
        longImageTextApi.getArticleImage(aid).compose(AccessTokenRefresher.create()).subscribe(new ResultObserver<>(callBack));
    }

    /**
     * Create and update both send a LongImageTextReq body and both return the article as a
     * LongImageTextEntity; update additionally passes aid alongside the body.
     */
    public void createLongImageText(LongImageTextReq longImageTextReq, ResultCallback<Result<LongImageTextEntity>> callBack) {
        longImageTextApi.createArticle(longImageTextReq).compose(AccessTokenRefresher.create()).subscribe(new ResultObserver<>(callBack));
    }

    public void deleteLongImageText(String aid,ResultCallback< Result<Object>> callBack){
        longImageTextApi.deleteArticle(aid).compose(AccessTokenRefresher.create()).subscribe(new ResultObserver<>(callBack));
    }

    public void updateLongImageText(String aid, LongImageTextReq longImageTextReq, ResultCallback<Result<LongImageTextEntity>> callBack) {
        longImageTextApi.updateArticle(aid,longImageTextReq).compose((AccessTokenRefresher.create())).subscribe(new ResultObserver<>(callBack));
    }

    /**
     * offset and limit go to getArticles exactly as given; no range check happens here, so a zero
     * or negative limit is passed on as is.
     */
    public void listLongImageTexts(int offset, int limit , ResultCallback<Result<List<LongImageTextEntity>>> callBack) {
        longImageTextApi.getArticles(offset, limit).compose(AccessTokenRefresher.create()).subscribe(new ResultObserver<>(callBack));
    }

    public void getLongImageText(String aid, ResultCallback<Result<LongImageTextEntity>> callBack) {
        longImageTextApi.getArticle(aid).compose(AccessTokenRefresher.create()).subscribe(new ResultObserver<>(callBack));
    }

    public void listAuthorizers(ResultCallback<Result<List<AuthorizerEntity>>> callBack) {
        longImageTextApi.getAuthorizers().compose(AccessTokenRefresher.create()).subscribe(new ResultObserver<>(callBack));
    }

    public void updateAuthorizer(String id,String type,String aid, ResultCallback<Result<Object>> callBack) {
        longImageTextApi.getArticleShare(id,type,aid).compose(AccessTokenRefresher.create()).subscribe(new ResultObserver<>(callBack));
    }
}
