/*
 * Reports a rank, a score and a total count, plus an optional nested award result holding a
 * delivery address, carrier details and a prize grade. The nested object is null when
 * "award_result" is missing, so callers must check getAwardResult() before reading it. Only the
 * name, mobile and address parts of the award result have setters, so those can be edited in place
 * while the carrier fields and prize grade stay as parsed.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import xyz.norrenix.intbee.data.BaseResponse;

public class VoteMyRankResp extends BaseResponse {
    private int rank;
    private int score;
    @SerializedName("total_spreader_count")
    private int totalSpreaderCount;
    @SerializedName("award_result")
    private AwardResult awardResult;

    public int getRank() {
        return rank;
    }

    public int getScore() {
        return score;
    }

    public int getTotalSpreaderCount() {
        return totalSpreaderCount;
    }

    public AwardResult getAwardResult() {
        return awardResult;
    }

    /**
     * Implements Serializable so it can be sent through Java serialization as a whole; its fields
     * are strings and one int.
     */
    public static class AwardResult implements Serializable {
        private String name;
        private String mobile;
        private String state;
        private String city;
        private String district;
        private String address;
        @SerializedName("carrier_no")
        private String carrierNo;
        @SerializedName("carrier_company")
        private String carrierCompany;
        /**
         * An int, so a missing key reads 0.
         */
        @SerializedName("prize_grade")
        private int prizeGrade;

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

        public int getPrizeGrade() {
            return prizeGrade;
        }

        /**
         * Setters cover name, mobile and the four address fields, letting a caller write an edited
         * address onto the same object.
         */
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
}
