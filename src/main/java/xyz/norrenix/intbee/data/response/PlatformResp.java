/*
 * Describes one platform account as Gson maps it from snake_case keys: blog name, platform id,
 * domain, icon and name, verification text, fan count, home page and several flags. Two separate
 * fields carry authentication state: the boolean authenticated, returned by isAuthenticated(), and
 * the int code is_authenticated, returned by getIsAuthenticated(). Subclasses such as
 * PlatformMeResp read the int code. A small constructor also builds local entries from only an id
 * and an icon.
 */
package xyz.norrenix.intbee.data.response;

import androidx.annotation.DrawableRes;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class PlatformResp extends BaseResponse {

    /**
     * Has no SerializedName, so Gson matches it by the key defaultIconRes. The DrawableRes
     * annotation lets Android lint check that values passed in are drawable resource ids.
     */
    @DrawableRes
    private int defaultIconRes;

    /**
     * Static fields are skipped by Gson, and no method in this class reads these constants. Their
     * values 1 and 2 are the same as the codes that PlatformMeResp tests on isAuthenticated.
     */
    public static final int STATUS_COMPLETE = 1;
    public static final int STATUS_DOING    = 2;

    /**
     * A boolean, separate from the int isAuthenticated field below. Updating one does not change
     * the other.
     */
    @SerializedName("authenticated")
    boolean authenticated;

    @SerializedName("banned")
    boolean banned;

    @SerializedName("blog_name")
    String blogName;

    @SerializedName("cooperation")
    boolean cooperation;

    @SerializedName("creation_time")
    long creationTime;

    @SerializedName("device")
    String device;

    @SerializedName("id")
    long id;

    @SerializedName("platform_id")
    int platformId;

    /**
     * An int status code, not a flag. PlatformMeResp reads 0, 1, 2 and 5 from it, and any other
     * value matches none of its checks.
     */
    @SerializedName("is_authenticated")
    int isAuthenticated;

    @SerializedName("platform_domain")
    String platformDomain;

    @SerializedName("platform_icon")
    String platformIcon;

    @SerializedName("platform_name")
    String platformName;

    @SerializedName("verify_content")
    String verifyContent;

    @SerializedName("platform_server_name")
    private String platformServerName;

    @SerializedName("is_quotation")
    private boolean isQuotation;

    /**
     * The JSON key is identification_imag exactly as written, which differs from the field name.
     * Only the annotation string decides which key is read.
     */
    @SerializedName("identification_imag")
    private String identificationImage;

    @SerializedName("fans_count")
    private int fansCount;

    @SerializedName("home_page")
    private String homePage;

    /**
     * An int code. PlatformMeResp.isExpires counts only 1 as expired, so a missing key, which
     * yields 0, reads as not expired.
     */
    @SerializedName("is_expires")
    private int isExpires;

    /**
     * Needed because declaring the two-argument constructor removes Java's implicit default one.
     * Gson can then build instances through a real constructor.
     */
    public PlatformResp() {

    }

    /**
     * Sets only the platform id and icon URL. Every other field keeps its Java default (null, 0 or
     * false) until it is set.
     */
    public PlatformResp(int pId, String icon) {
        setPlatformId(pId);
        setPlatformIcon(icon);
    }


    public String getBlogName() {
        return blogName;
    }

    public long getCreationTime() {
        return creationTime;
    }

    public int getDefaultIconRes() {
        return defaultIconRes;
    }

    public String getDevice() {
        return device;
    }

    public int getFansCount() {
        return fansCount;
    }

    public String getHomePage() {
        return homePage;
    }

    public long getId() {
        return id;
    }

    public String getIdentificationImage() {
        return identificationImage;
    }

    public int getIsAuthenticated() {
        return isAuthenticated;
    }

    public int getIsExpires() {
        return isExpires;
    }

    public String getPlatformDomain() {
        return platformDomain;
    }

    public String getPlatformIcon() {
        return platformIcon;
    }

    public int getPlatformId() {
        return platformId;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getPlatformServerName() {
        return platformServerName;
    }

    public String getVerifyContent() {
        return verifyContent;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    public boolean isBanned() {
        return banned;
    }

    public boolean isCooperation() {
        return cooperation;
    }

    public boolean isQuotation() {
        return isQuotation;
    }

    public void setAuthenticated(boolean authenticated) {
        this.authenticated = authenticated;
    }

    public void setBanned(boolean banned) {
        this.banned = banned;
    }

    public void setBlogName(String blogName) {
        this.blogName = blogName;
    }

    public void setCooperation(boolean cooperation) {
        this.cooperation = cooperation;
    }

    public void setCreationTime(long creationTime) {
        this.creationTime = creationTime;
    }

    public void setDefaultIconRes(int defaultIconRes) {
        this.defaultIconRes = defaultIconRes;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setHomePage(String homePage) {
        this.homePage = homePage;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsAuthenticated(int isAuthenticated) {
        this.isAuthenticated = isAuthenticated;
    }

    public void setIsExpires(int isExpires) {
        this.isExpires = isExpires;
    }

    public void setPlatformDomain(String platformDomain) {
        this.platformDomain = platformDomain;
    }

    public void setPlatformIcon(String platformIcon) {
        this.platformIcon = platformIcon;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public void setPlatformServerName(String platformServerName) {
        this.platformServerName = platformServerName;
    }

    public void setQuotation(boolean quotation) {
        isQuotation = quotation;
    }

    public void setVerifyContent(String verifyContent) {
        this.verifyContent = verifyContent;
    }
}
