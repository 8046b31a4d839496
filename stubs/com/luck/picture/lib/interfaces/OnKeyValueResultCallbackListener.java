// Stand-in for PictureSelector's OnKeyValueResultCallbackListener (com.luck.picture.lib.interfaces).
package com.luck.picture.lib.interfaces;

/**
 * Receives the result for one source: the source as it was handed in and the resulting path,
 * null when the source could not be processed.
 */
public interface OnKeyValueResultCallbackListener {
    void onCallback(String srcPath, String resultPath);
}
