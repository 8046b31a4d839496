/*
 * Holds one status string, given at construction and replaceable through setStatus.
 */
package xyz.norrenix.intbee.event;

public class StatusHolder {
    private String status;

    public StatusHolder(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
