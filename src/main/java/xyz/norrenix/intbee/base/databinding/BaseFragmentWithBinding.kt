/*
 * Base fragment that binds an already inflated view, hosts a list of components and routes events
 * between them. onViewCreated builds an EventProvider, subscribes onComponentEvent, creates the
 * components and attaches each one to the root view. On first visibility every component loads its
 * data, and activity results are passed on to all of them. A StartEvent coming from the provider
 * calls onReady.
 */
package xyz.norrenix.intbee.base.databinding

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.base.component.BehaviorHost
import xyz.norrenix.intbee.base.component.ReloadEvent
import xyz.norrenix.intbee.base.component.StartEvent
import xyz.norrenix.intbee.base.v2.BaseFragmentKt
import xyz.norrenix.intbee.basic.EventProvider

@Deprecated(message = "Use BasicFragment")
abstract class BaseFragmentWithBinding<T :  ViewDataBinding> : BaseFragmentKt(){
    protected lateinit var binding: T
    private val viewModelProviderLazy: ViewModelProvider by lazy {
        // requireActivity throws if the fragment is not attached when this is first read; the
        // provider is scoped to the fragment itself, not to its activity.
        val factory = CustomInstanceFactory.getInstance(requireActivity().application)
        ViewModelProvider(this, factory)
    }
    protected lateinit var components: List<BaseComponent<*>>
    private fun getViewModelProvider(): ViewModelProvider {
        return viewModelProviderLazy
    }

    private fun setupEventProvider() {
        eventProvider.observe {
            onComponentEvent(it)
        }
    }

    /**
     * Relies on components having been assigned in onViewCreated; otherwise lateinit access throws
     * UninitializedPropertyAccessException.
     */
    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        for (component in components) {
            component.loadData()
        }

    }

    override fun bindViews(view: View) {
        // The !! throws NullPointerException if the view was not inflated from a data-binding
        // layout.
        binding = DataBindingUtil.bind(view)!!;
        // Uses the view's lifecycle so that binding observers stop when the view is destroyed
        // while the fragment instance lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        // BR 中的绑定变量ID
        binding.setVariable(34, this)
    }

    //构建组件与部分View的依赖关系
    protected fun notifyComponentsViewCreated(){
        for (component in components) {
            component.attachRootView(requireView())
        }
    }


    //代理一下，将Activity的回调传递到每个Component
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results arriving before onViewCreated has set components make this loop throw
        // UninitializedPropertyAccessException.
        for (component in components) {
            component.onActivityResult(requestCode, resultCode, data)
        }
    }

    private lateinit var eventProvider: EventProvider
    protected open fun onComponentEvent(event: Any){
        when (event) {
            is StartEvent ->{
                onReady()
            }
            else ->{

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt on each onViewCreated, so a recreated view gets a fresh provider and
        // subscription.
        eventProvider = EventProvider(BehaviorHost(this), this)
        setupEventProvider()

        components = createComponents()
        // Uses requireView, which is valid here because onViewCreated runs only once the view
        // exists.
        notifyComponentsViewCreated()
    }

    protected open fun createComponents(): List<BaseComponent<*>> {
        return emptyList()
    }
    protected open fun postEvent(event: Any){
        eventProvider.sendEvent(event);
    }

    protected fun postInitEvent(){
        // A ReloadEvent goes through the same provider that the components and onComponentEvent
        // use.
        postEvent(ReloadEvent());
    }

    protected fun <VM : ViewModel> getViewModel(clazz: Class<VM>): VM {
        return getViewModelProvider()[clazz]
    }



    protected open fun onReady(){

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
