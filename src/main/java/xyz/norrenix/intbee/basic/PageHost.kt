/*
 * Describes what a page offers to the code it hosts: navigation by class with Bundle or key-value
 * extras, toasts, a loading indicator, an error handler, and a coroutine scope with helpers to
 * launch into it and cancel it.
 */
package xyz.norrenix.intbee.basic

import android.os.Bundle
import androidx.annotation.StringRes
import kotlinx.coroutines.CoroutineScope

interface PageHost : ViewHost {

    val errorHandler: ErrorHandler

    fun dismissLoading()

    fun startActivity(t: Class<*>, bundle: Bundle)

    fun showToast(msg: String)

    fun showLoading()

    fun showToastRes(@StringRes resId: Int)

    fun startActivityForResult(t: Class<*>, requestCode: Int, bundle: Bundle)

    val scope: CoroutineScope

    /**
     * Both callbacks default to null, so callers may pass only the block.
     */
    fun launchCatching(onFinally: (() -> Unit)? = null, onError: ((Throwable) -> Unit)? = null, block: suspend () -> Unit)

    fun cancelScope()

    fun startActivityForResultWithArgs(t: Class<*>, requestCode: Int, vararg args: Pair<String, Any?>)

    fun startActivityWithArgs(t: Class<*>, vararg args: Pair<String, Any?>)

}
