package xyz.norrenix.intbee.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import xyz.norrenix.intbee.ui.login.LoginActivityV2
import xyz.norrenix.intbee.ui.main.PageLauncher

/**
 * Sends a signed-out user to the login screen, with the page to reopen once signed in and that
 * page's extras (see PageLauncher).
 */
class LoginRedirector(private val context: Context) {

    fun startLogin(target: Class<*>, extras: Bundle?) {
        val intent = Intent(context, LoginActivityV2::class.java)
        intent.putExtras(PageLauncher.buildExtras(target, extras))
        context.startActivity(intent)
    }
}
