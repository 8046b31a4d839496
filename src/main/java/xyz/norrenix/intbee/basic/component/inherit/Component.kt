/*
 * Attaches a data-bound piece of UI to a page host, either an activity or a fragment, and routes
 * the host's lifecycle, events, errors and activity results to it. attachHost is the entry point
 * and needs the host's view to exist: it delegates host calls, finds this component's binding
 * inside the host's root view, observes the host lifecycle and subscribes to host events. Outgoing
 * request codes are swapped for unique ones from a counter shared by all components, and
 * onActivityResult maps them back.
 */
package xyz.norrenix.intbee.basic.component.inherit

import android.content.Intent
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import java.lang.reflect.ParameterizedType
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import xyz.norrenix.intbee.basic.DelegatingPageHost
import xyz.norrenix.intbee.basic.ErrorHandler
import xyz.norrenix.intbee.basic.EventProvider
import xyz.norrenix.intbee.basic.LifecycleListener
import xyz.norrenix.intbee.basic.PageHost
import xyz.norrenix.intbee.common.IntLog

abstract class Component<T : ViewDataBinding>(
    val layoutId: Int,
) : DelegatingPageHost(), ErrorHandler, DefaultLifecycleObserver, LifecycleListener {

    protected lateinit var binding: T
    protected lateinit var host: PageHost

    /** The host's context; components read it as a property (ViewHost declares getContext()). */
    protected val context: android.content.Context
        @JvmName("hostContext") get() = getContext()
    private lateinit var eventProvider: EventProvider

    // Maps the allocated request code to the caller's original request code
    private val codeMap = SparseIntArray()

    open fun attachHost(host: PageHost) {
        this.host = host
        setDelegate(host)
        setErrorHandler(this)
        bindRootView(host)
        // The binding is set before the observer is added, because adding an observer replays
        // lifecycle events up to the current state and those callbacks may touch binding.
        lifecycleOwner.lifecycle.addObserver(this)
        initEventProvider()
    }

    private fun initEventProvider() {
        eventProvider = EventProvider(host, this)
        eventProvider.observe {
            onEvent(it)
        }
    }

    /** Override this method to handle the event. */
    protected open fun onEvent(event: Any) {
    }

    @Suppress("UNCHECKED_CAST")
    private fun bindRootView(host: PageHost) {
        val rootView = when (host) {
            is AppCompatActivity -> host.findViewById<ViewGroup>(android.R.id.content).run {
                // The content frame's first child is the layout passed to setContentView; an empty
                // frame yields null and the exception below.
                if (childCount == 0) null else getChildAt(0)
            }
            is Fragment -> host.view
            else -> null
        } ?: throw IllegalArgumentException("The $host rootView is null!")

        binding = createBinding(rootView)
    }

    /**
     * This function needs to be overridden if "databinding layout" = false
     * */
    @Suppress("UNCHECKED_CAST")
    protected open fun createBinding(rootView: View): T {
        // The root's own binding is reused if one exists; otherwise the root is bound, and a root
        // not from a binding layout makes bind throw, which is logged and turned into null.
        val rootBinding = DataBindingUtil.getBinding<ViewDataBinding>(rootView) ?: try {
            DataBindingUtil.bind<ViewDataBinding>(rootView)
        } catch (e: IllegalArgumentException) {
            IntLog.warnTag(TAG, "root is not from an inflated binding layout")
            null
        }

        // layoutId is looked up as a view id within the root; if the root has a binding, the found
        // view's binding already exists, otherwise the view is bound here, and a null binding
        // fails the !! assertion.
        val view = rootView.findViewById<View>(layoutId)
        if (view != null) {
            return if (rootBinding != null) {
                DataBindingUtil.getBinding<ViewDataBinding>(view)!! as T
            } else {
                DataBindingUtil.bind<ViewDataBinding>(view)!! as T
            }
        }

        // No view carries the id, as with a layout included through a merge tag, so the binding is
        // searched among the root binding's fields.
        return findBindingForMergeTag(rootBinding)
            ?: throw IllegalArgumentException("getBinding is fail! please check layout")
    }

    @Suppress("UNCHECKED_CAST")
    private fun findBindingForMergeTag(binding: ViewDataBinding?): T? {
        if (binding == null) {
            IntLog.warnTag(TAG, "getBindingForMergeTag rootBinding is null!")
            return null
        }

        val declaredFields = binding.javaClass.fields
        // Only the direct superclass is read, so the search runs only when the concrete class
        // extends Component with a concrete binding type, and the first public field holding an
        // instance of that type is returned; otherwise null.
        val superclass = javaClass.genericSuperclass
        if (superclass is ParameterizedType) {
            val bindingType = superclass.actualTypeArguments[0] as Class<*>
            IntLog.infoLongTag(TAG, "getBindingForMergeTag bindingType: ${bindingType.name}")

            declaredFields.forEach {
                val obj = it.get(binding)
                if (bindingType.isInstance(obj)) {
                    return obj as T
                }
            }

            IntLog.infoLongTag(TAG, "getBindingForMergeTag not find bindingType: ${bindingType.name}")
        }

        return null
    }

    override fun handle(throwable: Throwable) {
        // Any shown loading indicator is dismissed before the error is passed on.
        dismissLoading()
        errorHandler.handle(throwable)
    }

    protected open fun onActivityResultHandled(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    fun sendEvent(newEvent: Any) {
        eventProvider.sendEvent(newEvent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // 0 is the default for codes not allocated by this instance, so results for other requests
        // are dropped here.
        val originalCode = codeMap.get(requestCode, 0)
        IntLog.infoLongTag("Basic", "onHostActivityResult realCode: $requestCode  originalCode: $originalCode")

        if (originalCode != 0) {
            onActivityResultHandled(originalCode, resultCode, intent)
        }
    }

    override fun startActivityForResult(t: Class<*>, requestCode: Int, bundle: Bundle) {
        super.startActivityForResult(t, requestCode.allocate(), bundle)
    }

    override fun startActivityForResultWithArgs(t: Class<*>, requestCode: Int, vararg args: Pair<String, Any?>) {
        super.startActivityForResultWithArgs(t, requestCode.allocate(), *args)
    }

    private fun Int.allocate(): Int {
        // For example, the first allocation in the process returns 100000 and the next 100001,
        // whichever component asks; the caller's code is stored under the new one for
        // onActivityResult.
        val realCode = requestCodeCounter.getAndIncrement() + REQUEST_CODE_BASE
        codeMap.put(realCode, this)
        return realCode
    }

    companion object {
        private const val TAG = "Component"
        private const val REQUEST_CODE_BASE = 100_000
        private val requestCodeCounter = AtomicInteger(0)
    }
}
