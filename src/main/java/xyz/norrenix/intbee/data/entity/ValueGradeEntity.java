/*
 * Read-only grade band with an id, a description and integer bounds Gson reads from min_value and
 * max_value.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseEntity;

public class ValueGradeEntity extends BaseEntity {
    private int id;
    private String description;
    /**
     * This class does not compare minValue with maxValue or state whether the bounds are
     * inclusive.
     */
    @SerializedName("min_value")
    private int minValue;
    @SerializedName("max_value")
    private int maxValue;

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public int getMinValue() {
        return minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }
}
