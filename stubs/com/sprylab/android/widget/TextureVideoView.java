// Stand-in for TextureVideoView (com.sprylab.android.widget, not served): a TextureView that plays a video path with MediaPlayer.
package com.sprylab.android.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

/**
 * Plays the path on a MediaPlayer bound to the view's surface texture. Unlike the library's view,
 * it does not override onMeasure, so the view keeps its own laid-out size and does not fit the
 * video's aspect ratio.
 */
public class TextureVideoView extends TextureView implements TextureView.SurfaceTextureListener {

    private static final String TAG = "TextureVideoView";

    private String path;
    private MediaPlayer player;
    private Surface surface;
    private boolean prepared;
    private boolean startWhenPrepared;
    private int seekWhenPrepared;
    private MediaPlayer.OnPreparedListener onPreparedListener;
    private MediaPlayer.OnCompletionListener onCompletionListener;

    public TextureVideoView(Context context) {
        this(context, null);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextureVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSurfaceTextureListener(this);
    }

    /** Sets the video to play; it is prepared as soon as the view has a surface. */
    public void setVideoPath(String path) {
        this.path = path;
        seekWhenPrepared = 0;
        openVideo();
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    private void openVideo() {
        if (path == null || surface == null) return;
        release();
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                if (seekWhenPrepared != 0) mp.seekTo(seekWhenPrepared);
                if (onPreparedListener != null) onPreparedListener.onPrepared(mp);
                if (startWhenPrepared) start();
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                startWhenPrepared = false;
                if (onCompletionListener != null) onCompletionListener.onCompletion(mp);
            }
        });
        try {
            player.setDataSource(path);
            player.setSurface(surface);
            player.prepareAsync();
        } catch (IOException | IllegalStateException | IllegalArgumentException e) {
            // A failure here is only logged, because this stub has no error listener, unlike the
            // library's view, which reports it to its OnErrorListener.
            Log.w(TAG, "Cannot open " + path, e);
            release();
        }
    }

    public void start() {
        if (player != null && prepared) {
            player.start();
        }
        startWhenPrepared = true;
    }

    public void pause() {
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
        }
        startWhenPrepared = false;
    }

    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    /** Length in ms, or -1 before the video is prepared. */
    public int getDuration() {
        return player != null && prepared ? player.getDuration() : -1;
    }

    public int getCurrentPosition() {
        return player != null && prepared ? player.getCurrentPosition() : 0;
    }

    public void seekTo(int msec) {
        if (player != null && prepared) {
            player.seekTo(msec);
        } else {
            seekWhenPrepared = msec;
        }
    }

    /** Stops playing and frees the player. */
    public void stopPlayback() {
        startWhenPrepared = false;
        release();
    }

    private void release() {
        if (player != null) {
            player.reset();
            player.release();
            player = null;
        }
        prepared = false;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        openVideo();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (player != null) seekWhenPrepared = getCurrentPosition();
        release();
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
