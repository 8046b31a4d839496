/*
 * Holds card asset statistics from a response: the best-selling card, the most-shared card, and a
 * RecordDetail of totals. RecordDetail groups its totals as lists of per-entry counts: order, view
 * and product-view totals use PlatformCountEntity, and the shared total uses ShareCountEntity.
 * Every field is a reference, so any object or list whose key is absent stays null, and callers
 * must check before iterating.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import xyz.norrenix.intbee.data.BaseResponse;
import xyz.norrenix.intbee.data.entity.AssetIntBeeCardEntity;
import xyz.norrenix.intbee.data.entity.PlatformCountEntity;
import xyz.norrenix.intbee.data.entity.ShareCountEntity;

public class AssetDetailResp extends BaseResponse {
    /**
     * The best-selling and most-shared cards share the AssetIntBeeCardEntity type and may be the
     * same card or null separately.
     */
    @SerializedName("best_sell_card")
    private AssetIntBeeCardEntity bestSellCard;
    @SerializedName("most_shared_card")
    private AssetIntBeeCardEntity mostSharedCard;

    @SerializedName("record_detail")
    private RecordDetail recordDetail;

    public AssetIntBeeCardEntity getBestSellCard() {
        return bestSellCard;
    }

    public AssetIntBeeCardEntity getMostSharedCard() {
        return mostSharedCard;
    }

    public RecordDetail getRecordDetail() {
        return recordDetail;
    }

    public void setBestSellCard(AssetIntBeeCardEntity bestSellCard) {
        this.bestSellCard = bestSellCard;
    }

    public void setMostSharedCard(AssetIntBeeCardEntity mostSharedCard) {
        this.mostSharedCard = mostSharedCard;
    }

    public void setRecordDetail(RecordDetail recordDetail) {
        this.recordDetail = recordDetail;
    }

    /**
     * Serializable, so a RecordDetail can be put into a Bundle or Intent extra. Each list holds
     * one entity per counted entry and not a single total.
     */
    public static class RecordDetail implements Serializable {
        @SerializedName("total_order_num")
        private List<PlatformCountEntity> totalOrderNum;

        /**
         * The shared count uses ShareCountEntity, while the other three lists use
         * PlatformCountEntity, so code that sums all four cannot treat them as one element type.
         */
        @SerializedName("total_shared_count")
        private List<ShareCountEntity> totalSharedCount;

        @SerializedName("total_view_counter")
        private List<PlatformCountEntity> totalViewCounter;

        @SerializedName("total_view_product")
        private List<PlatformCountEntity> totalViewProduct;

        public List<PlatformCountEntity> getTotalOrderNum() {
            return totalOrderNum;
        }

        public List<ShareCountEntity> getTotalSharedCount() {
            return totalSharedCount;
        }

        public List<PlatformCountEntity> getTotalViewCounter() {
            return totalViewCounter;
        }

        public List<PlatformCountEntity> getTotalViewProduct() {
            return totalViewProduct;
        }

        public void setTotalOrderNum(List<PlatformCountEntity> totalOrderNum) {
            this.totalOrderNum = totalOrderNum;
        }

        public void setTotalSharedCount(List<ShareCountEntity> totalSharedCount) {
            this.totalSharedCount = totalSharedCount;
        }

        public void setTotalViewCounter(List<PlatformCountEntity> totalViewCounter) {
            this.totalViewCounter = totalViewCounter;
        }

        public void setTotalViewProduct(List<PlatformCountEntity> totalViewProduct) {
            this.totalViewProduct = totalViewProduct;
        }
    }
}
