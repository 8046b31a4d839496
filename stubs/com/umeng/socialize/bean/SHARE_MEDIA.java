// Stand-in for the Umeng share SDK (not served): the share and sign-in platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    SINA,
    QQ,
    QZONE,
    DOUBAN,
    DINGTALK,
    ALIPAY,
    RENREN,
    YIXIN,
    YIXIN_CIRCLE,
    EVERNOTE,
    YNOTE,
    LINKEDIN;

    public String getName() {
        return name().toLowerCase();
    }
}
