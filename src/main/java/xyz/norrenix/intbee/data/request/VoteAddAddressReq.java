package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class VoteAddAddressReq extends BaseRequest {
    @SerializedName("vote_spread_id")
    private long voteSpreadId;

    public void setVoteSpreadId(long voteSpreadId) {
        this.voteSpreadId = voteSpreadId;
    }
}
