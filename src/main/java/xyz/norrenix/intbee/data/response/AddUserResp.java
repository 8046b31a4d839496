/*
 * Holds the uuid string returned when a user is added. The value is null until it is set.
 */
package xyz.norrenix.intbee.data.response;

public class AddUserResp {
    String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
