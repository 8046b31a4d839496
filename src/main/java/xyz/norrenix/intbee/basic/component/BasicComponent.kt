/*
 * Base for UI components. When attached to a host, a component binds itself as the layout's
 * clickListener. It adds helpers for reporting behavior data through the host, ending with a
 * result event, and joining or leaving the application's event bus. The bus registration is always
 * removed in onDestroy.
 */
package xyz.norrenix.intbee.basic.component

import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import xyz.norrenix.intbee.BR
import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.basic.ActivityResult2
import xyz.norrenix.intbee.basic.PageHost
import xyz.norrenix.intbee.basic.PageHostAdapter
import xyz.norrenix.intbee.basic.component.inherit.Component
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.UserBehaviorListener
import xyz.norrenix.intbee.util.ClickThrottle

/**
 * 基础Component, 规定UI Component 之间的基础规则
 */
abstract class BasicComponent<T : ViewDataBinding>(layoutId: Int): Component<T>(layoutId),View.OnClickListener {



    /**
     * Built on the first getViewModel call and reused afterwards.
     */
    private val viewModelLazy = lazy { PageHostAdapter(this) }

    fun getViewModel() = viewModelLazy.value as Navigator



    /**
     * 分发用户事件
     */
    protected fun dispatchUserData(data: BehaviorData) {
        // Copied to a local so the is check can smart-cast it before calling report; hosts that
        // are not a UserBehaviorListener drop the data.
        val host = host
        if (host is UserBehaviorListener) host.report(data)
    }

    /**
     * Overrides should call super to keep click bindings in the layout pointing at onClick.
     */
    protected open fun bindVariables() {
        binding.setVariable(BR.clickListener, this)
    }

    /**
     * 解除EventBus订阅
     */
    private fun unregisterEventBus() {
        // The isRegistered checks here and in registerEventBus let both calls be repeated without
        // a double register or unregister.
        if (IntbeeApplication.getInstance().eventBus.isRegistered(this)) {
            IntbeeApplication.getInstance().eventBus.unregister(this)
        }
    }

    /**
     * 完成当前组件并携带返回结果
     */
    protected fun onBack(resultCode: Int = 0, data: Intent? = null) {
        sendEvent(ActivityResult2(resultCode, data))
    }

    /**
     * 建立EventBus连接
     */
    protected fun registerEventBus() {
        if (!IntbeeApplication.getInstance().eventBus.isRegistered(this)) {
            IntbeeApplication.getInstance().eventBus.register(this)
        }
    }

    /**
     * 释放EventBus各种资源
     */
    protected fun releaseEventBus() {
        unregisterEventBus()
    }

    override fun attachHost(host: PageHost) {
        super.attachHost(host)
        bindVariables()
    }

    override fun onClick(v: View) {
        if (ClickThrottle.isRapidClick()) return
    }

    override fun onDestroy(owner: LifecycleOwner) {
        unregisterEventBus()
        super.onDestroy(owner)
    }
}
