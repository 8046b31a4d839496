/*
 * Gives list components the same binding path as MergeTagBaseComponent: the root's data binding is
 * reused or created, wrapBinding derives R from it, and getLayoutId is fixed at 0 so subclasses
 * cannot supply a layout.
 */
package xyz.norrenix.intbee.base.component

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import xyz.norrenix.intbee.base.ComponentBehavior

abstract class MergeTagBaseListComponent<T, R: ViewDataBinding, Parent : ViewDataBinding> constructor(
    behavior: ComponentBehavior
) : BaseListComponent<R, T>(behavior) {

    protected override fun resolveBinding(rootView: View): R {
        // Reuse the binding already attached to the root, or bind it now
        val parentBinding = DataBindingUtil.getBinding<ViewDataBinding>(rootView) ?: try {
            // bind throws IllegalArgumentException for a view that does not come from a
            // data-binding layout, and that case is rethrown below with a clearer message.
            DataBindingUtil.bind<ViewDataBinding>(rootView)
        } catch (iae: IllegalArgumentException) {
            throw IllegalArgumentException("root is not from an inflated binding layout")
        }
        return wrapBinding(parentBinding!! as Parent)
    }

    abstract fun wrapBinding(parent: Parent): R


    protected final override fun getLayoutId(): Int {
        return 0
    }
}
