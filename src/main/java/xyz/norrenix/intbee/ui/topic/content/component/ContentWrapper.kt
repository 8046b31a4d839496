/*
 * Wraps a content entity, which may be null, adding no behavior.
 */
package xyz.norrenix.intbee.ui.topic.content.component

import xyz.norrenix.intbee.data.topic.ContentEntity

class ContentWrapper(val contentEntity: ContentEntity?)
