/*
 * Maps social-platform ids to Chinese display names and drawable icons, and converts in both
 * directions. parseTypeName turns a name into an id, and getTypeName turns an id back into a name.
 * normalizeType folds Moments into WeChat and maps ids that are not positive to UNKNOWN. The
 * nested annotations limit arguments to these constants through lint checks at build time. Ids 2,
 * 7, 8 and 9 are not defined, and MOMENTS is the only negative id.
 */
package xyz.norrenix.intbee.common;

import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import xyz.norrenix.intbee.R;

public class PlatformType {
    public static final int UNKNOWN = 0;
    // 微博
    public static final int WEIBO = 1;
    public static final String WEIBO_NAME = "微博";
    public static final int WEIBO_ICON = R.drawable.icon_platform_weibo;

    // 公众号
    public static final int OFFICIAL_ACCOUNT = 3;
    public static final String OFFICIAL_ACCOUNT_NAME = "公众号";

    // 微信
    public static final int WEIXIN = 4;
    public static final String WEIXIN_NAME = "微信";
    public static final int WEIXIN_ICON = R.drawable.icon_platform_weixin;

    // 朋友圈
    public static final int MOMENTS = -9;
    public static final String MOMENTS_NAME = "朋友圈";
    public static final int MOMENTS_ICON = R.drawable.icon_platform_pengyouquan;

    // QQ
    public static final int QQ = 5;
    public static final String QQ_NAME = "QQ";
    public static final int QQ_ICON = R.drawable.icon_platform_qq;

    // QQ空间
    public static final int QZONE = 6;
    public static final String QZONE_NAME = "QQ空间";
    public static final int QZONE_ICON = R.drawable.icon_platform_qqkongjian;

    // 抖音
    public static final int DOUYIN = 10;
    public static final String DOUYIN_NAME = "抖音";
    public static final int DOUYIN_ICON = R.drawable.icon_platform_douyin;

    // 小红书
    public static final int XIAOHONGSHU = 11;
    public static final String XIAOHONGSHU_NAME = "小红书";

    // Other
    public static final String OTHER_NAME = "其他";

    /**
     * Requires an exact, case-sensitive match with one of the name constants. For example, "QQ空间"
     * gives 6. Null, an empty string, OTHER_NAME and any other text give UNKNOWN (0).
     */
    public static int parseTypeName(String type) {
        if (TextUtils.isEmpty(type)) {
            return UNKNOWN;
        }
        if (WEIBO_NAME.equals(type)) {
            return WEIBO;
        } else if (OFFICIAL_ACCOUNT_NAME.equals(type)) {
            return OFFICIAL_ACCOUNT;
        } else if (WEIXIN_NAME.equals(type)) {
            return WEIXIN;
        } else if (MOMENTS_NAME.equals(type)) {
            return MOMENTS;
        } else if (QQ_NAME.equals(type)) {
            return QQ;
        } else if (QZONE_NAME.equals(type)) {
            return QZONE;
        } else if (DOUYIN_NAME.equals(type)) {
            return DOUYIN;
        } else if (XIAOHONGSHU_NAME.equals(type)) {
            return XIAOHONGSHU;
        }

        return UNKNOWN;
    }

    /**
     * The MOMENTS check has to come before the sign test, or -9 would fall through to UNKNOWN.
     * Examples: -9 gives 4, -3 gives 0, and 7 gives 7, because positive values are passed through
     * without any range check.
     */
    public static int normalizeType(int type) {
        if (type == MOMENTS) {
            return WEIXIN;
        }
        return type <= 0 ? UNKNOWN : type;
    }

    /**
     * Anything not listed, including UNKNOWN (0) and undefined ids such as 7, gives OTHER_NAME.
     * Because of that, a name round-trip through parseTypeName only restores the eight listed
     * names.
     */
    public static String getTypeName(int type) {
        switch (type) {
            case WEIXIN:
                return WEIXIN_NAME;
            case WEIBO:
                return WEIBO_NAME;
            case OFFICIAL_ACCOUNT:
                return OFFICIAL_ACCOUNT_NAME;
            case MOMENTS:
                return MOMENTS_NAME;
            case QQ:
                return QQ_NAME;
            case QZONE:
                return QZONE_NAME;
            case DOUYIN:
                return DOUYIN_NAME;
            case XIAOHONGSHU:
                return XIAOHONGSHU_NAME;
            default:
                return OTHER_NAME;
        }
    }

    /**
     * SOURCE retention means these annotations are checked only at build time. At runtime, any int
     * can still be passed.
     */
    @IntDef({UNKNOWN, WEIXIN, WEIBO, OFFICIAL_ACCOUNT, MOMENTS, QQ, QZONE, DOUYIN, XIAOHONGSHU})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlatformId {}

    /**
     * OTHER_NAME is not part of this set, even though getTypeName can return it.
     */
    @StringDef({WEIXIN_NAME, WEIBO_NAME, OFFICIAL_ACCOUNT_NAME, MOMENTS_NAME, QQ_NAME, QZONE_NAME, DOUYIN_NAME, XIAOHONGSHU_NAME})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlatformName {}

    /**
     * OFFICIAL_ACCOUNT and XIAOHONGSHU have no icon constant, so only six platforms appear here.
     */
    @IntDef({WEIXIN_ICON, WEIBO_ICON, MOMENTS_ICON, QQ_ICON, QZONE_ICON, DOUYIN_ICON})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlatformIcon {}
}
