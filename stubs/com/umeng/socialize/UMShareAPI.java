// Stand-in for the Umeng share SDK (not served): third-party sign-in never signs anyone in.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.handler.SinaSsoHandler;
import com.umeng.socialize.handler.SsoHandler;

import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * getPlatformInfo answers onCancel unless a test sets platform data with setPlatformInfoForTests;
 * isInstall looks for the platform's client app with the package manager.
 */
public class UMShareAPI {

    /** Action numbers passed to UMAuthListener. */
    private static final int ACTION_GET_INFO = 2;
    private static final int ACTION_DELETE = 1;

    private static UMShareAPI instance;
    private static final Map<SHARE_MEDIA, Map<String, String>> testPlatformInfo = new EnumMap<>(SHARE_MEDIA.class);

    private final Set<SHARE_MEDIA> authorized = EnumSet.noneOf(SHARE_MEDIA.class);
    private final Map<SHARE_MEDIA, SsoHandler> handlers = new EnumMap<>(SHARE_MEDIA.class);

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * For tests only: the user data that getPlatformInfo hands to onComplete for this platform;
     * null restores the default answer, onCancel.
     */
    public static synchronized void setPlatformInfoForTests(SHARE_MEDIA platform, Map<String, String> data) {
        if (data == null) {
            testPlatformInfo.remove(platform);
        } else {
            testPlatformInfo.put(platform, new HashMap<>(data));
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> data;
        synchronized (UMShareAPI.class) {
            data = testPlatformInfo.get(platform);
        }
        if (listener != null) {
            listener.onStart(platform);
        }
        if (data == null) {
            if (listener != null) {
                listener.onCancel(platform, ACTION_GET_INFO);
            }
            return;
        }
        // Only test data marks a platform as authorised in this stub, so isAuthorize stays false
        // otherwise, unlike the SDK, where authorisation goes through the platform's client.
        authorized.add(platform);
        if (listener != null) {
            listener.onComplete(platform, ACTION_GET_INFO, new HashMap<>(data));
        }
    }

    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        return authorized.contains(platform);
    }

    public void deleteOauth(Context context, SHARE_MEDIA platform, UMAuthListener listener) {
        authorized.remove(platform);
        if (listener != null) {
            listener.onStart(platform);
            listener.onComplete(platform, ACTION_DELETE, Collections.<String, String>emptyMap());
        }
    }

    public boolean isInstall(Context context, SHARE_MEDIA platform) {
        String clientPackage = clientPackage(platform);
        if (context == null || clientPackage == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(clientPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public SsoHandler getHandler(SHARE_MEDIA platform) {
        if (platform == null) {
            return null;
        }
        SsoHandler handler = handlers.get(platform);
        if (handler == null) {
            handler = platform == SHARE_MEDIA.SINA ? new SinaSsoHandler() : new SsoHandler();
            handlers.put(platform, handler);
        }
        return handler;
    }

    /** No platform page is ever opened, so no result belongs to this API. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Holds no activity, so there is nothing to release. */
    public void release() {
    }

    private static String clientPackage(SHARE_MEDIA platform) {
        if (platform == null) {
            return null;
        }
        switch (platform) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                return "com.tencent.mm";
            case QQ:
            case QZONE:
                return "com.tencent.mobileqq";
            case SINA:
                return "com.sina.weibo";
            case DINGTALK:
                return "com.alibaba.android.rimet";
            case ALIPAY:
                return "com.eg.android.AlipayGphone";
            case YIXIN:
            case YIXIN_CIRCLE:
                return "im.yixin";
            case EVERNOTE:
                return "com.evernote";
            case YNOTE:
                return "com.youdao.note";
            default:
                return null;
        }
    }
}
