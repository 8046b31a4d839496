/*
 * Wraps a list of ColumnEntity objects for a column update. The list is stored as given.
 */
package xyz.norrenix.intbee.data.request;

import java.util.List;

import xyz.norrenix.intbee.data.BaseRequest;
import xyz.norrenix.intbee.data.entity.ColumnEntity;

public class UpdateColumnReq extends BaseRequest {
    private List<ColumnEntity> columns;

    public void setColumns(List<ColumnEntity> columns) {
        this.columns = columns;
    }
}
