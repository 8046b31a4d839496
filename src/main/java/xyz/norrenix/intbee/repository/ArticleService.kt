/*
 * Forwards each article call to one LongImageTextService and returns whatever that service
 * returns. Each loosely typed callback is recast with typed() so it fits the service's signatures;
 * a null callback stays null. Results reach the caller only through that callback. Some names
 * differ from the service's: deleting an article is deleteLongImageText, and the authorizer list
 * is listAuthorizers.
 */
package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.data.request.LongImageTextReq
import xyz.norrenix.intbee.network.ResultCallback

/**
 * Long image-text articles under the names the long-picture screens use, over
 * LongImageTextService.
 */
class ArticleService {
    /**
     * One service instance, created along with each ArticleService and shared by all its calls.
     */
    private val articles = LongImageTextService()

    /**
     * Offset and limit pass through unchanged; any paging rule is applied inside
     * LongImageTextService.
     */
    fun getLongImageTextList(offset: Int, limit: Int, callback: ResultCallback<*>?) = articles.listLongImageTexts(offset, limit, callback.typed())

    fun getLongImageText(id: String?, callback: ResultCallback<*>?) = articles.getLongImageText(id, callback.typed())

    /**
     * Reaches getLongImageText, so it is the same request with the same callback.
     */
    fun getArticle(id: String?, callback: ResultCallback<*>?) = getLongImageText(id, callback)

    fun createLongImageText(req: LongImageTextReq?, callback: ResultCallback<*>?) = articles.createLongImageText(req, callback.typed())

    fun updateLongImageText(id: String?, req: LongImageTextReq?, callback: ResultCallback<*>?) =
        articles.updateLongImageText(id, req, callback.typed())

    fun deleteArticle(id: String?, callback: ResultCallback<*>?) = articles.deleteLongImageText(id, callback.typed())

    fun buildLongImage(id: String?, callback: ResultCallback<*>?) = articles.buildLongImage(id, callback.typed())

    fun getAuthorizers(callback: ResultCallback<*>?) = articles.listAuthorizers(callback.typed())

    /** The share url of the article for one authorizer. */
    fun getShareUrl(id: String?, type: String?, authorizerId: String?, callback: ResultCallback<*>?) =
        articles.updateAuthorizer(id, type, authorizerId, callback.typed())
}
