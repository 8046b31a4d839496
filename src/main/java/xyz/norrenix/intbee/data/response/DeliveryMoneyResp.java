/*
 * Gson-mapped structure holding a delivery id, a money amount and a list of DeliveryName entries,
 * each pairing a lang_id with text in lang_content. Unlike most of its neighbours it does not
 * extend BaseResponse, so it carries only these three fields.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeliveryMoneyResp {
    @SerializedName("delivery_id")
    int deliveryId;

    @SerializedName("money")
    double money;

    /**
     * The JSON key name holds a list of per-language entries, not a single string; pick an entry
     * by its lang id.
     */
    @SerializedName("name")
    List<DeliveryName> name;

    public int getDeliveryId() {
        return deliveryId;
    }

    public double getMoney() {
        return money;
    }

    public List<DeliveryName> getName() {
        return name;
    }

    public void setDeliveryId(int deliveryId) {
        this.deliveryId = deliveryId;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setName(List<DeliveryName> name) {
        this.name = name;
    }

    public static class DeliveryName {
        @SerializedName("lang_content")
        String langContent;

        /**
         * A long, unlike the int delivery id above.
         */
        @SerializedName("lang_id")
        long langId;

        public String getLangContent() {
            return langContent;
        }

        public long getLangId() {
            return langId;
        }

        public void setLangContent(String langContent) {
            this.langContent = langContent;
        }

        public void setLangId(long langId) {
            this.langId = langId;
        }
    }
}
