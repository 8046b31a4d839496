/*
 * Holds one string, the new icon value. It is sent under the JSON key icon even though the Java
 * field is named shoppeIcon.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class UpdateShoppeIconReq extends BaseRequest {

    @SerializedName("icon")
    private String shoppeIcon;

    public String getShoppeIcon() {
        return shoppeIcon;
    }

    public void setShoppeIcon(String shoppeIcon) {
        this.shoppeIcon = shoppeIcon;
    }


}
