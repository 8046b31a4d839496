// Stand-in for PictureSelector's MediaUtils (com.luck.picture.lib.utils).
package com.luck.picture.lib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Media facts read off the main thread.
 */
public final class MediaUtils {

    private MediaUtils() {
    }

    /**
     * Saves the video's first frame as a JPEG in the cache and hands its path to call on the main
     * thread; the path is null when no frame can be read.
     */
    public static void getAsyncVideoThumbnail(Context context, String videoPath, OnCallbackListener<MediaExtraInfo> call) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            final String thumbnail = saveFirstFrame(app, videoPath);
            main.post(() -> {
                if (call != null) {
                    call.onCall(new MediaExtraInfo(thumbnail));
                }
            });
        }, "video-thumbnail").start();
    }

    private static String saveFirstFrame(Context context, String videoPath) {
        if (videoPath == null) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (videoPath.startsWith("content://") || videoPath.startsWith("file://")) {
                retriever.setDataSource(context, Uri.parse(videoPath));
            } else {
                retriever.setDataSource(videoPath);
            }
            Bitmap frame = retriever.getFrameAtTime(0);
            if (frame == null) {
                return null;
            }
            File dir = new File(context.getCacheDir(), "video_thumbnails");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return null;
            }
            File out = new File(dir, "thumb_" + Integer.toHexString(videoPath.hashCode()) + ".jpg");
            try (OutputStream stream = new FileOutputStream(out)) {
                return frame.compress(Bitmap.CompressFormat.JPEG, 85, stream) ? out.getAbsolutePath() : null;
            }
        } catch (Exception e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // Nothing left to free.
            }
        }
    }
}
