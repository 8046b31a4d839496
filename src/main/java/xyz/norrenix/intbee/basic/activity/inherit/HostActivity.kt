/*
 * Gives an AppCompatActivity the PageHost operations (loading, toasts, navigation, coroutine
 * launching and error handling) by forwarding each one to a single DelegatingPageHost. onCreate
 * installs a HostDelegate built on this activity as that host's delegate and registers the
 * activity as its error handler. onDestroy cancels the delegate's scope. Errors passed to handle
 * first hide the loading indicator.
 */
package xyz.norrenix.intbee.basic.activity.inherit

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.CoroutineScope
import xyz.norrenix.intbee.basic.DelegatingPageHost
import xyz.norrenix.intbee.basic.DelegatingPageHostContract
import xyz.norrenix.intbee.basic.ErrorHandler
import xyz.norrenix.intbee.basic.HostDelegate
import xyz.norrenix.intbee.basic.PageHost

open class HostActivity : AppCompatActivity(), DelegatingPageHostContract,ErrorHandler {
    /**
     * Exists from construction, but the HostDelegate it forwards to is only installed in onCreate,
     * so page operations are meant to run after super.onCreate.
     */
    private val delegate = DelegatingPageHost()
    private lateinit var defaultHost: HostDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        defaultHost = HostDelegate(this)
        setDelegate(defaultHost)
        setErrorHandler(this)

    }

    override fun onDestroy() {
        super.onDestroy()
        cancelScope()
    }

    override fun handle(throwable: Throwable) {
        hideLoading()
        errorHandler.handle(throwable)
    }

    /**
     * Makes the same call as dismissLoading; handle uses it to clear the loading state before
     * passing the error on.
     */
    fun hideLoading() {
        delegate.dismissLoading()
    }

    override fun showToastRes(@StringRes resId: Int) {
        delegate.showToastRes(resId)
    }

    override val errorHandler: ErrorHandler
        get() = delegate.errorHandler

    override fun setDelegate(pageDelegate: PageHost) {
        delegate.setDelegate(pageDelegate)
    }

    override fun startActivity(to: Class<*>, extras: Bundle) {
        delegate.startActivity(to, extras)
    }

    override fun setErrorHandler(handler: ErrorHandler) {
        delegate.setErrorHandler(handler)
    }

    override val viewModelStoreOwner: ViewModelStoreOwner
        get() = delegate.viewModelStoreOwner

    /**
     * Both callbacks are nullable, so callers can skip either one; the delegate decides how the
     * block runs.
     */
    override fun launchCatching(
        onFinally: (() -> Unit)?,
        onError: ((Throwable) -> Unit)?,
        block: suspend () -> Unit
    ) {
        delegate.launchCatching(onFinally, onError, block)
    }

    override fun showToast(message: String) {
        delegate.showToast(message)
    }

    override fun showLoading() {
        delegate.showLoading()
    }

    override fun startActivityForResult(to: Class<*>, requestCode: Int, extras: Bundle) {
        delegate.startActivityForResult(to, requestCode, extras)
    }

    override fun cancelScope() {
        delegate.cancelScope()
    }

    override fun dismissLoading() {
        delegate.dismissLoading()
    }

    override val pageHost: PageHost
        get() = delegate.pageHost

    override val scope: CoroutineScope
        get() = delegate.scope

    override fun getContext(): Context = delegate.getContext()

    override val lifecycleOwner: LifecycleOwner
        get() = delegate.lifecycleOwner

    override fun startActivityForResultWithArgs(to: Class<*>, requestCode: Int, vararg args: Pair<String, Any?>) {
        // The spread operator passes the vararg array on as separate pairs; without the star, the
        // array itself would not match the vararg Pair type.
        delegate.startActivityForResultWithArgs(to, requestCode, *args)
    }

    override fun startActivityWithArgs(to: Class<*>, vararg args: Pair<String, Any?>) {
        delegate.startActivityWithArgs(to, *args)
    }
}
