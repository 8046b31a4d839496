/*
 * Handles callbacks from the WeChat SDK on top of the Umeng callback activity. onReq inspects each
 * request before passing it to the superclass: for a show-message request it URL-decodes the
 * message extension, parses it with Gson as WxExtInfo and, if a target URL is present, hands
 * opening it to ActivityKt.postRunnable, which then calls PageLauncher.openPage. onResp only
 * defers to the superclass.
 */
package xyz.norrenix.intbee.wxapi;

import android.net.Uri;
import android.text.TextUtils;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import xyz.norrenix.intbee.common.GsonProvider;
import xyz.norrenix.intbee.util.ActivityKt;
import xyz.norrenix.intbee.ui.main.PageLauncher;

public class WXEntryActivity extends WXCallbackActivity {

    private void handleWxRequest(BaseReq req) {
        if (req.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            if (req instanceof ShowMessageFromWX.Req) {                         // 真正的跳转在这
                String msgExt = ((ShowMessageFromWX.Req) req).message.messageExt;
                if (msgExt != null) {
                    try {
                        // Any exception from decoding, parsing or reading the URL is caught and
                        // printed, including the one a null parse result leads to, so super.onReq
                        // still runs.
                        WxExtInfo wxExtInfo = GsonProvider.getGson().fromJson(Uri.decode(msgExt), WxExtInfo.class);
                        String targetUrl = wxExtInfo.getTargetUrl();
                        if (!TextUtils.isEmpty(targetUrl)) {
                            openTargetUrl(targetUrl);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void openWebPage(String url) {
        PageLauncher.openPage(this, url, null);
    }

    private void openTargetUrl(final String url) {
        ActivityKt.postRunnable(this, () -> openWebPage(url));
    }

    @Override
    public void onReq(BaseReq req) {
        handleWxRequest(req);
        super.onReq(req);
    }

    @Override
    public void onResp(BaseResp resp) {
        super.onResp(resp);
    }
}
