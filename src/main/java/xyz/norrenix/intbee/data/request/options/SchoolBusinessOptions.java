/*
 * Always adds the integer type to the base options, so an unset type is sent as "0".
 */
package xyz.norrenix.intbee.data.request.options;

import java.util.Map;

import xyz.norrenix.intbee.data.Options;

public class SchoolBusinessOptions extends Options {
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public Map<String, String> getOptions() {
        Map<String, String> options = super.getOptions();
        options.put("type", String.valueOf(type));
        return options;
    }
}
