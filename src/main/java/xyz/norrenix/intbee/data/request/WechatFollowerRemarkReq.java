/*
 * Pairs one open id with a remark text.
 */
package xyz.norrenix.intbee.data.request;

import xyz.norrenix.intbee.data.BaseRequest;

public class WechatFollowerRemarkReq extends BaseRequest {
    private String openid;
    private String remark;

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
