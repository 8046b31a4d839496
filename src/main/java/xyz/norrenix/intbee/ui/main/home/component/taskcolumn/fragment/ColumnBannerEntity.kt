/*
 * Wraps a column so its banner can share a task-card list.
 */
package xyz.norrenix.intbee.ui.main.home.component.taskcolumn.fragment

import xyz.norrenix.intbee.data.entity.ColumnEntity
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity

class ColumnBannerEntity(val columnEntity: ColumnEntity): CardTaskEntity()
