// Stand-in for the Qiniu SDK's UploadOptions (com.qiniu.android.storage).
package com.qiniu.android.storage;

import java.util.Map;

/**
 * Extras of one upload: custom "x:" variables, the file's MIME type, whether the server checks
 * the content's CRC32, and the progress and cancellation hooks (all optional).
 */
public final class UploadOptions {
    final Map<String, String> params;
    final String mimeType;
    final boolean checkCrc;
    final UpProgressHandler progressHandler;
    final UpCancellationSignal cancellationSignal;

    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc,
                         UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
        this.params = params;
        this.mimeType = mimeType;
        this.checkCrc = checkCrc;
        this.progressHandler = progressHandler;
        this.cancellationSignal = cancellationSignal;
    }
}
