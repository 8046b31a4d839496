/*
 * Adds an optional type filter to the base options. It is boxed, so unset means absent.
 */
package xyz.norrenix.intbee.data.request.options;

import java.util.Map;

import xyz.norrenix.intbee.data.Options;

public class CommentOptions extends Options {
    private Integer type;

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public Map<String, String> getOptions() {
        Map<String, String> options = super.getOptions();
        // Converted with String.valueOf, so a type of 2 becomes "2". A null type adds nothing.
        if (type != null) options.put("type", String.valueOf(type));
        return options;
    }
}
