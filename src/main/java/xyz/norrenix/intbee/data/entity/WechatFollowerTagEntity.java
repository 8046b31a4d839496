/*
 * Tag with an id, a name, a count and a check flag. Id, name and check have setters, so a tag can
 * be built locally or its flag flipped, while count is read-only.
 */
package xyz.norrenix.intbee.data.entity;

import xyz.norrenix.intbee.data.BaseEntity;

public class WechatFollowerTagEntity extends BaseEntity {
    private int id;
    private String name;
    private int count;
    private boolean check;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
