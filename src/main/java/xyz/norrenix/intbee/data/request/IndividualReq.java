/*
 * Nested requests: Add carries name, id_code and acct_no, Update inherits those fields unchanged,
 * and Validate carries a single message_code.
 */
package xyz.norrenix.intbee.data.request;

import xyz.norrenix.intbee.data.BaseRequest;

public class IndividualReq extends BaseRequest {
    public static class Add extends BaseRequest {
        private String name;
        private String id_code;
        private String acct_no;

        public void setName(String name) {
            this.name = name;
        }

        public void setId_code(String id_code) {
            this.id_code = id_code;
        }

        public void setAcct_no(String acct_no) {
            this.acct_no = acct_no;
        }
    }

    /**
     * Adds nothing, so an update body has exactly the fields of Add under a separate type.
     */
    public static class Update extends Add {

    }

    public static class Validate extends BaseRequest {
        private String message_code;

        public void setMessage_code(String message_code) {
            this.message_code = message_code;
        }
    }
}
