/*
 * Pairs the integer "total" with the list "rows" read from the reply; nothing here ties total to
 * the size of rows.
 */
package xyz.norrenix.intbee.data.response;

import java.util.List;

import xyz.norrenix.intbee.data.BaseResponse;
import xyz.norrenix.intbee.data.entity.CommentEntity;

public class CommentsResp extends BaseResponse {
    private int total;
    private List<CommentEntity> rows;

    public int getTotal() {
        return total;
    }

    public List<CommentEntity> getRows() {
        return rows;
    }
}
