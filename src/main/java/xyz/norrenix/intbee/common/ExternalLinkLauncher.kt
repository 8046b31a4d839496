/*
 * Opens a home-page link from either a fragment or an activity. Both entry points resolve a
 * context and a fragment manager and then pass them to dispatchLink. A non-empty URL takes
 * precedence and is shown in an in-app web dialog. Otherwise, platform id 1 with a non-empty
 * nickname opens a Weibo user profile through a deep link. Any other combination does nothing.
 */
package xyz.norrenix.intbee.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import kotlin.jvm.JvmStatic
import xyz.norrenix.intbee.ui.homepage.component.dialog.HomePageWebDialog

class ExternalLinkLauncher {
    companion object {
        @JvmStatic
        fun openWithFragment(fragment: Fragment, info: HomePageInfo) {
            val context = fragment.requireActivity()
            // The dialog is attached to the fragment's child manager, so it belongs to that
            // fragment rather than to its activity.
            val manager = fragment.childFragmentManager
            dispatchLink(context, manager, info)
        }

        @JvmStatic
        fun openWithContext(context: Context, info: HomePageInfo) {
            // The cast throws ClassCastException if the context is not a FragmentActivity.
            val ctx = context as FragmentActivity
            val manager = ctx.supportFragmentManager
            dispatchLink(context, manager, info)
        }

        private fun dispatchLink(context: Context, manager: FragmentManager, info: HomePageInfo) {
            info.url?.let { url ->
                if (url.isNotEmpty()) {
                    showWebDialog(manager, url)
                    // Returning here skips the platform branch, so a URL wins even when a nickname
                    // is also set.
                    return
                }
            }
            val nickname = info.nickname
            when (info.platformId) {
                // Platform 1 is the only id handled; a null or empty nickname is ignored silently.
                1 -> if (nickname?.isNotEmpty() == true) {
                    openWeiboUser(context, nickname)
                }
            }
        }

        private fun showWebDialog(manager: FragmentManager, url: String) {
            val dialog = HomePageWebDialog()
            dialog.loadUrl(url)
            dialog.showDialog(manager)
        }

        private fun openWeiboUser(context: Context, nickname: String) {
            try {
                val uri = Uri.parse("sinaweibo://userinfo?nick=$nickname")
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = uri
                context.startActivity(intent)
            } catch (e: Exception) {
                val toast = Toast.makeText(context.applicationContext, "未安装微博客户端", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        }
    }
}
