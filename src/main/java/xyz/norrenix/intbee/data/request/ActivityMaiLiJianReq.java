/*
 * Request bodies for creating, updating and reissuing an activity. Each is filled through setters
 * and turned into JSON by Gson, whose @SerializedName keys replace the Java field names. Add and
 * Update carry the same five activity fields, and Add also carries an access token. Reissue reuses
 * Update's shape without change.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class ActivityMaiLiJianReq {
    /**
     * Body for creating an activity. Unlike Update, it also carries access_token.
     */
    public static class Add extends BaseRequest {

        @SerializedName("begin_time")
        long beginTime;
        @SerializedName("cond")
        int cond;
        @SerializedName("end_time")
        long endTime;
        double preferential;
        @SerializedName("spread_limit")
        int spreadLimit;
        /**
         * Sent under the key "access_token" because Gson uses the field name as it stands.
         */
        String access_token;

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }


        public long getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(long beginTime) {
            this.beginTime = beginTime;
        }

        public int getCond() {
            return cond;
        }

        public void setCond(int cond) {
            this.cond = cond;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public double getPreferential() {
            return preferential;
        }

        public void setPreferential(double preferential) {
            this.preferential = preferential;
        }

        public int getSpreadLimit() {
            return spreadLimit;
        }

        public void setSpreadLimit(int spreadLimit) {
            this.spreadLimit = spreadLimit;
        }
    }


    /**
     * Has the same fields and keys as Add except access_token, so an update body built from this
     * class never carries a token.
     */
    public static class Update extends BaseRequest {

        @SerializedName("begin_time")
        long beginTime;
        @SerializedName("cond")
        int cond;
        @SerializedName("end_time")
        long endTime;
        double preferential;
        @SerializedName("spread_limit")
        int spreadLimit;

        public long getBeginTime() {
            return beginTime;
        }

        public int getCond() {
            return cond;
        }

        public long getEndTime() {
            return endTime;
        }

        public double getPreferential() {
            return preferential;
        }

        public int getSpreadLimit() {
            return spreadLimit;
        }

        public void setBeginTime(long beginTime) {
            this.beginTime = beginTime;
        }

        public void setCond(int cond) {
            this.cond = cond;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setPreferential(double preferential) {
            this.preferential = preferential;
        }

        public void setSpreadLimit(int spreadLimit) {
            this.spreadLimit = spreadLimit;
        }
    }

    /**
     * Adds nothing, so a reissue body has exactly Update's keys and setters and differs from
     * Update only in its type.
     */
    public static class Reissue extends  Update{

    }
}
