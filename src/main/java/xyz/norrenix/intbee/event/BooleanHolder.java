package xyz.norrenix.intbee.event;

public class BooleanHolder {
    public Boolean value;

    /**
     * The value as the profile screens read it: whether the platforms are shown.
     */
    public Boolean getIsShowPlatform() {
        return value;
    }
}
