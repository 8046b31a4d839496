/*
 * Reuses every state-view id from StateViewIds but points at an alternate layout resource.
 */
package xyz.norrenix.intbee.basic

import xyz.norrenix.intbee.R

class AltStateViewIds : StateViewIds() {
    override val layoutId: Int
        get() = R.layout.layout_state_view_alt
}
