/*
 * Holds one task record as Gson maps it from JSON, and adds getters that turn raw codes and ids
 * into values the UI can show. The three platform getters parse the stored platform id and look it
 * up in MediaPlatforms, falling back to an empty string when nothing matches. Status is not
 * stored: getRealStatus asks TaskStatus.fromTask to work it out from the whole entity on each
 * call, and the share, cancel and examined helpers build on that. The process steps are not part
 * of the JSON and are attached afterwards through setProcessData. The open group list can be
 * replaced with edited entries through setOpenGroupInfos.
 */
package xyz.norrenix.intbee.data.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import xyz.norrenix.intbee.common.MediaPlatforms;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity;
import xyz.norrenix.intbee.data.entity.cardtask.QuotationInfo;
import xyz.norrenix.intbee.ui.cardtask.taksprogress.TaskStatus;
import xyz.norrenix.intbee.utils.CommonUtils;

/**
 * The card id and mode tags used below come from BaseCardTaskEntity; the two nested classes are
 * the shapes of the kind_cpp object and of each user_auth_info element.
 */
public class CpmTaskEntity extends BaseCardTaskEntity {

    /**
     * Kept as the JSON string; getAssignPlatformId turns it into an int, so a present value must
     * be all digits for Integer.parseInt to succeed.
     */
    @SerializedName("assign_platform_id")
    private String assignPlatformId;

    @SerializedName("card_no")
    private String cardNo;

    @SerializedName("commission_rate")
    private double commissionRate; // 佣金比例

    @SerializedName("cps_multiple")
    private double cpsMultiple;

    @SerializedName("create_time")
    private long createTime;

    @SerializedName("end_time")
    private long endTime;

    /**
     * Only the value 4 counts in isHighQuality; other levels are not told apart here.
     */
    @SerializedName("evaluate_level")
    private int evaluateLevel;

    @SerializedName("flag_integral")
    private boolean flagIntegral;

    private String icon;

    private String id;

    @SerializedName("kind_cpp")
    private KindCppEntity kindCpp;

    @SerializedName("manufacture_alias")
    private String manufactureAlias;

    @SerializedName("manufacture_id")
    private long manufactureId;

    @SerializedName("manufacture_mobile")
    private String manufactureMobile;

    @SerializedName("manufacture_uuid")
    private String manufactureUuid;

    @SerializedName("merchant_id")
    private int merchantId;

    /**
     * isNoReward is true only when this is 1; every other value, 0 included, reads as false.
     */
    @SerializedName("task_no_reward_flag")
    private int noRewardFlag;    // 是否拥有推广报酬

    /**
     * May stay null when the key is absent; getOpenGroupInfos hides that behind an empty list.
     */
    @SerializedName("open_group_spread_list")
    private List<OpenGroupInfoItem> openGroupInfos;

    @SerializedName("order")
    private CardTaskOrderEntity order;

    /**
     * Exposed as getSpreadCutOffTime rather than under its JSON name.
     */
    @SerializedName("need_open_time")
    private long needOpenTime = 0L;

    /**
     * Filled from the subtask_order key, kept apart from the order field.
     */
    @SerializedName("subtask_order")
    private PendingPayTaskOrder pendingPayTaskOrder;

    @SerializedName("product_icon")
    private String productIcon;

    @SerializedName("product_id")
    private long productId;

    @SerializedName("product_price")
    private double productPrice;

    /**
     * isVirtualProduct tests this for 3.
     */
    @SerializedName("product_type")
    private int productType;

    @SerializedName("quotation_info")
    private QuotationInfo quotationInfo;

    /**
     * Read through isNeedDraft.
     */
    @SerializedName("reviewing_flag")
    private boolean reviewingFlag;

    @SerializedName("reward_amount")
    private double rewardAmount;  // 预计得到报酬

    @SerializedName("settle_date")
    private long settleDate;

    /**
     * isSettled tests this for 2; any other value reads as not settled.
     */
    @SerializedName("settle_status")
    private int settleStatus;

    @SerializedName("spreader_id")
    private long spreaderId;

    @SerializedName("spreader_uuid")
    private String spreaderUuid;

    private int status;

    @SerializedName("sub_card_id")
    private long subCardId;

    @SerializedName("sub_card_no")
    private String subCardNo;

    @SerializedName("subcard_status")
    private int subCardStatus;

    /**
     * Filled from acceptance_status and read through getTaskCheckStatus.
     */
    @SerializedName("acceptance_status")
    private int taskCheckStatus;

    @SerializedName("task_name")
    private String taskName;

    @SerializedName("terminate_reason")
    private String terminateReason;  // string, 终止原因

    @SerializedName("update_time")
    private long updateTime;

    @SerializedName("user_auth_info")
    private List<UserAuthInfoEntity> userAuthInfo; // list 账号信息

    /**
     * The task's process steps, loaded separately and kept here for the progress view.
     */
    private transient List<CpmTaskProcessEntity> processData;

    public List<CpmTaskProcessEntity> getProcessData() {
        return processData;
    }

    public void setProcessData(List<CpmTaskProcessEntity> processData) {
        this.processData = processData;
    }

    /**
     * The apply time is the record's create_time; no separate field holds it.
     */
    public long getApplyTime() {
        return getCreateTime();
    }

    /**
     * An empty platform id gives 0, and an id with no entry in MediaPlatforms gives null; both end
     * in an empty string rather than null.
     */
    public String getAssignPlatformIcon() {
        MediaPlatformInfo platformInfo = MediaPlatforms.Companion.getPlatformById(getAssignPlatformId());
        if (platformInfo == null) {
            return "";
        }
        return platformInfo.getPlatformIcon();
    }

    /**
     * Null or empty yields 0 before parsing is tried; "17" yields 17.
     */
    public int getAssignPlatformId() {
        if (TextUtils.isEmpty(assignPlatformId)) return 0;
        return Integer.parseInt(assignPlatformId);
    }

    public String getAssignPlatformServerName() {
        // Same lookup and empty-string fallback as getAssignPlatformIcon, returning the platform's
        // service name.
        MediaPlatformInfo platformInfo = MediaPlatforms.Companion.getPlatformById(getAssignPlatformId());
        if (platformInfo == null) {
            return "";
        }
        return platformInfo.getPlatformServiceName();
    }

    /**
     * The assigned platform's display name, with the same lookup and fallback as the two above.
     */
    public String getAssignPlatform() {
        MediaPlatformInfo platformInfo = MediaPlatforms.Companion.getPlatformById(getAssignPlatformId());
        if (platformInfo == null) {
            return "";
        }
        return platformInfo.getPlatformName();
    }

    public String getCardNo() {
        return cardNo;
    }

    public double getCommissionRate() {
        return commissionRate;
    }

    public double getCpsMultiple() {
        return cpsMultiple;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public KindCppEntity getKindCpp() {
        return kindCpp;
    }

    public long getManufactureId() {
        return manufactureId;
    }

    public String getManufactureMobile() {
        return manufactureMobile;
    }

    public String getManufactureUuid() {
        return manufactureUuid;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public List<OpenGroupInfoItem> getOpenGroupInfos() {
        // Collections.emptyList is immutable, so callers must not add to the list returned for a
        // null field.
        return openGroupInfos == null ? Collections.emptyList() : openGroupInfos;
    }

    /**
     * The edited info's entries, one a platform, take the place of the loaded ones; no info leaves
     * none.
     */
    public void setOpenGroupInfos(OpenGroupInfosEntity openGroupInfos) {
        // The items are copied into a new ArrayList, so later changes to the passed entity's list
        // do not reach this task.
        this.openGroupInfos = openGroupInfos == null ? null : new ArrayList<>(openGroupInfos.getOpenGroupInfoItems());
    }

    /**
     * The first non-empty link among the open group entries, or an empty string.
     */
    public String getRealOpenGroupUrl() {
        for (OpenGroupInfoItem item : getOpenGroupInfos()) {
            // TextUtils.isEmpty treats a null link like an empty one, so entries with links null,
            // "" and "a" give "a".
            if (!TextUtils.isEmpty(item.getLink())) {
                return item.getLink();
            }
        }
        return "";
    }

    public CardTaskOrderEntity getOrder() {
        return order;
    }

    public PendingPayTaskOrder getPendingPayTaskOrder() {
        return pendingPayTaskOrder;
    }

    public String getProductIcon() {
        return productIcon;
    }

    public long getProductId() {
        return productId;
    }

    /**
     * Returns the task name; this entity has no product name field of its own.
     */
    @Deprecated
    public String getProductName() {
        return getTaskName();
    }

    public double getProductPrice() {
        return productPrice;
    }

    public int getProductType() {
        return productType;
    }

    public QuotationInfo getQuotationInfo() {
        return quotationInfo;
    }

    public TaskStatus getRealStatus() {
        // Worked out again on each call from the whole entity, so each helper below runs
        // TaskStatus.fromTask anew.
        return TaskStatus.fromTask(this);
    }

    public double getRewardAmount() {
        return rewardAmount;
    }

    public long getSettleDate() {
        return settleDate;
    }

    public int getSettleStatus() {
        return settleStatus;
    }

    public long getSpreadCutOffTime() {
        return needOpenTime;
    }

    public String getSpreadTargetUrl() {
        // The user's uuid is used only when a token exists, otherwise an empty string, so a link
        // is built even with no token; the card id comes from the base class, the sub card and
        // product ids from this record.
        String uuid = (CommonUtils.isTokenEmpty()) ? "" : AppCache.getInstance().getUserInfo().getUuid();
        return CardTaskEntity.getSpreadTargetUrl(uuid, getCardId(), subCardId, productId);
    }

    public long getSpreaderId() {
        return spreaderId;
    }

    public long getSubCardId() {
        return subCardId;
    }

    public int getSubCardStatus() {
        return subCardStatus;
    }

    public int getTaskCheckStatus() { return taskCheckStatus; }

    public String getTaskName() {
        return taskName;
    }

    public String getTerminateReason() {
        return terminateReason;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public boolean isFlagIntegral() {
        return flagIntegral;
    }

    public boolean isHighQuality() {
        // Exactly 4 is required.
        return evaluateLevel == 4;
    }

    public boolean isNeedDraft() {
        return reviewingFlag;
    }

    public boolean isNoReward() {
        return noRewardFlag == 1;
    }

    public boolean isSettled() {
        return settleStatus == 2;
    }

    public boolean isVirtualProduct() {
        return productType == 3;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQuotationInfo(QuotationInfo quotationInfo) {
        this.quotationInfo = quotationInfo;
    }

    /* S Helpers */

    public boolean taskCanShare() {
        // All three must hold: a cps mode tag, a status past review, and a status other than
        // Closed; a closed cps task counts as examined yet still cannot be shared.
        return getModeTags().haveCps() && taskIsExamined() && !taskIsCancel();
    }

    public boolean taskIsCancel() {
        // Cancelled means the derived status is Closed.
        return getRealStatus() == TaskStatus.Closed.INSTANCE;
    }

    public boolean taskIsExamined() {
        TaskStatus taskStatus = getRealStatus();
        // Any status other than Idle, Reviewing and ApplyRejected counts as examined, Closed
        // included, which is why taskCanShare also checks taskIsCancel.
        return taskStatus != TaskStatus.Idle.INSTANCE && taskStatus != TaskStatus.Reviewing.INSTANCE && taskStatus != TaskStatus.ApplyRejected.INSTANCE;
    }
    /* F Helpers */

    /* S Inner class */
    public static class KindCppEntity implements Serializable {
        private String address;

        @SerializedName("carrier_company")
        private String carrierCompany;

        @SerializedName("carrier_company_no")
        private String carrierCompanyNo;

        @SerializedName("carrier_no")
        private String carrierNo;

        private String city;

        @SerializedName("create_time")
        private long createTime;

        private String district;

        private String mobile;

        private String name;

        private String sku;

        private String state;

        /**
         * @return address (address of customer)
         */
        public String getAddress() {
            return address;
        }

        /**
         * @return carrier_company (express company)
         */
        public String getCarrierCompany() {
            return carrierCompany;
        }

        /**
         * @return carrier_company_no (express no id)
         */
        public String getCarrierCompanyNo() {
            return carrierCompanyNo;
        }

        /**
         * @return carrier_no (express track id)
         */
        public String getCarrierNo() {
            return carrierNo;
        }

        public String getCity() {
            return city;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getDistrict() {
            return district;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        /**
         * sku has a getter but no setter, so its value comes only from JSON.
         */
        public String getSku() {
            return sku;
        }

        public String getState() {
            return state;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCarrierCompany(String carrierCompany) {
            this.carrierCompany = carrierCompany;
        }

        public void setCarrierCompanyNo(String carrierCompanyNo) {
            this.carrierCompanyNo = carrierCompanyNo;
        }

        public void setCarrierNo(String carrierNo) {
            this.carrierNo = carrierNo;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setState(String state) {
            this.state = state;
        }
    }

    /**
     * One element of the user_auth_info list, describing an account on a platform; platformId
     * arrives here as an int, while the task's assigned platform id arrives as a string.
     */
    public static class UserAuthInfoEntity implements Serializable {

        @SerializedName("blog_icon")
        private String blogIcon;

        @SerializedName("blog_name")
        private String blogName;

        @SerializedName("fans_count")
        private int fansCount;

        @SerializedName("home_page")
        private String homePage;

        private int id;

        @SerializedName("open_id")
        private String openId;

        @SerializedName("platform_id")
        private int platformId;

        @SerializedName("union_id")
        private String unionId;

        private String uuid;

        public String getBlogIcon() {
            return blogIcon;
        }

        public String getBlogName() {
            return blogName;
        }

        public int getFansCount() {
            return fansCount;
        }

        public String getHomePage() {
            return homePage;
        }

        public int getId() {
            return id;
        }

        public String getOpenId() {
            return openId;
        }

        public int getPlatformId() {
            return platformId;
        }

        public String getUnionId() {
            return unionId;
        }

        public String getUuid() {
            return uuid;
        }

        public void setBlogIcon(String blogIcon) {
            this.blogIcon = blogIcon;
        }

        public void setBlogName(String blogName) {
            this.blogName = blogName;
        }

        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }

        public void setHomePage(String homePage) {
            this.homePage = homePage;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setPlatformId(int platformId) {
            this.platformId = platformId;
        }

        public void setUnionId(String unionId) {
            this.unionId = unionId;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
    /* F Inner class */

}
