/*
 * Groups the pay-password payloads as nested request types. These cover setting a password with
 * its repeat, changing from an old password to a new one, getting a sign from a password, and a
 * token step that carries an SMS code. Each nested class is filled through its setters and used on
 * its own, and the outer class holds no fields.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

import xyz.norrenix.intbee.data.BaseRequest;

public class PayPasswordReq extends BaseRequest {
    public static class Add extends BaseRequest {
        private String password;
        /**
         * Serialized under the key repeat_password instead of the Java field name.
         */
        @SerializedName("repeat_password")
        private String repeatPassword;

        public void setPassword(String password) {
            this.password = password;
        }

        public void setRepeatPassword(String repeatPassword) {
            this.repeatPassword = repeatPassword;
        }
    }

    public static class Update extends BaseRequest {
        /**
         * Both fields have no annotation, so their snake_case Java names are what the JSON keys
         * follow.
         */
        private String old_password;
        private String new_password;

        public void setOld_password(String old_password) {
            this.old_password = old_password;
        }

        public void setNew_password(String new_password) {
            this.new_password = new_password;
        }
    }

    public static class GetSign extends BaseRequest {
        private String password;

        public void setPassword(String password) {
            this.password = password;
        }

        /**
         * Builds a new map that holds only the password entry, or an empty map when no password
         * was set, so a null value is never put.
         */
        public Map<String, String> getOptions() {
            Map<String, String> options = new HashMap<>();
            if (password != null) options.put("password", password);
            return options;
        }
    }

    public static class ForgotToken extends BaseRequest {
        private String smscode;

        public void setSmscode(String smscode) {
            this.smscode = smscode;
        }
    }
}
