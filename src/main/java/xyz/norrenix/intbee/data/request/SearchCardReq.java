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
    private int page;
    private int limit = 10;
    @SerializedName("mode_tags")
    private String modeTags;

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

    public Map<String, String> options() {
        Map<String, String> options = new HashMap<>();
        if (searchText != null) options.put("search_text", searchText);
        if (searchBy != null) options.put("search_by", searchBy);
        if (modeTags != null) options.put("mode_tags", modeTags);
        options.put("page", String.valueOf(page));
        options.put("limit", String.valueOf(limit));
        return options;
    }

    public Map<String, String> getOptions() {
        return options();
    }
}
