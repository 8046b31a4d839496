/*
 * Exposes one string read from the JSON key "hotkey", null if that key is absent.
 */
package xyz.norrenix.intbee.data.response;

import xyz.norrenix.intbee.data.BaseResponse;

public class HotkeyResp extends BaseResponse {
    private String hotkey;

    public String getHotkey() {
        return hotkey;
    }
}
