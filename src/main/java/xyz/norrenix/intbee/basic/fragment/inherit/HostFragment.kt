/*
 * Implements the page-host contract by passing each call to a DelegatingPageHost. The calls cover
 * context, activity launching, toasts, the loading indicator, the coroutine scope, view-model and
 * lifecycle owners, and error handling. In onViewCreated the fragment wraps itself in a new
 * HostDelegate, makes that the active delegate and registers itself as the error handler. Until
 * that has happened, the pass-through members have no delegate set up by this class. The scope is
 * cancelled when the view is destroyed.
 */
package xyz.norrenix.intbee.basic.fragment.inherit

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.CoroutineScope
import xyz.norrenix.intbee.base.v2.LazyLoadBaseFragment
import xyz.norrenix.intbee.basic.DelegatingPageHost
import xyz.norrenix.intbee.basic.DelegatingPageHostContract
import xyz.norrenix.intbee.basic.ErrorHandler
import xyz.norrenix.intbee.basic.HostDelegate
import xyz.norrenix.intbee.basic.PageHost

open class HostFragment : LazyLoadBaseFragment(), DelegatingPageHostContract, ErrorHandler {

    private val hostDelegate = DelegatingPageHost()

    private lateinit var defaultHost: HostDelegate

    override fun getContext(): Context {
        // The context comes from the current delegate host rather than the fragment's own
        // attachment, and that host is set in onViewCreated.
        return pageHost.getContext()
    }

    override fun onDestroyView() {
        // Cancelling before super stops coroutines started through launchCatching or scope
        // together with the view.
        cancelScope()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new HostDelegate is created for each view, so a recreated view does not reuse the
        // previous one.
        defaultHost = HostDelegate(this)
        setDelegate(defaultHost)
        setErrorHandler(this)
    }

    override val errorHandler: ErrorHandler
        get() = hostDelegate.errorHandler

    override fun setErrorHandler(handler: ErrorHandler) {
        hostDelegate.setErrorHandler(handler)
    }

    override val pageHost: PageHost
        get() = hostDelegate.pageHost

    override fun dismissLoading() {
        hostDelegate.dismissLoading()
    }

    override fun startActivity(target: Class<*>, bundle: Bundle) {
        hostDelegate.startActivity(target, bundle)
    }

    override fun showToast(msg: String) {
        hostDelegate.showToast(msg)
    }

    override fun handle(throwable: Throwable) {
        // The loading indicator is hidden before the error is passed on, so it does not stay on
        // screen after a failure.
        dismissLoading()
        errorHandler.handle(throwable)
    }

    override fun showLoading() {
        hostDelegate.showLoading()
    }

    override val viewModelStoreOwner: ViewModelStoreOwner
        get() = hostDelegate.viewModelStoreOwner

    override fun showToastRes(@StringRes resId: Int) {
        hostDelegate.showToastRes(resId)
    }

    override val lifecycleOwner: LifecycleOwner
        get() = hostDelegate.lifecycleOwner

    override fun startActivityForResult(target: Class<*>, requestCode: Int, bundle: Bundle) {
        hostDelegate.startActivityForResult(target, requestCode, bundle)
    }

    override val scope: CoroutineScope
        get() = hostDelegate.scope

    override fun setDelegate(delegate: PageHost) {
        hostDelegate.setDelegate(delegate)
    }

    /**
     * The finally and error callbacks and the block are all passed to the delegate unchanged, and
     * either callback may be null.
     */
    override fun launchCatching(
        onFinally: (() -> Unit)?,
        onError: ((Throwable) -> Unit)?,
        block: suspend () -> Unit
    ) {
        hostDelegate.launchCatching(onFinally, onError, block)
    }

    override fun cancelScope() {
        hostDelegate.cancelScope()
    }

    override fun startActivityForResultWithArgs(target: Class<*>, requestCode: Int, vararg args: Pair<String, Any?>) {
        // The spread operator passes each key/value pair on as a separate vararg element.
        hostDelegate.startActivityForResultWithArgs(target, requestCode, *args)
    }

    override fun startActivityWithArgs(target: Class<*>, vararg args: Pair<String, Any?>) {
        hostDelegate.startActivityWithArgs(target, *args)
    }
}
