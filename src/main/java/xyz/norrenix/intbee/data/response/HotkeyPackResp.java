/*
 * Plain holder for a list of HotkeyResp items under the field hotkeys; it extends no base
 * response.
 */
package xyz.norrenix.intbee.data.response;

import java.util.List;

public class HotkeyPackResp {
    List<HotkeyResp> hotkeys;

    public List<HotkeyResp> getHotkeys() {
        return hotkeys;
    }

    public void setHotkeys(List<HotkeyResp> hotkeys) {
        this.hotkeys = hotkeys;
    }
}
