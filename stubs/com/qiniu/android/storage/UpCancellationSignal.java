// Stand-in for the Qiniu SDK's UpCancellationSignal (com.qiniu.android.storage).
package com.qiniu.android.storage;

/**
 * Asked while an upload runs; true stops it, and the upload ends as cancelled.
 */
public interface UpCancellationSignal {
    boolean isCancelled();
}
