/*
 * Wraps one reply entity in a holder that adds no behavior.
 */
package xyz.norrenix.intbee.ui.topic.content.component

import xyz.norrenix.intbee.data.topic.ReplyEntity

class ReplyWrapper(val reply: ReplyEntity) {}
