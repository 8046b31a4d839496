/*
 * View model whose one LiveEvent carries OwnedValueHolder events between EventProvider instances.
 */
package xyz.norrenix.intbee.basic

import androidx.lifecycle.ViewModel
import xyz.norrenix.intbee.databinding.livedata.LiveEvent

class EventModel : ViewModel() {
    var event = LiveEvent<OwnedValueHolder?>()
}
