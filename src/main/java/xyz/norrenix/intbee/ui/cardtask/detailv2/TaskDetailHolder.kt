/*
 * Wraps a non-null CardTaskEntity in a one-field holder class.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2

import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity

class TaskDetailHolder(val detail: CardTaskEntity)
