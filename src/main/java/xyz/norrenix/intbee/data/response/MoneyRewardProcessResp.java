/*
 * Gson-mapped response for a task's reward progress: a task id, an award total, a completed count
 * and a list of ItemsBean entries. Each entry has its own progress, maximum, completion flag and
 * count of orders waiting to settle. isWaitSettleOrder walks that list to report whether any item
 * still has such orders; every other member passes values straight through.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseResponse;

public class MoneyRewardProcessResp extends BaseResponse {
    @SerializedName("award_total")
    private double awardTotal;

    @SerializedName("completed_count")
    private int completedCount;

    /**
     * With no annotation, Gson's default naming reads this list from the key items.
     */
    private List<ItemsBean> items;

    @SerializedName("task_id")
    private long taskId;

    public double getAwardTotal() {
        return awardTotal;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public long getTaskId() {
        return taskId;
    }

    /**
     * Returns true at the first item whose wait settle order total is above 0. It returns false
     * when the list is null, empty, or every total is 0 or less. For example, with totals 0, 3, 1
     * it stops at the second item.
     */
    public boolean isWaitSettleOrder() {
        if (items != null && !items.isEmpty()) {
            for (ItemsBean itemsBean : items) {
                if (itemsBean.getWaitSettleOrderTotal() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setAwardTotal(double awardTotal) {
        this.awardTotal = awardTotal;
    }

    public void setCompletedCount(int completedCount) {
        this.completedCount = completedCount;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public static class ItemsBean {
        /**
         * Completion arrives as an int, not a boolean.
         */
        @SerializedName("is_completed")
        private int isCompleted;
        @SerializedName("item_id")
        private long itemId;
        /**
         * Progress and its maximum are separate doubles; nothing here computes their ratio, so 30
         * of 60 stays as two raw values.
         */
        @SerializedName("process")
        private double process;
        @SerializedName("process_max")
        private double processMax;
        @SerializedName("wait_settle_order_total")
        private int waitSettleOrderTotal;

        public int getIsCompleted() {
            return isCompleted;
        }

        public long getItemId() {
            return itemId;
        }

        public double getProcess() {
            return process;
        }

        public double getProcessMax() {
            return processMax;
        }

        public int getWaitSettleOrderTotal() {
            return waitSettleOrderTotal;
        }

        public void setIsCompleted(int isCompleted) {
            this.isCompleted = isCompleted;
        }

        public void setItemId(long itemId) {
            this.itemId = itemId;
        }

        public void setProcess(double process) {
            this.process = process;
        }

        public void setProcessMax(double processMax) {
            this.processMax = processMax;
        }

        public void setWaitSettleOrderTotal(int waitSettleOrderTotal) {
            this.waitSettleOrderTotal = waitSettleOrderTotal;
        }
    }
}
