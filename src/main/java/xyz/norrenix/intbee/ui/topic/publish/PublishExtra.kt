/*
 * Serializable launch data for the publish screen: an optional topic, preselected products and a
 * flag that locks the topic.
 */
package xyz.norrenix.intbee.ui.topic.publish

import java.io.Serializable
import xyz.norrenix.intbee.data.entity.ProductEntity
import xyz.norrenix.intbee.data.topic.TopicEntity

class PublishExtra(
    val topic: TopicEntity? = null,
    val products: ArrayList<ProductEntity>? = null,
    val lockTopic: Boolean = false
):Serializable
