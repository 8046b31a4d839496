/*
 * Describes one vote activity as Gson maps it from a response: top-level fields such as name,
 * shop, status and three long timestamps, a spreader block in SpreaderInfo, and two lists of
 * nested entities for awards and products. All fields are private and reached through plain
 * getters and setters that return and store references as given, so a list from getAwards or
 * getVoteProducts is the same object this response holds. Absent keys leave numbers at 0 and
 * objects or lists null.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import xyz.norrenix.intbee.data.BaseResponse;

public class VoteDetailResp extends BaseResponse {

    @SerializedName("spreader")
    private SpreaderInfo spreaderInfo;
    @SerializedName("awards")
    private List<AwardEntity> awards;
    @SerializedName("products")
    private List<VoteProductEntity> voteProducts;
    /**
     * activity_id is a long here but an int in VoteProductEntity, so comparing the two widens the
     * product's value.
     */
    @SerializedName("activity_id")
    private long activityId;
    /**
     * No SerializedName here, so Gson reads this from the key description.
     */
    private String description;
    /**
     * The JSON key is name, while the field and its accessors use voteName.
     */
    @SerializedName("name")
    private String voteName;
    /**
     * Kept as the raw int from is_oriented; this class attaches no meaning to its values.
     */
    @SerializedName("is_oriented")
    private int isOriented;
    @SerializedName("shop_name")
    private String shopName;
    /**
     * beginTime, endTime and creationTime are copied as longs, with no conversion or unit
     * handling.
     */
    @SerializedName("begin_time")
    private long beginTime;
    @SerializedName("end_time")
    private long endTime;
    @SerializedName("activity_status")
    private int activityStatus;
    @SerializedName("creation_time")
    private long creationTime;

    public long getActivityId() {
        return activityId;
    }

    public int getActivityStatus() {
        return activityStatus;
    }

    /**
     * Returns null, not an empty list, when the awards key is missing.
     */
    public List<AwardEntity> getAwards() {
        return awards;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getCreationTime() {
        return creationTime;
    }

    public String getDescription() {
        return description;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getIsOriented() {
        return isOriented;
    }

    public String getShopName() {
        return shopName;
    }

    public SpreaderInfo getSpreaderInfo() {
        return spreaderInfo;
    }

    public String getVoteName() {
        return voteName;
    }

    public List<VoteProductEntity> getVoteProducts() {
        return voteProducts;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setAwards(List<AwardEntity> awards) {
        this.awards = awards;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setCreationTime(long creationTime) {
        this.creationTime = creationTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setIsOriented(int isOriented) {
        this.isOriented = isOriented;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSpreaderInfo(SpreaderInfo spreaderInfo) {
        this.spreaderInfo = spreaderInfo;
    }

    public void setVoteName(String voteName) {
        this.voteName = voteName;
    }

    public void setVoteProducts(List<VoteProductEntity> voteProducts) {
        this.voteProducts = voteProducts;
    }

    /**
     * Maps the spreader object: a share flag kept as an int, the share URL, and a long
     * vote_spread_id, the same type VoteRankResp.SpreaderRank uses for that key. Unlike the other
     * two nested classes, it does not implement Serializable.
     */
    public static class SpreaderInfo {

        @SerializedName("is_shared")
        private int isShared;
        @SerializedName("share_url")
        private String shareUrl;

        @SerializedName("vote_spread_id")
        private long voteSpreadId;

        public int getIsShared() {
            return isShared;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public long getVoteSpreadId() {
            return voteSpreadId;
        }

        public void setIsShared(int isShared) {
            this.isShared = isShared;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setVoteSpreadId(long voteSpreadId) {
            this.voteSpreadId = voteSpreadId;
        }
    }

    /**
     * One award row. It implements Serializable, so instances can go through Java serialization,
     * which works because every field is an int or a String.
     */
    public static class AwardEntity implements Serializable {
        @SerializedName("num_of_people")
        private int numOfPeople;
        @SerializedName("num_of_award")
        private int numOfAward;
        @SerializedName("award_name")
        private String awardName;
        @SerializedName("award_id")
        private int awardId;
        @SerializedName("prize_grade")
        private int prizeGrade;

        public int getAwardId() {
            return awardId;
        }

        public String getAwardName() {
            return awardName;
        }

        public int getNumOfAward() {
            return numOfAward;
        }

        public int getNumOfPeople() {
            return numOfPeople;
        }

        public int getPrizeGrade() {
            return prizeGrade;
        }

        public void setAwardId(int awardId) {
            this.awardId = awardId;
        }

        public void setAwardName(String awardName) {
            this.awardName = awardName;
        }

        public void setNumOfAward(int numOfAward) {
            this.numOfAward = numOfAward;
        }

        public void setNumOfPeople(int numOfPeople) {
            this.numOfPeople = numOfPeople;
        }

        public void setPrizeGrade(int prizeGrade) {
            this.prizeGrade = prizeGrade;
        }
    }

    /**
     * One product entry, also Serializable and holding only int and String fields. It shares
     * several keys with VoteRankResp.ProductRank but types them differently, so values passed
     * between the two need conversion.
     */
    public static class VoteProductEntity implements Serializable {
        @SerializedName("product_image")
        private String productImage;
        @SerializedName("product_standard")
        private String productStandard;
        /**
         * product_id and vote_sku_id are ints here, while ProductRank holds the same keys as
         * longs.
         */
        @SerializedName("product_id")
        private int productId;
        @SerializedName("activity_id")
        private int activityId;
        @SerializedName("product_title")
        private String productTitle;
        @SerializedName("vote_sku_id")
        private int voteSkuId;
        /**
         * product_price is kept as raw text, whereas ProductRank parses the same key into a
         * double.
         */
        @SerializedName("product_price")
        private String productPrice;

        public int getActivityId() {
            return activityId;
        }

        public int getProductId() {
            return productId;
        }

        public String getProductImage() {
            return productImage;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public String getProductStandard() {
            return productStandard;
        }

        public String getProductTitle() {
            return productTitle;
        }

        public int getVoteSkuId() {
            return voteSkuId;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setProductImage(String productImage) {
            this.productImage = productImage;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public void setProductStandard(String productStandard) {
            this.productStandard = productStandard;
        }

        public void setProductTitle(String productTitle) {
            this.productTitle = productTitle;
        }

        public void setVoteSkuId(int voteSkuId) {
            this.voteSkuId = voteSkuId;
        }
    }
}
