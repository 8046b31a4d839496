package xyz.norrenix.intbee.http;

/**
 * @class: Constants
 * @desc: http 常量
 */

public class Constants {

    /**
     * Retrofit requires a base URL ending in "/", so keep the trailing slash.
     */
    public static final String BASE_URL = "https://api.intbee.com/api/";
}
