// Stand-in for the Alipay SDK (not served): a billing stand-in that answers unpaid (6001, user cancelled).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Only a test's own call to setResultStatusForTests sets another resultStatus. pay returns the answer as
 * "resultStatus={6001};memo={...};result={}"; payV2 as a map of the same keys.
 */
public class PayTask {

    private static final String CANCELLED = "6001";

    private static String testResultStatus;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** For tests only: the resultStatus of the next payments; null restores "6001". */
    public static synchronized void setResultStatusForTests(String resultStatus) {
        testResultStatus = resultStatus;
    }

    public String pay(String orderInfo, boolean showLoading) {
        Map<String, String> result = payV2(orderInfo, showLoading);
        return "resultStatus={" + result.get("resultStatus") + "};memo={" + result.get("memo")
                + "};result={" + result.get("result") + "}";
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status;
        synchronized (PayTask.class) {
            status = testResultStatus == null ? CANCELLED : testResultStatus;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", CANCELLED.equals(status) ? "Alipay is not available" : "");
        result.put("result", "");
        return result;
    }
}
