/*
 * Read-only record of status, type and value integers plus a create_date string; the date is kept
 * as raw text and never parsed here.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseEntity;

public class ValueTaskShareEntity extends BaseEntity {
    private int status;
    private int type;
    private int value;
    @SerializedName("create_date")
    private String createDate;

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public int getValue() {
        return value;
    }

    public String getCreateDate() {
        return createDate;
    }
}
