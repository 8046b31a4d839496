/*
 * Read-only alias and icon pair with no setters or constructor, so only reflective deserialization
 * can fill it.
 */
package xyz.norrenix.intbee.data.entity;

import xyz.norrenix.intbee.data.BaseEntity;

public class TrialReporterEntity extends BaseEntity {
    private String alias;
    private String icon;

    public String getAlias() {
        return alias;
    }

    public String getIcon() {
        return icon;
    }
}
