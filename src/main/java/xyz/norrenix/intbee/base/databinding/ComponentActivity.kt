/*
 * Activity base that fixes the ViewModel to plain BaseViewModel and builds its screen from
 * components. After the parent initData has bound the layout and the ViewModel, it creates an
 * EventProvider, subscribes onComponentEvent and attaches each component to binding.root.
 * initListeners asks every component to load its data, activity results are passed on to all of
 * them, and a StartEvent calls onReady.
 */
package xyz.norrenix.intbee.base.databinding

import android.content.Intent
import androidx.databinding.ViewDataBinding
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.base.component.BehaviorHost
import xyz.norrenix.intbee.base.component.ReloadEvent
import xyz.norrenix.intbee.base.component.StartEvent
import xyz.norrenix.intbee.basic.EventProvider

@Deprecated(message = "Use BasicActivity")
abstract class ComponentActivity<T : ViewDataBinding> : BaseActivityWithDataBinding<BaseViewModel, T>() {
    private lateinit var components: List<BaseComponent<out ViewDataBinding>>

    private fun initComponents() {
        // A null list from createComponents is treated as no components.
        components = createComponents() ?: emptyList()
        for (component in components) {
            component.attachRootView(binding.root)
        }
    }

    abstract fun createComponents(): List<BaseComponent<out ViewDataBinding>>?

    override fun setupViews() {
    }

    override fun setupObservers() {
    }
    /**
     * Overridden to skip the reflective type lookup, since the type argument is always
     * BaseViewModel here.
     */
    override fun createViewModel(): BaseViewModel {
        return obtainViewModel(BaseViewModel::class.java)
    }
    override fun initData() {
        // super runs first, so binding and viewModel exist before the components attach to
        // binding.root.
        super.initData()
        eventProvider = EventProvider(BehaviorHost(this), this);
        initEventProvider()
        initComponents()
    }

    private lateinit var eventProvider: EventProvider


    private fun initEventProvider() {
        eventProvider.observe {
            onComponentEvent(it)
        }
    }

    protected  open fun onComponentEvent(event: Any) {
        when (event) {
            is StartEvent -> {
                onReady();


            }
        }
    }


    protected open fun onReady() {
    }

    protected open fun postEvent(event: Any) {
        eventProvider.sendEvent(event)
    }

    protected fun postInitEvent() {
        postEvent(ReloadEvent())
    }


    override fun initListeners() {
        // Reads components, which initData assigns; reaching this first would throw
        // UninitializedPropertyAccessException.
        for (component in components) {
            component.loadData()
        }
    }

    //代理一下，将Activity的回调传递到每个Component
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes each result on to every component after the activity's own handling.
        for (component in components) {
            component.onActivityResult(requestCode, resultCode, data)
        }
    }
}
