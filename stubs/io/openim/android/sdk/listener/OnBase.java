// Stand-in for the OpenIM SDK (not served): the answer to one call.
package io.openim.android.sdk.listener;

public interface OnBase<T> {

    void onError(int code, String error);

    void onSuccess(T data);
}
