// Stand-in for PictureSelector's UriToFileTransformEngine (com.luck.picture.lib.engine).
package com.luck.picture.lib.engine;

import android.content.Context;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

/**
 * Turns a picked item's uri into a file the app may read by path (its sandbox copy).
 */
public interface UriToFileTransformEngine {
    void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call);
}
