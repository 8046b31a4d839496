/*
 * Holds a state string, a code, a carrier name and a list of trace entries parsed from the reply.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseResponse;
import xyz.norrenix.intbee.data.entity.TraceEntity;

public class LogisticResp extends BaseResponse {
    private String state;
    @SerializedName("logistic_code")
    private String logisticCode;
    @SerializedName("carrier_company")
    private String carrierCompany;
    /**
     * Kept in the order the JSON array lists them; null when "traces" is absent.
     */
    private List<TraceEntity> traces;

    public String getState() {
        return state;
    }

    public String getLogisticCode() {
        return logisticCode;
    }

    public String getCarrierCompany() {
        return carrierCompany;
    }

    /**
     * The only setter, so the carrier name is the one field callers can overwrite after parsing.
     */
    public void setCarrierCompany(String carrierCompany) {
        this.carrierCompany = carrierCompany;
    }

    public List<TraceEntity> getTraces() {
        return traces;
    }
}
