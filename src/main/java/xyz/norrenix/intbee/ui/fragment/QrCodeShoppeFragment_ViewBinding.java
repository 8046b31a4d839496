/*
 * Connects QrCodeShoppeFragment to its inflated layout. The constructor finds each required view
 * by id, checks its type and assigns it to the matching fragment field. It then attaches listeners
 * that forward clicks to onViewClicked to the four share buttons and the save button, and keeps
 * those buttons in its own fields. unbind nulls all thirteen fragment view fields, detaches and
 * forgets the five listeners, and throws if the bindings were already cleared.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class QrCodeShoppeFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here marks the bindings as released.
   */
  private QrCodeShoppeFragment target;

  /**
   * The five button references are held only so unbind can clear their click listeners.
   */
  private View saveView;

  private View sharePyView;

  private View shareSinaView;

  private View shareQqView;

  private View shareWeixinView;

  @UiThread
  public QrCodeShoppeFragment_ViewBinding(final QrCodeShoppeFragment target, View source) {
    this.target = target;

    View view;
    // content is bound from R.id.content_rl as a RelativeLayout; a missing id or another view type
    // makes the lookup fail, with the quoted field name in the message.
    target.content = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'content'", RelativeLayout.class);
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    target.shoppeNameTv = Utils.findRequiredViewAsType(source, R.id.shoppe_name_tv, "field 'shoppeNameTv'", TextView.class);
    target.shoppeIntroTv = Utils.findRequiredViewAsType(source, R.id.shoppe_intro_tv, "field 'shoppeIntroTv'", TextView.class);
    target.qrcodeIv = Utils.findRequiredViewAsType(source, R.id.qrcode_iv, "field 'qrcodeIv'", ImageView.class);
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.rightItem = Utils.findRequiredViewAsType(source, R.id.rightItem, "field 'rightItem'", TextView.class);
    target.bgRl = Utils.findRequiredViewAsType(source, R.id.bg_rl, "field 'bgRl'", RelativeLayout.class);
    // placeholderV is bound as a plain View, so only its presence is checked, not its type.
    target.placeholderV = Utils.findRequiredView(source, R.id.placeholder_v, "field 'placeholderV'");
    target.beijin = Utils.findRequiredViewAsType(source, R.id.beijin, "field 'beijin'", ImageView.class);
    target.productCountTv = Utils.findRequiredViewAsType(source, R.id.productCountTv, "field 'productCountTv'", TextView.class);
    target.followCountTv = Utils.findRequiredViewAsType(source, R.id.followCountTv, "field 'followCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shareWeixinLl, "method 'onViewClicked'");
    shareWeixinView = view;
    // DebouncingOnClickListener drops clicks that come too quickly after an accepted one, so a
    // quick double tap triggers one share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharePyLl, "method 'onViewClicked'");
    sharePyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareSinaLl, "method 'onViewClicked'");
    shareSinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareQqLl, "method 'onViewClicked'");
    shareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveLl, "method 'onViewClicked'");
    saveView = view;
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
    QrCodeShoppeFragment target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound view field is nulled so the fragment no longer holds the destroyed layout.
    target.content = null;
    target.iconIv = null;
    target.shoppeNameTv = null;
    target.shoppeIntroTv = null;
    target.qrcodeIv = null;
    target.leftItem = null;
    target.centerItem = null;
    target.rightItem = null;
    target.bgRl = null;
    target.placeholderV = null;
    target.beijin = null;
    target.productCountTv = null;
    target.followCountTv = null;

    // Clearing each listener removes the button's reference to the fragment held by the anonymous
    // listener, and the button field is then dropped.
    shareWeixinView.setOnClickListener(null);
    shareWeixinView = null;
    sharePyView.setOnClickListener(null);
    sharePyView = null;
    shareSinaView.setOnClickListener(null);
    shareSinaView = null;
    shareQqView.setOnClickListener(null);
    shareQqView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
