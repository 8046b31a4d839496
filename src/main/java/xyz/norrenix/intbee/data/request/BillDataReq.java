/*
 * Paging query for bill history with a page size, an optional change type and an optional lowest
 * history id. The options method turns these into string query parameters.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

import xyz.norrenix.intbee.data.BaseRequest;

public class BillDataReq extends BaseRequest {

    @SerializedName("min_history_id")
    Long minHistoryId;

    @SerializedName("change_type")
    Integer changeType;

    @SerializedName("limit")
    Integer limit;

    public Integer getChangeType() {
        return changeType;
    }

    public Integer getLimit() {
        return limit;
    }

    public Long getMinHistoryId() {
        return minHistoryId;
    }

    /**
     * Always puts "limit", but adds change_type and min_history_id only when they are non-null.
     * String.valueOf takes the Integer as an Object, so an unset limit becomes the text "null".
     * For example, limit 20, changeType null and minHistoryId 1050 give {limit=20,
     * min_history_id=1050}, and the HashMap keeps no order.
     */
    public Map<String, String > options() {
        Map<String, String> map = new HashMap<>();
        map.put("limit", String.valueOf(getLimit()));
        if (getChangeType() != null) {
            map.put("change_type", String.valueOf(getChangeType()));
        }
        if (getMinHistoryId() != null) {
            map.put("min_history_id", String.valueOf(getMinHistoryId()));
        }
        return map;
    }

    public void setChangeType(Integer changeType) {
        this.changeType = changeType;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setMinHistoryId(Long minHistoryId) {
        this.minHistoryId = minHistoryId;
    }
}
