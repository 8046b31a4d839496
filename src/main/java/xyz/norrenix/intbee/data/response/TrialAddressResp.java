/*
 * Holds a recipient's name, mobile and address parts plus carrier number, carrier company, carrier
 * company number, store name and image URL, all as strings read from one reply.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class TrialAddressResp extends BaseResponse {
    /**
     * The first six fields carry no annotations and so match JSON keys equal to their names.
     */
    private String name;
    private String mobile;
    private String state;
    private String city;
    private String district;
    private String address;
    /**
     * The three carrier fields come from separate keys; nothing here checks that they agree with
     * each other.
     */
    @SerializedName("carrier_no")
    private String carrierNo;
    @SerializedName("carrier_company")
    private String carrierCompany;
    @SerializedName("carrier_company_no")
    private String carrierCompanyNo;
    @SerializedName("store_name")
    private String storeName;
    @SerializedName("image_url")
    private String imageUrl;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getState() {
        return state;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getCarrierNo() {
        return carrierNo;
    }

    public String getCarrierCompany() {
        return carrierCompany;
    }

    public String getCarrierCompanyNo() {
        return carrierCompanyNo;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
