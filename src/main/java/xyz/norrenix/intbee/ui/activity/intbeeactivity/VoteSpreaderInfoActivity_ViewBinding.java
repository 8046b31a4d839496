/*
 * Binds the seven views of VoteSpreaderInfoActivity into its fields: the back icon, the title, the
 * avatar, and the name, score, rank and prize texts. unbind sets them back to null. Each lookup
 * throws if its id is missing from the layout or its type does not match. unbind throws on a
 * second call.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class VoteSpreaderInfoActivity_ViewBinding implements Unbinder {
  private VoteSpreaderInfoActivity target;

  @UiThread
  public VoteSpreaderInfoActivity_ViewBinding(VoteSpreaderInfoActivity target) {
    // Passes the window's decor view as the root to search, so setContentView must have happened
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteSpreaderInfoActivity_ViewBinding(VoteSpreaderInfoActivity target, View source) {
    this.target = target;

    // The message string names the field, so a failing lookup tells which binding broke.
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.spreaderHeadIv = Utils.findRequiredViewAsType(source, R.id.spreader_head_iv, "field 'spreaderHeadIv'", ImageView.class);
    target.spreaderNameTv = Utils.findRequiredViewAsType(source, R.id.spreader_name_tv, "field 'spreaderNameTv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
    target.rankTv = Utils.findRequiredViewAsType(source, R.id.rank_tv, "field 'rankTv'", TextView.class);
    target.prizeTv = Utils.findRequiredViewAsType(source, R.id.prize_tv, "field 'prizeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteSpreaderInfoActivity target = this.target;
    // target becomes null after the first unbind, so this check rejects any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these releases the view references the activity holds after unbind.
    target.leftItem = null;
    target.centerItem = null;
    target.spreaderHeadIv = null;
    target.spreaderNameTv = null;
    target.scoreTv = null;
    target.rankTv = null;
    target.prizeTv = null;
  }
}
