/*
 * A user profile parsed from JSON: counters, int flags, a list of BlogInfo accounts and tags. The
 * follow and coupon codes become booleans by comparing with 1, and the official flag counts as
 * true when it is 1 or 2. Tags arrive as one comma-joined string in territory. They are split into
 * userTagList lazily on the first getUserTags call, or at once when setUserTags is called.
 */
package xyz.norrenix.intbee.data.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import xyz.norrenix.intbee.data.BaseEntity;

public class SpreaderProfileResp extends BaseEntity {

    // 1关注 0 未关注
    @SerializedName("is_followed")
    private int followed;

    private String alias;

    private String icon;

    @SerializedName("uuid")
    private String uuid;

    /**
     * A cached split of userTags, built by setUserTagList. It has no SerializedName, so Gson would
     * fill it only from a key named userTagList.
     */
    private List<String> userTagList;

    // 逗号分隔的标签
    @SerializedName("territory")
    private String userTags;

    /**
     * 内容总数
     */
    @SerializedName("content_count")
    private int contentCount;

    /**
     * cps推广数量
     */
    @SerializedName("cps_count")
    private int cpsCount;

    /**
     * 粉丝数量
     */
    @SerializedName("fans_count")
    private int fansCount;

    /**
     * 关注数量
     */
    @SerializedName("follow_count")
    private int followCount;

    /**
     * 用户等级
     */
    @SerializedName("level_index")
    private int gradeId;

    /**
     * 1、2 为官方账号
     */
    @SerializedName("official_account_flag")
    private int officialAccountFlag;

    /**
     * 分享事件数量
     */
    @SerializedName("spread_info_count")
    private int spreadInfoCount;

    @SerializedName("user_id")
    private long userId;

    // 1 展示 0 不展示
    @SerializedName("is_show_coupon")
    private int showCoupon;

    @SerializedName("blogs")
    private List<BlogInfo> blogs;

    /**
     * Initialized inline, so this text is kept when the key is absent and Gson builds the object
     * through its constructor. An explicit JSON null replaces it with null.
     */
    @SerializedName("counter_introduction")
    private String counterIntroduction = "暂无简介";


    public String getAlias() {
        return alias;
    }

    public List<BlogInfo> getBlogs() {
        return blogs;
    }

    public int getContentCount() {
        return contentCount;
    }

    public String getCounterIntroduction() {
        return counterIntroduction;
    }

    public int getCpsCount() {
        return cpsCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public int getGradeId() {
        return gradeId;
    }

    public String getIcon() {
        return icon;
    }

    public int getSpreadInfoCount() {
        return spreadInfoCount;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * On the first call with a null cache, this splits userTags. If userTags is null or empty, the
     * cache stays null and an empty immutable list is returned, so the split is tried again on the
     * next call. Example: "a,b" gives [a, b], and "a,,b" gives [a, , b] because split keeps inner
     * empty strings. "a,b," gives [a, b] because trailing empty strings are dropped.
     */
    public List<String> getUserTags() {
        if (null == userTagList) {
            setUserTagList();
        }
        return null != userTagList ? userTagList : Collections.emptyList();
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Only exactly 1 counts as true; 0, a missing key or any other code reads as false.
     * isShowCoupon below follows the same rule.
     */
    public boolean isFollowed() {
        return followed == 1;
    }

    public boolean isShowCoupon() {
        return showCoupon == 1;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setBlogs(List<BlogInfo> blogs) {
        this.blogs = blogs;
    }

    public void setCounterIntroduction(String counterIntroduction) {
        this.counterIntroduction = counterIntroduction;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setUserTags(String userTags) {
        this.userTags = userTags;
        setUserTagList();
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Arrays.asList returns a fixed-size list backed by the split array, so callers of getUserTags
     * cannot add or remove tags. An empty or null userTags leaves any earlier list in place.
     */
    private void setUserTagList() {
        if (!TextUtils.isEmpty(userTags)) {
            this.userTagList = Arrays.asList(userTags.split(","));
        }
    }
    /**
     * Any other value, including the 0 that a missing key produces, counts as not official.
     */
    public boolean isOfficial(){
        return officialAccountFlag == 1 || officialAccountFlag == 2;
    }

    /**
     * One linked account for each entry in blogs: name, home page, open id, platform icon and
     * platform id, with plain accessors only.
     */
    public static class BlogInfo {

        @SerializedName("blog_name")
        private String blogName;

        @SerializedName("home_page")
        private String homePage;

        @SerializedName("open_id")
        private String openId;

        @SerializedName("platform_icon")
        private String platformIcon;

        @SerializedName("platform_id")
        private int platformId;

        public String getBlogName() {
            return blogName;
        }

        public String getHomePage() {
            return homePage;
        }

        public String getOpenId() {
            return openId;
        }

        public String getPlatformIcon() {
            return platformIcon;
        }

        public int getPlatformId() {
            return platformId;
        }

        public void setBlogName(String blogName) {
            this.blogName = blogName;
        }

        public void setHomePage(String homePage) {
            this.homePage = homePage;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setPlatformIcon(String platformIcon) {
            this.platformIcon = platformIcon;
        }

        public void setPlatformId(int platformId) {
            this.platformId = platformId;
        }
    }
}
