/*
 * Writes the current page's name and gathered parameters into an outgoing Intent, so the next page
 * can read them as its previous page. Parameters queued through addPosition and addPendingParams
 * wait in one file-level map shared by every PageProvider until the next injectPageInfo empties
 * it. The extras go straight on the Intent or, when it has a fragment_type extra, inside its
 * fragment_data Bundle. PageIntentUtils exposes the two main extensions as static methods.
 */
package xyz.norrenix.intbee.common.userbehavior

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import xyz.norrenix.intbee.common.userbehavior.PageProvider.Keys.APP_POSITION_CONTENT_KEY
import xyz.norrenix.intbee.common.userbehavior.PageProvider.Keys.APP_POSITION_KEY
import xyz.norrenix.intbee.common.userbehavior.PageProvider.Keys.IS_HANDLE_INTENT_EXTRA
import xyz.norrenix.intbee.common.userbehavior.PageProvider.Keys.LAST_PAGE_NAME_EXTRA
import xyz.norrenix.intbee.common.userbehavior.PageProvider.Keys.LAST_PAGE_PARAM_EXTRA

fun PageProvider.injectPageInfo(intent: Intent) {
    // Runs at most once per Intent: the first call sets the handled flag, and later calls return
    // at once.
    if (isIntentHandled(intent)) {
        return
    }

    val pageName = this.pageName

    var pageParams: HashMap<String, String>? = null
    // A map is built only when there is something to send, otherwise null is written. By default
    // extraParams is this page's own pageParams, so incoming parameters are passed onward, and
    // pending keys are put last, so they win on a clash.
    if (extraParams != null || pendingParams.isNotEmpty()) {
        val params = HashMap<String, String>()
        extraParams?.let {
            params.putAll(it)
        }
        params.putAll(pendingParams)
        // Clearing here ties queued parameters to the next injected Intent, whichever provider
        // injects it.
        pendingParams.clear()
        pageParams = params
    }
    if (hasFragmentType(intent)) {
        //先取出Intent上已有的fragment参数
        val bundle = intent.getBundleExtra("fragment_data") ?: Bundle()
        bundle.putString(LAST_PAGE_NAME_EXTRA, pageName)
        bundle.putSerializable(LAST_PAGE_PARAM_EXTRA, pageParams)
        intent.putExtra("fragment_data", bundle)
    } else {
        intent.putExtra(LAST_PAGE_NAME_EXTRA, pageName)
        intent.putExtra(LAST_PAGE_PARAM_EXTRA, pageParams)
    }
}

/**
 * 没有父级Fragment，且所在Activity的Intent带有fragment_type时，视为顶层Fragment
 */
fun isTopLevelFragment(fragment: Fragment): Boolean {
    //如果父级Fragment不为空则不是顶层Fragment
    if (fragment.parentFragment != null) {
        return false
    }
    //拿不到Activity时认为是非顶层Fragment
    val activity = fragment.activity ?: return false
    val intent = activity.intent
    return hasFragmentType(intent)
}

/**
 * The check also marks the Intent, so the first call decides the answer for every later call on
 * it.
 */
private fun isIntentHandled(intent: Intent): Boolean {
    if (!intent.getBooleanExtra(IS_HANDLE_INTENT_EXTRA, false)) {
        intent.putExtra(IS_HANDLE_INTENT_EXTRA, true)
        return false
    }
    return true
}

private fun hasFragmentType(intent: Intent): Boolean {
    return intent.getSerializableExtra("fragment_type") != null
}

// region 为页面设置Position方法

fun PageProvider.addPosition(position: String, content: String?) {
    val params = HashMap<String, String>()
    params[APP_POSITION_KEY] = position
    // A null content is stored as an empty string, so the queued map never holds a null value.
    params[APP_POSITION_CONTENT_KEY] = content ?: ""
    addPendingParams(params)
}

fun PageProvider.addPendingParams(param: HashMap<String, String>) {
    pendingParams.putAll(param)
}

/**
 * Shared by all PageProvider instances in the process, not kept per page.
 */
private val pendingParams = HashMap<String, String>()

// endregion

/** The functions above for callers that name this file (Java, or Kotlin without an import). */
object PageIntentUtils {
    @JvmStatic
    fun injectPageInfo(provider: PageProvider, intent: Intent) = provider.injectPageInfo(intent)

    @JvmStatic
    fun addPosition(provider: PageProvider, position: String, content: String?) = provider.addPosition(position, content)
}
