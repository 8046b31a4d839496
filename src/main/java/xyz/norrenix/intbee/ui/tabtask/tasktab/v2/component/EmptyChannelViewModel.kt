package xyz.norrenix.intbee.ui.tabtask.tasktab.v2.component

import androidx.lifecycle.ViewModel
import xyz.norrenix.intbee.databinding.livedata.SingleLiveEvent

/**
 * Lets the task list tell the empty-state component of the same page to show or hide.
 */
class EmptyChannelViewModel : ViewModel() {
    private val showEmpty = SingleLiveEvent<Any>()
    private val hideEmpty = SingleLiveEvent<Any>()

    fun showEmptyEvent(): SingleLiveEvent<Any> = showEmpty

    fun hideEmptyEvent(): SingleLiveEvent<Any> = hideEmpty
}
