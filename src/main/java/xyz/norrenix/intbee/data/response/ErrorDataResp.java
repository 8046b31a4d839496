/*
 * Plain holder for a single error code kept as a String, not an int.
 */
package xyz.norrenix.intbee.data.response;

public class ErrorDataResp {
    String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
