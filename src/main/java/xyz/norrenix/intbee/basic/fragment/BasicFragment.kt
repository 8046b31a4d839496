/*
 * Base fragment that wires click and back listeners into the layout, loads data the first time the
 * fragment becomes visible and tracks whether it is resumed. In onViewCreated the layout variables
 * are set before initView runs; event bus registration is opted into with registerEventBus and
 * undone in onDestroyView.
 */
package xyz.norrenix.intbee.basic.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import xyz.norrenix.intbee.BR
import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.databinding.OnBackListener
import xyz.norrenix.intbee.basic.PageHostAdapter
import xyz.norrenix.intbee.basic.fragment.inherit.ComponentFragment
import xyz.norrenix.intbee.util.ClickThrottle
import xyz.norrenix.intbee.util.hideKeyboard

abstract class BasicFragment<T : ViewDataBinding> : ComponentFragment<T>(),
    View.OnClickListener, OnBackListener {

    private val helper by lazy {
        PageHostAdapter(this)
    }

    private var resumed = false

    abstract fun loadData()

    abstract fun initView()

    /**
     * handled rapid click event.
     */
    override fun onClick(v: View) {
        if (ClickThrottle.isRapidClick()) return
    }

    protected fun registerEventBus() {
        // Checking first keeps repeated calls from registering the fragment twice.
        if (!IntbeeApplication.instance.eventBus.isRegistered(this)) {
            IntbeeApplication.instance.eventBus.register(this)
        }
    }

    private fun unregisterEventBus() {
        if (IntbeeApplication.instance.eventBus.isRegistered(this)) {
            IntbeeApplication.instance.eventBus.unregister(this)
        }
    }

    protected fun unregisterEvents() {
        unregisterEventBus()
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        loadData()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // The flag turns true only after super returns and false before super runs, so it reads
        // false during both super callbacks.
        resumed = true
    }

    override fun onFragmentPause() {
        resumed = false
        super.onFragmentPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listener variables are bound before initView so subclass setup already sees them.
        bindVariables()
        initView()
    }

    protected open fun bindVariables() {
        // setVariable returns false and does nothing when the layout declares no such variable, so
        // layouts without these listeners still work.
        binding.setVariable(BR.clickListener, this)
        binding.setVariable(BR.backListener, this)
    }


    override fun onBack(v: View) {
        getActivity()?.let { activity ->
            activity.hideKeyboard()
        }
        finishHost()
    }

    protected fun finishHost() {
        getActivity()?.finish()
    }

    override fun onDestroyView() {
        unregisterEventBus()
        super.onDestroyView()
    }

    fun getViewModel(): Navigator = helper

    fun isFragmentResumed(): Boolean {
        return resumed
    }

    fun setResumed(value: Boolean) {
        resumed = value
    }
}
