/*
 * Bundles the icon, label and colour resources for one share platform, with a factory that picks
 * them from an Oauthplatform id.
 */
package xyz.norrenix.intbee.ui.activity.share;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import xyz.norrenix.intbee.R;

public class PlatformRes {


    @DrawableRes
    private int iconRes;
    /**
     * The label is held as a plain string, unlike the icon and colour, which are resource ids.
     */
    private String name;
    @ColorRes
    private int colorRes;


    public PlatformRes(@DrawableRes int iconRes, String name, @ColorRes int colorRes) {
        this.iconRes = iconRes;
        this.name = name;
        this.colorRes = colorRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getName() {
        return name;
    }

    public int getColorRes() {
        return colorRes;
    }

    public static class PlatformResFactory {

        /**
         * Switches on Oauthplatform ids, which must stay distinct for these cases to compile.
         * Uword reuses the Weibo icon. Any other id, including Tencentblog 7 and every platform
         * defined as 0, gets the Weibo icon with the generic other label. WechatSubscription
         * shares 3 with WechatCircle, so it returns the Moments resources.
         */
        public static PlatformRes createPlatformRes(int platformResId) {
            switch (platformResId) {
                case Oauthplatform.Wechat:
                    return new PlatformRes(R.drawable.share_wechat, "微信", R.color.platform_color_wechat);
                case Oauthplatform.WechatCircle:
                    return new PlatformRes(R.drawable.share_pengyouquan, "朋友圈", R.color.platform_color_wechat_circle);
                case Oauthplatform.Qzone:
                    return new PlatformRes(R.drawable.share_qqzone, "QQ空间", R.color.platform_color_other);
                case Oauthplatform.QQ:
                    return new PlatformRes(R.drawable.share_qq, "QQ", R.color.platform_color_other);
                case Oauthplatform.Sina:
                    return new PlatformRes(R.drawable.share_weibo, "微博", R.color.platform_color_weibo);
                case Oauthplatform.Uword:
                    return new PlatformRes(R.drawable.share_weibo, "有哦", R.color.platform_color_other);
                case Oauthplatform.Douban:
                    return new PlatformRes(R.drawable.share_douban, "豆瓣", R.color.platform_color_other);
                case Oauthplatform.JianShu:
                    return new PlatformRes(R.drawable.share_jianshu, "简书", R.color.platform_color_other);
                default:
                    return new PlatformRes(R.drawable.share_weibo, "其它", R.color.platform_color_other);
            }

        }
    }
}
