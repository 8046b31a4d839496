/*
 * Sends a batch of message updates under update_messages. Each UpdateMessage pairs a message id
 * with an integer status.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import xyz.norrenix.intbee.data.BaseRequest;

public class UpdateMessageReq extends BaseRequest {
    @SerializedName("update_messages")
    private List<UpdateMessage> updateMessages;

    public void setUpdateMessages(List<UpdateMessage> updateMessages) {
        this.updateMessages = updateMessages;
    }

    public static class UpdateMessage implements Serializable {
        private String id;
        /**
         * Primitive int, so an entry whose status was never set is sent with 0.
         */
        private int status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
