// Stand-in for PictureSelector's OnCallbackListener (com.luck.picture.lib.interfaces).
package com.luck.picture.lib.interfaces;

/**
 * Receives one result.
 */
public interface OnCallbackListener<T> {
    void onCall(T data);
}
