/*
 * Adds is_participated to the base options on every call. An unset value is sent as "0", and 1 is
 * sent as "1".
 */
package xyz.norrenix.intbee.data.request.options;

import java.util.Map;

import xyz.norrenix.intbee.data.Options;

public class VotesOptions extends Options {
    private int isParticipated;

    public void setIsParticipated(int isParticipated) {
        this.isParticipated = isParticipated;
    }

    @Override
    public Map<String, String> getOptions() {
        Map<String, String> options = super.getOptions();
        options.put("is_participated", String.valueOf(isParticipated));
        return options;
    }
}
