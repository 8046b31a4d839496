/*
 * A request body with one public string field, which the constructor sets to an empty string so it
 * starts non-null.
 */
package xyz.norrenix.intbee.data.request;

import xyz.norrenix.intbee.data.BaseRequest;

public class PutNoDataReq extends BaseRequest {

    /**
     * 测试字段，无任何实际含义
     */
    public String test;

    public PutNoDataReq() {
        setTest("");
    }

    public String getTest() {
        return test;
    }

    public void setTest(String test) {
        this.test = test;
    }
}
