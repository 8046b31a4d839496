/*
 * Connects the delivery address fragment to its layout. The constructor finds each required view
 * by id in the root view, casts it to the field's type, assigns it to the fragment and puts click
 * listeners on six views, all of which forward to onViewClicked. The clickable views are also kept
 * here so that unbind can remove their listeners and clear every reference, after which the
 * fragment holds no views. unbind may run only once for each binding.
 */
package xyz.norrenix.intbee.ui.cardtask.deliveryaddress;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class CardTaskDeliveryAddressFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, which makes a second unbind
   * fail.
   */
  private CardTaskDeliveryAddressFragment target;

  /**
   * Click-wired views are kept only so that unbind can clear their listeners.
   */
  private View addLlView;

  private View receiveRlView;

  private View submitTvView;

  private View lookupDetailTvView;

  private View standardFlView;

  private View leftItemView;

  @UiThread
  public CardTaskDeliveryAddressFragment_ViewBinding(CardTaskDeliveryAddressFragment target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // description string names the field in the message.
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addLl, "field 'addLl' and method 'onViewClicked'");
    target.addLl = Utils.castView(view, R.id.addLl, "field 'addLl'", LinearLayout.class);
    addLlView = view;
    // The debouncing listener ignores a second click that comes before the first has been handled,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.receiveNameTv = Utils.findRequiredViewAsType(source, R.id.receiveNameTv, "field 'receiveNameTv'", TextView.class);
    target.receiveMobileTv = Utils.findRequiredViewAsType(source, R.id.receiveMobileTv, "field 'receiveMobileTv'", TextView.class);
    target.receiveAddressTv = Utils.findRequiredViewAsType(source, R.id.receiveAddressTv, "field 'receiveAddressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.receiveRl, "field 'receiveRl' and method 'onViewClicked'");
    target.receiveRl = Utils.castView(view, R.id.receiveRl, "field 'receiveRl'", RelativeLayout.class);
    receiveRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitTv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submitTv, "field 'submitTv'", TextView.class);
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.measureInfoLl = Utils.findRequiredViewAsType(source, R.id.measureInfoLl, "field 'measureInfoLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lookupDetailTv, "field 'lookupDetailTv' and method 'onViewClicked'");
    target.lookupDetailTv = Utils.castView(view, R.id.lookupDetailTv, "field 'lookupDetailTv'", TextView.class);
    lookupDetailTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.standardFl, "field 'standardFl' and method 'onViewClicked'");
    target.standardFl = Utils.castView(view, R.id.standardFl, "field 'standardFl'", FrameLayout.class);
    standardFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.standardTv = Utils.findRequiredViewAsType(source, R.id.standardTv, "field 'standardTv'", TextView.class);
    // lineV is a plain View, so no cast is needed.
    target.lineV = Utils.findRequiredView(source, R.id.lineV, "field 'lineV'");
    // leftItem is wired for clicks only and has no field in the fragment.
    view = Utils.findRequiredView(source, R.id.leftItem, "method 'onViewClicked'");
    leftItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardTaskDeliveryAddressFragment target = this.target;
    // Stops a second unbind once the bindings have been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerItem = null;
    target.addLl = null;
    target.receiveNameTv = null;
    target.receiveMobileTv = null;
    target.receiveAddressTv = null;
    target.receiveRl = null;
    target.submitTv = null;
    target.measureInfoLl = null;
    target.lookupDetailTv = null;
    target.standardFl = null;
    target.standardTv = null;
    target.lineV = null;

    // Listeners are removed so that the views stop calling back into the fragment.
    addLlView.setOnClickListener(null);
    addLlView = null;
    receiveRlView.setOnClickListener(null);
    receiveRlView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
    lookupDetailTvView.setOnClickListener(null);
    lookupDetailTvView = null;
    standardFlView.setOnClickListener(null);
    standardFlView = null;
    leftItemView.setOnClickListener(null);
    leftItemView = null;
  }
}
