/*
 * Holds a delivery address for a vote spread entry: the id (sent as vote_spread_id), recipient
 * name, mobile, and the state, city, district and street address. It has the same shape as the
 * trial address request, with a different id.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class VoteAddAddressReq extends BaseRequest {
    @SerializedName("vote_spread_id")
    private long voteSpreadId;
    private String name;
    private String mobile;
    private String state;
    private String city;
    private String district;
    private String address;

    public void setVoteSpreadId(long voteSpreadId) {
        this.voteSpreadId = voteSpreadId;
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
