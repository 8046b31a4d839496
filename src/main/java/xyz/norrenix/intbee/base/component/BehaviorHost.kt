/*
 * Adapts a Navigator to the ViewHost that EventProvider takes, forwarding the view-model store
 * owner, context and lifecycle owner to it on each read.
 */
package xyz.norrenix.intbee.base.component

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.basic.ViewHost

internal class BehaviorHost(private val behavior:Navigator) : ViewHost {
    fun getBehavior(): Navigator {
        return behavior
    }

    override val viewModelStoreOwner: ViewModelStoreOwner
        get() = behavior.viewModelStoreOwner

    override fun getContext(): Context = behavior.context

    override val lifecycleOwner: LifecycleOwner
        get() = behavior.lifecycleOwner
}
