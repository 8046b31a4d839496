// Stand-in for the ByteDance AppLog SDK (not served): conversion events are recorded nowhere.
package com.bytedance.applog;

public class GameReportHelper {

    private GameReportHelper() {
    }

    public static void onEventPurchase(String productType, String productName, String productId, int productNum,
                                       String payType, String currencyType, boolean success, int currencyAmount) {
    }

    public static void onEventRegister(String method, boolean success) {
    }
}
