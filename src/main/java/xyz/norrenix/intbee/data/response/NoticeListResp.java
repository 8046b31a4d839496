/*
 * Reads the JSON array under "data" into notice entities; getData returns null if that key is
 * absent.
 */
package xyz.norrenix.intbee.data.response;

import java.util.List;

import xyz.norrenix.intbee.data.BaseResponse;
import xyz.norrenix.intbee.data.entity.NoticeEntity;

public class NoticeListResp extends BaseResponse {
    private List<NoticeEntity> data;

    public List<NoticeEntity> getData() {
        return data;
    }
}
