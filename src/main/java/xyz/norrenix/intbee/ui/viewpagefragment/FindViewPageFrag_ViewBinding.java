/*
 * Connects the find page's eight labels, its poster marker image and its four row containers to
 * the fragment's fields by looking each one up by id in the inflated view. unbind nulls them all
 * again. The fragment's initData relies on every field being set, because it calls
 * setOnClickListener and setVisibility on them without null checks. For that reason, this
 * constructor has to complete before initData runs.
 */
package xyz.norrenix.intbee.ui.viewpagefragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class FindViewPageFrag_ViewBinding implements Unbinder {
  private FindViewPageFrag target;

  @UiThread
  public FindViewPageFrag_ViewBinding(FindViewPageFrag target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class, so a
    // layout change that drops a view fails at bind time and not at the first click.
    target.trial = Utils.findRequiredViewAsType(source, R.id.trial, "field 'trial'", TextView.class);
    target.vote = Utils.findRequiredViewAsType(source, R.id.vote, "field 'vote'", TextView.class);
    target.xinyuanka = Utils.findRequiredViewAsType(source, R.id.xinyuanka, "field 'xinyuanka'", TextView.class);
    target.shangxueyuan = Utils.findRequiredViewAsType(source, R.id.shangxueyuan, "field 'shangxueyuan'", TextView.class);
    target.bianshenshangjia = Utils.findRequiredViewAsType(source, R.id.bianshenshangjia, "field 'bianshenshangjia'", TextView.class);
    target.zhifengzhushou = Utils.findRequiredViewAsType(source, R.id.zhifengzhushou, "field 'zhifengzhushou'", TextView.class);
    target.changtuwen = Utils.findRequiredViewAsType(source, R.id.changtuwen, "field 'changtuwen'", TextView.class);
    target.poster = Utils.findRequiredViewAsType(source, R.id.poster, "field 'poster'", TextView.class);
    // The marker is an ImageView, unlike the labels above it; its visibility is the only state the
    // fragment changes after binding.
    target.showPoster = Utils.findRequiredViewAsType(source, R.id.show_poster, "field 'showPoster'", ImageView.class);
    target.trialView = Utils.findRequiredViewAsType(source, R.id.trial_view, "field 'trialView'", RelativeLayout.class);
    target.shangxueyuanView = Utils.findRequiredViewAsType(source, R.id.shangxueyuan_view, "field 'shangxueyuanView'", RelativeLayout.class);
    target.longimageView = Utils.findRequiredViewAsType(source, R.id.longimage_view, "field 'longimageView'", RelativeLayout.class);
    target.posterView = Utils.findRequiredViewAsType(source, R.id.poster_view, "field 'posterView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindViewPageFrag target = this.target;
    // Guards against a second unbind, which would otherwise have no target to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any later access to the fields from the fragment gets null, so code
    // that can run after unbind must check for it.
    target.trial = null;
    target.vote = null;
    target.xinyuanka = null;
    target.shangxueyuan = null;
    target.bianshenshangjia = null;
    target.zhifengzhushou = null;
    target.changtuwen = null;
    target.poster = null;
    target.showPoster = null;
    target.trialView = null;
    target.shangxueyuanView = null;
    target.longimageView = null;
    target.posterView = null;
  }
}
