/*
 * Holds card search criteria and turns them into a flat string map of query options. Text, mode
 * tags, platform name and fan bounds are optional and are left out when null. Page and limit are
 * always sent. Both options() and getOptions() build the same map, and the annotated names double
 * as the map keys.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

import xyz.norrenix.intbee.data.BaseRequest;

public class SearchCardReq extends BaseRequest {
    @SerializedName("search_text")
    private String searchText;
    @SerializedName("search_by")
    private String searchBy;
    /**
     * Defaults to 0 when never set, and that 0 is still sent.
     */
    private int page;
    /**
     * Starts at 10, so a request that never calls setLimit asks for 10 results per page.
     */
    private int limit = 10;
    @SerializedName("mode_tags")
    private String modeTags;
    @SerializedName("platform_name")
    private String platformName;
    /**
     * Boxed Integer so that an unset bound stays null and is left out of the map, while a bound of
     * 0 is still sent.
     */
    @SerializedName("platform_min_fans")
    private Integer platformMinFans;
    @SerializedName("platform_max_fans")
    private Integer platformMaxFans;

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public String getSearchBy() {
        return searchBy;
    }

    public void setSearchBy(String searchBy) {
        this.searchBy = searchBy;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getModeTags() {
        return modeTags;
    }

    public void setModeTags(String modeTags) {
        this.modeTags = modeTags;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public Integer getPlatformMinFans() {
        return platformMinFans;
    }

    public void setPlatformMinFans(Integer platformMinFans) {
        this.platformMinFans = platformMinFans;
    }

    public Integer getPlatformMaxFans() {
        return platformMaxFans;
    }

    public void setPlatformMaxFans(Integer platformMaxFans) {
        this.platformMaxFans = platformMaxFans;
    }

    /**
     * Builds a fresh map on each call. Each non-null optional field is put under its snake_case
     * key, and page and limit are always appended as decimal strings. For example, with searchText
     * "tea", platformMinFans 500 and nothing else set, the result is search_text=tea,
     * platform_min_fans=500, page=0, limit=10.
     */
    public Map<String, String> options() {
        Map<String, String> options = new HashMap<>();
        if (searchText != null) options.put("search_text", searchText);
        if (searchBy != null) options.put("search_by", searchBy);
        if (modeTags != null) options.put("mode_tags", modeTags);
        if (platformName != null) options.put("platform_name", platformName);
        if (platformMinFans != null) options.put("platform_min_fans", String.valueOf(platformMinFans));
        if (platformMaxFans != null) options.put("platform_max_fans", String.valueOf(platformMaxFans));
        options.put("page", String.valueOf(page));
        options.put("limit", String.valueOf(limit));
        return options;
    }

    /**
     * Delegates to options(), so both names give an equal but separate map.
     */
    public Map<String, String> getOptions() {
        return options();
    }
}
