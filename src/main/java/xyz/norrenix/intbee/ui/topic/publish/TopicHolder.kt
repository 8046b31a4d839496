/*
 * Wraps one topic entity in its own holder type.
 */
package xyz.norrenix.intbee.ui.topic.publish

import xyz.norrenix.intbee.data.topic.TopicEntity

class TopicHolder(val entity: TopicEntity)
