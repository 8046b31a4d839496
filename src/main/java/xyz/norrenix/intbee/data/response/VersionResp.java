/*
 * Carries version data that Gson maps from a response: a release build described by download,
 * code, name, description, lowest and notify codes, plus a beta build whose version arrives as
 * text. Int fields stay 0 when their key is absent, and strings stay null.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

/**
 * 获取版本信息响应
 */

public class VersionResp extends BaseResponse {

    // 下载地址
    String download;

    // 版本号
    @SerializedName("version_code")
    int versionCode;

    /**
     * The three beta fields have getters only, so outside this package they are set solely by
     * deserialization.
     */
    @SerializedName("beta_url")
    String betaUrl;
    @SerializedName("beta_version")
    String betaVersion;
    @SerializedName("beta_content")
    String betaContent;

    /**
     * Converts the stored beta_version text to an int and returns 0 on any failure: "12" gives 12,
     * while "1.2" or a missing key (null, which makes parseInt throw) both give 0, so callers
     * cannot tell a bad value from version 0.
     */
    public int getBetaVersion() {
        try {
            return Integer.parseInt(betaVersion);
        } catch (Exception e) {
            return 0;
        }
    }

    public String getBetaContent() {
        return betaContent;
    }

    public String getBetaUrl() {
        return betaUrl;
    }

    // 版本名
    @SerializedName("version_name")
    String versionName;

    // 版本描述
    @SerializedName("version_description")
    String versionDescription;

    // 最低版本号
    @SerializedName("lowest_code")
    int lowestCode;

    // 版本通知
    @SerializedName("notify_code")
    int notifyCode;

    /**
     * download has no SerializedName, so Gson reads it from a JSON key spelled exactly download.
     */
    public String getDownload() {
        return download;
    }

    public int getLowestCode() {
        return lowestCode;
    }

    public int getNotifyCode() {
        return notifyCode;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionDescription() {
        return versionDescription;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public void setLowestCode(int lowestCode) {
        this.lowestCode = lowestCode;
    }

    public void setNotifyCode(int notifyCode) {
        this.notifyCode = notifyCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionDescription(String versionDescription) {
        this.versionDescription = versionDescription;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
