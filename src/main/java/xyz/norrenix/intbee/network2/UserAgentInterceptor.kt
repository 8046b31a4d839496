/*
 * Replaces each request's User-Agent with space-separated Name/value tokens. These cover app
 * version, OS release, device model, network type, language, screen, CPU, store channel and device
 * identifiers. The string is rebuilt for every request, while language and screen size are cached
 * per instance.
 */
package xyz.norrenix.intbee.network2

import android.os.Build

import okhttp3.Interceptor
import okhttp3.Response

import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.common.ChannelConfig
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.common.userbehavior.NetWorkChangeObservable
import xyz.norrenix.intbee.utils.CommonUtils
import xyz.norrenix.intbee.utils.ScreenUtils

class UserAgentInterceptor : Interceptor {

    companion object {
        private const val USER_AGENT_HEADER = "User-Agent"
    }

    /**
     * Computed on first use and kept for this instance's lifetime, so a later locale change is not
     * reflected.
     */
    private val language by lazy { wrapInParentheses(CommonUtils.getLocaleTag()) }
    private val resolution by lazy {
        val screenSize = ScreenUtils.getScreenSize()
        "${screenSize.first}x${screenSize.second}"
    }
    /**
     * A getter, so the registration id is read fresh on every build.
     */
    private val appChannel: String? get() = IntbeeApplication.instance.getPushRegistrationId()

    /**
     * Values containing a space are parenthesized so they stay one token, e.g. "A B" becomes "(A
     * B)". Values without spaces pass unchanged.
     */
    private fun wrapInParentheses(value: String): String {
        return if (value.contains(" ")) "($value)" else value
    }

    private fun buildUserAgent(): String {
        val sb = StringBuilder()
        val release = Build.VERSION.RELEASE
        val model = wrapInParentheses(Build.MODEL)
        val screen = resolution
        val netType = NetWorkChangeObservable.instance.getNetWorkTypeName()
        val lang = language
        val cpu = wrapInParentheses(Build.HARDWARE)
        val channel = ChannelConfig.getInstance().getChannel()
        val deviceId = AppCache.getInstance().getDeviceId()
        val imei = AppCache.getInstance().getImeiMd5()
        val androidId = AppCache.getInstance().getAndroidId()
        val oaid = AppCache.getInstance().getOaid()
        val rid = appChannel
        sb.append("IntbeeApp/").append("6.0.1").append(' ')
        sb.append("Android/").append(release).append(' ')
        sb.append("Mobile/").append(model).append(' ')
        sb.append("NetType/").append(netType).append(' ')
        sb.append("Language/").append(lang).append(' ')
        sb.append("Screen/").append(screen).append(' ')
        sb.append("Cpu/").append(cpu).append(' ')
        sb.append("DeviceId/").append(deviceId).append(' ')
        sb.append("SrcStore/").append(channel).append(' ')
        // Identifier tokens appear only when present. When the registration id is blank, the
        // string ends with a trailing space.
        if (!imei.isNullOrEmpty()) {
            sb.append("Imei/").append(imei).append(' ')
        }
        if (!androidId.isNullOrEmpty()) {
            sb.append("AndroidId/").append(androidId).append(' ')
        }
        if (!oaid.isNullOrEmpty()) {
            sb.append("Oaid/").append(oaid).append(' ')
        }
        if (!rid.isNullOrBlank()) {
            sb.append("JpushRid/").append(rid)
        }
        return sb.toString()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()

        // 移除Request Header原来的User-Agent键值对，避免重复
        // 并设置自定义的User-Agent值
        requestBuilder
            .removeHeader(USER_AGENT_HEADER)
            .addHeader(USER_AGENT_HEADER, buildUserAgent())

        return chain.proceed(requestBuilder.build())
    }
}
