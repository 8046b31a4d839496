/*
 * Builds a component's binding from an already inflated root view instead of its own layout:
 * resolveBinding reuses or creates the root's data binding, and the subclass's wrapBinding turns
 * that parent binding into T.
 */
package xyz.norrenix.intbee.base.component

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import xyz.norrenix.intbee.base.ComponentBehavior

abstract class MergeTagBaseComponent<T : ViewDataBinding, Parent : ViewDataBinding>(
    behavior: ComponentBehavior
) : BaseComponent<T>(behavior) {

    protected override fun resolveBinding(rootView: View): T {
        // Reuse the binding already attached to the root, or bind it now
        val parentBinding = DataBindingUtil.getBinding<ViewDataBinding>(rootView) ?: try {
            DataBindingUtil.bind<ViewDataBinding>(rootView)
        } catch (iae: IllegalArgumentException) {
            throw IllegalArgumentException("root is not from an inflated binding layout")
        }
        // The cast to Parent is unchecked, so a root bound to a different binding class shows up
        // only when wrapBinding uses it.
        return wrapBinding(parentBinding!! as Parent)
    }

    abstract fun wrapBinding(parent: Parent): T

    protected final override fun getLayoutId(): Int {
        return 0
    }
}
