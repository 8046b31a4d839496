/*
 * Adapts a PageHost to the Navigator interface so code written against Navigator runs on top of
 * it. Each call maps to the nearest PageHost member: fragment starts go through the launchFragment
 * extensions, null Bundles become Bundle.EMPTY, null toast text becomes an empty string, and
 * errors go to the host's errorHandler. All three progress variants show the same loading
 * indicator, and the attach methods do nothing because the host is fixed at construction.
 */
package xyz.norrenix.intbee.basic

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.util.hideKeyboard

class PageHostAdapter(
    val host: PageHost
) : Navigator {

    override fun startFragmentForResult(t: Class<*>, requestCode: Int) {
        host.launchFragmentForResultWithArgs(t, requestCode)
    }

    /**
     * The resource id is not passed on, so this behaves exactly like showProgress and
     * showDefaultProgress.
     */
    override fun showProgressRes(resId: Int) {
        host.showLoading()
    }

    override fun startActivity(t: Class<*>) {
        host.startActivityWithArgs(t)
    }

    override fun startFragment(t: Class<*>) {
        host.launchFragmentWithArgs(t)
    }

    override fun startFragmentForResultWithExtras(t: Class<*>, requestCode: Int, bundle: Bundle?) {
        host.launchFragmentForResult(t, requestCode, bundle ?: Bundle.EMPTY)
    }

    override fun showProgress(msg: String) {
        host.showLoading()
    }

    override fun dismissProgress() {
        host.dismissLoading()
    }

    override fun showError(throwable: Throwable) {
        host.errorHandler.handle(throwable)
    }

    override fun startActivityWithExtras(t: Class<*>, bundle: Bundle?) {
        host.startActivity(t, bundle ?: Bundle.EMPTY)
    }

    override fun showToast(msg: String?) {
        host.showToast(msg ?: "")
    }

    override fun showDefaultProgress() {
        host.showLoading()
    }

    override fun getViewModelStoreOwner(): ViewModelStoreOwner = host.viewModelStoreOwner

    override fun getContext(): Context = host.getContext()

    override fun showToastRes(resId: Int) {
        host.showToastRes(resId)
    }

    /**
     * Intentionally empty; the host given at construction is always used.
     */
    override fun attachFragment(fragment: Fragment?) {

    }

    override fun getLifecycleOwner(): LifecycleOwner = host.lifecycleOwner

    override fun startActivityForResultWithExtras(t: Class<*>, requestCode: Int, bundle: Bundle?) {
        host.startActivityForResult(t, requestCode, bundle ?: Bundle.EMPTY)
    }

    override fun startActivityForResult(t: Class<*>, requestCode: Int) {
        host.startActivityForResultWithArgs(t, requestCode)
    }

    override fun attachActivity(activity: AppCompatActivity?) {

    }

    /**
     * Casts the host context to Activity, so a non-Activity context throws ClassCastException.
     */
    override fun hideKeyboard() {
        (getContext() as Activity).hideKeyboard()
    }

    override fun reportError(resId: Int, msg: String?) {
        // Wraps the resource id and message in an ApiException so the report travels the same
        // errorHandler path as showError.
        host.errorHandler.handle(ApiException(resId, msg))
    }

    override fun startFragmentWithExtras(t: Class<*>, bundle: Bundle?) {
        host.launchFragment(t, bundle ?: Bundle.EMPTY)
    }
}
