// Stand-in for the OnNewCompressListener of the Luban fork that PictureSelector uses (top.zibin.luban).
package top.zibin.luban;

import java.io.File;

/**
 * Hears about one compression run; called on the main thread, once per source for the result.
 */
public interface OnNewCompressListener {
    void onStart();

    /** The source (path or uri text) and the file that now holds its compressed image. */
    void onSuccess(String source, File compressFile);

    void onError(String source, Throwable e);
}
