/*
 * Extends the paging request with optional card filters: a card status plus paired gt_ and lt_
 * values for accept, creation and update times. The filters are boxed types, so null can mean "not
 * set". options() turns the paging values and every filter that is set into a string map.
 */
package xyz.norrenix.intbee.data.request;

import java.util.HashMap;
import java.util.Map;

public class ViewCardReq extends PageReq {

    /**
     * Null in any of these fields means that filter is left out of options().
     */
    private Integer card_status;
    private Long gt_accept_time;
    private Long gt_creation_time;
    private Long gt_update_time;
    private Long lt_accept_time;
    private Long lt_creation_time;
    private Long lt_update_time;

    public Integer getCard_status() {
        return card_status;
    }

    public Long getGt_accept_time() {
        return gt_accept_time;
    }

    public Long getGt_creation_time() {
        return gt_creation_time;
    }

    public Long getGt_update_time() {
        return gt_update_time;
    }

    public Long getLt_accept_time() {
        return lt_accept_time;
    }

    public Long getLt_creation_time() {
        return lt_creation_time;
    }

    public Long getLt_update_time() {
        return lt_update_time;
    }

    @Override
    public Map<String, String> options() {
        Map<String, String> options = new HashMap<>();
        options.put("offset", String.valueOf(getOffset()));
        options.put("limit", String.valueOf(getLimit()));
        options.put("order", String.valueOf(getOrder()));
        options.put("sortby", String.valueOf(getSortby()));
        // These null checks are needed because String.valueOf on a null Integer or Long would put
        // the text "null" into the map instead of leaving the key out.
        if (getCard_status() != null) options.put("card_status", String.valueOf(getCard_status()));
        if (getGt_creation_time() != null) options.put("gt_creation_time", String.valueOf(getGt_creation_time()));
        if (getLt_creation_time() != null) options.put("lt_creation_time", String.valueOf(getLt_creation_time()));
        if (getLt_update_time() != null) options.put("lt_update_time", String.valueOf(getLt_update_time()));
        if (getGt_update_time() != null) options.put("gt_update_time", String.valueOf(getGt_update_time()));
        if (getLt_accept_time() != null) options.put("lt_accept_time", String.valueOf(getLt_accept_time()));
        if (getGt_accept_time() != null) options.put("gt_accept_time", String.valueOf(getGt_accept_time()));
        return options;
    }

    public void setCard_status(Integer card_status) {
        this.card_status = card_status;
    }

    public void setGt_accept_time(Long gt_accept_time) {
        this.gt_accept_time = gt_accept_time;
    }

    public void setGt_creation_time(Long gt_creation_time) {
        this.gt_creation_time = gt_creation_time;
    }

    public void setGt_update_time(Long gt_update_time) {
        this.gt_update_time = gt_update_time;
    }

    public void setLt_accept_time(Long lt_accept_time) {
        this.lt_accept_time = lt_accept_time;
    }

    public void setLt_creation_time(Long lt_creation_time) {
        this.lt_creation_time = lt_creation_time;
    }

    public void setLt_update_time(Long lt_update_time) {
        this.lt_update_time = lt_update_time;
    }
}
