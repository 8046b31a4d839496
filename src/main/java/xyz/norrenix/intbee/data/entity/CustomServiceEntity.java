/*
 * Holds one customer-service record from Gson. The JSON key service_status fills serviceStatus,
 * while content and type are read from keys of the same name.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseEntity;

public class CustomServiceEntity extends BaseEntity {
    @SerializedName("service_status")
    private int serviceStatus;
    private String content;
    private String type;

    public int getServiceStatus() {
        return serviceStatus;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }
}
