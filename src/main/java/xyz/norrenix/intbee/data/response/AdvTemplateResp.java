package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseEntity;
import xyz.norrenix.intbee.data.BaseResponse;

public class AdvTemplateResp extends BaseResponse {
    @SerializedName("image_url")
    private String imageUrl;
    private List<AdvTemplateCard> cards;

    public String getImageUrl() {
        return imageUrl;
    }

    public List<AdvTemplateCard> getCards() {
        return cards;
    }

    public static class AdvTemplateCard extends BaseEntity {

    }
}
