/*
 * Base for a data-bound view piece that forwards every Navigator call to the host it is given and
 * runs coroutines on a main-thread scope. attachRootView must come first: it adds the lifecycle
 * observer, finds the binding, sets the clickListener variable and passes the binding to
 * onBindingCreated, and getBinding throws before then. Events pass through an EventProvider that
 * is wired at construction, and a ReloadEvent leads to onReload. ViewModels come from a provider
 * built on the first getViewModel call, and onDestroy cancels the coroutines launched on this
 * component.
 */
package xyz.norrenix.intbee.base.component

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType
import java.util.HashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.BR
import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.databinding.CustomInstanceFactory
import xyz.norrenix.intbee.base.databinding.Result2
import xyz.norrenix.intbee.basic.EventProvider
import xyz.norrenix.intbee.common.IntLog
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.UserBehaviorListener
import xyz.norrenix.intbee.util.ClickThrottle

@Deprecated("Use BasicComponent")
abstract class BaseComponent<T : ViewDataBinding>(@JvmField protected val behavior: Navigator) :
    Navigator by behavior, CoroutineScope, View.OnClickListener, DefaultLifecycleObserver {

    /**
     * The component's coroutine context is this MainScope's, so launch here uses the main
     * dispatcher and stops when onDestroy calls scope.cancel.
     */
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    /**
     * This must stay declared above the init block, because Kotlin runs initializers in source
     * order and registration would otherwise find eventProvider still null.
     */
    private val eventProvider: EventProvider = EventProvider(BehaviorHost(behavior), this)
    open fun getParams(): HashMap<String, String>? = null
    fun getBehavior(): Navigator {
        return behavior
    }

    init {
        registerEventListener()
    }

    private fun registerEventListener() {
        eventProvider.observe { onComponentEvent(it) }
    }

    /**
     * This is set only through attachRootView or setBinding, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: T
    /**
     * The observer is added here, not at construction, so onDestroy and the scope cancellation
     * only follow for components that were attached.
     */
    open fun attachRootView(rootView: View) {
        lifecycleOwner.lifecycle.addObserver(this)
        setBinding(resolveBinding(rootView))
        bindVariables()
        onBindingCreated(getBinding())
    }

    /**
     * The child view is looked up with the id that getLayoutId returns. When a root binding
     * exists, the child must already carry its own binding; otherwise the child is bound now, and
     * both cases throw if no binding results. With no such child, the binding is searched for
     * among the root binding's public fields, and IllegalArgumentException is thrown if none
     * matches.
     */
    protected open fun resolveBinding(rootView: View): T {
        var rootBinding: ViewDataBinding? = DataBindingUtil.getBinding(rootView)
        if (rootBinding == null) {
            try {
                // bind throws IllegalArgumentException for a view that is not a binding layout
                // root, and that failure is only logged, leaving rootBinding null.
                rootBinding = DataBindingUtil.bind(rootView)
            } catch (e: IllegalArgumentException) {
                IntLog.warnTag("BaseComponent", "root is not from an inflated binding layout")
            }
        }
        val childView = rootView.findViewById<View>(getLayoutId())
        if (childView != null) {
            return if (rootBinding != null) {
                DataBindingUtil.getBinding(childView)!!
            } else {
                DataBindingUtil.bind(childView)!!
            }
        } else {
            val mergeBinding = findMergedBinding(rootBinding)
            return mergeBinding
                ?: throw IllegalArgumentException("getBinding is fail! please check layout")
        }
    }

    /**
     * This reads the first type argument of this class's direct generic superclass and returns the
     * first public field of the binding found to be an instance of it. That argument must be a
     * concrete class, or the Class cast throws. It returns null for a null binding, a superclass
     * that is not generic, or no matching field.
     */
    private fun findMergedBinding(binding: ViewDataBinding?): T? {
        if (binding == null) {
            IntLog.warnTag("BaseComponent", "getBindingForMergeTag rootBinding is null!")
            return null
        }
        val fields = binding::class.java.fields
        val genericSuperclass = this::class.java.genericSuperclass
        if (genericSuperclass is ParameterizedType) {
            val clazzT = genericSuperclass.actualTypeArguments[0] as Class<*>
            IntLog.infoLongTag("BaseComponent", "getBindingForMergeTag bindingType: ${clazzT.name}")
            fields.forEach { field ->
                val b = field.get(binding)
                if (clazzT.isInstance(b)) {
                    return b as? T?
                }
            }
            IntLog.infoLongTag("BaseComponent", "getBindingForMergeTag not find bindingType: ${clazzT.name}")
        }
        return null
    }

    /**
     * Returning early only ends this body, which does nothing else, so an override that calls
     * super still runs its own code after a rapid click.
     */
    override fun onClick(v: View?) {
        if (ClickThrottle.isRapidClick()) return
    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    /**
     * JvmName renames these accessors so they don't clash with the getBinding and setBinding that
     * the JVM already generates for the binding property.
     */
    @JvmName("currentBinding")
    protected fun getBinding(): T = binding

    @JvmName("replaceBinding")
    protected fun setBinding(newBinding: T) {
        binding = newBinding
    }

    override fun onDestroy(owner: LifecycleOwner) {
        scope.cancel()
    }

    /**
     * This is built on the first getViewModel call, and the host context must be an Activity or
     * the cast throws ClassCastException.
     */
    private val viewModelLazy = lazy {
        val viewModelStoreOwner = getViewModelStoreOwner()
        val application = (getBehavior().getContext() as Activity).application
        val factory = CustomInstanceFactory.getInstance(application)
        ViewModelProvider(viewModelStoreOwner, factory)
    }

    private val viewModelProvider get() = viewModelLazy.value
    /**
     * The provider returns the same instance for the same class and store owner, so repeated calls
     * share one ViewModel.
     */
    protected fun <T : ViewModel> getViewModel(clazz: Class<T>): T {
        return viewModelProvider[clazz]
    }

    /**
     * Null and unmatched states do nothing, and the Error and Message2 branches don't call
     * dismissProgress.
     */
    protected open fun handleUiState(uiState: Result2?) {
        if (uiState is Result2.Loading) {
           showDefaultProgress()
        } else if (uiState is Result2.Success) {
           dismissProgress()
        }else if (uiState is Result2.Error) {
            reportError(uiState.code, uiState.message)
        } else if (uiState is Result2.Message2) {
            showToast(uiState.message)
        }
    }

    /**
     * resolveBinding uses this as a view id to find the child view.
     */
    protected abstract fun getLayoutId(): Int

    abstract fun loadData()

    /**
     * The layout must declare a clickListener variable to receive this component.
     */
    protected open fun bindVariables() {
        getBinding().setVariable(BR.clickListener, this)
    }

    /**
     * The isRegistered check means repeated calls register only once.
     */
    protected fun registerEventBus() {
        if (!IntbeeApplication.getInstance().eventBus.isRegistered(this)) {
            IntbeeApplication.getInstance().eventBus.register(this)
        }
    }

    /**
     * Only ReloadEvent is acted on here, and a StartEvent or any other event is ignored unless an
     * override handles it.
     */
    protected open fun onComponentEvent(e: Any) {
        if (e is ReloadEvent) {
            onReload()
        }
    }

    protected open fun onReload() {

    }

    protected open fun sendAction(e: Any) {
        eventProvider.sendEvent(e)
    }

    protected abstract fun onBindingCreated(binding: T)

    // region KT协程
    protected fun launchCatching(
        onFinally: (() -> Unit)? = null,
        block: suspend () -> Unit
    ) {
        // CancellationException is rethrown, so cancellation does not reach showError. onFinally
        // runs on success, failure and cancellation.
        launch {
            // Only Exception is caught, so other Throwables escape the coroutine. showError
            // dispatches virtually, so an override such as the one in BaseListComponent runs.
            try {
                block()
            } catch (c: CancellationException) {
                throw c
            } catch (t: Exception) {
                showError(t)
            } finally {
                onFinally?.run { this() }
            }
        }
    }
    // endregion

    protected fun sendStartEvent() {
        sendAction(StartEvent())
    }

    protected fun sendReloadEvent() {
        sendAction(ReloadEvent())
    }



    protected fun unregisterEventBus() {
        if (IntbeeApplication.getInstance().eventBus.isRegistered(this)) {
            IntbeeApplication.getInstance().eventBus.unregister(this)
        }
    }

    /**
     * Reports are dropped when the host doesn't implement UserBehaviorListener.
     */
    protected open fun trackBehavior(data: BehaviorData) {
        if (behavior is UserBehaviorListener) {
            behavior.report(data)
        }
    }

    companion object {
        private const val TAG = "BaseComponent"
    }
}
