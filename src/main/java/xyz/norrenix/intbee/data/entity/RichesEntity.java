/*
 * An alias and icon paired with a double income. All three are read-only, since the class has no
 * setters or constructor.
 */
package xyz.norrenix.intbee.data.entity;

import xyz.norrenix.intbee.data.BaseEntity;

public class RichesEntity extends BaseEntity {
    private String alias;
    private String icon;
    private double income;

    public String getAlias() {
        return alias;
    }

    public String getIcon() {
        return icon;
    }

    public double getIncome() {
        return income;
    }
}
