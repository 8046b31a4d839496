/*
 * Integer ids for share platforms, sent as platform_id and read by PlatformResFactory. Values are
 * not unique: WechatSubscription and WechatCircle are both 3, and eight platforms are 0.
 */
package xyz.norrenix.intbee.ui.activity.share;

public interface Oauthplatform {
    int Sina = 1;
    int Uword = 2;
    int Qzone = 6;
    int QQ = 5;
    int Wechat = 4;
    int Tencentblog = 7;
    @Deprecated
    int WechatSubscription = 3;
    int WechatCircle = 3;
    int Douban = 8;
    int JianShu = 9;
    int DingDing = 0;
    int ALiPay = 0;
    int RenRen = 0;
    int YiXin = 0;
    int YiXinCircle = 0;
    int EverNote = 0;
    int YouNote = 0;
    int LinkedIn = 0;
}
