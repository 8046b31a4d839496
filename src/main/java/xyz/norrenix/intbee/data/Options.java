/*
 * Collects the paging and sorting settings of a list request into a string map of query
 * parameters. Fields stay null until their setters are called, and getOptions skips null fields.
 */
package xyz.norrenix.intbee.data;

import java.util.HashMap;
import java.util.Map;

/**
 * Query options of a list request; subclasses add their own keys in getOptions().
 * Each key is sent only once it is set.
 */
public class Options {

    private Integer page;
    private Integer limit;
    private Integer offset;
    private String sortBy;
    private String order;
    private String orderby;

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getOrderby() {
        return orderby;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    /**
     * Builds a new map on each call. For example, page 2 and limit 20 with nothing else set give
     * {page=2, limit=20}.
     */
    public Map<String, String> getOptions() {
        Map<String, String> options = new HashMap<>();
        put(options, "page", page);
        put(options, "limit", limit);
        put(options, "offset", offset);
        // The sortBy field is sent under the lowercase key "sortby", and "order" and "orderby" are
        // two separate keys.
        put(options, "sortby", sortBy);
        put(options, "order", order);
        put(options, "orderby", orderby);
        return options;
    }

    /**
     * Non-null values are turned into text with String.valueOf, so the Integer 20 becomes "20".
     */
    private static void put(Map<String, String> options, String key, Object value) {
        if (value != null) {
            options.put(key, String.valueOf(value));
        }
    }
}
