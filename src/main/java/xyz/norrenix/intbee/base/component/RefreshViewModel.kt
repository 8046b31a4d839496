package xyz.norrenix.intbee.base.component

import androidx.lifecycle.ViewModel
import xyz.norrenix.intbee.databinding.livedata.LiveEvent

/**
 * Shared by a tab fragment and its components: a pull-to-refresh sends [refreshEvent], which every
 * component observes to reload; a component that has finished loading sends [refreshComplete],
 * which the fragment observes to stop its spinner. The other names are the ones older screens use
 * for these two events.
 */
class RefreshViewModel : ViewModel() {
    val refreshEvent = Event()
    val refreshComplete = Event()

    fun refreshEvent() = refreshEvent

    val refreshFinished get() = refreshComplete
    val loadFinishEvent get() = refreshComplete
    fun refreshFinished() = refreshComplete
    fun refreshCompleteEvent() = refreshComplete

    /** Carries no value; each send reaches every current observer once. */
    class Event : LiveEvent<Any?>() {
        fun call() {
            value = null
        }

        fun trigger() = call()
    }
}
