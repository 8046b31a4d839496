/*
 * Holds a delivery address for a trial process: the process id (sent as process_id), recipient
 * name, mobile, and the state, city, district and street address. Nothing here is validated.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class TrialAddAddressReq extends BaseRequest {
    /**
     * A primitive long, so it is serialized as 0 when never set.
     */
    @SerializedName("process_id")
    private long processId;
    private String name;
    private String mobile;
    private String state;
    private String city;
    private String district;
    private String address;

    public void setProcessId(long processId) {
        this.processId = processId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
