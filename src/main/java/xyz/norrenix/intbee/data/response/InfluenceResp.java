/*
 * Reads two integers, "score" and "range", each 0 when the reply omits it.
 */
package xyz.norrenix.intbee.data.response;

import xyz.norrenix.intbee.data.BaseResponse;

public class InfluenceResp extends BaseResponse {
    private int score;
    private int range;

    public int getScore() {
        return score;
    }

    public int getRange() {
        return range;
    }
}
