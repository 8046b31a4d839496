/*
 * Builds a page out of Component objects. onCreate inflates the layout, creates an EventProvider
 * whose events go to onEvent, then attaches each component from getComponents to this activity and
 * adds it to the listener group. That group also backs the LifecycleListenerRegistry methods and
 * receives activity results.
 */
package xyz.norrenix.intbee.basic.activity.inherit

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import xyz.norrenix.intbee.basic.EventProvider
import xyz.norrenix.intbee.basic.LifecycleListenerGroup
import xyz.norrenix.intbee.basic.LifecycleListenerRegistry
import xyz.norrenix.intbee.basic.component.inherit.Component

/**
 * 使用Component组织当前Activity的所有UI和逻辑,包括对各种事件的分发处理
 */
abstract class ComponentActivity<T : ViewDataBinding>(
    private val listeners: LifecycleListenerGroup = LifecycleListenerGroup()
) : UserDataRecorderActivity(), LifecycleListenerRegistry by listeners {

    /**
     * 绑定当前activity布局的binding
     */
    protected lateinit var binding: T



    /**
     * 所有界面上的组件,完成初始化后使用
     */
    private lateinit var components: List<Component<out ViewDataBinding>>

    /**
     * 用于分发和收集事件
     */
    private lateinit var eventProvider: EventProvider

    /**
     * 提供当前布局文件id,在initBinding()方法中使用
     */
    abstract fun getContentLayoutId(): Int

    /**
     * 初始化DataBinding
     */
    protected open fun initBinding() {
        // Inflates the layout and sets it as the content view in one step, so the binding is ready
        // when initBinding returns.
        binding = DataBindingUtil.setContentView(this, getContentLayoutId())
        // Lets LiveData bound in the layout update the views while this activity is active.
        binding.lifecycleOwner = this
    }

    /**
     * 外界用于给EventProvider发送事件
     */
    fun postEvent(newEvent: Any) {
        // eventProvider is lateinit, so posting before onCreate has run initEventProvider throws
        // UninitializedPropertyAccessException.
        eventProvider.sendEvent(newEvent)
    }

    /**
     * EventProvider收到事件后会触发这个方法,可在这里更新UI,显示Toast,修改组件状态等等
     */
    protected open fun onEvent(event: Any) = Unit


    /**
     * 初始化EventProvider
     */
    private fun initEventProvider() {
        eventProvider = EventProvider(this,this)

        // 收到的每个事件都交给onEvent处理
        eventProvider.observe { onEvent(it) }
    }

    /**
     * 初始化子组件,就是将很多个子组件绑定过来并且完成他们的初始化
     */
    private fun initComponents() {
        components = getComponents()
        components.forEach {
            // Each component is attached before it is added as a listener, so it already has its
            // host when the group starts calling it.
            it.attachHost(this)
            addListener(it)
        }
    }

    /**
     * 查找当前页面所有的子组件
     */
    protected open fun getComponents(): List<Component<out ViewDataBinding>> {
        return emptyList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: the binding and the event provider exist before components attach, and
        // components are in the group before the calls below.
        initBinding()
        initEventProvider()
        initComponents()
        onCreate(this)
        onDestroy(this)
    }

    /**
     * 分发onActivityResult结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        listeners.onActivityResult(requestCode, resultCode, data)
    }


}
