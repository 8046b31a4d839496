/*
 * Fans each lifecycle callback out to the registered listeners in the order they were added, so
 * one group can be handed to a host as a single listener.
 */
package xyz.norrenix.intbee.basic

import android.content.Intent
import java.util.ArrayList

class LifecycleListenerGroup : LifecycleListenerRegistry {

    /**
     * Duplicates are kept, so a listener added twice is called twice; adding or removing during a
     * dispatch loop may throw ConcurrentModificationException.
     */
    private val listeners: MutableList<LifecycleListener> = ArrayList()

    override fun onCreate(owner: PageHost) {
        for (listener in listeners) {
            listener.onCreate(owner)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        for (listener in listeners) {
            listener.onActivityResult(requestCode, resultCode, intent)
        }
    }

    override fun onDestroy(owner: PageHost) {
        for (listener in listeners) {
            listener.onDestroy(owner)
        }
    }

    override fun removeListener(listener: LifecycleListener) {
        // Removes only the first matching entry and does nothing if the listener is absent.
        listeners.remove(listener)
    }

    override fun addListener(listener: LifecycleListener) {
        listeners.add(listener)
    }

}
