/*
 * Finds the player views that VideoActivity needs and stores them in the activity's fields, so its
 * click, seek and playback code can use them. The one-argument constructor searches the activity's
 * window decor view, and the other searches a given root. unbind() sets every field back to null
 * and can succeed only once, since it clears target first and throws IllegalStateException on a
 * later call.
 */
package xyz.norrenix.intbee.ui.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sprylab.android.widget.TextureVideoView;

import xyz.norrenix.intbee.R;

public class VideoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); null marks the bindings as cleared.
   */
  private VideoActivity target;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    // The decor view holds the views only after the activity's content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target, View source) {
    this.target = target;

    // Every lookup throws if the id is missing or the view's class differs, and the message names
    // the field.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SeekBar.class);
    target.totalTime = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'totalTime'", TextView.class);
    target.videoBottomLayout = Utils.findRequiredViewAsType(source, R.id.video_bottom_layout, "field 'videoBottomLayout'", RelativeLayout.class);
    target.videoPlayStopBtn = Utils.findRequiredViewAsType(source, R.id.video_play_stop_btn, "field 'videoPlayStopBtn'", ImageView.class);
    target.narrowAmplificationBtn = Utils.findRequiredViewAsType(source, R.id.narrow_amplification_btn, "field 'narrowAmplificationBtn'", ImageView.class);
    target.currentTime = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'currentTime'", TextView.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'videoLayout'", RelativeLayout.class);
    // The layout must place a TextureVideoView at video_view for this typed lookup to succeed.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", TextureVideoView.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoActivity target = this.target;
    // Repeated unbinding is refused instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the activity from holding views after unbinding.
    target.progressBar = null;
    target.totalTime = null;
    target.videoBottomLayout = null;
    target.videoPlayStopBtn = null;
    target.narrowAmplificationBtn = null;
    target.currentTime = null;
    target.videoLayout = null;
    target.videoView = null;
    target.closeBtn = null;
  }
}
