/*
 * Adds an optional status filter to the base options and leaves it out when null.
 */
package xyz.norrenix.intbee.data.request.options;

import java.util.Map;

import xyz.norrenix.intbee.data.Options;

public class OrderOptions extends Options {
    private String status;

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public Map<String, String> getOptions() {
        Map<String, String> options = super.getOptions();
        if (status != null) options.put("status", status);
        return options;
    }
}
