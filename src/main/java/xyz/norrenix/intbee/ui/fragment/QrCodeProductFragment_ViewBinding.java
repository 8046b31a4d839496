/*
 * Connects QrCodeProductFragment to its inflated layout. The constructor looks up each required
 * view by id, casts it and stores it in the fragment's fields, then attaches click listeners that
 * call onViewClicked to the four share buttons and the save button. It keeps its own references to
 * those five buttons so that unbind can detach their listeners. unbind clears every field the
 * constructor set, and a second call throws.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class QrCodeProductFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private QrCodeProductFragment target;

  /**
   * These button references exist only so unbind can remove the listeners set on them.
   */
  private View saveView;

  private View sharePyView;

  private View shareSinaView;

  private View shareQqView;

  private View shareWeixinView;

  @UiThread
  public QrCodeProductFragment_ViewBinding(final QrCodeProductFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another type, and names the
    // quoted field in its message.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.productIconIv = Utils.findRequiredViewAsType(source, R.id.product_icon_iv, "field 'productIconIv'", ImageView.class);
    target.qrcodeIv = Utils.findRequiredViewAsType(source, R.id.qrcode_iv, "field 'qrcodeIv'", ImageView.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
    target.productPriceTv = Utils.findRequiredViewAsType(source, R.id.product_price_tv, "field 'productPriceTv'", TextView.class);
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.rightItem = Utils.findRequiredViewAsType(source, R.id.rightItem, "field 'rightItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shareWeixinLl, "method 'onViewClicked'");
    shareWeixinView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after an accepted one, so a
    // double tap does not start two shares.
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
    QrCodeProductFragment target = this.target;
    // Rejects a second unbind, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view fields so it no longer holds the destroyed views.
    target.content = null;
    target.productIconIv = null;
    target.qrcodeIv = null;
    target.productNameTv = null;
    target.productPriceTv = null;
    target.leftItem = null;
    target.centerItem = null;
    target.rightItem = null;

    // Removing each listener drops the button's reference to the fragment held by the anonymous
    // listener.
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
