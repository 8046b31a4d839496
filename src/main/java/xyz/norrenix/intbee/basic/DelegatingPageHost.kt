/*
 * Forwards every PageHost call to a delegate that must be bound through setDelegate before any
 * member is used. The one place it adds behavior is launchCatching, where a missing onError is
 * replaced by a callback routed to the handler given to setErrorHandler. The errorHandler property
 * still reads the delegate's handler, not that one. Subclasses can implement PageHost by
 * inheritance while the real host is attached later.
 */
package xyz.norrenix.intbee.basic

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.CoroutineScope

open class DelegatingPageHost : DelegatingPageHostContract {

    private var delegate: PageHost? = null
    /**
     * Used only as the fallback in launchCatching; if it was never set, that fallback does nothing
     * with the error.
     */
    private var errorHandlerField: ErrorHandler? = null
    /**
     * Throws NullPointerException when read before setDelegate has been called, so every
     * forwarding member below does too.
     */
    override val pageHost: PageHost
        get() = delegate!!
    override val errorHandler: ErrorHandler
        get() = pageHost.errorHandler

    override fun setErrorHandler(handler: ErrorHandler) {
        errorHandlerField = handler
    }

    override fun setDelegate(delegate: PageHost) {
        this.delegate = delegate
    }

    override fun dismissLoading() {
        pageHost.dismissLoading()
    }

    override fun startActivity(t: Class<*>, bundle: Bundle) {
        pageHost.startActivity(t, bundle)
    }

    override fun showToast(msg: String) {
        pageHost.showToast(msg)
    }

    override fun showLoading() {
        pageHost.showLoading()
    }

    override val viewModelStoreOwner: ViewModelStoreOwner
        get() = pageHost.viewModelStoreOwner

    override fun getContext(): Context = pageHost.getContext()

    override fun showToastRes(resId: Int) {
        pageHost.showToastRes(resId)
    }

    override val lifecycleOwner: LifecycleOwner
        get() = pageHost.lifecycleOwner

    override fun startActivityForResult(t: Class<*>, requestCode: Int, bundle: Bundle) {
        pageHost.startActivityForResult(t, requestCode, bundle)
    }

    override val scope: CoroutineScope
        get() = pageHost.scope

    override fun launchCatching(onFinally: (() -> Unit)?, onError: ((Throwable) -> Unit)?, block: suspend () -> Unit) {
        // The substituted lambda is never null, so the delegate always receives an onError, even
        // when the caller passed none.
        pageHost.launchCatching(onFinally, onError ?: fun(t: Throwable) { errorHandlerField?.handle(t) }, block)
    }

    override fun cancelScope() {
        pageHost.cancelScope()
    }

    override fun startActivityForResultWithArgs(t: Class<*>, requestCode: Int, vararg args: Pair<String, Any?>) {
        pageHost.startActivityForResultWithArgs(t, requestCode, *args)
    }

    override fun startActivityWithArgs(t: Class<*>, vararg args: Pair<String, Any?>) {
        pageHost.startActivityWithArgs(t, *args)
    }
}
