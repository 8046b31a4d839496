/*
 * Handles a tap on a push notification by reading the notification JSON from the launching intent,
 * reporting the open to JPush, logging a click-push behavior event and routing to the pushed URI
 * or back to the main screen. onCreate calls handleLaunchIntent, which parses msg_id, rom_type and
 * n_extras. pushPlatformName turns rom_type into a channel label, and routeToTarget decodes the
 * extras into PushData and hands a NavigationParams to UrlRouter or falls back to
 * openMainActivity. Parse errors are only logged, so the activity finishes in every case.
 */
package xyz.norrenix.intbee.push

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import cn.jpush.android.api.JPushInterface
import org.json.JSONObject
import xyz.norrenix.intbee.common.AppForegroundTracker
import xyz.norrenix.intbee.common.GsonProvider
import xyz.norrenix.intbee.common.IntLog
import xyz.norrenix.intbee.common.NavigationParams
import xyz.norrenix.intbee.common.UrlRouter
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.UserBehavior
import xyz.norrenix.intbee.ui.main.MainActivity

class OpenClickActivity : AppCompatActivity() {

    companion object {
        private const val KEY_TITLE = "n_title"
        private const val KEY_CONTENT = "n_content"
        private const val KEY_EXTRAS = "n_extras"
        private const val KEY_MSG_ID = "msg_id"
        private const val KEY_ROM_TYPE = "rom_type"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleLaunchIntent()
        // finish runs right after handling, so this activity never shows a screen of its own and
        // any navigation must be started before it closes.
        finish()
    }

    private fun handleLaunchIntent() {
        IntLog.infoLongTag("JPush", "用户点击打开了通知")
        var notificationJson: String? = if (intent?.data != null) intent?.data.toString() else null
        // Fall back to the JPush extra when the intent carries no usable data
        if (notificationJson.isNullOrBlank() && intent?.extras != null) {
            notificationJson = intent?.extras?.getString("JMessageExtra")
        }
        IntLog.infoLongTag("JPush", "push msg content is $notificationJson")
        if (!notificationJson.isNullOrBlank()) {
            try {
                val navigationObject = JSONObject(notificationJson)
                val msgId = navigationObject.optString(KEY_MSG_ID)
                // optInt gives 0 when rom_type is absent or not a number, and pushPlatformName
                // maps 0 to the default label.
                val androidPlatform = navigationObject.optInt(KEY_ROM_TYPE)
                val platformName = pushPlatformName(androidPlatform)
                val extras = navigationObject.optString(KEY_EXTRAS)
                JPushInterface.reportNotificationOpened(
                    this@OpenClickActivity,
                    msgId,
                    androidPlatform.toByte()
                )
                routeToTarget(this, extras, platformName)
            } catch (e: Exception) {
                IntLog.infoLongTag("JPush", "parse notification error :${e.message}")
            }
        }
    }

    /**
     * Codes 1 to 6 and 8 have their own labels; any other code, such as 0 or 7, keeps "jpush".
     */
    private fun pushPlatformName(androidPlatform: Int): String {
        var platformName = "jpush"
        when (androidPlatform) {
            1 -> {
                platformName = "xiaomi"
            }
            2 -> {
                platformName = "huawei"
            }
            3 -> {
                platformName = "meizu"
            }
            4 -> {
                platformName = "oppo"
            }
            5 -> {
                platformName = "vivo"
            }
            6 -> {
                platformName = "asus"
            }
            8 -> {
                platformName = "fcm"
            }
        }
        return platformName
    }

    private fun routeToTarget(context: Context, extras: String?, platformName: String?) {
        if (TextUtils.isEmpty(extras)) {
            openMainActivity(context)
            return
        }

        // A syntax error in extras throws here and is caught in handleLaunchIntent, so neither the
        // behavior event nor any routing happens.
        val pushData = GsonProvider.gson.fromJson(extras, PushData::class.java)
        BehaviorData(UserBehavior.clickPush)
            .setAdvertsPosition("push")
            .setAdContent("推送")
            .putExpand("plan_id", pushData.planId)
            .putExpand("url", pushData.uri)
            .putExpand("push_platform", platformName)
            .submit()

        if (!TextUtils.isEmpty(pushData.uri)) {
            val params = NavigationParams(0, pushData.uri, "", null, null, "push", "推送")
            val bundle = Bundle().apply {
                putString("PUSH_KEY", "PUSH_KEY")
            }
            params.extras = bundle
            UrlRouter.route(context, params)
        } else {
            openMainActivity(context)
        }
    }

    private fun openMainActivity(context: Context) {
        // A fresh main task is started only while the app is in the background; in the foreground
        // the tap just closes this activity and leaves the current screen as it is.
        if (AppForegroundTracker.instance.isInBackground) {
            IntLog.infoLongTag("JPush", "open new main activity")
            val intent = Intent(context, MainActivity::class.java).apply {
                // CLEAR_TASK only takes effect together with NEW_TASK, and together they replace
                // the existing task with a new MainActivity as its root.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("PUSH_KEY", "PUSH_KEY")
            }
            context.startActivity(intent)
        }
    }
}
