/*
 * Gives any owner the same EventProvider wiring that BaseComponent has: from construction on,
 * observed events go to the onEvent callback, and it can send StartEvent or ReloadEvent.
 */
package xyz.norrenix.intbee.base.component

import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.basic.EventProvider

class EventBridge constructor(baseBehavior : Navigator, onEvent:(e:Any)->Unit) {
    private val eventProvider: EventProvider = EventProvider(BehaviorHost(baseBehavior), this)
    init {
        eventProvider.observe { onEvent.invoke(it) }
    }
    fun sendStartEvent() {
        eventProvider.sendEvent(StartEvent())
    }
    fun sendReloadEvent() {
        eventProvider.sendEvent(ReloadEvent())
    }

}
