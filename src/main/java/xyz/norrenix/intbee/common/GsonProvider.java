/*
 * Holds one shared Gson instance, reachable by field or getter.
 */
package xyz.norrenix.intbee.common;

import com.google.gson.Gson;

public class GsonProvider {
    public static final Gson gson = new Gson();

    private GsonProvider() {
    }

    public static Gson getGson() {
        return gson;
    }
}
