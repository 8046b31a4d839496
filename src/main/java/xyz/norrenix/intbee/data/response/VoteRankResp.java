/*
 * Holds two ranking lists that Gson builds from spreader_rank and product_rank, one SpreaderRank
 * or ProductRank per JSON array element, in array order. Both lists are returned and stored by
 * reference, and either is null if its key is missing. Both nested classes are static, so each can
 * be created without a VoteRankResp.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseResponse;

public class VoteRankResp extends BaseResponse {

    @SerializedName("spreader_rank")
    private List<SpreaderRank> spreaderRanks;
    @SerializedName("product_rank")
    private List<ProductRank> productRanks;

    public List<ProductRank> getProductRanks() {
        return productRanks;
    }

    public List<SpreaderRank> getSpreaderRanks() {
        return spreaderRanks;
    }

    public void setProductRanks(List<ProductRank> productRanks) {
        this.productRanks = productRanks;
    }

    public void setSpreaderRanks(List<SpreaderRank> spreaderRanks) {
        this.spreaderRanks = spreaderRanks;
    }

    /**
     * One spreader's entry in the ranking: display name and icon, a long vote_spread_id, the prize
     * grade and an int score. score has no SerializedName and maps from the key score.
     */
    public static class SpreaderRank {
        /**
         * score : 0
         * vote_spread_id : 60
         * prize_grade : 0
         */

        @SerializedName("spread_icon")
        private String spreadIcon;
        @SerializedName("spread_name")
        private String spreadName;
        /**
         * This is a long, matching VoteDetailResp.SpreaderInfo.voteSpreadId, so ids from the two
         * responses compare directly.
         */
        @SerializedName("vote_spread_id")
        private long voteSpreadId;
        @SerializedName("prize_grade")
        private int prizeGrade;
        private int score;

        public int getPrizeGrade() {
            return prizeGrade;
        }

        public int getScore() {
            return score;
        }

        public String getSpreadIcon() {
            return spreadIcon;
        }

        public String getSpreadName() {
            return spreadName;
        }

        public long getVoteSpreadId() {
            return voteSpreadId;
        }

        public void setPrizeGrade(int prizeGrade) {
            this.prizeGrade = prizeGrade;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setSpreadIcon(String spreadIcon) {
            this.spreadIcon = spreadIcon;
        }

        public void setSpreadName(String spreadName) {
            this.spreadName = spreadName;
        }

        public void setVoteSpreadId(long voteSpreadId) {
            this.voteSpreadId = voteSpreadId;
        }
    }

    /**
     * One product's entry in the ranking. Its keys mirror VoteDetailResp.VoteProductEntity, but
     * here the ids are longs and the price is a double, so code moving values between the two must
     * convert them.
     */
    public static class ProductRank {
        /**
         * product_standard : xl
         * product_id : 8
         * activity_id : 8
         * product_title : 瓜
         * vote_sku_id : 14
         * product_price : 0.01
         * score : 0
         */

        @SerializedName("product_image")
        private String productImage;
        @SerializedName("product_standard")
        private String productStandard;
        /**
         * productId, activityId and voteSkuId are longs, while the matching VoteProductEntity
         * fields are ints, so assigning these there needs a narrowing cast.
         */
        @SerializedName("product_id")
        private long productId;
        @SerializedName("activity_id")
        private long activityId;
        @SerializedName("product_title")
        private String productTitle;
        @SerializedName("vote_sku_id")
        private long voteSkuId;
        /**
         * Held as a double, so arithmetic on a price such as 0.01 carries floating-point rounding,
         * while VoteProductEntity keeps the same key as text.
         */
        @SerializedName("product_price")
        private double productPrice;
        /**
         * Maps from the key score by field name and defaults to 0 when absent.
         */
        private int score;

        public long getActivityId() {
            return activityId;
        }

        public long getProductId() {
            return productId;
        }

        public String getProductImage() {
            return productImage;
        }

        public double getProductPrice() {
            return productPrice;
        }

        public String getProductStandard() {
            return productStandard;
        }

        public String getProductTitle() {
            return productTitle;
        }

        public int getScore() {
            return score;
        }

        public long getVoteSkuId() {
            return voteSkuId;
        }

        public void setActivityId(long activityId) {
            this.activityId = activityId;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public void setProductImage(String productImage) {
            this.productImage = productImage;
        }

        public void setProductPrice(double productPrice) {
            this.productPrice = productPrice;
        }

        public void setProductStandard(String productStandard) {
            this.productStandard = productStandard;
        }

        public void setProductTitle(String productTitle) {
            this.productTitle = productTitle;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setVoteSkuId(long voteSkuId) {
            this.voteSkuId = voteSkuId;
        }
    }
}
