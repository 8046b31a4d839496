/*
 * Request body carrying an access token and a reward amount. Both are set by the only constructor
 * and written by Gson under their field names, "access_token" and "reward".
 */
package xyz.norrenix.intbee.data.request;

import xyz.norrenix.intbee.data.BaseRequest;

public class CardBargainReq extends BaseRequest {
    private String access_token;

    private double reward;

    public CardBargainReq(String token,double reward) {

        this.access_token = token;
        this.reward = reward;
    }

    public String getAccess_token() {
        return access_token;
    }

    public double getReward() {
        return reward;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setReward(double reward) {
        this.reward = reward;
    }



}
