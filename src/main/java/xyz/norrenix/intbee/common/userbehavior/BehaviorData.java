/*
 * Describes one user-behavior event, built with chained setters. Gson serializes it under
 * snake_case keys, and BehaviorCollector stores it in its slots. The constructor takes the name
 * and description from an EventInfo and captures channel, versions, time, network type and user
 * info at creation. submit passes the event through a static chain of EventHandler objects and
 * hands the result to BehaviorCollector.addData. toAddEventReq later turns a stored batch into one
 * upload request, adding device identifiers read from AppCache at that moment.
 */
package xyz.norrenix.intbee.common.userbehavior;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.norrenix.intbee.common.ChannelConfig;
import xyz.norrenix.intbee.common.IntLog;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.request.AddEventReq;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.utils.DateUtils;

public class BehaviorData implements Serializable {

    /**
     * Shared by every instance and filled on the first submit; currently the chain holds one
     * EventTypeHandler.
     */
    private static List<EventHandler> behaviorProcessors;

    @SerializedName("ad_content")
    private String adContent;

    @SerializedName("adverts_position")
    private String advertsPosition;

    @SerializedName("card_id")
    private long cardId;

    @SerializedName("channel")
    private String channel;

    @SerializedName("app_version")
    private String appVersion;

    @SerializedName("create_time")
    private long createTime;

    @SerializedName("event_dec")
    private String eventDesc;

    @SerializedName("event_name")
    private String eventName;

    /**
     * Stays 4 unless setEventType or a processor in submit changes it.
     */
    @SerializedName("event_type")
    private int eventType = 4;

    /**
     * Stays null until putExpand, putExpandIfAbsent or a non-zero setCardId adds an entry.
     */
    @SerializedName("expand_content")
    private Map<String, String> expandContent;

    @SerializedName("last_page_name")
    private String lastPageName;

    @SerializedName("last_page_title")
    private String lastPageTitle;


    @SerializedName("network_type")
    private String networkType;

    @SerializedName("os_version")
    private String osVersion;

    @SerializedName("page_name")
    private String pageName;

    @SerializedName("page_title")
    private String pageTitle;

    @SerializedName("tp")
    private long tp;

    @SerializedName("user_uuid")
    private String userUuid;

    @SerializedName("is_vip")
    private boolean isVip;

    @SerializedName("product_id")
    private long productId;

    /**
     * 用户行为记录
     *
     * @param eventInfo 事件信息，提供事件名称和事件描述
     */
    public BehaviorData(EventInfo eventInfo) {
        // eventInfo must not be null; the remaining fields are captured at once, at creation
        // rather than at upload.
        eventName = eventInfo.getName();
        eventDesc = eventInfo.getDesc();
        initCommonFields();
    }

    private void initCommonFields() {
        channel = ChannelConfig.getInstance().getChannel();
        // A fixed literal is recorded rather than a value read from the package.
        appVersion = "6.0.1";
        osVersion = String.valueOf(Build.VERSION.RELEASE);
        createTime = DateUtils.getServerTime();
        networkType = NetWorkChangeObservable.Companion.getInstance().getNetWorkTypeName();
        fillUserInfo();
    }

    /**
     * With no cached user, userUuid stays null and isVip false, and toAddEventReq then reports
     * login as false.
     */
    private void fillUserInfo() {
        UserResp user = AppCache.getInstance().getUserInfo();
        if (user != null) {
            userUuid = user.getUuid();
            isVip = user.isVip();
        }
    }

    /**
     * Builds one EventEntity per stored event, in list order; an empty list gives a request with
     * an empty event list. Device identifiers are read from AppCache once per entity at conversion
     * time, not when the event was created.
     */
    public static AddEventReq toAddEventReq(List<BehaviorData> behaviorData) {
        List<AddEventReq.EventEntity> eventEntityList = new ArrayList<>();
        for (BehaviorData storedEvent : behaviorData) {
            AddEventReq.EventEntity eventEntity = new AddEventReq.EventEntity();
            eventEntity.setAppId("YOUR_APP_ID");
            eventEntity.setAppName("示例应用V端");
            eventEntity.setDevice(Build.DEVICE);
            eventEntity.setDeviceId(getDeviceId());
            eventEntity.setAndroidId(getAndroidId());
            eventEntity.setOaid(getOaid());
            eventEntity.setOs("android");
            eventEntity.setImei(getImei());

            eventEntity.setEventType(storedEvent.getEventType());
            eventEntity.setUuid(storedEvent.getUserUuid());
            eventEntity.setAppVersion(storedEvent.getAppVersion());
            eventEntity.setChannel(storedEvent.getChannel());
            eventEntity.setOsVersion(storedEvent.getOsVersion());
            eventEntity.setCreateTime(storedEvent.getCreateTime());
            eventEntity.setVip(storedEvent.isVip());
            eventEntity.setCardId(storedEvent.getCardId());
            eventEntity.setProductId(storedEvent.getProductId());
            eventEntity.setExpandContent(storedEvent.getExpandContent());
            eventEntity.setPageName(storedEvent.getPageName());
            eventEntity.setPageTitle(storedEvent.getPageTitle());
            eventEntity.setEventName(storedEvent.getEventName());
            eventEntity.setEventDec(storedEvent.getEventDesc());
            eventEntity.setTp(storedEvent.getTp());
            eventEntity.setNetworkType(storedEvent.getNetworkType());
            eventEntity.setLastPageTitle(storedEvent.getLastPageTitle());
            // Login is true only for a non-null, non-empty uuid; null or "" gives false.
            eventEntity.setLogin(!TextUtils.isEmpty(storedEvent.getUserUuid()));
            eventEntity.setAdvertsPosition(storedEvent.advertsPosition);
            eventEntity.setAdContent(storedEvent.adContent);
            eventEntityList.add(eventEntity);
        }
        AddEventReq addEventReq = new AddEventReq();
        addEventReq.setEvents(eventEntityList);
        return addEventReq;
    }

    private static String getAndroidId() {
        return AppCache.getInstance().getAndroidId();
    }

    private static String getDeviceId() {
        return AppCache.getInstance().getDeviceId();
    }

    private static String getImei() {
        return AppCache.getInstance().getImeiMd5();
    }

    private static String getOaid() {
        return AppCache.getInstance().getOaid();
    }

    public long getTp() {
        return tp;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public boolean isVip() {
        return isVip;
    }

    /**
     * 设置广告内容
     *
     * @param adContent 广告内容
     * @return {@link BehaviorData}
     */
    public BehaviorData setAdContent(String adContent) {
        this.adContent = adContent;
        return this;
    }

    /**
     * 设置广告位位置
     *
     * @param adPosition 广告位位置
     * @return {@link BehaviorData}
     */
    public BehaviorData setAdvertsPosition(String adPosition) {
        this.advertsPosition = adPosition;
        return this;
    }

    /**
     * 设置卡片id，为0时不设置
     *
     * @param cardId 卡片ID
     * @return {@link BehaviorData}
     */
    public BehaviorData setCardId(long cardId) {
        // Zero is ignored, so an earlier id is kept. A non-zero id is also copied into
        // expandContent as a decimal string, for example 42 becomes card_id "42"; a later call
        // overwrites both.
        if (cardId != 0) {
            this.cardId = cardId;
            putExpand("card_id", String.valueOf(cardId));
        }
        return this;
    }

    /**
     * 设置事件描述
     *
     * @param desc 事件描述
     * @return {@link BehaviorData}
     */
    public BehaviorData setEventDesc(String desc) {
        eventDesc = desc;
        return this;
    }

    /**
     * 设置事件名称
     *
     * @param name 事件名称
     * @return {@link BehaviorData}
     */
    public BehaviorData setEventName(String name) {
        eventName = name;
        return this;
    }

    /**
     * 设置事件类型，默认为4
     *
     * @param eventType 事件类型
     */
    public void setEventType(int eventType) {
        // Returns void, so unlike the other setters it cannot be chained.
        this.eventType = eventType;
    }

    /**
     * 设置上一个页面的名称
     *
     * @param lastPage 上一个页面的名称
     * @return {@link BehaviorData}
     */
    public BehaviorData setLastPageName(String lastPage) {
        this.lastPageName = lastPage;
        return this;
    }

    /**
     * 设置上一个页面的标题
     *
     * @param lastPageTile 上一个页面的标题
     * @return {@link BehaviorData}
     */
    public BehaviorData setLastPageTitle(String lastPageTile) {
        this.lastPageTitle = lastPageTile;
        return this;
    }

    /**
     * 设置当前页面的名称
     *
     * @param page 当前页面的名称
     * @return {@link BehaviorData}
     */
    public BehaviorData setPageName(String page) {
        this.pageName = page;
        return this;
    }

    /**
     * 设置当前页面的标题
     *
     * @param title 当前页面的标题
     * @return {@link BehaviorData}
     */
    public BehaviorData setPageTitle(String title) {
        this.pageTitle = title;
        return this;
    }

    /**
     * 设置商品ID
     *
     * @param productId 商品ID
     * @return {@link BehaviorData}
     */
    public BehaviorData setProductId(long productId) {
        this.productId = productId;
        return this;
    }

    /**
     * 设置数据时间戳
     *
     * @param tp 时间戳
     * @return {@link BehaviorData}
     */
    public BehaviorData setTp(long tp) {
        this.tp = tp;
        return this;
    }

    /**
     * 经过处理器处理后提交数据
     */
    public void submit() {

        // Built lazily on the first submit from any instance.
        if (behaviorProcessors == null) {
            behaviorProcessors = new ArrayList<>();
            behaviorProcessors.add(new EventTypeHandler());
        }
        BehaviorData finalBehavior = this;
        for (EventHandler eventHandler : behaviorProcessors) {
            // Each handler receives the previous handler's output, which may be a different object
            // from this one.
            finalBehavior = eventHandler.process(finalBehavior);
        }

        IntLog.infoLongTag("UserBehavior", "addBehaviorData:" + finalBehavior);
        BehaviorCollector.getInstance().addData(finalBehavior);
    }

    /**
     * 扩展的临时字段
     *
     * @param key   扩展字段名称
     * @param value 扩展字段值
     * @return {@link BehaviorData}
     */
    public BehaviorData putExpand(String key, String value) {
        // An existing value for the key is overwritten.
        if (expandContent == null) {
            expandContent = new HashMap<>();
        }
        expandContent.put(key, value);
        return this;
    }

    /**
     * 扩展的临时字段存在的时候不覆盖
     *
     * @param key   扩展字段名称
     * @param value 扩展字段值
     * @return {@link BehaviorData}
     */
    public BehaviorData putExpandIfAbsent(String key, String value) {
        if (expandContent == null) {
            expandContent = new HashMap<>();
        }
        // containsKey counts a key mapped to null as present, so such a key is not replaced.
        if (!expandContent.containsKey(key)) {
            expandContent.put(key, value);
        }
        return this;
    }

    public String getAdContent() {
        return adContent;
    }

    public String getAdvertsPosition() {
        return advertsPosition;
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

    public String getEventDesc() {
        return eventDesc;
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

    public String getLastPageName() {
        return lastPageName;
    }

    public String getLastPageTitle() {
        return lastPageTitle;
    }

    /**
     * Used in log lines; tp is shown only when non-zero and expandContent only when non-null, and
     * channel, versions and user fields are omitted.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("BehaviorData{");
        sb.append("eventType='" + eventType + "'");
        sb.append(", ");

        sb.append("adverts_position='" + advertsPosition + "'");
        sb.append(", ");
        sb.append("ad_content='" + adContent + "'");
        sb.append(", ");
        sb.append("eventName='" + eventName + "'");
        sb.append(", ");
        sb.append("eventDec='" + eventDesc + "'");
        sb.append(", ");
        sb.append("pageName='" + pageName + "'");
        sb.append(", ");
        sb.append("pageTitle='" + pageTitle + "'");
        sb.append(", ");
        sb.append("lastPageTile='" + lastPageTitle + "'");
        sb.append(", ");
        sb.append("lastPageName='" + lastPageName + "'");
        if (tp != 0) {
            sb.append(", ");
            sb.append("tp=" + tp);
        }

        if (expandContent != null) {
            sb.append(", ");
            sb.append("expandContent=" + expandContent);
        }
        sb.append("}");
        return sb.toString();
    }

    public String getNetworkType() {
        return networkType;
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
}
