// Stand-in for the OpenIM SDK (not served): its client, which keeps the logged-in session in memory.
package io.openim.android.sdk;

import io.openim.android.sdk.listener.OnBase;

public class OpenIMClient {

    private static final OpenIMClient INSTANCE = new OpenIMClient();

    private String loginUserID;

    public static OpenIMClient getInstance() {
        return INSTANCE;
    }

    /** Starts a session for uid when both uid and token are given. */
    public synchronized void login(OnBase<String> callBack, String uid, String token) {
        if (uid == null || uid.isEmpty() || token == null || token.isEmpty()) {
            callBack.onError(10001, "uid or token empty");
            return;
        }
        loginUserID = uid;
        callBack.onSuccess("");
    }

    public synchronized void logout(OnBase<String> callBack) {
        loginUserID = null;
        callBack.onSuccess("");
    }

    /** The user of the current session, or null when none is logged in. */
    public synchronized String getLoginUserID() {
        return loginUserID;
    }
}
