/*
 * Holds one page of rows under "data" and the overall count under "total", as read by Gson.
 */
package xyz.norrenix.intbee.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a paged list.
 */
public class PageData<T> implements Serializable {

    @SerializedName("data")
    private List<T> data;
    /**
     * Stays 0 when the answer has no "total" key.
     */
    @SerializedName("total")
    private int total;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }
}
