package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.data.request.options.TopicProductRecommendOptions

/**
 * A topic product's recommendations and likes, over TopicRepository.
 */
class TopicProductRepository {
    private val topics = TopicRepository()

    suspend fun getRecommendProducts(options: TopicProductRecommendOptions) = topics.getRecommendProducts(options)

    /** TopicRepository.likeContent posts the product like. */
    suspend fun likeProduct(productId: Long) = topics.likeContent(productId)
}
