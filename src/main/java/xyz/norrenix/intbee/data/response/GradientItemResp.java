/*
 * Wrapper whose only state is one GradientsItemResp object held under the name gradients.
 */
package xyz.norrenix.intbee.data.response;

public class GradientItemResp {

    private GradientsItemResp gradients;

    public GradientsItemResp getGradients() {
        return gradients;
    }

    public void setGradients(GradientsItemResp gradients) {
        this.gradients = gradients;
    }
}
