/*
 * Carries the PublicityEntity list under the JSON key publicity. Unlike most responses in this
 * package, it does not extend BaseResponse.
 */
package xyz.norrenix.intbee.data.response;

import java.util.List;

import xyz.norrenix.intbee.data.entity.PublicityEntity;

public class PublicityResp {

    private List<PublicityEntity> publicity;

    public List<PublicityEntity> getPublicity() {
        return publicity;
    }

    public void setPublicity(List<PublicityEntity> publicity) {
        this.publicity = publicity;
    }
}
