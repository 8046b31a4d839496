package xyz.norrenix.pay.alipay;

/**
 * Reads resultStatus out of the text PayTask.pay returns, "resultStatus={...};memo={...};result={...}";
 * null when the key is missing.
 */
public class PayResult {
    private String resultStatus;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0 && "resultStatus".equals(part.substring(0, eq).trim())) {
                String value = part.substring(eq + 1).trim();
                resultStatus = value.startsWith("{") && value.endsWith("}") ? value.substring(1, value.length() - 1) : value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
