/*
 * Binds the fragment's eleven annotated view fields to views found in the inflated layout, and
 * clears them again on unbind. The constructor looks up each id in the source view and casts it to
 * the field's type. The lookup is required, so a missing id fails at bind time instead of leaving
 * a null field. unbind nulls every field so the fragment no longer holds views after its layout is
 * gone.
 */
package xyz.norrenix.intbee.ui.fragment.vote;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class VoteRankingDetailFragment_ViewBinding implements Unbinder {
  private VoteRankingDetailFragment target;

  @UiThread
  public VoteRankingDetailFragment_ViewBinding(VoteRankingDetailFragment target, View source) {
    this.target = target;

    target.voteRankingLl = Utils.findRequiredViewAsType(source, R.id.vote_ranking_ll, "field 'voteRankingLl'", LinearLayout.class);
    target.voteNoStartLl = Utils.findRequiredViewAsType(source, R.id.vote_no_start_ll, "field 'voteNoStartLl'", LinearLayout.class);
    // Found as a plain View with no cast, matching the field's declared View type.
    target.yellowSpaceV = Utils.findRequiredView(source, R.id.yellow_space_v, "field 'yellowSpaceV'");
    target.myRankingTv = Utils.findRequiredViewAsType(source, R.id.my_ranking_tv, "field 'myRankingTv'", TextView.class);
    target.fansVoteTv = Utils.findRequiredViewAsType(source, R.id.fans_vote_tv, "field 'fansVoteTv'", TextView.class);
    target.prizeTv = Utils.findRequiredViewAsType(source, R.id.prize_tv, "field 'prizeTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.voteCountDownTv = Utils.findRequiredViewAsType(source, R.id.vote_count_down_tv, "field 'voteCountDownTv'", TextView.class);
    target.bowenDataLl = Utils.findRequiredViewAsType(source, R.id.bowen_data_ll, "field 'bowenDataLl'", LinearLayout.class);
    target.productDataLl = Utils.findRequiredViewAsType(source, R.id.product_data_ll, "field 'productDataLl'", LinearLayout.class);
    target.joinNumTv = Utils.findRequiredViewAsType(source, R.id.join_num_tv, "field 'joinNumTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteRankingDetailFragment target = this.target;
    // A second unbind call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.voteRankingLl = null;
    target.voteNoStartLl = null;
    target.yellowSpaceV = null;
    target.myRankingTv = null;
    target.fansVoteTv = null;
    target.prizeTv = null;
    target.addressTv = null;
    target.voteCountDownTv = null;
    target.bowenDataLl = null;
    target.productDataLl = null;
    target.joinNumTv = null;
  }
}
