package xyz.norrenix.intbee.base.component

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.basic.ViewHost

/**
 * Adapts a Navigator to ViewHost for EventProvider, forwarding each call unchanged.
 */
internal class BehaviorHost(private val behavior:Navigator) : ViewHost {
    fun getBehavior(): Navigator {
        return behavior
    }

    override fun getViewModelStoreOwner(): ViewModelStoreOwner {
        return behavior.getViewModelStoreOwner()
    }

    override fun getContext(): Context {
        return behavior.context
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return behavior.lifecycleOwner
    }


}
