/*
 * Pairs a view and its position with start and end times that default to zero.
 */
package xyz.norrenix.intbee.common

import android.view.View

data class ExpItem(
    var itemView:View,
    var position:Int,
    var startTime: Long = 0L,
    var endTime: Long = 0L
)
