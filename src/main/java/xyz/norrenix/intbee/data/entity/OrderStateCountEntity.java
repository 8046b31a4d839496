/*
 * Holds a count num for a state id, with an index position. id and index can be set by the caller,
 * while num only comes from how the object was filled.
 */
package xyz.norrenix.intbee.data.entity;

import xyz.norrenix.intbee.data.BaseEntity;

public class OrderStateCountEntity extends BaseEntity {
    private String id;
    private int num;
    private int index;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getNum() {
        return num;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
