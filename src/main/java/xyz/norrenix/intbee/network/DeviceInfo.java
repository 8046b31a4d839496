package xyz.norrenix.intbee.network;

import xyz.norrenix.intbee.common.ChannelConfig;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.http.HttpHeader;

/**
 * The values HeaderInterceptor sends with every request of the new client: the fixed ones of the
 * legacy HttpHeader, the install channel, and the device ids and token AppCache holds (read on
 * each call; an id not yet known is sent empty).
 */
public class DeviceInfo extends HttpHeader {

    @Override
    public String getChannel() {
        return ChannelConfig.getInstance().getChannel();
    }

    public String getDevice() {
        return getModel();
    }

    public String getSystem() {
        return getVersionRelease();
    }

    public String getAndroidId() {
        return orEmpty(AppCache.getInstance().getAndroidId());
    }

    public String getImei() {
        return orEmpty(AppCache.getInstance().getImeiMd5());
    }

    public String getOaid() {
        return orEmpty(AppCache.getInstance().getOaid());
    }

    public String getDeviceId() {
        return orEmpty(AppCache.getInstance().getDeviceId());
    }

    public String getScenes() {
        return "";
    }

    public String getTkuuid() {
        return null;
    }

    public String getToken() {
        return AppCache.getInstance().getAccessToken();
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
