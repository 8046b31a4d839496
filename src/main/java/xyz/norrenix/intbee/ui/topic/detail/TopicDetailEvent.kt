/*
 * Wraps a loaded topic so components can take it as an event, as TopicActivityComponent's
 * onComponentEvent does.
 */
package xyz.norrenix.intbee.ui.topic.detail

import xyz.norrenix.intbee.data.topic.TopicEntity

class TopicDetailEvent(val detail: TopicEntity)
