package xyz.norrenix.intbee.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A list answer that carries its rows under "items".
 */
public class ItemsResp<T> implements Serializable {

    @SerializedName("items")
    private List<T> items;

    public List<T> getItems() {
        return items;
    }
}
