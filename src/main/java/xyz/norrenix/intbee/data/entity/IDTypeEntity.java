/*
 * Pairs a name with a selected flag that can be changed afterwards through setSelected to track a
 * choice.
 */
package xyz.norrenix.intbee.data.entity;

import xyz.norrenix.intbee.data.BaseEntity;

public class IDTypeEntity extends BaseEntity {
    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
