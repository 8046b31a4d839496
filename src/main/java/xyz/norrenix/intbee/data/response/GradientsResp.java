/*
 * Response describing one gradient band: begin and end as ints, an expend amount as a double and a
 * status code as an int, each under its snake_case field name.
 */
package xyz.norrenix.intbee.data.response;

import xyz.norrenix.intbee.data.BaseResponse;

public class GradientsResp extends BaseResponse{

    int gradient_begin;

    int gradient_end;

    /**
     * The only fractional field here; begin, end and status are whole numbers.
     */
    double gradient_expend;

    int gradient_status;


    public int getGradient_begin() {
        return gradient_begin;
    }

    public int getGradient_end() {
        return gradient_end;
    }

    public double getGradient_expend() {
        return gradient_expend;
    }

    public int getGradient_status() {
        return gradient_status;
    }

    public void setGradient_begin(int gradient_begin) {
        this.gradient_begin = gradient_begin;
    }

    public void setGradient_end(int gradient_end) {
        this.gradient_end = gradient_end;
    }

    public void setGradient_expend(double gradient_expend) {
        this.gradient_expend = gradient_expend;
    }

    public void setGradient_status(int gradient_status) {
        this.gradient_status = gradient_status;
    }
}
