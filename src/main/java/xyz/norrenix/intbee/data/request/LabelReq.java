/*
 * Add and Update are empty request types, while Label is a Serializable value of id, slug and type
 * fixed at construction, with only slug readable.
 */
package xyz.norrenix.intbee.data.request;

import java.io.Serializable;

import xyz.norrenix.intbee.data.BaseRequest;

public class LabelReq extends BaseRequest {
    public static class Add extends BaseRequest {

    }

    public static class Update extends BaseRequest {

    }

    public static class Label implements Serializable {
        private long id;
        private String slug;
        private int type;

        public Label(long id, String slug, int type) {
            this.id = id;
            this.slug = slug;
            this.type = type;
        }

        public String getSlug() {
            return slug;
        }
    }
}
