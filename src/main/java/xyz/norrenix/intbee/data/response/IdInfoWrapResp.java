/*
 * Plain wrapper around a list of IdInfoResp entries named infos, with no base class and no logic.
 */
package xyz.norrenix.intbee.data.response;

import java.util.List;

public class IdInfoWrapResp {

    List<IdInfoResp> infos;

    public List<IdInfoResp> getInfos() {
        return infos;
    }

    public void setInfos(List<IdInfoResp> infos) {
        this.infos = infos;
    }
}
