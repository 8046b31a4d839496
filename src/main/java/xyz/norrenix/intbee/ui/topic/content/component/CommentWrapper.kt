/*
 * Wraps one comment entity in a holder that adds no behavior.
 */
package xyz.norrenix.intbee.ui.topic.content.component

import xyz.norrenix.intbee.data.topic.CommentEntity

class CommentWrapper(val commentEntity: CommentEntity) {}
