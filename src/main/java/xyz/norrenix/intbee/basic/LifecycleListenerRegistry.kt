/*
 * A LifecycleListener that also accepts listeners to add and remove.
 */
package xyz.norrenix.intbee.basic

interface LifecycleListenerRegistry : LifecycleListener {

    fun removeListener(listener: LifecycleListener)

    fun addListener(listener: LifecycleListener)

}
