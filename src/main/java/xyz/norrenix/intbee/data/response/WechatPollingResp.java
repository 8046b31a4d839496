/*
 * Maps a polling response: an int errcode, the check_status, key, card_name and pass_ticket
 * strings, and a nested confirm_resp object that holds a redirect URI. Each field has a getter and
 * a setter; unset strings and the nested object are null, and errcode is 0.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class WechatPollingResp extends BaseResponse {

    @SerializedName("errcode")
    int errcode;

    @SerializedName("check_status")
    String checkStatus;


    @SerializedName("key")
    String key;

    @SerializedName("card_name")
    String cardName;

    /**
     * Null when the response has no confirm_resp object, so getConfirmResp().getRedirectUri()
     * needs a null check first.
     */
    @SerializedName("confirm_resp")
    ConfirmRespData confirmResp;

    @SerializedName("pass_ticket")
    String passTicket;

    public String getCardName() {
        return cardName;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public ConfirmRespData getConfirmResp() {
        return confirmResp;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getKey() {
        return key;
    }

    public String getPassTicket() {
        return passTicket;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setConfirmResp(ConfirmRespData confirmResp) {
        this.confirmResp = confirmResp;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPassTicket(String passTicket) {
        this.passTicket = passTicket;
    }

    /**
     * This is a non-static inner class, so creating one in code takes an enclosing instance, as in
     * resp.new ConfirmRespData().
     */
    public class ConfirmRespData{
        @SerializedName("redirect_uri")
        String redirectUri;

        public String getRedirectUri() {
            return redirectUri;
        }

        public void setRedirectUri(String redirectUri) {
            this.redirectUri = redirectUri;
        }
    }
}
