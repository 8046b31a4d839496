package xyz.norrenix.intbee.data.response;

import java.util.List;

/**
 * The "gradients" object of a gradient answer: its list of tiers.
 */
public class GradientsItemResp extends xyz.norrenix.intbee.data.BaseResponse {

    private List<GradientsResp> gradients;

    public List<GradientsResp> getGradients() {
        return gradients;
    }
}
