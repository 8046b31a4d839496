/*
 * Handles navigation requests whose URL starts with http by opening WebViewActivity with the
 * title, URL and any extras. It returns true only when it started the activity, so callers can try
 * another handler otherwise.
 */
package xyz.norrenix.intbee.common

import android.content.Context
import android.content.Intent
import xyz.norrenix.intbee.ui.activity.WebViewActivity
import java.util.Locale

class WebUrlNavigator : ActionHandler {

    override fun handle(context: Context, params: NavigationParams): Boolean {
        // TARGET_APP requests are declined whatever their URL.
        if (params.target == NavigationParams.TARGET_APP) {
            return false
        }

        val url = params.url
        if (url?.lowercase(Locale.getDefault())?.startsWith("http") == true || url?.lowercase(Locale.getDefault())?.startsWith("https") == true) {
            //去H5
            val intent = Intent(context, WebViewActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("TITLE", params.title)
            intent.putExtra("WEB_URL", url)
            // Extras are added after TITLE and WEB_URL, so extras with those keys replace them.
            params.extras?.let {
                intent.putExtras(it)
            }
            // The launch goes through the fragment when one was given, otherwise through the
            // context.
            if (params.fragment != null) {
                params.fragment.startActivity(intent)
            } else {
                context.startActivity(intent)
            }
            return true
        }
        return false
    }
}
