/*
 * Holds one card as Gson maps it from JSON, for display as an item in a list or grid. Much
 * task-facing data is not read straight from fields: getDelegate builds a CardTaskEntity once from
 * the card id, task name, mode tags, task info, the two kind objects, the apply flag and the
 * labeler image. The task name, icon, labeler image, label, fans, cut-off and mode-tag getters all
 * forward to that delegate. The layoutId inherited from BaseEntity picks the item layout; it
 * starts as the grid layout and is changed for a whole list through addLayout.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.BaseEntity;
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity;
import xyz.norrenix.intbee.data.entity.cardtask.CpmInfo;
import xyz.norrenix.intbee.data.entity.cardtask.CppInfo;
import xyz.norrenix.intbee.data.entity.cardtask.FansCondition;
import xyz.norrenix.intbee.data.entity.cardtask.TaskInfo;

@Deprecated
public class IntBeeCardEntity extends BaseEntity {

    @SerializedName("activities")
    private Integer[] activities;

    @SerializedName("activity_ids")
    private String activityIds;

    @SerializedName("previous_bargain_price")
    private double previousBargainPrice;

    @SerializedName("product_price_max")
    private double productPriceMax;

    @SerializedName("manufacture_id")
    private long manufactureId;

    @SerializedName("spread_expire_time")
    private long spreadExpireTime;

    @SerializedName("total_spreaders")
    private int totalSpreaders;

    @SerializedName("visible")
    private String visible;

    /**
     * Raw mode tag string, read only when the delegate is built; the delegate's getModeTags then
     * answers haveCps, haveCpp, haveCpm and haveShareReward.
     */
    @SerializedName("mode_tags")
    private String modeTags;

    @SerializedName("card_type")
    private int cardType;

    @SerializedName("saled_num")
    private int saledNum;

    @SerializedName("total_saled_num")
    private int totalSaledNum;

    @SerializedName("scan_num")
    private int scanNum;

    @SerializedName("spread_num")
    private int spreadNum;

    @SerializedName("target_num")
    private int targetNum;

    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("is_shared")
    private boolean isShared;

    @SerializedName("creation_time")
    private long creationTime;

    @SerializedName("product_name")
    private String productName;

    @SerializedName("product_desc")
    private String productDescription;

    @SerializedName("content_id")
    private String contentId;

    @SerializedName("sub_card_no")
    private String subCardNo;

    @SerializedName("bargain_times")
    private int bargainTimes;

    @SerializedName("product_icon")
    private String productIcon;

    @SerializedName("card_icon")
    private String cardIcon;

    @SerializedName("card_id")
    private long cardId;

    @SerializedName("card_no")
    private String cardNo;

    @SerializedName("product_id")
    private long productId;

    @SerializedName("update_time")
    private long updateTime;

    @SerializedName("labeler_image")
    private String labelerImage;

    @SerializedName("has_coupon")
    private int hasCoupon;

    @SerializedName("accept_expire_time")
    private long acceptExpireTime;

    @SerializedName("current_income")
    private double currentIncome;

    @SerializedName("card_status")
    private int cardStatus;

    @SerializedName("subcard_status")
    private int subCardStatus;

    @SerializedName("task_name")
    private String taskName;

    @SerializedName("merchant_id")
    private int merchantId;

    @SerializedName("subcard_id")
    private long subCardId;

    @SerializedName("store_name")
    private String storeName;

    /**
     * Starts true, so it stays true when the key is missing, because Gson runs the explicit no-arg
     * constructor and with it the field initializers.
     */
    @SerializedName("apply_flag")
    private boolean haveApplyChance = true;

    /**
     * Filled from reward_amount; the vip amount is declared further down, next to its getter.
     */
    @SerializedName("reward_amount")
    private double reward;

    @SerializedName("task_info")
    private TaskInfo taskInfo;

    @SerializedName("product_price")
    private double productPrice;

    @SerializedName("product_type")
    private int productType;

    /* S 多模式支持 */

    /**
     * 支持 Cpm 的 kind, 对应模式为 cpm.
     */
    @SerializedName("kind_cpm")
    private CpmInfo kindCpm;

    /**
     * 支持 Cpp 的 kind, 对应模式为 cpp / cpm + cpp
     */
    @SerializedName("kind_cpp")
    private CppInfo kindCpp;

    /* F 多模式支持 */

    private boolean selected;

    private int sort;

    public final static int KAOLAO_MERCHANT_ID = 1000;

    public final static int SF_MERCHANT_ID = 1003;

    /**
     * Built lazily by getDelegate and never rebuilt, so it keeps the field values it saw on first
     * use; calling setCardId after that does not reach the delegate.
     */
    private CardTaskEntity delegate;

    public IntBeeCardEntity() {
        // Every new instance, including those Gson creates, starts with the grid layout until
        // addLayout or setLayoutId changes it.
        layoutId = LAYOUT_ITEM_INT_BEE_CARD_GRID;
    }

    private CardTaskEntity getDelegate() {
        // Created on the first call from the current field values; every later call returns that
        // same object.
        if (delegate == null) {
            delegate = new CardTaskEntity(cardId, taskName, modeTags,
                    taskInfo, kindCpm, kindCpp, haveApplyChance, labelerImage);
        }
        return delegate;
    }

    public boolean isSelected() {
        return selected;
    }

    public int getSort() {
        return sort;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    final static public int SUBCARD_STATUS_INIT = 0;
    final static public int SUBCARD_STATUS_SPREADING = 1;
    final static public int SUBCARD_STATUS_END = 2;

    public String getSubCardStatusName() {
        // Maps the sub card status to a display label; any value outside 0, 1 and 2 gives an empty
        // string, so 3 gives "".
        if (subCardStatus == SUBCARD_STATUS_INIT) {
            return "默认的";
        } else if (subCardStatus == SUBCARD_STATUS_SPREADING) {
            return "进行中";
        } else if (subCardStatus == SUBCARD_STATUS_END) {
            return "任务已终止";
        } else {
            return "";
        }
    }

    /**
     * 卡券类型
     */
    public static final int GATHERING_CARD = 1;
    public static final int TASK_CARD = 4;

    public static final int CARD_STATUS_INIT = 0;
    public static final int CARD_STATUS_SPREADING = 1;
    public static final int CARD_STATUS_END = 2;

    public static final int LAYOUT_SORT = R.layout.item_sort;
    
    public static final int LAYOUT_FINISH_CARD = R.layout.item_finish_card;

    public static final int LAYOUT_ITEM_INT_BEE_CARD_GRID = R.layout.item_int_bee_card_grid;

    public static final int LAYOUT_SHOPPE = R.layout.item_shoppe;

    public static void addLayout(List<IntBeeCardEntity> entities, int layout) {
        // A null list is ignored; otherwise every entity's layout is overwritten, replacing the
        // grid layout set in the constructor.
        if (entities == null) {
            return;
        }
        for (IntBeeCardEntity entity : entities) {
            entity.setLayoutId(layout);
        }
    }

    public double getCurrentIncome() {
        return currentIncome;
    }

    public String getProductName() {
        // Returns the task name from the delegate; the product_name field written by
        // setProductName is not read here.
        return getTaskName();
    }

    public double getReward() {
        return reward;
    }

    public void setReward(double reward) {
        this.reward = reward;
    }

    public double getVipReward() {
        return vipReward;
    }

    @SerializedName("reward_vip_amount")
    private double vipReward;

    public double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public int getCardType() {
        return cardType;
    }

    public long getCardId() {
        return cardId;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getCardIcon() {
        return cardIcon;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setManufactureId(long manufactureId) {
        this.manufactureId = manufactureId;
    }

    public long getManufactureId() {
        return manufactureId;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getSaledNum() {
        return saledNum;
    }

    public boolean isShared() {
        return isShared;
    }

    public void setShared(boolean shared) {
        isShared = shared;
    }

    public long getUpdateTime() {
        return updateTime;
    }


    public int getMerchantId() {
        return merchantId;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getCreationTime() {
        return creationTime;
    }

    public String getCategoryName() { return categoryName; }

    public String getSubCardNo() {
        return subCardNo;
    }

    public long getSubCardId() {
        return subCardId;
    }

    public void setSubCardId(long subCardId) {
        this.subCardId = subCardId;
    }

    public int getTotalSaledNum() {
        return totalSaledNum;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public int getScanNum() {
        return scanNum;
    }

    public int getSpreadNum() {
        return spreadNum;
    }

    public void setSpreadNum(int spreadNum) {
        this.spreadNum = spreadNum;
    }

    public int getCardStatus() {
        return cardStatus;
    }

    public int getSubCardStatus() {
        return subCardStatus;
    }

    public void setSubCardStatus(int subCardStatus) {
        this.subCardStatus = subCardStatus;
    }

    public long getSpreadExpireTime() {
        return spreadExpireTime;
    }

    public void setSpreadExpireTime(long spreadExpireTime) {
        this.spreadExpireTime = spreadExpireTime;
    }

    public String getVisible() {
        return visible;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }

    public String getLabelerImage() {
        // Comes from the delegate, which was given labelerImage when it was built.
        return getDelegate().getLabelerImage();
    }

    public int getCanApplyCount() {
        // kindCpp takes precedence over kindCpm: with a cpp limit of 3 and a cpm limit of 5 the
        // result is 3, and with neither kind present it is 0.
        if (kindCpp != null) {
            return kindCpp.getUserLimit();
        } else if (kindCpm != null) {
            return kindCpm.getUserLimit();
        }
        return 0;
    }

    public String getTaskIcon() {
        return getDelegate().getTaskIcon();
    }

    @Deprecated
    public String getProductIcon() {
        return getTaskIcon();
    }

    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

    public int getTargetNum() {
        return targetNum;
    }

    public int getHasCoupon() {
        return hasCoupon;
    }

    public String getTaskName() {
        // The taskName field reaches callers only through the delegate it was passed to.
        return getDelegate().getTaskName();
    }

    public int getProductType() {
        return productType;
    }

    public boolean isShowCpmLabel() {
        // The cpm, cpp and cps label flags are all answered by the delegate.
        return getDelegate().isShowCpmLabel();
    }

    public boolean isShowCppLabel() {
        return getDelegate().isShowCppLabel();
    }

    public boolean isShowCpsLabel() {
        return getDelegate().isShowCpsLabel();
    }

    public double getPreviousBargainPrice() {
        return previousBargainPrice;
    }

    public int getBargainTimes() {
        return bargainTimes;
    }

    public void setBargainTimes(int bargainPrice) {
        this.bargainTimes = bargainPrice;
    }

    public double getProductPriceMax() {
        return productPriceMax;
    }

    public List<FansCondition> getFansConditions() {
        return getDelegate().getFansConditions();
    }

    public boolean isCutOff() {
        // Answered by the delegate from the data it was built with.
        return getDelegate().isCutOff();
    }

    public boolean haveCps() {
        // Each mode check asks the delegate's mode tags, which come from the modeTags string
        // passed in when the delegate was built.
        return getDelegate().getModeTags().haveCps();
    }

    public boolean haveCpp() {
        return getDelegate().getModeTags().haveCpp();
    }

    public boolean haveCpm() {
        return getDelegate().getModeTags().haveCpm();
    }

    public boolean haveShareReward() {
        return getDelegate().getModeTags().haveShareReward();
    }
}
