/*
 * Wraps the list read from the JSON key "columns"; the list is null if that key is missing.
 */
package xyz.norrenix.intbee.data.response;

import java.util.List;

import xyz.norrenix.intbee.data.BaseResponse;
import xyz.norrenix.intbee.data.entity.ColumnEntity;

public class ColumnResp extends BaseResponse {
    private List<ColumnEntity> columns;

    public List<ColumnEntity> getColumns() {
        return columns;
    }
}
