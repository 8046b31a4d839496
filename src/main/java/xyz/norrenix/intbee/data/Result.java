package xyz.norrenix.intbee.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Response envelope of the API: a code (0 is success), a message and the payload.
 */
public class Result<T> implements Serializable {

    public static final int CODE_SUCCESS = 0;

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * True when the code is anything but success (0): the call failed with that code.
     */
    public boolean isCodeInvalid() {
        return code != CODE_SUCCESS;
    }
}
