/*
 * Holds one test string and defines two item types for test list rows.
 */
package xyz.norrenix.intbee.data.entity;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.BaseEntity;

public class TestEntity extends BaseEntity{

    /**
     * Each item type constant takes a layout resource id as its value.
     */
    public static final int TYPE_ITEM_1 = R.layout.rv_item_test_1;
    public static final int TYPE_ITEM_2 = R.layout.rv_item_test_2;

    private String testText;

    public String getTestText() {
        return testText;
    }

    public void setTestText(String testText) {
        this.testText = testText;
    }
}
