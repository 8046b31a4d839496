// Stand-in for the JPush SDK (not served): keeps alias and stopped flag in memory, never reaches a push server.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

/**
 * Each alias operation succeeds locally and its result is broadcast, with action ACTION_RECEIVE_MESSAGE
 * (the one under which the SDK hands operation results), to this app's JPushMessageReceiver, which the
 * manifest registers for that action. The push host hands notifications and custom messages to the same
 * receiver as broadcasts of the other three actions, with the message's JSON extras under EXTRA_EXTRA.
 */
public class JPushInterface {

    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    // JPushMessageReceiver reads these extras.
    private static final String EXTRA_SEQUENCE = "sequence";
    private static final String EXTRA_ERROR_CODE = "error_code";
    private static final String EXTRA_ALIAS = "alias";

    private static String alias;
    private static boolean stopped;

    private JPushInterface() {
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        synchronized (JPushInterface.class) {
            alias = newAlias;
        }
        sendAliasResult(context, sequence, newAlias);
    }

    public static void deleteAlias(Context context, int sequence) {
        synchronized (JPushInterface.class) {
            alias = null;
        }
        sendAliasResult(context, sequence, null);
    }

    public static synchronized void stopPush(Context context) {
        stopped = true;
    }

    public static synchronized void resumePush(Context context) {
        stopped = false;
    }

    public static synchronized boolean isPushStopped(Context context) {
        return stopped;
    }

    /** The device is never registered with a push server, so it has no id. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    /** Nothing is reported. */
    public static void reportNotificationOpened(Context context, String msgId, byte platform) {
    }

    private static void sendAliasResult(Context context, int sequence, String value) {
        Intent result = new Intent(ACTION_RECEIVE_MESSAGE)
                .setPackage(context.getPackageName())
                .putExtra(EXTRA_SEQUENCE, sequence)
                .putExtra(EXTRA_ERROR_CODE, 0)
                .putExtra(EXTRA_ALIAS, value);
        context.sendBroadcast(result);
    }
}
