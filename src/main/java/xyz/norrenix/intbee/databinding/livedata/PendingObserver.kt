package xyz.norrenix.intbee.databinding.livedata

import androidx.lifecycle.Observer

/** Forwards a value to the wrapped observer only after it has been marked pending. */
internal class PendingObserver<T> : Observer<T> {
    val observer: Observer<in T>
    /**
     * Starts false, so a value already set when registering is not delivered.
     */
    private var pending = false

    constructor(observer: Observer<in T>) {
        this.observer = observer
    }

    fun markPending() {
        pending = true
    }

    override fun onChanged(t: T) {
        if (pending) {
            // Cleared before forwarding so redelivery of the same value, such as on reactivation,
            // is dropped.
            pending = false
            observer.onChanged(t)
        }
    }
}
