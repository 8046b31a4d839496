/*
 * Holds a bill type's key and description, plus a check flag for whether it is currently chosen.
 */
package xyz.norrenix.intbee.data.entity;

import xyz.norrenix.intbee.data.BaseEntity;

public class BillTypeEntity extends BaseEntity {
    private String type;
    private String desc;
    /**
     * The only field with a setter, so a list can toggle the choice without rebuilding the entity.
     */
    private boolean check;

    public BillTypeEntity(String type, String desc, boolean check) {
        this.type = type;
        this.desc = desc;
        this.check = check;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
