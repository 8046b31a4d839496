/*
 * Carries a new name and introduction. The Java fields shoppeName and shoppeIntro serialize as
 * counter_name and counter_introduction. Either one left unset stays null, and Gson by default
 * leaves null fields out of the JSON.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class UpdateShoppeInfoReq extends BaseRequest {

    @SerializedName("counter_introduction")
    String shoppeIntro;
    @SerializedName("counter_name")
    String shoppeName;

    public String getShoppeIntro() {
        return shoppeIntro;
    }

    public String getShoppeName() {
        return shoppeName;
    }


    public void setShoppeIntro(String shoppeIntro) {
        this.shoppeIntro = shoppeIntro;
    }

    public void setShoppeName(String shoppeName) {
        this.shoppeName = shoppeName;
    }
}
