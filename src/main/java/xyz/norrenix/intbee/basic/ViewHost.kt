/*
 * Supplies the context, lifecycle owner and view-model store that EventProvider needs.
 */
package xyz.norrenix.intbee.basic

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner

interface ViewHost {
    val viewModelStoreOwner: ViewModelStoreOwner
    fun getContext(): Context
    val lifecycleOwner: LifecycleOwner
}
