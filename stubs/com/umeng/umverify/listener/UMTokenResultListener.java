// Stand-in for the Umeng carrier one-click verify SDK (not served): receives each token result as JSON text.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
