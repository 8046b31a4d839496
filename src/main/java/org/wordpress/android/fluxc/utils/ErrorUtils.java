package org.wordpress.android.fluxc.utils;

import java.util.HashMap;
import java.util.Map;

import org.wordpress.android.util.AppLog;

public class ErrorUtils {
    /**
     * Event carrying an unexpected exception, a description, a log tag and string extras such as
     * the response or URL under KEY_RESPONSE and KEY_URL.
     */
    public static class OnUnexpectedError {
        public static final String KEY_RESPONSE = "response";
        public static final String KEY_URL = "url";

        public Exception exception;
        public String description;
        public AppLog.T type;
        public Map<String, String> extras = new HashMap<String, String>();

        public OnUnexpectedError(Exception exception) {
            // Defaults to an empty description, and through the next constructor to AppLog.T.API.
            this(exception, "");
        }

        /**
         * Event describing an unexpected error, logged under {@link AppLog.T#API}.
         *
         * @param description A description of what was happening when the error occurred.
         */
        public OnUnexpectedError(Exception exception, String description) {
            this(exception, description, AppLog.T.API);
        }

        /**
         * Event describing an unexpected error.
         *
         * @param description A description of what was happening when the error occurred.
         * @param type The type of log message
         */
        public OnUnexpectedError(Exception exception, String description, AppLog.T type) {
            this.exception = exception;
            this.description = description;
            this.type = type;
        }

        public void addExtra(String key, String string) {
            // A repeated key replaces the earlier value.
            this.extras.put(key, string);
        }
    }
}
