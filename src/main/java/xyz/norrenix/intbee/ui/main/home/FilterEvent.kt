/*
 * Carries a fragment together with a FilterConditions value as one event payload.
 */
package xyz.norrenix.intbee.ui.main.home

import androidx.fragment.app.Fragment
import xyz.norrenix.intbee.ui.main.home.r.FilterConditions

data class FilterEvent(
    val currentFragment: Fragment,
    val cond: FilterConditions
)
