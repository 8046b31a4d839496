/*
 * Connects a ValuePointDescFragmentV2 to its view hierarchy. The constructor looks up each
 * required view in source by id, casts it to the expected widget type and stores it in the
 * fragment's fields. Clicks on leftItem, moreTv and actionBtn are sent through debouncing
 * listeners to the fragment's single onViewClicked handler. unbind reverses all of this by nulling
 * the fragment's fields and detaching the three listeners, and it may run only once.
 */
package xyz.norrenix.intbee.ui.fragment.valuesys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class ValuePointDescFragmentV2_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fragment's fields; set to null by unbind, which is how a second
   * unbind call is detected.
   */
  private ValuePointDescFragmentV2 target;

  /**
   * The three clickable views are kept here, apart from the fragment's fields, so unbind can still
   * remove their listeners after it has nulled those fields.
   */
  private View leftItemView;

  private View moreTvView;

  private View actionBtnView;

  @UiThread
  public ValuePointDescFragmentV2_ViewBinding(final ValuePointDescFragmentV2 target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps because the same untyped View is needed again for
    // the listener. findRequiredView fails if the id is absent, and the description string becomes
    // part of that error message.
    view = Utils.findRequiredView(source, R.id.leftItem, "field 'leftItem' and method 'onViewClicked'");
    target.leftItem = Utils.castView(view, R.id.leftItem, "field 'leftItem'", ImageView.class);
    leftItemView = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call this same handler, so onViewClicked must tell them apart
        // by the id of p0.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use the combined find-and-cast call, because no reference to
    // them is kept here.
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.userHeaderIv = Utils.findRequiredViewAsType(source, R.id.userHeaderIv, "field 'userHeaderIv'", ImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.userNameTv, "field 'userNameTv'", TextView.class);
    target.levelTagIv = Utils.findRequiredViewAsType(source, R.id.levelTagIv, "field 'levelTagIv'", ImageView.class);
    target.growthValue = Utils.findRequiredViewAsType(source, R.id.growthValue, "field 'growthValue'", TextView.class);
    target.joinTimeTv = Utils.findRequiredViewAsType(source, R.id.joinTimeTv, "field 'joinTimeTv'", TextView.class);
    target.targetLl = Utils.findRequiredViewAsType(source, R.id.targetLl, "field 'targetLl'", LinearLayout.class);
    target.progressLineLl = Utils.findRequiredViewAsType(source, R.id.progressLineLl, "field 'progressLineLl'", LinearLayout.class);
    target.progressCircleLl = Utils.findRequiredViewAsType(source, R.id.progressCircleLl, "field 'progressCircleLl'", LinearLayout.class);
    target.vipTagLl = Utils.findRequiredViewAsType(source, R.id.vipTagLl, "field 'vipTagLl'", LinearLayout.class);
    target.levelNameLl = Utils.findRequiredViewAsType(source, R.id.levelNameLl, "field 'levelNameLl'", LinearLayout.class);
    target.privilegeContainer = Utils.findRequiredViewAsType(source, R.id.privilegeContainer, "field 'privilegeContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.moreTv, "field 'moreTv' and method 'onViewClicked'");
    target.moreTv = Utils.castView(view, R.id.moreTv, "field 'moreTv'", TextView.class);
    moreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bgRl = Utils.findRequiredViewAsType(source, R.id.bgRl, "field 'bgRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.actionBtn, "field 'actionBtn' and method 'onViewClicked'");
    target.actionBtn = Utils.castView(view, R.id.actionBtn, "field 'actionBtn'", TextView.class);
    actionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field before clearing anything makes any later unbind hit
    // the check and throw.
    ValuePointDescFragmentV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftItem = null;
    target.centerItem = null;
    target.userHeaderIv = null;
    target.userNameTv = null;
    target.levelTagIv = null;
    target.growthValue = null;
    target.joinTimeTv = null;
    target.targetLl = null;
    target.progressLineLl = null;
    target.progressCircleLl = null;
    target.vipTagLl = null;
    target.levelNameLl = null;
    target.privilegeContainer = null;
    target.moreTv = null;
    target.bgRl = null;
    target.actionBtn = null;

    // The anonymous listeners capture target, so detaching them stops these views from holding the
    // fragment after unbind.
    leftItemView.setOnClickListener(null);
    leftItemView = null;
    moreTvView.setOnClickListener(null);
    moreTvView = null;
    actionBtnView.setOnClickListener(null);
    actionBtnView = null;
  }
}
