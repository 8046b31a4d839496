/*
 * Offers the card two ways: getVisitingCard subscribes a service call and reports through a
 * callback, while the suspend functions call VisitingCardRepository and return its results to a
 * coroutine caller.
 */
package xyz.norrenix.intbee.api

import xyz.norrenix.intbee.data.entity.VisitingCardEntity
import xyz.norrenix.intbee.network.ApiClient
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.repository.VisitingCardRepository
import xyz.norrenix.intbee.repository.subscribeResult

/**
 * The business card screens' calls under the names they use, over VisitingCardRepository.
 */
class VisitingCardApi {
    private val cards = VisitingCardRepository()

    /**
     * Creates the service from ApiClient on every call instead of going through the repository.
     */
    fun getVisitingCard(callback: ResultCallback<*>?) =
        subscribeResult(ApiClient.getInstance().createService(VisitingCardService::class.java).getVisitingCardRx(), callback)

    suspend fun getCard() = cards.fetchVisitingCard()

    suspend fun getTerritories() = cards.fetchLabelSlugs()

    suspend fun create(entity: VisitingCardEntity) = cards.saveVisitingCard(entity)

    suspend fun update(entity: VisitingCardEntity) = cards.deleteVisitingCard(entity)
}
