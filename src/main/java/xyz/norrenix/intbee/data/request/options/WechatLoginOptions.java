/*
 * Holds a timestamp, a uuid and a random number, and turns them, together with fixed format and
 * language parameters, into a string map for a WeChat login request.
 */
package xyz.norrenix.intbee.data.request.options;

import java.util.HashMap;
import java.util.Map;

public class WechatLoginOptions {

    private long timespam;
    private String uuid;
    private double random;

    /**
     * Builds a new HashMap on each call. The key "timespam" is spelled exactly as the field is. A
     * null uuid is stored as a null value. random is written with String.valueOf, so 0.5 becomes
     * "0.5".
     */
    public Map<String, String> getOptions() {
        Map<String, String> options = new HashMap<>();
        options.put("timespam", String.valueOf(timespam));
        options.put("uuid", uuid);
        options.put("token", "");
        options.put("f", "json");
        options.put("ajax", "1");
        options.put("lang", "zh_CN");
        options.put("random", String.valueOf(random));
        return options;
    }

    public double getRandom() {
        return random;
    }

    public long getTimespam() {
        return timespam;
    }

    public String getUuid() {
        return uuid;
    }

    public void setRandom(double random) {
        this.random = random;
    }

    public void setTimespam(long timespam) {
        this.timespam = timespam;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
