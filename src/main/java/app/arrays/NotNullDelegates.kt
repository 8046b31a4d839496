package app.arrays

import java.util.WeakHashMap
import kotlin.jvm.internal.CallableReference
import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty0

/**
 * Like Delegates.notNull, but [reset] clears the value again, so reading it before the next
 * assignment throws as it did before the first one.
 */
object NotNullDelegates {

    private val delegates = WeakHashMap<Any, MutableMap<String, Value<*>>>()

    fun <T : Any> notNull(): PropertyDelegateProvider<Any, ReadWriteProperty<Any, T>> =
        PropertyDelegateProvider { thisRef, property ->
            Value<T>().also {
                synchronized(delegates) {
                    delegates.getOrPut(thisRef) { HashMap() }[property.name] = it
                }
            }
        }

    /** Takes a bound reference, such as ::context inside the class that owns the property. */
    fun reset(property: KProperty0<*>) {
        val owner = (property as? CallableReference)?.boundReceiver ?: return
        synchronized(delegates) {
            delegates[owner]?.get(property.name)
        }?.reset()
    }

    private class Value<T : Any> : ReadWriteProperty<Any, T> {
        @Volatile
        private var value: T? = null

        override fun getValue(thisRef: Any, property: KProperty<*>): T =
            value ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            this.value = value
        }

        fun reset() {
            value = null
        }
    }
}
