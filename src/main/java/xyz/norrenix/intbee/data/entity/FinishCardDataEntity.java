/*
 * Carries a type, count, name, icon resource and status, all set once through the constructor and
 * only read afterwards, since the class has no setters.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseEntity;

public class FinishCardDataEntity extends BaseEntity {
    private int type;
    private int count;
    private String name;
    /**
     * Gson maps the JSON key icon_res to this field; the other fields use their own names as keys.
     */
    @SerializedName("icon_res")
    private int iconRes;
    private int status;

    public FinishCardDataEntity(int type, int count, String name, int iconRes, int status) {
        this.type = type;
        this.count = count;
        this.name = name;
        this.iconRes = iconRes;
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getStatus() {
        return status;
    }
}
