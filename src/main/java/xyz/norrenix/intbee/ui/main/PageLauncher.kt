package xyz.norrenix.intbee.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import xyz.norrenix.intbee.common.UrlRouter

/**
 * A page to open once the user is signed in. The target class travels with its extras through
 * login (OneClickLogin, LoginController) into MainActivity's intent, where launch opens it.
 */
object PageLauncher {
    private const val EXTRA_TARGET_PAGE = "EXTRA_TARGET_PAGE"

    /** The extras of beforePage with beforePage itself as the pending target. */
    @JvmStatic
    fun buildExtras(beforePage: Class<*>, bundle: Bundle?): Bundle {
        val extras = if (bundle == null) Bundle() else Bundle(bundle)
        extras.putSerializable(EXTRA_TARGET_PAGE, beforePage)
        return extras
    }

    @JvmStatic
    fun bundleFor(target: Class<*>, extras: Bundle?): Bundle = buildExtras(target, extras)

    /**
     * Opens the pending target of the activity's intent with the intent's other extras, and
     * removes it so it opens once. Returns false when there is none.
     */
    @JvmStatic
    fun launch(activity: Activity): Boolean {
        val intent = activity.intent ?: return false
        val target = intent.getSerializableExtra(EXTRA_TARGET_PAGE) as? Class<*> ?: return false
        intent.removeExtra(EXTRA_TARGET_PAGE)
        val open = Intent(activity, target)
        intent.extras?.let { open.putExtras(it) }
        activity.startActivity(open)
        return true
    }

    /** Opens an in-app URL through the router. */
    @JvmStatic
    fun openPage(context: Context, url: String?, title: String?) {
        UrlRouter.openUrl(context, url, title)
    }
}
