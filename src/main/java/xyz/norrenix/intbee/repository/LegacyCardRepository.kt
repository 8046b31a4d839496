/*
 * Sends card requests through the CardApi Retrofit service and reports each reply to a callback
 * the caller supplies. Every method builds one API call, composes it with AccessTokenRefresher for
 * the matching Result payload type, and subscribes a ResultObserver that wraps the callback. The
 * only state is the api instance, so the methods need no particular call order.
 */
package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.PageData
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity
import xyz.norrenix.intbee.data.entity.OfferRewardEntity
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.data.request.SearchCardReq
import xyz.norrenix.intbee.data.response.CardResp
import xyz.norrenix.intbee.data.response.HotkeyPackResp
import xyz.norrenix.intbee.data.response.SubCardResp
import xyz.norrenix.intbee.network.ApiClient
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.ResultObserver
import xyz.norrenix.intbee.api.CardApi
import xyz.norrenix.intbee.api.rx.AccessTokenRefresher

/**
 * Kotlin flags each use of this class with a deprecation warning whose message points to
 * TaskModel.
 */
@Deprecated(message = "不再使用，使用[TaskModel]")
class LegacyCardRepository {

    /**
     * Built once per repository from the shared ApiClient's Retrofit instance and reused by every
     * request method.
     */
    private val api: CardApi = ApiClient.getInstance().retrofit.create(CardApi::class.java)

    /**
     * Both ids and callback are nullable and are passed on unchanged, ids to the API and callback
     * to ResultObserver.
     */
    fun getIntBeeCards(ids: List<Int>?, callback: ResultCallback<*>?) {
        // Every method follows one pattern: the request is wrapped by AccessTokenRefresher, whose
        // type argument names the Result wrapper of the payload. Subscription starts at once and
        // nothing is returned, so the result reaches the caller only through the callback.
        api.findIntBeeCardsByIds(ids).compose(AccessTokenRefresher.create<Result<List<IntBeeCardEntity>>>())
                .subscribe(ResultObserver(callback))
    }

    fun getCardIds(callback: ResultCallback<*>?) {
        api.getCardCache().compose(AccessTokenRefresher.create<Result<List<String>>>())
                .subscribe(ResultObserver(callback))
    }

    /**
     * Same id lookup as getIntBeeCards, but it goes through findCardsByIds and carries
     * CardTaskEntity items in the payload.
     */
    fun getCardTasks(ids: List<Int>?, callback: ResultCallback<*>?) {
        api.findCardsByIds(ids).compose(AccessTokenRefresher.create<Result<List<CardTaskEntity>>>())
                .subscribe(ResultObserver(callback))
    }

    /**
     * The value options.options is sent as the request's parameters, and the reply is a PageData
     * page of reward entries.
     */
    fun getOfferRewards(options: Options, callback: ResultCallback<*>?) {
        api.listRewardInfos(options.options).compose(AccessTokenRefresher.create<Result<PageData<OfferRewardEntity>>>())
                .subscribe(ResultObserver(callback))
    }

    fun getCardTaskPage(options: Options, callback: ResultCallback<*>?) {
        api.listRecommendCards(options.options).compose(AccessTokenRefresher.create<Result<PageData<CardTaskEntity>>>())
                .subscribe(ResultObserver(callback))
    }

    fun getHotkeyPack(callback: ResultCallback<*>?) {
        api.getHotkeys().compose(AccessTokenRefresher.create<Result<HotkeyPackResp>>())
                .subscribe(ResultObserver(callback))
    }

    /**
     * The query map may be null and is handed to the API as given.
     */
    fun getSubCards(queryMap: Map<String, String>?, callback: ResultCallback<*>?) {
        api.getSubCards(queryMap).compose(AccessTokenRefresher.create<Result<SubCardResp>>())
                .subscribe(ResultObserver(callback))
    }

    fun searchCards(form: SearchCardReq, callback: ResultCallback<*>?) {
        api.getCards(form.options).compose(AccessTokenRefresher.create<Result<CardResp>>())
                .subscribe(ResultObserver(callback))
    }


}
