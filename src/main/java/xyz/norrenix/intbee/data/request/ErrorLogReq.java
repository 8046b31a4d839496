/*
 * Write-only error report body: callers set app id and version, system, device, channel, exception
 * text, a creation time and a uuid, and Gson maps app_id, app_version and create_time to
 * snake_case keys.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class ErrorLogReq extends BaseRequest {
    @SerializedName("app_id")
    private String appId;
    @SerializedName("app_version")
    private String appVersion;
    private String system;
    private String device;
    private String channel;
    /**
     * exception is plain text, so any stack trace must be turned into a string before it is set.
     */
    private String exception;
    /**
     * A primitive long, so it goes out as 0 if never set.
     */
    @SerializedName("create_time")
    private long createTime;
    private String uuid;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
