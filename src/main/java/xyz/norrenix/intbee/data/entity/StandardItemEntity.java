/*
 * Read-only name/value pair with no setters or constructor, so only reflective deserialization can
 * fill its two strings.
 */
package xyz.norrenix.intbee.data.entity;

import xyz.norrenix.intbee.data.BaseEntity;

public class StandardItemEntity extends BaseEntity {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
