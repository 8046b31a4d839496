/*
 * Holds a user's account and profile data as Gson parses it, plus a few accessors that reshape raw
 * values. The comma-separated user_tags string is the source for userTagList. That list is built
 * on the first getUserTagList call, or at once by setUserTags, because Gson assigns fields
 * directly and never calls the setter. getMobile returns the second hyphen-separated segment of
 * the stored value, and isBetaTester turns the integer beta_tester flag into a boolean.
 */
package xyz.norrenix.intbee.data.response;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import xyz.norrenix.intbee.data.BaseResponse;
import xyz.norrenix.intbee.data.entity.CustomServiceInfo;

public class UserResp extends BaseResponse {
    @SerializedName("access_token")
    private String accessToken;
    private String address;
    private String alias;
    @SerializedName("beta_tester")
    private int betaTester;
    @SerializedName("counter_bg_img")
    private String counterBg;
    @SerializedName("counter_icon")
    private String counterIcon;
    @SerializedName("counter_introduction")
    private String counterIntroduction;
    @SerializedName("counter_name")
    private String counterName;
    @SerializedName("counter_bg_type")
    private int counterStyle;
    @SerializedName("create_time")
    private long createTime;
    private String email;
    private String icon;
    private long id;
    @SerializedName("identity_auth_type")
    private String identityAuthType;
    private boolean isLogout;
    @SerializedName("is_need_refresh_pwd")
    private boolean isNeedRefreshPwd;
    /**
     * 是否拥有vip
     */
    @SerializedName("is_vip")
    boolean isVip;


    @SerializedName("join_day")
    private int joinDay;
    private String mobile;
    private String name;
    @SerializedName("roles")
    private String roles;
    @SerializedName("level_index")
    private int userGrade;
    @SerializedName("user_tags")
    private String userTags;
    /**
     * Derived from userTags rather than parsed, and null until setUserTagList runs. The list it
     * then holds comes from Arrays.asList, so it is fixed-size, and add or remove throws
     * UnsupportedOperationException.
     */
    @Expose
    private List<String> userTagList;
    private String uuid;

    @SerializedName("sys_service_info_v_o")
    CustomServiceInfo customServiceInfo = null;

    /**
     * Splits userTags on commas without trimming: "a,b, c" gives "a", "b" and " c", while "a,b,"
     * drops the trailing empty piece. A null or empty userTags leaves userTagList as it was.
     */
    private void setUserTagList() {
        if (!TextUtils.isEmpty(userTags)) {
            String[] tagArr = userTags.split(",");
            userTagList = Arrays.asList(tagArr);
        }
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAddress() {
        return address;
    }

    public String getAlias() {
        return alias;
    }

    public String getCounterBg() {
        return counterBg;
    }

    public String getCounterIcon() {
        return counterIcon;
    }

    public String getCounterIntroduction() {
        return counterIntroduction;
    }

    public String getCounterName() {
        return counterName;
    }

    public int getCounterStyle() {
        return counterStyle;
    }

    public long getCreateTime() {
        return createTime;
    }

    public CustomServiceInfo getCustomServiceInfo() {
        return customServiceInfo;
    }

    public String getEmail() {
        return email;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public String getIdentityAuthType() {
        return identityAuthType;
    }

    public int getJoinDay() {
        return joinDay;
    }

    /**
     * A null or empty mobile gives "" rather than null. Otherwise the value is split on hyphens
     * and the second piece is returned, so "a-b" and "a-b-c" both give "b". With no hyphen, or
     * only a trailing one as in "abc-", split drops the empty tail, the length is 1, and the whole
     * stored string "abc-" is returned.
     */
    public String getMobile() {
        if (TextUtils.isEmpty(mobile)) return "";
        String[] ss = mobile.split("-");
        if (ss.length > 1) return ss[1];
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getRoles() {
        return roles;
    }

    public int getUserGrade() {
        return userGrade;
    }

    /**
     * When no list exists yet, this tries to build one from userTags. If userTags is still empty,
     * it returns the shared immutable empty list and retries the build on each later call.
     */
    public List<String> getUserTagList() {
        if (userTagList == null) setUserTagList();
        return userTagList != null ? userTagList : Collections.emptyList();
    }

    public String getUserTags() {
        return userTags;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Only the exact value 1 counts as true; 0, 2 or any other number gives false.
     */
    public boolean isBetaTester() {
        return betaTester == 1;
    }

    public boolean isLogout() {
        return isLogout;
    }

    public boolean isNeedRefreshPwd() {
        return isNeedRefreshPwd;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setCounterBg(String counterBg) {
        this.counterBg = counterBg;
    }

    public void setCounterIcon(String counterIcon) {
        this.counterIcon = counterIcon;
    }

    public void setCounterIntroduction(String counterIntroduction) {
        this.counterIntroduction = counterIntroduction;
    }

    public void setCounterName(String counterName) {
        this.counterName = counterName;
    }

    public void setCounterStyle(int counterStyle) {
        this.counterStyle = counterStyle;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIdentityAuthType(String identityAuthType) {
        this.identityAuthType = identityAuthType;
    }

    public void setLogout(boolean logout) {
        isLogout = logout;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedRefreshPwd(boolean needRefreshPwd) {
        isNeedRefreshPwd = needRefreshPwd;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

    public void setUserGrade(int userGrade) {
        this.userGrade = userGrade;
    }

    /**
     * A non-empty value rebuilds userTagList at once, so later getUserTagList calls see the new
     * tags.
     */
    public void setUserTags(String userTags) {
        this.userTags = userTags;
        setUserTagList();
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }
}
