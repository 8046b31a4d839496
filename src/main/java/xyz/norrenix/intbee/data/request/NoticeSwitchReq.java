/*
 * Wraps one int that is sent as is_receive_email. The only constructor takes that value, so code
 * cannot build an instance without supplying it; the setter can change it afterwards.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class NoticeSwitchReq extends BaseRequest {

    @SerializedName("is_receive_email")
    int isReceiveEmail;


    public NoticeSwitchReq(int isReceiveEmail) {
        this.isReceiveEmail = isReceiveEmail;
    }

    public int getIsReceiveEmail() {
        return isReceiveEmail;
    }

    public void setIsReceiveEmail(int isReceiveEmail) {
        this.isReceiveEmail = isReceiveEmail;
    }
}
