/*
 * Adds a finish status to the card filters. It replaces options() so that both statuses are always
 * sent along with the paging keys and any time filters that are set.
 */
package xyz.norrenix.intbee.data.request;

import java.util.HashMap;
import java.util.Map;

public class ViewFinishCardReq extends ViewCardReq {

    private Integer finish_status;

    public Integer getFinish_status() {
        return finish_status;
    }


    /**
     * Builds its own map instead of calling super.options(), so any filter added to ViewCardReq
     * must be added here too. card_status and finish_status are added without a null check, so an
     * unset one appears in the map as the string "null".
     */
    @Override
    public Map<String, String> options() {
        Map<String, String> options = new HashMap<>();
        options.put("offset", String.valueOf(getOffset()));
        options.put("limit", String.valueOf(getLimit()));
        options.put("order", String.valueOf(getOrder()));
        options.put("sortby", String.valueOf(getSortby()));
        options.put("card_status", String.valueOf(getCard_status()));
        options.put("finish_status", String.valueOf(getFinish_status()));
        if (getGt_creation_time() != null) options.put("gt_creation_time", String.valueOf(getGt_creation_time()));
        if (getLt_creation_time() != null) options.put("lt_creation_time", String.valueOf(getLt_creation_time()));
        if (getLt_update_time() != null) options.put("lt_update_time", String.valueOf(getLt_update_time()));
        if (getGt_update_time() != null) options.put("gt_update_time", String.valueOf(getGt_update_time()));
        if (getLt_accept_time() != null) options.put("lt_accept_time", String.valueOf(getLt_accept_time()));
        if (getGt_accept_time() != null) options.put("gt_accept_time", String.valueOf(getGt_accept_time()));
        return options;
    }

    public void setFinish_status(Integer finish_status) {
        this.finish_status = finish_status;
    }
}
