/*
 * Holds a profile's name, description, verified flag and two image URL strings from a reply.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class PosterWeiboResp extends BaseResponse {
    private String name;
    private String description;
    /**
     * Gson reads a JSON boolean here; a missing key leaves it false.
     */
    private boolean verified;
    @SerializedName("avatar_large")
    private String avatarLarge;
    /**
     * Read from "profile_image_url" independently of avatarLarge; neither falls back to the other
     * when empty.
     */
    @SerializedName("profile_image_url")
    private String profileImageUrl;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public boolean isVerified() {
        return verified;
    }

    public String getAvatarLarge() {
        return avatarLarge;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }
}
