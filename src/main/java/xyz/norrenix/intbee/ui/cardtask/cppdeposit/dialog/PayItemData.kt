/*
 * Holds one payment option. The dialog changes its title and flags in place, then redraws the
 * list.
 */
package xyz.norrenix.intbee.ui.cardtask.cppdeposit.dialog

import androidx.annotation.DrawableRes

data class PayItemData(
    @DrawableRes var icon: Int,
    val payType: String,
    var title: String = "",
    var isSelected: Boolean = false,
    var isInvalid: Boolean = false
)
