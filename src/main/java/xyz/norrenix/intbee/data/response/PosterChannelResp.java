/*
 * Reads an integer id and a name string, which are 0 and null when their keys are missing.
 */
package xyz.norrenix.intbee.data.response;

import xyz.norrenix.intbee.data.BaseResponse;

public class PosterChannelResp extends BaseResponse {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
