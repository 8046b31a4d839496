/*
 * Models one order as Gson reads it. It holds identifiers and the order type, a status string, an
 * optional group status, shop and product details, money amounts kept as strings, invoice
 * settings, a delivery address, SKU and preferential lists, and a status history. Only status has
 * a setter, so a screen can move an order to a new state without refetching it. The static helpers
 * stamp a layout id on a list of orders and map a status key to the label shown for it.
 */
package xyz.norrenix.intbee.data.entity;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import xyz.norrenix.intbee.data.BaseEntity;

public class OrderEntity extends BaseEntity {
    private long id;
    @SerializedName("order_no")
    private String orderNo;
    @SerializedName("order_type")
    private int orderType;
    private String status;
    /**
     * An Integer rather than an int, so a missing or null group_status stays null and can be told
     * apart from 0. Unboxing it into an int without a null check throws NullPointerException.
     */
    @SerializedName("group_status")
    private Integer groupStatus;
    @SerializedName("shop_name")
    private String shopName;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("product_quantity")
    private int productQuantity;
    /**
     * total and carrierFee hold the amounts as the JSON sends them, as strings, so any arithmetic
     * needs parsing first.
     */
    private String total;
    @SerializedName("carrier_fee")
    private String carrierFee;
    @SerializedName("carrier_company")
    private String carrierCompany;
    @SerializedName("customer_remarks")
    private String customerRemarks;
    private String keywords;
    @SerializedName("order_url")
    private String orderUrl;
    /**
     * completed_at and updated_at are kept as strings, while OrderHistory.changeAt is a long.
     */
    @SerializedName("completed_at")
    private String completedAt;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("shopmanager_uuid")
    private String shopmanagerUuid;
    @SerializedName("is_need_invoice")
    private boolean needInvoice;
    @SerializedName("invoice_type_name")
    private String invoiceTypeName;
    @SerializedName("invoice_name")
    private String invoiceName;
    /**
     * delivery, skuList, preferential and orderHistory stay null when their keys are absent, so
     * callers check them before use.
     */
    private AddressEntity delivery;
    @SerializedName("sku_list")
    private List<StockEntity> skuList;
    private List<PreferentialInfo> preferential;
    @SerializedName("order_history")
    private List<OrderHistory> orderHistory;

    public long getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Lets a caller replace the status after an action. getStatusText then renders whatever key is
     * stored here.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getGroupStatus() {
        return groupStatus;
    }

    public String getShopName() {
        return shopName;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductQuantity() {
        return productQuantity;
    }

    public String getTotal() {
        return total;
    }

    public String getCarrierFee() {
        return carrierFee;
    }

    public String getCarrierCompany() {
        return carrierCompany;
    }

    public String getCustomerRemarks() {
        return customerRemarks;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getOrderUrl() {
        return orderUrl;
    }

    public String getCompletedAt() {
        return completedAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getShopmanagerUuid() {
        return shopmanagerUuid;
    }

    public boolean isNeedInvoice() {
        return needInvoice;
    }

    public String getInvoiceTypeName() {
        return invoiceTypeName;
    }

    public String getInvoiceName() {
        return invoiceName;
    }

    public AddressEntity getDelivery() {
        return delivery;
    }

    public List<StockEntity> getSkuList() {
        return skuList;
    }

    public List<PreferentialInfo> getPreferential() {
        return preferential;
    }

    public List<OrderHistory> getOrderHistory() {
        return orderHistory;
    }

    /**
     * Gives every order of the list the same item layout.
     */
    public static void addLayoutId(List<OrderEntity> entities, int layout) {
        // A null list is skipped. Each entry must be non-null, since setLayoutId is called on it.
        if (entities == null) {
            return;
        }
        for (OrderEntity entity : entities) {
            entity.setLayoutId(layout);
        }
    }

    /**
     * The text shown for an order status; an unknown status is shown as it is.
     */
    public static String getStatusText(Context context, String status) {
        // Returns an empty string before the switch, because switching on a null String throws
        // NullPointerException.
        if (status == null) return "";
        // Matching is exact and case-sensitive: "pending" gets its label, but "Pending" falls to
        // the default branch and is returned as it is.
        switch (status) {
            case "pending": return "待付款";
            case "processing": return "待发货";
            case "on-hold": return "待成团";
            case "delivering": return "已发货";
            case "completed": return "已收货";
            case "finish": return "已完成";
            case "returning": return "退货中";
            case "returned": return "已退货";
            case "refunding": return "退款中";
            case "refunded": return "已退款";
            case "cancelled": return "已取消";
            // closed and failed fall through to the same label, so the two statuses look identical
            // on screen.
            case "closed":
            case "failed": return "已关闭";
            // Any key not listed, for example a hypothetical "paused", comes back unchanged, so a
            // new status still shows some text.
            default: return status;
        }
    }

    public static class PreferentialInfo implements Serializable {
        private String code;
        /**
         * A double amount paired with the code string. JSON without this key leaves it at 0.0.
         */
        private double preferential;

        public String getCode() {
            return code;
        }

        public double getPreferential() {
            return preferential;
        }
    }

    public static class OrderHistory implements Serializable {
        @SerializedName("order_status")
        private String orderStatus;
        /**
         * Kept as a long, unlike the string dates on the order itself.
         */
        @SerializedName("change_at")
        private long changeAt;

        public String getOrderStatus() {
            return orderStatus;
        }

        public long getChangeAt() {
            return changeAt;
        }
    }
}
