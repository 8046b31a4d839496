/*
 * Holds an account's profile and token values as a Gson-mapped request body built on BaseRequest.
 * Every field carries a @SerializedName, so the JSON keys are the snake_case strings given there
 * rather than the Java field names. The getters and setters only read and write the fields, with
 * no checks. Unset strings stay null and unset ints stay 0.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class MBReq extends BaseRequest {

    @SerializedName("access_token")
    String accessToken;
    @SerializedName("blog_icon")
    String blogIcon;
    @SerializedName("blog_name")
    String blogName;
    @SerializedName("fans_count")
    int fansCount;
    @SerializedName("home_page")
    String homePage;
    /**
     * The JSON key is exactly the string "identification_imag" as written here, whatever the field
     * is called. Changing this string changes the wire key, while renaming the field does not.
     */
    @SerializedName("identification_imag")
    String identificationImage;
    @SerializedName("open_id")
    String openId;
    @SerializedName("platform_id")
    int platformId;
    @SerializedName("refresh_token")
    String refreshToken;
    @SerializedName("union_id")
    String unionId;


    public String getAccessToken() {
        return accessToken;
    }

    public String getBlogIcon() {
        return blogIcon;
    }

    public String getBlogName() {
        return blogName;
    }

    public int getFansCount() {
        return fansCount;
    }

    public String getHomePage() {
        return homePage;
    }

    public String getIdentificationImage() {
        return identificationImage;
    }

    public String getOpenId() {
        return openId;
    }

    public int getPlatformId() {
        return platformId;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUnionId() {
        return unionId;
    }


    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setBlogIcon(String blogIcon) {
        this.blogIcon = blogIcon;
    }

    public void setBlogName(String blogName) {
        this.blogName = blogName;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setHomePage(String homePage) {
        this.homePage = homePage;
    }

    public void setIdentificationImage(String identificationImage) {
        this.identificationImage = identificationImage;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
