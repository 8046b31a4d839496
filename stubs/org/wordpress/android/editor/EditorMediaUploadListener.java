// Stand-in for the WordPress editor (org.wordpress.android.editor), not served.
package org.wordpress.android.editor;

import org.wordpress.android.util.helpers.MediaFile;

/** Told how an upload of media placed in the editor goes. */
public interface EditorMediaUploadListener {
    void onMediaUploadProgress(String mediaId, float progress);

    void onMediaUploadSucceeded(String localMediaId, MediaFile mediaFile);
}
