/*
 * Wraps the visiting-card endpoints in suspend methods, each passing one service call through
 * TokenRefresher.runResultWithRetry; one service instance, created at construction, is shared by
 * all four methods.
 */
package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.api.VisitingCardService
import xyz.norrenix.intbee.async.TokenRefresher
import xyz.norrenix.intbee.network.ApiClient
import xyz.norrenix.intbee.data.entity.LabelEntity
import xyz.norrenix.intbee.data.entity.VisitingCardEntity

class VisitingCardRepository {
    private val api: VisitingCardService = ApiClient.getInstance().createService(VisitingCardService::class.java)

    suspend fun saveVisitingCard(entity: VisitingCardEntity) {
        // The result is discarded, so callers get nothing back.
        TokenRefresher.runResultWithRetry { api.saveVisitingCard(entity) }
    }

    suspend fun fetchLabelSlugs(): List<String> {
        val labels = TokenRefresher.runResultWithRetry {
            api.getUserTerritoryTags()
        }
        // A null result becomes an empty list, so this never returns null; two labels yield their
        // two slugs in order.
        val list: List<LabelEntity> = labels ?: listOf()
        return list.map { item -> item.slug }
    }

    suspend fun fetchVisitingCard(): VisitingCardEntity? {
        return TokenRefresher.runResultWithRetry { api.getVisitingCard() }
    }

    suspend fun deleteVisitingCard(entity: VisitingCardEntity) {
        TokenRefresher.runResultWithRetry { api.updateVisitingCard(entity) }
    }
}
