package xyz.norrenix.intbee.ui.common.activity;

import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.sprylab.android.widget.TextureVideoView;

import java.io.File;
import java.lang.ref.WeakReference;

import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;

/**
 * Plays a video full-screen from a URL passed as an intent extra. The video is streamed through
 * the app-wide HttpProxyCacheServer, and the seek bar's secondary progress shows the cached
 * percentage. initViews reads the URL and creates ControlHandler. initData wires the clicks and
 * the seek bar, then prepares the player, which starts playing in onPrepared and finishes the
 * activity on completion. ControlHandler runs two main-thread message loops. Message 0 refreshes
 * position and time every 200 ms from onResume until onPause or completion. Message 1 hides the
 * controls 3 seconds after they are shown or playback resumes. onDestroy stops playback and
 * unregisters the cache listener.
 */
public class VideoActivity extends BaseActivity implements CacheListener, SeekBar.OnSeekBarChangeListener {

    public final static String EXTRA_URL = "EXTRA_URL";

    ControlHandler controlHandler;
    /**
     * Tracks whether playback is running. togglePlayback flips it, and hideControls acts only
     * while it is true.
     */
    boolean playing;
    /**
     * Decides which orientation the next toggle requests; starting as true makes the first tap
     * switch to landscape.
     */
    boolean landscape = true;
    String url = "";
    private DisplayMetrics displayMetrics;

    @BindView(R.id.progressBar)
    SeekBar progressBar;
    @BindView(R.id.total_time)
    TextView totalTime;
    @BindView(R.id.video_bottom_layout)
    RelativeLayout videoBottomLayout;
    @BindView(R.id.video_play_stop_btn)
    ImageView videoPlayStopBtn;
    @BindView(R.id.narrow_amplification_btn)
    ImageView narrowAmplificationBtn;
    @BindView(R.id.current_time)
    TextView currentTime;
    @BindView(R.id.video_layout)
    RelativeLayout videoLayout;
    @BindView(R.id.video_view)
    TextureVideoView videoView;
    @BindView(R.id.close_btn)
    ImageView closeBtn;

    @Override
    protected int getLayoutId() {
        // Remove window title.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_video;
    }

    @Override
    public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
        // Uses the same 0–100 scale as the primary progress set in updateProgress.
        progressBar.setSecondaryProgress(percentsAvailable);
        Log.d("IntBee", String.format("onCacheAvailable. percents: %d, file: %s, url: %s", percentsAvailable, cacheFile, url));
    }

    @Override
    protected void initViews() {
        url = getIntent().getStringExtra(EXTRA_URL);
        displayMetrics = getResources().getDisplayMetrics();
        controlHandler = new ControlHandler(new WeakReference<>(this)); // 初始化handler
    }

    @Override
    protected void initData() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        narrowAmplificationBtn.setOnClickListener(this);
        videoPlayStopBtn.setOnClickListener(this);
        progressBar.setOnSeekBarChangeListener(this);
        closeBtn.setOnClickListener(this);
        int width = displayMetrics.widthPixels;
        // Makes the video area at least as tall as the screen is wide, for example 1080 px on a
        // 1080 px wide display.
        videoLayout.setMinimumHeight(width);
        updateCacheProgress();
        initPlayer();
    }

    private void updateCacheProgress() {
        HttpProxyCacheServer proxy = IntbeeApplication.getVideoCache(this);
        // Only a fully cached file is shown at 100 here, while partial progress arrives later
        // through onCacheAvailable.
        if (proxy.isCached(url)) {
            progressBar.setSecondaryProgress(100);
        }
    }

    private void hideControls() {
        if (playing) {
            videoPlayStopBtn.setVisibility(View.GONE);
            videoBottomLayout.setVisibility(View.GONE);
        }
    }

    private void toggleControls() {
        // If video pause, don't toggle controls.
        if (videoPlayStopBtn.isSelected()) return;

        if (videoBottomLayout.getVisibility() == View.GONE) {
            videoPlayStopBtn.setVisibility(View.VISIBLE);
            videoBottomLayout.setVisibility(View.VISIBLE);
            // The 3 s hide timer is restarted only when the controls are shown.
            controlHandler.scheduleHideControls();
        } else {
            videoPlayStopBtn.setVisibility(View.GONE);
            videoBottomLayout.setVisibility(View.GONE);
        }
    }

    private void initPlayer() {
        HttpProxyCacheServer proxy = IntbeeApplication.getVideoCache(this);
        // Register a cache listener for original video url.
        proxy.registerCacheListener(this, url);
        String proxiedUrl = proxy.getProxyUrl(url);
        Log.d("IntBee", "Use proxy url " + proxiedUrl + " instead of original url " + url);
        videoView.setVideoPath(proxiedUrl);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                videoView.start();
                playing = videoView.isPlaying();
                // A selected button means paused, so it is selected only if start() did not take
                // effect.
                videoPlayStopBtn.setSelected(!playing);
                // Show media duration
                String formatedTime = formatTime(mediaPlayer.getDuration());
                totalTime.setText(formatedTime);
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Stops both loops before finishing so no progress update runs against a finishing
                // activity.
                controlHandler.cancelAll();
                finish();
            }
        });
        videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                VideoActivity.this.toggleControls();
                // Returning false leaves the touch unconsumed.
                return false;
            }
        });

    }

    /**
     * Turns milliseconds into mm:ss with integer division; for example 754000 ms becomes 754 s,
     * that is 12 min 34 s, giving "12:34".
     */
    private String formatTime(int duration) {
        int totalSeconds = duration / 1000;
        int hours = totalSeconds / 3600;
        int minutes = totalSeconds / 60 - hours * 60;
        int seconds = totalSeconds - hours * 3600 - minutes * 60;
        String formated = String.format("%02d:%02d", minutes, seconds);
        return formated;
    }

    private void updateProgress() {
        // Integer percentage that truncates; for example position 30000 of 120000 ms gives 25.
        int progress = videoView.getCurrentPosition() * 100 / videoView.getDuration();
        progressBar.setProgress(progress);
        int currentPosition = videoView.getCurrentPosition();
        currentTime.setText(formatTime(currentPosition));
    }

    private void toggleOrientation() {
        if (landscape) {
            // Requests the orientation named by landscape, then flips the flag so the next tap
            // requests the other one.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        landscape = !landscape;
    }

    private void togglePlayback() {
        if (playing) {
            videoView.pause();
        } else {
            // Resuming restarts the 3 s hide countdown.
            controlHandler.scheduleHideControls();
            videoView.start();
        }
        // Uses the value from before the flip, so pausing selects the button and resuming
        // deselects it.
        videoPlayStopBtn.setSelected(playing);
        playing = !playing;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.narrow_amplification_btn:
                toggleOrientation();
                break;
            case R.id.video_play_stop_btn:
                togglePlayback();
                break;
            case R.id.close_btn:
                finish();
                break;
        }
    }
    @Override
    protected void initListeners() {
    }

    @Override
    protected void setupImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    public void onDestroy() {
        // Stops the player before base teardown, and the cache listener is unregistered
        // afterwards.
        videoView.stopPlayback();
        super.onDestroy();
        HttpProxyCacheServer proxy = IntbeeApplication.getVideoCache(this);
        proxy.unregisterCacheListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes both pending messages, so no progress updates run while paused, and onResume
        // restarts the progress loop.
        controlHandler.cancelAll();
    }

    @Override
    public void onResume() {
        super.onResume();
        controlHandler.startProgressUpdates();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Maps the 0–100 bar back to a time; for example progress 25 of a 120000 ms video seeks to
        // 30000 ms.
        int target = videoView.getDuration() * progressBar.getProgress() / 100;
        videoView.seekTo(target);
    }
    /**
     * Keeps only a weak reference, so delayed messages still in the queue don't keep a finished
     * activity reachable.
     */
    private static final class ControlHandler extends Handler {

        private WeakReference<VideoActivity> activityRef;

        private ControlHandler(WeakReference<VideoActivity> videoFragemnt) {
            activityRef = videoFragemnt;
        }

        public void scheduleHideControls() {
            // Removing the pending message first restarts the 3 s countdown instead of queueing a
            // second one.
            removeMessages(1);
            sendEmptyMessageDelayed(1, 3000);
        }

        public void startProgressUpdates() {
            // Sends message 0 at once, and handleMessage re-sends it every 200 ms, forming a loop
            // that runs until it is removed.
            sendEmptyMessage(0);
        }

        public void cancelAll() {
            removeMessages(0);
            removeMessages(1);
        }

        @Override
        public void handleMessage(Message message) {
            // Once the activity is gone, messages are dropped, and because message 0 is not
            // re-sent its loop ends.
            if(activityRef.get() != null) {
                switch (message.what) {
                    case 0: {
                        activityRef.get().updateProgress();
                        sendEmptyMessageDelayed(0, 200);
                        break;
                    }
                    case 1: {
                        activityRef.get().hideControls();
                        break;
                    }
                }
            }
        }
    }
}
