/*
 * Batches analytics events for upload. Each EventEntity describes one event together with its
 * device, app, page, ad and user context, and the outer request holds the list that Gson writes
 * under "event_list". Callers fill each entity through its setters and then set the list; nothing
 * here fills entity fields on its own. The outer class also has private helpers that read device
 * identifiers from the AppCache singleton.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.BaseRequest;

public class AddEventReq extends BaseRequest {

    /**
     * Returns the value AppCache exposes through getImeiMd5, not a raw identifier. Because it is a
     * method, it adds no key to the JSON, since Gson serializes fields only.
     */
    private String getImei() {
        return AppCache.getInstance().getImeiMd5();
    }

    /**
     * Reads the shared AppCache singleton on each call, so it returns whatever the cache holds at
     * that moment rather than a value captured when the request was built.
     */
    private String getAndroidId() {
        return AppCache.getInstance().getAndroidId();
    }

    private String getOaid() {
        return AppCache.getInstance().getOaid();
    }

    /**
     * Reads the device id from AppCache. The entity's own deviceId field is separate and only
     * takes a value through setDeviceId.
     */
    private String getDeviceId() {
        return AppCache.getInstance().getDeviceId();
    }

    public List<EventEntity> getEvents() {
        return events;
    }

    /**
     * Stores the caller's list as given, so later changes to that list show up when the request is
     * serialized.
     */
    public void setEvents(List<EventEntity> events) {
        this.events = events;
    }

    /**
     * Key under which the batch is sent. If the list is left null, Gson's default settings leave
     * the key out entirely.
     */
    @SerializedName("event_list")
    private List<EventEntity> events;

    /**
     * One event record. Implementing Serializable lets it pass through Java serialization, which
     * then also needs the Map held in expandContent to be a serializable instance.
     */
    public static class EventEntity implements Serializable {
        @SerializedName("channel")
        private String channel;
        /**
         * Has a setter but no getter. The value sent is whatever the caller set and does not
         * depend on the outer getImei helper.
         */
        @SerializedName("imei")
        private String imei ;
        @SerializedName("android_id")
        private String androidId;
        @SerializedName("os_version")
        private String osVersion;
        @SerializedName("os")
        private String os;
        @SerializedName("app_name")
        private String appName;
        @SerializedName("app_version")
        private String appVersion;
        @SerializedName("oaid")
        private String oaid;
        @SerializedName("device_id")
        private String deviceId;
        @SerializedName("device")
        private String device;
        @SerializedName("page_name")
        private String pageName;
        @SerializedName("page_title")
        private String pageTitle;
        @SerializedName("adverts_position")
        private String advertsPosition;
        @SerializedName("ad_content")
        private String adContent;
        @SerializedName("event_name")
        private String eventName;
        @SerializedName("event_dec")
        private String eventDec;
        /**
         * This is a primitive long, so an unset value is sent as 0 rather than left out. The same
         * holds for cardId, productId, createTime, eventType and userValue, while the two booleans
         * are sent as false.
         */
        @SerializedName("tp")
        private long tp;
        @SerializedName("card_id")
        private long cardId;
        @SerializedName("product_id")
        private long productId;
        /**
         * Sent under the key "user_uuid", not "uuid".
         */
        @SerializedName("user_uuid")
        private String uuid;
        @SerializedName("app_id")
        private String appId;
        /**
         * Gson writes the map as a nested JSON object of string pairs. A null map is dropped under
         * default settings.
         */
        @SerializedName("expand_content")
        private Map<String, String> expandContent;
        @SerializedName("network_type")
        private String networkType;
        /**
         * The field name and the key differ: the value set through setLastPageTitle is sent as
         * "front_page".
         */
        @SerializedName("front_page")
        private String lastPageTitle;
        /**
         * Named with the "is" prefix, so its accessors are isLogin and setLogin. The JSON key
         * still comes from the annotation, "is_login".
         */
        @SerializedName("is_login")
        private boolean isLogin ;
        @SerializedName("is_vip")
        private boolean isVip;
        @SerializedName("event_type")
        private int eventType;
        @SerializedName("create_time")
        private long createTime;
        @SerializedName("user_value")
        private int userValue;

        public String getAdContent() {
            return adContent;
        }

        public String getAdvertsPosition() {
            return advertsPosition;
        }

        public String getAndroidId() {
            return androidId;
        }

        public String getAppId() {
            return appId;
        }

        public String getAppName() {
            return appName;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public long getCardId() {
            return cardId;
        }

        public String getChannel() {
            return channel;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getDevice() {
            return device;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getEventDec() {
            return eventDec;
        }

        public String getEventName() {
            return eventName;
        }

        public int getEventType() {
            return eventType;
        }

        public Map<String, String> getExpandContent() {
            return expandContent;
        }

        public String getLastPageTitle() {
            return lastPageTitle;
        }

        public String getNetworkType() {
            return networkType;
        }

        public String getOaid() {
            return oaid;
        }

        public String getOs() {
            return os;
        }

        public String getOsVersion() {
            return osVersion;
        }

        public String getPageName() {
            return pageName;
        }

        public String getPageTitle() {
            return pageTitle;
        }

        public long getProductId() {
            return productId;
        }

        public long getTp() {
            return tp;
        }

        public int getUserValue() {
            return userValue;
        }

        public String getUuid() {
            return uuid;
        }

        public boolean isLogin() {
            return isLogin;
        }

        public boolean isVip() {
            return isVip;
        }

        public void setAdContent(String adContent) {
            this.adContent = adContent;
        }

        public void setAdvertsPosition(String advertsPosition) {
            this.advertsPosition = advertsPosition;
        }

        public void setAndroidId(String androidId) {
            this.androidId = androidId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setCardId(long cardId) {
            this.cardId = cardId;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setEventDec(String eventDec) {
            this.eventDec = eventDec;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public void setEventType(int eventType) {
            this.eventType = eventType;
        }

        public void setExpandContent(Map<String, String> expandContent) {
            this.expandContent = expandContent;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public void setLastPageTitle(String lastPageTitle) {
            this.lastPageTitle = lastPageTitle;
        }

        public void setLogin(boolean login) {
            isLogin = login;
        }

        public void setNetworkType(String networkType) {
            this.networkType = networkType;
        }

        public void setOaid(String oaid) {
            this.oaid = oaid;
        }

        public void setOs(String os) {
            this.os = os;
        }

        public void setOsVersion(String osVersion) {
            this.osVersion = osVersion;
        }

        public void setPageName(String pageName) {
            this.pageName = pageName;
        }

        public void setPageTitle(String pageTitle) {
            this.pageTitle = pageTitle;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public void setTp(long tp) {
            this.tp = tp;
        }

        public void setUserValue(int userValue) {
            this.userValue = userValue;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        /**
         * Writes the isVip field, which is sent as "is_vip" whatever the accessor is named.
         */
        public void setVip(boolean vip) {
            isVip = vip;
        }
    }
}
