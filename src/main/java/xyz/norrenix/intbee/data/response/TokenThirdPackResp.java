/*
 * Wraps a token response in three Gson-mapped parts: an integer error code, an error payload and a
 * success payload of type TokenThirdResp. Each part has a plain getter and setter.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class TokenThirdPackResp extends BaseResponse {
    /**
     * Gson fills these package-private fields by reflection. An absent error_code reads as 0, and
     * absent payload objects stay null, so check them before use.
     */
    @SerializedName("error_code")
    int errorCode;
    @SerializedName("error_data")
    ErrorDataResp errorData;
    @SerializedName("success_data")
    TokenThirdResp successData;

    public int getErrorCode() {
        return errorCode;
    }

    public ErrorDataResp getErrorData() {
        return errorData;
    }

    public TokenThirdResp getSuccessData() {
        return successData;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorData(ErrorDataResp errorData) {
        this.errorData = errorData;
    }

    public void setSuccessData(TokenThirdResp successData) {
        this.successData = successData;
    }
}
