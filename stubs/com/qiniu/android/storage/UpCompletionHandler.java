// Stand-in for the Qiniu SDK's UpCompletionHandler (com.qiniu.android.storage).
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

/**
 * Hears the end of one upload on the main thread: the key, how it went and the server's JSON
 * answer (null when there was none).
 */
public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
