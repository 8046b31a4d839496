/*
 * Groups two request types as static nested classes, and the outer class has no fields of its own.
 * Add carries a material id and a send time held as a long.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class WechatArticleReq {

    public static class Add extends BaseRequest {

        @SerializedName("material_id")
        String materialId;
        @SerializedName("send_at")
        long sendAt;

        public String getMaterialId() {
            return materialId;
        }

        public long getSendAt() {
            return sendAt;
        }


        public void setMaterialId(String materialId) {
            this.materialId = materialId;
        }

        public void setSendAt(long sendAt) {
            this.sendAt = sendAt;
        }
    }

    /**
     * Inherits every field from Add and adds none, so both classes serialize to the same JSON
     * shape.
     */
    public static class Update extends Add {

    }
}
