// Stand-in for the Qiniu SDK's UpProgressHandler (com.qiniu.android.storage).
package com.qiniu.android.storage;

/**
 * Hears an upload's progress on the main thread, as a fraction from 0 to 1.
 */
public interface UpProgressHandler {
    void progress(String key, double percent);
}
