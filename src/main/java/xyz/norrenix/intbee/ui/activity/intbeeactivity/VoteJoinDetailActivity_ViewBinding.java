/*
 * Wires VoteJoinDetailActivity's view fields by looking up each id in a source view, and releases
 * them on unbind. The one-argument constructor uses the activity window's decor view as that
 * source. unbind can be called only once, because it clears its own reference before nulling the
 * fields.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.SlideDetailsLayout;
import xyz.norrenix.intbee.widget.VerticalScrollView;

public class VoteJoinDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private VoteJoinDetailActivity target;

  @UiThread
  public VoteJoinDetailActivity_ViewBinding(VoteJoinDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteJoinDetailActivity_ViewBinding(VoteJoinDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // goes into that error message.
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.dragLayout = Utils.findRequiredViewAsType(source, R.id.dragLayout, "field 'dragLayout'", SlideDetailsLayout.class);
    target.submitTv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submitTv'", TextView.class);
    target.voteRankingSv = Utils.findRequiredViewAsType(source, R.id.vote_ranking_sv, "field 'voteRankingSv'", VerticalScrollView.class);
    target.voteRankingContainer = Utils.findRequiredViewAsType(source, R.id.vote_ranking_container, "field 'voteRankingContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteJoinDetailActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRl = null;
    target.leftItem = null;
    target.centerItem = null;
    target.dragLayout = null;
    target.submitTv = null;
    target.voteRankingSv = null;
    target.voteRankingContainer = null;
  }
}
