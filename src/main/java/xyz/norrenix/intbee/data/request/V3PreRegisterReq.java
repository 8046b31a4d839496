/*
 * Holds a single register code, serialized under register_code. It stays null until
 * setRegisterCode is called.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class V3PreRegisterReq extends BaseRequest {

    @SerializedName("register_code")
    String registerCode;

    public String getRegisterCode() {
        return registerCode;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }
}
