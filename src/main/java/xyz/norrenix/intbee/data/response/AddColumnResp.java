/*
 * Response body whose "section_info" JSON object Gson maps into a ColumnEntity, alongside whatever
 * BaseResponse declares; if that key is missing, column stays null.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;
import xyz.norrenix.intbee.data.entity.ColumnEntity;

public class AddColumnResp extends BaseResponse {
    @SerializedName("section_info")
    private ColumnEntity column;

    public ColumnEntity getColumn() {
        return column;
    }

    public void setColumn(ColumnEntity column) {
        this.column = column;
    }
}
