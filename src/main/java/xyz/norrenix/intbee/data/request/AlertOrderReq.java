/*
 * Request body carrying one corporate UUID under "corporate_uuid". Until it is set the field is
 * null and is left out under default Gson settings.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class AlertOrderReq extends BaseRequest {

    @SerializedName("corporate_uuid")
    private String corporateUuid;

    public String getCorporateUuid() {
        return corporateUuid;
    }

    public void setCorporateUuid(String corporateUuid) {
        this.corporateUuid = corporateUuid;
    }
}
