/*
 * Delegates card calls to one LegacyCardRepository and to a TaskApi. The apply count goes through
 * subscribeResult, which adds AccessTokenRefresher and reports through ResultObserver. Callbacks
 * pass on untyped here, without typed(). getRecommendCardIds returns the same ids as getCardIds,
 * and getUserApplyTaskCount makes the same request as getUserApplyCount.
 */
package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.api.TaskApi
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.network.ApiClient
import xyz.norrenix.intbee.network.ResultCallback

/**
 * Card lists of the task screens: cached ids, cards by id, sub cards, offer rewards and the apply
 * count, over LegacyCardRepository, TaskRepository2 and TaskApi.
 */
class CardRepository {
    private val cards = LegacyCardRepository()
    /**
     * Built from the network ApiClient's Retrofit instance once, when the repository is
     * constructed.
     */
    private val api = ApiClient.getInstance().retrofit.create(TaskApi::class.java)

    fun getCardIds(callback: ResultCallback<*>?) = cards.getCardIds(callback)

    fun getRecommendCardIds(callback: ResultCallback<*>?) = getCardIds(callback)

    fun getCardsByIds(ids: List<Int>?, callback: ResultCallback<*>?) = cards.getIntBeeCards(ids, callback)

    fun getCardTasksByIds(ids: List<Int>?, callback: ResultCallback<*>?) = cards.getCardTasks(ids, callback)

    /**
     * Creates a new TaskRepository2 for every call instead of holding one.
     */
    fun getCardTask(cardId: Long, callback: ResultCallback<*>?) = TaskRepository2().loadCardTask(cardId, callback)

    fun getSubCards(queryMap: Map<String, String>?, callback: ResultCallback<*>?) = cards.getSubCards(queryMap, callback)

    fun getOfferRewards(options: Options, callback: ResultCallback<*>?) = cards.getOfferRewards(options, callback)

    fun getUserApplyCount(callback: ResultCallback<*>?) = subscribeResult(api.getApplyCount(), callback)

    fun getUserApplyTaskCount(callback: ResultCallback<*>?) = getUserApplyCount(callback)
}
