/*
 * Opens a WeChat mini program through the WeChat open SDK when target is 1, as
 * MiniProgramLinkHandler sets it. Every other request is declined with false.
 */
package xyz.norrenix.intbee.common

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信小程序打开处理器。
 * [NavigationParams.target] 为 1 时，通过微信 SDK 打开指定小程序路径。
 */
class WechatMiniProgramHandler : ActionHandler {

    override fun handle(context: Context, params: NavigationParams): Boolean {
        if (params.target == 1) {
            val iwxapi = WXAPIFactory.createWXAPI(context.applicationContext, "YOUR_WECHAT_APP_ID")
            if (iwxapi.isWXAppInstalled) {
                val req = WXLaunchMiniProgram.Req()
                req.userName = params.weChatMiniUserName
                // The link's whole URL goes as the mini program path, and the user_name captured
                // earlier goes as the program's user name.
                req.path = params.url
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                iwxapi.sendReq(req)
            } else {
                Toast.makeText(context.applicationContext, "请先安装微信客户端。", Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
            }
            return true
        }
        return false
    }
}
