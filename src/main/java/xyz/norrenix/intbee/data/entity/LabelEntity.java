/*
 * A label with an id, a slug and a numeric type, plus a check flag. slug, type and check have
 * setters, so one instance can be edited or marked in place after it is built.
 */
package xyz.norrenix.intbee.data.entity;

import xyz.norrenix.intbee.data.BaseEntity;

public class LabelEntity extends BaseEntity {
    private long id;
    private String slug;
    private int type;
    private boolean check;

    public long getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
