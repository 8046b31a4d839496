/*
 * Turns a layout id into a data-bound fragment view and attaches a list of components to it. When
 * the view is created, the fragment binds it, opens an event channel, builds the components,
 * registers each one as a lifecycle listener, and then broadcasts onCreate to them. Activity
 * results and the destroy callback go to the same listener group. Events passed to dispatchEvent
 * go through the EventProvider and come back in onEvent. This order means createComponents can
 * rely on the binding already existing.
 */
package xyz.norrenix.intbee.basic.fragment.inherit

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.arrays.NotNullDelegates
import xyz.norrenix.intbee.basic.EventProvider
import xyz.norrenix.intbee.basic.LifecycleListener
import xyz.norrenix.intbee.basic.LifecycleListenerGroup
import xyz.norrenix.intbee.basic.LifecycleListenerRegistry
import xyz.norrenix.intbee.basic.PageHost
import xyz.norrenix.intbee.basic.component.inherit.Component

abstract class ComponentFragment<T : ViewDataBinding>
    : UserDataRecorderFragment(), LifecycleListenerRegistry {

    private val lifecycleDelegate = LifecycleListenerGroup()

    private lateinit var eventProvider: EventProvider

    private lateinit var components: List<Component<out ViewDataBinding>>

    /**
     * Set in bindView during onViewCreated and reset in onDestroyView, so it should only be read
     * while a view exists.
     */
    protected var binding: T
            by NotNullDelegates.notNull()

    abstract fun getLayoutId(): Int

    protected open fun createComponents(): List<Component<out ViewDataBinding>> = emptyList()

    protected open fun bindView(view: View) {
        // The !! turns a null result from bind into an exception, so getLayoutId must return a
        // data-binding layout.
        binding = DataBindingUtil.bind(view)!!
        // Lets LiveData used in the layout update the views, with this fragment as the owner.
        binding.setLifecycleOwner(this)
    }

    protected open fun onEvent(event: Any) { /* Do nothing. */
    }

    /**
     * eventProvider is lateinit, so this throws if called before onViewCreated has run
     * initEventProvider.
     */
    fun dispatchEvent(newEvent: Any) {
        eventProvider.sendEvent(newEvent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs after the superclass handling and hands the result to every registered listener,
        // components included.
        handleActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onDestroyView() {
        binding.unbind()
        binding.setLifecycleOwner(null)
        // Clear the stored binding so the next view can set a new one
        NotNullDelegates.reset(::binding)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindView(view)
        initEventProvider()
        attachComponents()
        // Comes after attachComponents so that the components just added also receive onCreate.
        this.onCreate(this)
    }

    private fun attachComponents() {
        components = createComponents()
        components.forEach {
            // Each component gets this fragment as its host before it is registered for lifecycle
            // callbacks.
            it.attachHost(this)
            this.addListener(it)
        }
    }

    private fun initEventProvider() {
        eventProvider = EventProvider(this, this)
        // Every event sent through the provider comes back to this fragment's onEvent.
        eventProvider.observe { event -> this.onEvent(event) }
    }

    override fun onCreate(owner: PageHost) {
        lifecycleDelegate.onCreate(owner)
    }

    private fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        lifecycleDelegate.onActivityResult(requestCode, resultCode, data)
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()

        onDestroy(this)
    }

    override fun onDestroy(owner: PageHost) {
        lifecycleDelegate.onDestroy(owner)
    }

    override fun addListener(listener: LifecycleListener) {
        lifecycleDelegate.addListener(listener)
    }

    override fun removeListener(listener: LifecycleListener) {
        lifecycleDelegate.removeListener(listener)
    }
}
