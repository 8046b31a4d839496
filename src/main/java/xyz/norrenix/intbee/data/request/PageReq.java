/*
 * Holds offset, limit, order and sortby with getters and setters; options is left abstract, so
 * every concrete subclass must supply the map.
 */
package xyz.norrenix.intbee.data.request;

import java.util.Map;

/**
 * Paging part of a list query; subclasses turn their fields into the query map.
 */
public abstract class PageReq extends xyz.norrenix.intbee.data.BaseRequest {

    private int offset;
    /**
     * Defaults are offset 0, limit 10, order desc and sortby null; a request whose setters are
     * never called keeps these values.
     */
    private int limit = 10;
    private String order = "desc";
    private String sortby;

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getSortby() {
        return sortby;
    }

    public void setSortby(String sortby) {
        this.sortby = sortby;
    }

    public abstract Map<String, String> options();
}
