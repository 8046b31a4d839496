/*
 * Delivers each value set through setValue at most once to each observer, and skips the last value
 * that LiveData replays to a newly subscribed or reactivated observer. Every observer is wrapped
 * in a PendingObserver kept in an ArraySet. setValue marks all wrappers pending before dispatch. A
 * wrapper forwards a value only while it is pending, then clears the flag.
 */
package xyz.norrenix.intbee.databinding.livedata

import androidx.annotation.MainThread
import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

open class LiveEvent<T> : MediatorLiveData<T>() {
    private val observers = ArraySet<PendingObserver<in T>>()

    @MainThread
    fun clearValue() {
        // Calls the parent directly, so no wrapper is marked. Only wrappers that are still pending
        // from an earlier setValue receive the null.
        super.setValue(null)
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (observers.find { it.observer == observer } != null) return
        val wrap = PendingObserver(observer)
        observers.add(wrap)
        super.observe(owner, wrap)
    }

    @MainThread
    override fun observeForever(observer: Observer<in T>) {
        if (observers.find { it.observer === observer } != null) return
        val wrap = PendingObserver(observer)
        observers.add(wrap)
        super.observeForever(wrap)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        if (observer is PendingObserver<in T> && observers.remove(observer)) {
            super.removeObserver(observer)
            return
        }
        val it = observers.iterator()
        while (it.hasNext()) {
            val wrapper = it.next()
            if (wrapper.observer == observer) {
                it.remove()
                super.removeObserver(wrapper)
                break
            }
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        observers.forEach { it.markPending() }
        super.setValue(t)
    }
}
