/*
 * Holds one task card as Gson parses it from JSON, and derives display values and eligibility
 * answers from its raw fields. Some raw values (the product image string, the stock list, the
 * subcard id) are turned into cached forms on first use: an image list, a grouped specification
 * list and an accepted flag. Those getters therefore change state on their first call. Eligibility
 * checks combine this class's counters with the mode tags, task info and CPM info held by the base
 * class, and with the TaskStatus derived from this object. TaskApplyInfo copies the subset of
 * fields the apply step needs into a serializable object.
 */
package xyz.norrenix.intbee.data.entity.cardtask;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import xyz.norrenix.intbee.DomainRegistry;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.entity.BaseCardTaskEntity;
import xyz.norrenix.intbee.data.entity.CardDetailEntity.ProductAttribute;
import xyz.norrenix.intbee.data.entity.StandardEntity;
import xyz.norrenix.intbee.data.entity.StandardItemEntity;
import xyz.norrenix.intbee.data.entity.StockEntity;
import xyz.norrenix.intbee.ui.cardtask.taksprogress.TaskStatus;
import xyz.norrenix.intbee.utils.CommonUtils;

/**
 * 任务信息
 */
public class CardTaskEntity extends BaseCardTaskEntity {

    @SerializedName("task_name")
    private String taskName;

    @SerializedName("shop_name")
    private String shopName;

    @SerializedName("cps_card_id")
    private long cpsCardId;

    @SerializedName("manufacture_uuid")
    private String manufactureUuid;

    @SerializedName("brand_name")
    private String brandName;

    @SerializedName("product_id")
    private long productId;

    @SerializedName("product_desc")
    private String productDesc;

    @SerializedName("product_type")
    private int productType;

    @SerializedName("product_tag")
    private String productTag;

    @SerializedName("product_price")
    private double productPrice;

    @SerializedName("product_price_max")
    private double productPriceMax;

    @SerializedName("platform_sell")
    private int platformSell;

    @SerializedName("reward_amount")
    private double rewardAmount;

    @SerializedName("reward_max_amount")
    private double rewardMaxAmount;

    @Deprecated
    @SerializedName("reward_vip_amount")
    private double rewardVipAmount;

    /**
     * Stored scaled by 10000; getCommissionRate divides it back, so 1500 reads as 0.15.
     */
    @SerializedName("commission_rate")
    private int commissionRate;

    @SerializedName("stocks")
    private List<StockEntity> stock;

    @SerializedName("images")
    private String productImages;

    @SerializedName("attributes")
    private List<ProductAttribute> productAttributes;

    @SerializedName("streamer_image")
    private String streamerImage;

    @SerializedName("labeler_image")
    private String labelerImage;

    @SerializedName("rich_text")
    private String richText;

    @SerializedName("card_identifies")
    private List<String> identifies;

    @SerializedName("start_time")
    private long startTime;

    @SerializedName("end_time")
    private long endTime;

    @SerializedName("heat_num")
    private int heatNum;

    @SerializedName("heat_list_rank")
    private int heatListRank;

    @SerializedName("inventory")
    private int inventory;

    /**
     * Gson builds this class through the public no-arg constructor, so the default "1" stays when
     * the key is absent; freeDelivery is true only for "0".
     */
    @SerializedName("postage_id")
    private String postageId = "1";

    /**
     * Also stays true when the key is absent; false makes isCutOff true, which blocks both
     * taskCanApply and taskIsApplying.
     */
    @SerializedName("apply_flag")
    private boolean haveApplyChance = true;

    @SerializedName("have_apply")
    private boolean haveApply;

    @SerializedName("activity_special")
    private List<ActivitySpecial> activitySpecials;

    @SerializedName("activity_user_limit")
    private int activityUserLimit;

    @SerializedName("apply_count")
    private int applyCount;

    @SerializedName("apply_ok_count")
    private int applyOkCount;

    @SerializedName("max_order_quantity")
    private int maxOrderQuantity;

    @SerializedName("deposit_flag")
    private int depositFlag;

    @SerializedName("manufacture_id")
    private long manufactureId;

    @SerializedName("spread_count")
    private int spreadCount;

    @SerializedName("task_type")
    private int taskType;

    @SerializedName("new_user_info")
    private NewUserInfo newUserInfo;

    @SerializedName("platform_marketing")
    private PlatformMarketing platformMarketing;

    @SerializedName("kind_cpp")
    private CppInfo cppInfo;
    // 此任务卡是否赠送会员
    @SerializedName("has_equity_card")
    private boolean hasEquityCard;
    @SerializedName("is_auto_pass")
    private boolean hasExemptChance;

    @SerializedName("card_status")
    private int cardStatus;

    /**
     * Raw subcard status, returned unchanged by getSubCardStatus; getCardTaskStatus instead
     * returns the TaskStatus that TaskStatus.fromCardTask derives from this whole object.
     */
    @SerializedName("subcard_status")
    private int cardTaskStatus;

    @SerializedName("reward_status")
    private int shareRewardStatus;

    @SerializedName("reward_time")
    private long shareRewardTime;

    @SerializedName("subcard_id")
    private long subCardId;

    @SerializedName("acceptance_status")
    private int taskCheckStatus;

    // 任务卡背景参照
    @SerializedName("card_detail_background")
    private int backgroundTag;

    @SerializedName("card_tag_title")
    private String cardTagTitle;

    @SerializedName("card_tag_content")
    private String cardTagContent;

    // 访客人数
    @SerializedName("page_views_count")
    private int taskViewsCount;

    @SerializedName("valid_day")
    private int validDay;
    @SerializedName("valid_end_time")
    private long validEndTime;
    @SerializedName("validity_type")
    private int validityType;

    /**
     * Specification groups built lazily from stock by getStandard; with no SerializedName, Gson
     * maps it by the field name.
     */
    private List<StandardEntity> standard;

    /**
     * Null until isAccepted first derives it from subCardId or setAccepted sets it.
     */
    private Boolean accept;

    /**
     * Cache of productImages split into a list, filled on the first getProductImages call.
     */
    private ArrayList<String> covertProductImages;

    public CardTaskEntity() {
    }

    /**
     * Builds a card in code rather than from JSON; card id, mode tags, task info and CPM info go
     * through the base class setters, and every other field keeps its default.
     */
    public CardTaskEntity(long cardId, String taskName, String modeTags, TaskInfo taskInfo, CpmInfo cpmInfo,
            CppInfo cppInfo, boolean haveApplyChance, String labelerImage) {
        setCardId(cardId);
        this.taskName = taskName;
        setModeTags(modeTags);
        setTaskInfo(taskInfo);
        setCpmInfo(cpmInfo);
        this.cppInfo = cppInfo;
        this.haveApplyChance = haveApplyChance;
        this.labelerImage = labelerImage;
    }

    /**
     * Groups stock entries by specification name. The names come from the first stock, in its
     * order, and for each name every stock's value under that name is kept once, in first-seen
     * order. For example, stocks {color=red,size=S} and {color=blue,size=S} give [color: red,
     * blue] and [size: S]. Returns an immutable empty list for null or empty stocks, or when the
     * first stock has null standards.
     */
    public static List<StandardEntity> createStandardList(List<StockEntity> stocks) {
        if (stocks == null || stocks.isEmpty()) {
            return Collections.emptyList();
        }
        List<String> standardType = new ArrayList<>();
        List<StandardItemEntity> items = stocks.get(0).getStandards();
        if (items == null) {
            return Collections.emptyList();
        }
        for (StandardItemEntity standardItemEntity : items) {
            standardType.add(standardItemEntity.getName());
        }

        List<StandardEntity> list = new ArrayList<>();
        StandardEntity standardEntity;
        List<String> values;
        boolean duplicate;
        for (String name : standardType) {
            standardEntity = new StandardEntity();
            standardEntity.setName(name);
            values = new ArrayList<>();
            for (StockEntity stockEntity : stocks) {
                for (StandardItemEntity standardItemEntity : stockEntity.getStandards()) {
                    if (standardItemEntity.getName().equals(name)) {
                        duplicate = false;
                        // Duplicates are found by a linear search of the values already kept for
                        // this name.
                        for (String string : values) {
                            if (string.equals(standardItemEntity.getValue())) {
                                duplicate = true;
                            }
                        }
                        if (!duplicate) {
                            values.add(standardItemEntity.getValue());
                        }
                    }
                }
            }
            standardEntity.setElement(values);
            list.add(standardEntity);
        }
        return list;
    }

    private void createStandards() {
        standard = createStandardList(stock);
    }

    public boolean freeDelivery() {
        return "0".equals(postageId);
    }

    /**
     * Placeholder that getActivitySpecial returns when no activity list came but a streamer image
     * exists; it is created once and then reused.
     */
    private ActivitySpecial emptyActivitySpecial;

    /**
     * Prefers the first element of activitySpecials. Otherwise it returns null when there is no
     * streamer image, and the shared blank placeholder when there is one.
     */
    public ActivitySpecial getActivitySpecial() {
        if (activitySpecials != null && !activitySpecials.isEmpty()) {
            return activitySpecials.get(0);
        }
        if (TextUtils.isEmpty(getStreamerImage())) {
            return null;
        }
        if (emptyActivitySpecial == null) {
            emptyActivitySpecial = new ActivitySpecial();
        }
        return emptyActivitySpecial;
    }

    public int getActivityUserLimit() {
        return activityUserLimit;
    }

    public int getApplyCount() {
        return applyCount;
    }

    public int getApplyOkCount() {
        return applyOkCount;
    }

    public int getBackgroundTag() {
        return backgroundTag;
    }

    public String getBrandName() {
        return brandName;
    }

    /**
     * Falls back from brand name to shop name, and returns an empty string, not null, when both
     * are empty.
     */
    public String getBrandNameOrShopName() {
        return !TextUtils.isEmpty(brandName)?brandName
                :(!TextUtils.isEmpty(shopName)?shopName:"");
    }

    public TaskStatus getCardTaskStatus() {
        return TaskStatus.fromCardTask(this);
    }

    public double getCommissionRate() {
        return commissionRate / 10000.0;
    }

    public CppInfo getCppInfo() {
        return cppInfo;
    }

    public long getCpsCardId() {
        return cpsCardId;
    }

    /**
     * Builds a fresh Tab on each call, only when both the tag title and the tag content are
     * non-empty; otherwise returns null.
     */
    public Tab getCustomTab() {
        if (TextUtils.isEmpty(cardTagTitle) || TextUtils.isEmpty(cardTagContent)) {
            return null;
        }

        Tab tab = new Tab();
        tab.title = cardTagTitle;
        tab.content = cardTagContent;
        return tab;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getHeatListRank() {
        return heatListRank;
    }

    public int getHeatNum() {
        return heatNum;
    }

    public List<String> getIdentifies() {
        return identifies;
    }

    public int getInventory() {
        return inventory;
    }

    public String getLabelerImage() {
        return labelerImage;
    }

    public long getManufactureId() {
        return manufactureId;
    }

    public String getManufactureUuid() {
        return manufactureUuid;
    }

    public double getMaxCommission() {
        return rewardMaxAmount;
    }

    public int getMaxOrderQuantity() {
        return maxOrderQuantity;
    }

    public double getMinCommission() {
        return rewardAmount;
    }

    /**
     * Ratio of approved applicants to the user limit, or 0 if either is 0. A nonzero result is
     * raised to at least 0.01, so 1 of 500 gives 0.01 instead of 0.002. It is not capped, so 120
     * of 100 gives 1.2.
     */
    public double getPassScale() {
        if (activityUserLimit != 0 && applyOkCount != 0) {
            return Math.max(0.01, ((double)applyOkCount) / activityUserLimit);
        }
        return 0.0;
    }

    public int getPlatformSell() {
        return platformSell;
    }

    public List<ProductAttribute> getProductAttributes() {
        return productAttributes;
    }

    /**
     * First image of the split product image list, or an empty string when there is none.
     */
    public String getProductCover() {
        List<String> images = getProductImages();
        return images == null || images.isEmpty() ? "" : images.get(0);
    }

    public String getProductDesc() {
        return productDesc;
    }

    public long getProductId() {
        return productId;
    }

    public ArrayList<String> getProductImages() {
        if (covertProductImages == null) {
            covertProductImages = CommonUtils.splitImages(productImages);
        }
        return covertProductImages;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public double getProductPriceMax() {
        return productPriceMax;
    }

    public String getProductTag() {
        return productTag;
    }

    public int getProductType() {
        return productType;
    }

    /**
     * Remaining slots, clamped at zero: a limit of 100 with 120 approved gives 0, not -20.
     */
    public int getResidueApplyCount() {
        int i = (activityUserLimit - applyOkCount);
        return i <= 0 ? 0 : i;
    }

    public String getRichText() {
        return richText;
    }

    public int getShareRewardStatus() {
        return shareRewardStatus;
    }

    /**
     * The uuid is empty when no login token is present. The item domain is prepended to the format
     * pattern, then the subcard id, card id and uuid fill its three placeholders.
     */
    public String getShareRewardTargetUrl() {
        String uuid = !CommonUtils.isTokenEmpty() ?
                AppCache.getInstance().getUserInfo().getUuid() : "";
        return String.format(DomainRegistry
                .getItemDomain() + "/redpacket_task.html?subtask_id=%s&card_id=%s&uuid=%s",
                subCardId, getCardId(), uuid);
    }

    public long getShareRewardTime() {
        return shareRewardTime;
    }

    public String getShopName() {
        return shopName;
    }

    public int getSpreadCount() {
        return spreadCount;
    }

    /**
     * Resolves the current user's uuid the same way as getShareRewardTargetUrl and passes this
     * card's ids to the static builder.
     */
    public String getSpreadTargetUrl() {
        String uuid = !CommonUtils.isTokenEmpty() ?
                AppCache.getInstance().getUserInfo().getUuid() : "";
        return getSpreadTargetUrl(uuid, getCardId(), subCardId, productId);
    }

    /**
     * 生成推广链接
     */
    public static String getSpreadTargetUrl(String uuid, long cardId, long subCardId, long productId) {
        // productId fills both the path segment and the product_id query value.
        return String.format(DomainRegistry
                        .getItemDomain() + "/customer/item/%s/?platform_id=0&card_id=%s&subcard_id=%s&uuid=%s&product_id=%s",
                productId, cardId, subCardId, uuid, productId);
    }

    /**
     * Builds the specification list on the first call made while stock is non-null, then returns
     * the cached list. While stock is null it returns the field as it stands.
     */
    public List<StandardEntity> getStandard() {
        if (stock != null && standard == null) {
            createStandards();
        }
        return standard;
    }

    public long getStartTime() {
        return startTime;
    }

    public List<StockEntity> getStock() {
        return stock;
    }

    public String getStreamerImage() {
        return streamerImage;
    }

    public long getSubCardId() {
        return subCardId;
    }

    public void setSubCardId(long subCardId) {
        this.subCardId = subCardId;
    }

    public int getSubCardStatus() {
        return cardTaskStatus;
    }

    public int getTaskCheckStatus() {
        return taskCheckStatus;
    }

    /**
     * First task image, or null when there is no task info or the split image list is empty.
     */
    public String getTaskIcon() {
        return getTaskInfo() == null ||
                getTaskInfo().getTaskImages().isEmpty() ? null : getTaskInfo().getTaskImages().get(0);
    }

    public ArrayList<String> getTaskImages() {
        return getTaskInfo() != null ? getTaskInfo().getTaskImages() : null;
    }

    public String getTaskName() {
        return taskName;
    }

    /**
     * End time of the platform marketing block, or 0 when that block is absent; TaskApplyInfo
     * takes its end time from here.
     */
    public long getTaskSpreadEndTime() {
        return platformMarketing != null ? platformMarketing.getEndTime() : 0;
    }

    public int getTaskViewsCount() {
        return taskViewsCount;
    }

    public int getValidDay() {
        return validDay;
    }

    public long getValidEndTime() {
        return validEndTime;
    }

    public int getValidityType() {
        return validityType;
    }

    /**
     * Only task type 0 counts as carrying product information.
     */
    public boolean hasProductInfo() {
        return taskType == 0;
    }

    /**
     * On the first call, derives the flag from subCardId (nonzero means accepted) and caches it,
     * so a later setSubCardId does not change the answer. setAccepted overrides the flag directly.
     */
    public boolean isAccepted() {
        if (accept == null) {
            accept = subCardId != 0;
        }
        return accept;
    }

    public boolean isCppDeposit() {
        return depositFlag == 1;
    }

    public boolean isCutOff() {
        return !haveApplyChance;
    }

    public boolean isHasEquityCard() {
        return hasEquityCard;
    }

    public boolean isHasExemptChance() {
        return hasExemptChance;
    }

    /**
     * 无任何收益
     *
     * @apiNote 多种模式下收益均无需下限为 0 是，该任务卡为无收益任务卡
     */
    public boolean isNoReward() {
        // True only when CPP mode is off, the CPM reward is at most 0 (or there is no CPM info),
        // and the maximum CPS reward is at most 0; the minimum reward amount is not consulted.
        boolean haveCpp = getModeTags().haveCpp();
        double cpmRewardAmount = getCpmInfo() != null ? getCpmInfo().getRewardAmount() : 0;
        double rewardMax = rewardMaxAmount;
        return !haveCpp && cpmRewardAmount <= 0 && rewardMax <= 0;
    }

    public boolean isNoviceTask() {
        return newUserInfo != null;
    }

    /**
     * Returns true when platformSell equals 0.
     */
    public boolean isPlatformSell() {
        return platformSell == 0;
    }

    /**
     * Sold out only in CPS mode, and only when inventory is exactly 0.
     */
    public boolean isSellOut() {
        return getModeTags().haveCps() && inventory == 0;
    }

    /**
     * Requires CPP mode and a non-empty specification list; the first getStandard call here may
     * build and cache that list.
     */
    public boolean needSelectStandard() {
        return getModeTags().haveCpp() && getStandard() != null && !getStandard().isEmpty();
    }

    public void setAccepted(boolean isAccept) {
        accept = isAccept;
    }

    /**
     * Applying is possible only when the card is not cut off and its derived status is Idle.
     */
    public boolean taskCanApply() {
        TaskStatus taskStatus = getCardTaskStatus();
        return !isCutOff() && taskStatus == TaskStatus.Idle.INSTANCE;
    }

    /**
     * True when an activity exists with both begin and end times set and it either has not begun
     * or has already ended; an activity missing either time never blocks applying.
     */
    private boolean isNeedSetActivityStatus() {
        ActivitySpecial activitySpecial =  getActivitySpecial();
        if (activitySpecial == null) {
            return false;
        }

        if(activitySpecial.getBeginTime() != 0 && activitySpecial.getEndTime() != 0 &&
                (!activitySpecial.isBegin() || activitySpecial.isEnd())) {
            return true;
        }

        return false;
    }

    /**
     * Share-reward cards stay open until cut off. Other cards also need remaining slots and no
     * activity outside its time window.
     */
    public boolean taskIsApplying() {
        if (getModeTags().haveShareReward()) {
            return !isCutOff();
        }

        return !isCutOff() && getResidueApplyCount() > 0
                && !isNeedSetActivityStatus();
    }

    public boolean taskIsCancel() {
        return getCardTaskStatus() == TaskStatus.Closed.INSTANCE;
    }

    /**
     * Any status other than Idle, Reviewing or ApplyRejected counts as examined.
     */
    public boolean taskIsExamined() {
        TaskStatus taskStatus = getCardTaskStatus();
        return taskStatus != TaskStatus.Idle.INSTANCE && taskStatus != TaskStatus.Reviewing.INSTANCE &&
                    taskStatus != TaskStatus.ApplyRejected.INSTANCE;
    }

    /**
     * Any status other than Idle counts as in process, Closed included.
     */
    public boolean taskIsProcess() {
        return getCardTaskStatus() != TaskStatus.Idle.INSTANCE;
    }

    /**
     * A non-static inner class, so each Tab holds a reference to the card that built it.
     */
    public class Tab {
        @SerializedName("title")
        public String title;
        @SerializedName("content")
        public String content;
    }

    /**
     * Serializable snapshot of the card fields used when applying; the no-arg form leaves every
     * field at its default.
     */
    public static class TaskApplyInfo implements Serializable {
        public long cardId = 0;
        public long endTime = 0;
        public String taskIcon = "";
        public String taskName = "";
        public boolean canExempt = false;
        public ArrayList<FansCondition> fansConditions = null;
        public ArrayList<StockEntity> stocks = null;
        public ArrayList<String> applyGuides = null;

        public TaskApplyInfo() {
        }

        public TaskApplyInfo(CardTaskEntity cardTaskEntity) {
            cardId = cardTaskEntity.getCardId();
            endTime = cardTaskEntity.getTaskSpreadEndTime();
            taskIcon = cardTaskEntity.getTaskIcon();
            taskName = cardTaskEntity.getTaskName();
            canExempt = cardTaskEntity.isHasExemptChance();
            // Fan conditions are copied into a new list, so later edits to the snapshot's list do
            // not reach the card.
            fansConditions = new ArrayList<>(cardTaskEntity.getFansConditions());

            if (cardTaskEntity.needSelectStandard()) {
                // Stocks are set only when a specification must be picked. The cast shares the
                // card's own list rather than copying it; when the list came from Gson it is an
                // ArrayList, since Gson builds List fields that way.
                stocks = (ArrayList<StockEntity>)cardTaskEntity.getStock();
            }

            // Apply guides are copied only when both the task info and its guide list exist;
            // otherwise the field stays null.
            if (cardTaskEntity.getTaskInfo() != null && cardTaskEntity.getTaskInfo().getApplyGuides() != null) {
                applyGuides = new ArrayList<>(cardTaskEntity.getTaskInfo().getApplyGuides());
            }
        }
    }
}
