/*
 * Implements PageHost for either an activity or a fragment, holding exactly one of them and
 * routing navigation, the loading dialog, lifecycle owners and coroutines through whichever is
 * present. Intents are built from the stored context with the Bundle as extras, and toasts use the
 * application context and are centred. Coroutines run in a MainScope that cancelScope cancels and
 * flags, so the next read of scope swaps in a fresh one. launchCatching lets cancellation
 * propagate but hands ordinary exceptions to onError.
 */
package xyz.norrenix.intbee.basic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.common.DialogHelper

/**
 * Private so only the two public constructors build it, each leaving the other of activity and
 * fragment null.
 */
open class HostDelegate private constructor(
    private val context: Context,
    private val activity: AppCompatActivity?,
    private val fragment: Fragment?
) : PageHost {

    override fun getContext(): Context = context

    private var loadingDialog: MaterialDialog? = null
    private var errorHandlerField: ErrorHandler? = null
    private var scopeField: CoroutineScope = MainScope()

    private var scopeCancelled: Boolean = false

    /**
     * Creates a ToastErrorHandler on first read and caches it; nothing else in this class assigns
     * errorHandlerField.
     */
    override val errorHandler: ErrorHandler
        get() = errorHandlerField ?: ToastErrorHandler(context).also { errorHandlerField = it }

    constructor(activity: AppCompatActivity) : this(
        context = activity,
        activity = activity,
        fragment = null
    )

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached, so construct
     * this only after attachment.
     */
    constructor(fragment: Fragment) : this(
        context = fragment.requireActivity(),
        activity = null,
        fragment = fragment
    )

    override fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun startActivity(t: Class<*>, bundle: Bundle) {
        val intent = Intent(this@HostDelegate.context, t)
        intent.putExtras(bundle)
        // startActivity returns Unit, so the run branch is taken only when activity is null and
        // the fragment then starts the intent.
        this.activity?.startActivity(intent) ?: run {
            this@HostDelegate.fragment?.startActivity(intent)
        }
    }

    override fun showToast(msg: String) {
        Toast.makeText(this@HostDelegate.context.applicationContext, msg, Toast.LENGTH_SHORT).apply {
            setGravity(Gravity.CENTER, 0, 0)
        }.show()
    }

    override fun showLoading() {
        // The dialog is created once and reused; later calls only show it again.
        if (loadingDialog == null) {
            loadingDialog = DialogHelper.showLoadingDialog(this@HostDelegate.context)
        }
        loadingDialog?.show()
    }

    /**
     * When activity is null the fragment is non-null, as each public constructor sets exactly one
     * of them.
     */
    override val viewModelStoreOwner: ViewModelStoreOwner
        get() = activity ?: fragment!!

    override fun showToastRes(resId: Int) {
        val msg = this@HostDelegate.context.getString(resId)
        Toast.makeText(this@HostDelegate.context.applicationContext, msg, Toast.LENGTH_SHORT).apply {
            setGravity(Gravity.CENTER, 0, 0)
        }.show()
    }

    override val lifecycleOwner: LifecycleOwner
        get() = activity ?: fragment!!

    override fun startActivityForResult(t: Class<*>, requestCode: Int, bundle: Bundle) {
        val intent = Intent(this@HostDelegate.context, t)
        intent.putExtras(bundle)
        activity?.startActivityForResult(intent, requestCode) ?: run {
            fragment?.startActivityForResult(intent, requestCode)
        }
    }

    // A new scope is created on first access after cancelScope().
    override val scope: CoroutineScope
        get() {
            if (scopeCancelled) {
                scopeField = MainScope()
                scopeCancelled = false
            }
            return scopeField
        }

    override fun launchCatching(onFinally: (() -> Unit)?, onError: ((Throwable) -> Unit)?, block: suspend () -> Unit) {
        scope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError?.invoke(e)
            } finally {
                onFinally?.invoke()
            }
        }
    }

    override fun cancelScope() {
        // A cancelled MainScope cancels any later launch at once, so the flag makes the scope
        // getter replace it on next access.
        scopeField.cancel()
        scopeCancelled = true
    }

    override fun startActivityForResultWithArgs(t: Class<*>, requestCode: Int, vararg args: Pair<String, Any?>) {
        startActivityForResult(t, requestCode, bundleOf(*args))
    }

    override fun startActivityWithArgs(t: Class<*>, vararg args: Pair<String, Any?>) {
        startActivity(t, bundleOf(*args))
    }

}
