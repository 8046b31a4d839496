/*
 * Pairs one long URL with its short form, read from "long_url" and "short_url"; either is null if
 * missing.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class ShortUrlItemResp extends BaseResponse {
    @SerializedName("long_url")
    private String longUrl;
    @SerializedName("short_url")
    private String shortUrl;

    public String getLongUrl() {
        return longUrl;
    }

    public String getShortUrl() {
        return shortUrl;
    }
}
