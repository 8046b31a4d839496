/*
 * Extends BaseComponent with a ViewModel of type VM, found through the class named by the
 * subclass's first generic type argument, added as an observer of the host lifecycle and bound to
 * the layout's vm variable.
 */
package xyz.norrenix.intbee.base.component

import android.view.View
import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType
import xyz.norrenix.intbee.BR
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.databinding.BaseViewModel

abstract class BaseComponentWithViewModel<VM : BaseViewModel, Binding : ViewDataBinding>(
    baseBehavior: Navigator,
) : BaseComponent<Binding>(baseBehavior) {
    private lateinit var viewModel: VM
    /**
     * This throws if the direct superclass has no type arguments, and the first argument must be a
     * concrete class.
     */
    private fun <V : BaseViewModel> getViewModelClazz(): Class<V> {
        val superclass = this::class.java.genericSuperclass
        if (superclass !is ParameterizedType) {
            throw IllegalArgumentException("ViewModel type is not declare！")
        }
        return superclass.actualTypeArguments[0] as Class<V>
    }

    override fun attachRootView(rootView: View) {
        // The ViewModel is set before super.attachRootView because that call runs bindVariables,
        // which reads viewModelInstance.
        setViewModel(getViewModel(getViewModelClazz()))
        getBehavior().lifecycleOwner.lifecycle.addObserver(viewModelInstance)
        super.attachRootView(rootView)
    }

    override fun bindVariables() {
        super.bindVariables()
        getBinding().setVariable(BR.vm, viewModelInstance)
    }

    protected val viewModelInstance get() = viewModel

    protected fun setViewModel(model: VM ) {
        viewModel = model
    }
}
