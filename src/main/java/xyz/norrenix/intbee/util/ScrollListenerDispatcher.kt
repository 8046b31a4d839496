/*
 * Fans one ConsecutiveScrollerLayout scroll-listener slot out to many. Register the dispatcher on
 * the layout, then add or remove listeners on it. Events reach listeners in insertion order, and a
 * listener added twice is called twice.
 */
package xyz.norrenix.intbee.util

import android.view.View
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout

internal class ScrollListenerDispatcher : ConsecutiveScrollerLayout.OnScrollChangeListener {
    private val listeners: MutableList<ConsecutiveScrollerLayout.OnScrollChangeListener> = mutableListOf()

    override fun onScrollChange(view: View?, scrollY: Int, oldScrollY: Int, scrollState: Int) {
        // Listeners must not add or remove listeners from inside this callback: changing the list
        // during forEach throws ConcurrentModificationException.
        listeners.forEach {
            it.onScrollChange(view, scrollY, oldScrollY, scrollState)
        }
    }

    fun addListener(listener: ConsecutiveScrollerLayout.OnScrollChangeListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: ConsecutiveScrollerLayout.OnScrollChangeListener) {
        // Removes only the first equal entry, so a listener added twice needs two removals.
        listeners.remove(listener)
    }
}
