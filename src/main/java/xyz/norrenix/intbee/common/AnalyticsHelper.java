/*
 * Runs the AppLog analytics SDK only for one distribution channel. init reads the channel from
 * ChannelConfig, which must already be initialized, and starts the SDK once. The pause, resume,
 * purchase, register and user-id methods forward to AppLog or GameReportHelper only after that
 * start, and do nothing otherwise. The static flags started and disabled are the state that every
 * method checks.
 */
package xyz.norrenix.intbee.common;

import android.content.Context;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.GameReportHelper;
import com.bytedance.applog.InitConfig;

public class AnalyticsHelper {

    /**
     * Set once init has passed the configuration to AppLog and never reset, so the SDK is set up
     * at most once per process.
     */
    private static boolean started = false;
    private static boolean disabled = false;

    public static void init(Context context) {
        if (disabled || started) {
            return;
        }
        String channel = ChannelConfig.getInstance().getChannel();
        // Other channels return without setting started, which leaves every method below a no-op.
        if (!"jinritoutiao".equals(channel)) {
            return;
        }
        started = true;

        InitConfig config = new InitConfig("YOUR_APPLOG_APP_ID", channel);
        config.setUriConfig(0);
        config.setLogger((tag, msg) -> {
        });
        config.setAbEnable(false);
        config.setEnablePlay(false);
        config.setAutoStart(true);

        AppLog.init(context.getApplicationContext(), config);
    }

    public static void onPause(Context context) {
        if (!disabled && started) {
            AppLog.onPause(context);
        }
    }

    public static void onResume(Context context) {
        if (!disabled && started) {
            AppLog.onResume(context);
        }
    }

    /**
     * Records a successful purchase with consumeMoney in the product-count slot, null descriptive
     * fields and a currency amount of 0.
     */
    public static void reportPurchase(int consumeMoney) {
        reportPurchaseInternal(null, null, null, consumeMoney, null, null, true, 0);
    }

    private static void reportPurchaseInternal(String productType, String productName, String productId, int productNum,
                                               String payType, String currencyType, boolean success, int currencyAmt) {
        if (disabled || !started) {
            return;
        }
        GameReportHelper.onEventPurchase(productType, productName, productId, productNum, payType, currencyType, success, currencyAmt);
    }

    public static void reportRegister(String loginType, boolean success) {
        if (disabled || !started) {
            return;
        }
        GameReportHelper.onEventRegister(loginType, success);
    }

    public static void setUserUniqueId(String userId) {
        if (disabled || !started) {
            return;
        }
        AppLog.setUserUniqueID(userId);
    }

}
