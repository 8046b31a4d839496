package xyz.norrenix.intbee.basic

/**
 * Changes only the layout; every view id is inherited from StateViewIds.
 */
class AltStateViewIds : StateViewIds() {
    override val layoutId: Int
        get() = 2131558950
}
