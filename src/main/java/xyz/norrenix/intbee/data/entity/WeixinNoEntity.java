/*
 * Holds one name string and sets its own item layout id through the base class whenever an
 * instance is constructed.
 */
package xyz.norrenix.intbee.data.entity;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.BaseEntity;

public class WeixinNoEntity extends BaseEntity {

    String name;

    public WeixinNoEntity() {
        // 设置布局值
        setLayoutId(R.layout.item_wechat_his_no);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
