package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import xyz.norrenix.intbee.data.BaseResponse;

public class VoteMyRankResp extends BaseResponse {
    private int rank;
    private double score;
    @SerializedName("total_spreader_count")
    private int totalSpreaderCount;
    @SerializedName("award_result")
    private AwardResult awardResult;

    public int getRank() {
        return rank;
    }

    public double getScore() {
        return score;
    }

    public int getTotalSpreaderCount() {
        return totalSpreaderCount;
    }

    public AwardResult getAwardResult() {
        return awardResult;
    }

    public static class AwardResult implements Serializable {

    }
}
