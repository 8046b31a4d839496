/*
 * Limits each setValue to as many deliveries as there are registered observers, using one shared
 * counter rather than a flag per observer. setValue resets dispatchedCount, and each wrapper
 * forwards the value and increments the counter while it is below observerCount. With two
 * observers, one setValue delivers twice (0 to 1 to 2), and a later replay is dropped because 2 is
 * not below 2.
 */
package xyz.norrenix.intbee.databinding.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

@Deprecated(message = "use LiveEvent")
class MultipleSingleLiveEvent<T> : MutableLiveData<T>() {
    private var observerCount = 0
    private var dispatchedCount = 0
    private val wrappers = HashMap<Observer<in T>, Observer<in T>>()

    @MainThread
    fun clearValue() {
        this.setValue(null)
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        observerCount += 1
        val wrapper = Observer<T> { t ->
            if (dispatchedCount < observerCount) {
                dispatchedCount++
                observer.onChanged(t)
            }
        }
        wrappers[observer] = wrapper
        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper: Observer<in T> = wrappers.remove(observer) ?: observer
        wrappers.values.remove(observer)
        super.removeObserver(wrapper)
        if (observerCount > 0) {
            observerCount--
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        dispatchedCount = 0
        super.setValue(t)
    }

    companion object {
        private const val TAG = "MultipleSingleLiveEvent"
    }
}
