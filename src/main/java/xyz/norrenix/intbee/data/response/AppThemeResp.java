/*
 * Describes an app theme read from a server response: image URLs, colour strings, navigation bar
 * settings, a list of categories, a list of tab bar entries and a nested task page theme. Colours
 * stay as the raw JSON strings. Only the immersion colour has a helper that turns its string into
 * an Android colour int, and that helper falls back to a fixed colour when the string is empty or
 * cannot be parsed. Category and Tab implement Serializable, so their instances can go into a
 * Bundle or an Intent extra.
 */
package xyz.norrenix.intbee.data.response;

import android.graphics.Color;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import xyz.norrenix.intbee.data.BaseResponse;
import xyz.norrenix.intbee.data.entity.TaskPageTheme;

public class AppThemeResp extends BaseResponse {

    @SerializedName("advertisement_url")
    String advertisementUrl;

    @SerializedName("background_image_url")
    String backgroundImageUrl;

    @SerializedName("background_image_url_v2")
    String backgroundImageUrlV2;

    /**
     * Gson binds this field through the annotation string, so the Java field can be renamed but
     * the key "categorys" must stay spelled as it is. The list is null when the key is absent.
     */
    @SerializedName("categorys")
    List<Category> categorys;

    @SerializedName("immersion_color")
    String immersionColor;

    /**
     * The alpha arrives as a string and is not parsed here. Callers must convert it themselves and
     * handle null or malformed text.
     */
    @SerializedName("nav_alpha")
    String navAlpha;

    @SerializedName("nav_color")
    String navColor;

    /**
     * This field and the last two title bar fields have getters but no setters, so only
     * deserialization or code inside this class fills them.
     */
    @SerializedName("scroll_top_image_url")
    String scrollTopImageUrl;

    @SerializedName("tabbar_background_color")
    String tabbarBackgroundColor;

    @SerializedName("tabbars")
    List<Tab> tabbars;

    /**
     * The task_page object is deserialized into a nested TaskPageTheme. It is null when the key is
     * missing.
     */
    @SerializedName("task_page")
    TaskPageTheme taskPageTheme;

    @SerializedName("title_bar_button_image_url")
    String titleBarButtonImageUrl;

    @SerializedName("title_bar_text_image_url")
    String titleBarTextImageUrl;

    public String getAdvertisementUrl() {
        return advertisementUrl;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public String getBackgroundImageUrlV2() {
        return backgroundImageUrlV2;
    }

    public List<Category> getCategorys() {
        return categorys;
    }

    public String getImmersionColor() {
        return immersionColor;
    }

    /**
     * Returns an Android colour int. For example, "#ff0000" gives 0xFFFF0000. A null or empty
     * string skips parsing. Malformed text such as "#12" makes Color.parseColor throw
     * IllegalArgumentException, which the catch swallows. Both of these cases reach the same
     * fallback, so the method never throws because of a bad server value.
     */
    public int getImmersionColorInt() {
        if (!TextUtils.isEmpty(immersionColor)) {
            try {
                return Color.parseColor(immersionColor);
            } catch (Exception e) {
                // unparseable colour: use the default below
            }
        }
        // The fallback is a six-digit #RRGGBB literal, and parseColor gives such a colour full
        // opacity. The literal is valid, so this call itself cannot throw.
        return Color.parseColor("#ffe14c");
    }

    public String getNavAlpha() {
        return navAlpha;
    }

    public String getNavColor() {
        return navColor;
    }

    public String getScrollTopImageUrl() {
        return scrollTopImageUrl;
    }

    public String getTabbarBackgroundColor() {
        return tabbarBackgroundColor;
    }

    public List<Tab> getTabbars() {
        return tabbars;
    }

    public TaskPageTheme getTaskPageTheme() {
        return taskPageTheme;
    }

    public String getTitleBarButtonImageUrl() {
        return titleBarButtonImageUrl;
    }

    public String getTitleBarTextImageUrl() {
        return titleBarTextImageUrl;
    }

    public void setAdvertisementUrl(String advertisementUrl) {
        this.advertisementUrl = advertisementUrl;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public void setBackgroundImageUrlV2(String backgroundImageUrlV2) {
        this.backgroundImageUrlV2 = backgroundImageUrlV2;
    }

    public void setCategorys(List<Category> categorys) {
        this.categorys = categorys;
    }

    public void setImmersionColor(String immersionColor) {
        this.immersionColor = immersionColor;
    }

    public void setNavAlpha(String navAlpha) {
        this.navAlpha = navAlpha;
    }

    public void setNavColor(String navColor) {
        this.navColor = navColor;
    }

    public void setTabbarBackgroundColor(String tabbarBackgroundColor) {
        this.tabbarBackgroundColor = tabbarBackgroundColor;
    }

    public void setTabbars(List<Tab> tabbars) {
        this.tabbars = tabbars;
    }

    /**
     * One category entry read from JSON: an action URL, a colour string, an image URL and a name.
     * defaultResId has no annotation, so Gson matches it only to a key spelled exactly
     * "defaultResId". Otherwise it stays 0 until setDefaultResId is called.
     */
    public static class Category implements Serializable {

        @SerializedName("action_url")
        String actionUrl;

        @SerializedName("color")
        String color;

        private int defaultResId;

        @SerializedName("image_url")
        String imageUrl;

        @SerializedName("name")
        String name;

        public String getActionUrl() {
            return actionUrl;
        }

        public String getColor() {
            return color;
        }

        public int getDefaultResId() {
            return defaultResId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getName() {
            return name;
        }

        public void setActionUrl(String actionUrl) {
            this.actionUrl = actionUrl;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setDefaultResId(int defaultResId) {
            this.defaultResId = defaultResId;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One tab bar entry with a separate colour string and image URL for the selected state and for
     * the unselected state. Unlike the immersion colour, these colours have no parsing helper, so
     * callers must handle null or invalid strings.
     */
    public static class Tab implements Serializable {
        @SerializedName("name")
        String name;

        @SerializedName("select_color")
        String selectColor;

        @SerializedName("select_image_url")
        String selectImageUrl;

        @SerializedName("unselect_color")
        String unselectColor;

        @SerializedName("unselect_image_url")
        String unselectImageUrl;

        public String getName() {
            return name;
        }

        public String getSelectColor() {
            return selectColor;
        }

        public String getSelectImageUrl() {
            return selectImageUrl;
        }

        public String getUnselectColor() {
            return unselectColor;
        }

        public String getUnselectImageUrl() {
            return unselectImageUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelectColor(String selectColor) {
            this.selectColor = selectColor;
        }

        public void setSelectImageUrl(String selectImageUrl) {
            this.selectImageUrl = selectImageUrl;
        }

        public void setUnselectColor(String unselectColor) {
            this.unselectColor = unselectColor;
        }

        public void setUnselectImageUrl(String unselectImageUrl) {
            this.unselectImageUrl = unselectImageUrl;
        }
    }
}
