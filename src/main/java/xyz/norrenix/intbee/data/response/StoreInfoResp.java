/*
 * Store details: the shop name, the logo from shop_logo stored as storeIcon, the business license,
 * and the support_methods list stored as customServices.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseResponse;
import xyz.norrenix.intbee.data.entity.CustomServiceEntity;

public class StoreInfoResp extends BaseResponse {

    /**
     * An explicit no-argument constructor that Gson can use when creating instances, so fields
     * start as null before the keys present in the JSON are filled in.
     */
    public StoreInfoResp(){}


    /**
     * Field names differ from the JSON keys here, so search by the SerializedName value when
     * tracing where a key lands.
     */
    @SerializedName("support_methods")
    List<CustomServiceEntity>  customServices;

    @SerializedName("business_license")
    String businessLicense;

    @SerializedName("shop_name")
    String shopName;

    @SerializedName("shop_logo")
    String storeIcon;


    public String getBusinessLicense() {
        return businessLicense;
    }

    public List<CustomServiceEntity> getCustomServices() {
        return customServices;
    }

    public String getShopName() {
        return shopName;
    }

    public String getStoreIcon() {
        return storeIcon;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setCustomServices(List<CustomServiceEntity> customServices) {
        this.customServices = customServices;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setStoreIcon(String storeIcon) {
        this.storeIcon = storeIcon;
    }
}
