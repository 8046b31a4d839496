/*
 * Wraps the list of PlatformMeResp entries found under the JSON key platforms; this class does not
 * extend BaseResponse.
 */
package xyz.norrenix.intbee.data.response;

import java.util.List;

public class PlatformItemResp {

    List<PlatformMeResp> platforms;

    public List<PlatformMeResp> getPlatforms() {
        return platforms;
    }

    public void setPlatforms(List<PlatformMeResp> platforms) {
        this.platforms = platforms;
    }


}
