/*
 * Read-only trial listing: Gson maps snake_case keys such as trial_id, product_img, product_price
 * and begin_time onto camelCase fields, while corporate_name keeps its JSON name as the field
 * name.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseEntity;

public class TrialEntity extends BaseEntity {
    @SerializedName("trial_id")
    private long trialId;
    private String name;
    @SerializedName("product_img")
    private String productImg;
    /**
     * Held as a double, so a value such as 0.1 is stored only approximately.
     */
    @SerializedName("product_price")
    private double productPrice;
    @SerializedName("begin_time")
    private long beginTime;
    /**
     * status is a raw integer code; this class defines no mapping for its values.
     */
    private int status;
    private String corporate_name;

    public long getTrialId() {
        return trialId;
    }

    public String getName() {
        return name;
    }

    public String getProductImg() {
        return productImg;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public int getStatus() {
        return status;
    }

    public String getCorporate_name() {
        return corporate_name;
    }
}
