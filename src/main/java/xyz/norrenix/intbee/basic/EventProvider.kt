/*
 * Broadcasts events between components that share one view-model store, without echoing them back
 * to the sender. Each EventProvider gets the shared EventModel from its host's
 * ViewModelStoreOwner. sendEvent queues a write on the main-thread handler, and that write stores
 * the event in the shared LiveEvent. observe registers a listener that skips events tagged with
 * this provider's own owner. The provider watches the host lifecycle, so onDestroy drops its
 * queued sends and its observer.
 */
package xyz.norrenix.intbee.basic

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import java.util.concurrent.atomic.AtomicInteger
import xyz.norrenix.intbee.base.databinding.CustomInstanceFactory

// 借助共享的 EventModel 分发事件，发送方自身不会收到
class EventProvider(val host: ViewHost, val owner: Any) :
    DefaultLifecycleObserver {

    companion object {
        private val mainHandler: Handler = Handler(Looper.getMainLooper())
        /**
         * Starts at 1 and gives each provider a distinct message code, so one provider's cleanup
         * removes only its own queued sends.
         */
        private val idCounter = AtomicInteger(1)

        fun getMainHandler(): Handler {
            return mainHandler
        }
    }

    private val eventModel: EventModel
    private val eventId: Int

    private val eventWrapper: OwnedValueHolder
    private var eventObserver: Observer<OwnedValueHolder?>? = null

    /**
     * The host context must be an Activity, or the cast throws. The provider registers itself
     * last, once every field is set.
     */
    init {
        val app = (host.getContext() as Activity).application
        eventModel = obtainEventModel(app)
        eventId = idCounter.getAndIncrement()
        eventWrapper = OwnedValueHolder(owner)

        host.lifecycleOwner.lifecycle.addObserver(this)
    }

    private fun obtainEventModel(app: Application): EventModel {
        return ViewModelProvider(
            host.viewModelStoreOwner,
            CustomInstanceFactory.getInstance(app)
        )[EventModel::class.java]
    }


    private fun notifyListener(listener: (Any) -> Unit, event: OwnedValueHolder?) {
        if (event == null || event.value == null) return
        // Owners are compared with ==, so a provider ignores events from any owner equal to its
        // own.
        if (event.owner == owner) return
        listener.invoke(event.value!!)
    }

    private fun postEvent(newEvent: Any) {
        // One holder is reused for every send, so each new event overwrites the value of the
        // previous one.
        eventWrapper.value = newEvent
        eventModel.event.value = eventWrapper
    }

    fun observe(listener: (Any) -> Unit) {
        // 确保订阅不出现重复
        unobserve()
        eventObserver = Observer { value -> notifyListener(listener, value) }
        eventModel.event.observe(host.lifecycleOwner, eventObserver!!)
    }

    fun unobserve() {
        if (eventObserver != null) {
            eventModel.event.removeObserver(eventObserver!!)
        }
    }

    /**
     * The message carries eventId in its what field, so onDestroy can remove it if it has not yet
     * run on the main thread.
     */
    fun sendEvent(newEvent: Any) {
        val handler = mainHandler
        val runnable = Runnable { postEvent(newEvent) }
        val msg = Message.obtain(handler, runnable)
        msg.what = eventId
        handler.sendMessage(msg)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        mainHandler.removeMessages(eventId)
        unobserve()
    }
}
