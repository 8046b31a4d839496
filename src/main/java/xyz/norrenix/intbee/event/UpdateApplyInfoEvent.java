/*
 * Event object carrying one platform id, which subscribers read back through getPlatformId.
 */
package xyz.norrenix.intbee.event;

public class UpdateApplyInfoEvent {
    private int platformId;

    public UpdateApplyInfoEvent(int platformId) {
        this.platformId = platformId;
    }

    public int getPlatformId() {
        return platformId;
    }
}
