/*
 * Connects an AssetDetailFragment to the views of its inflated layout and later releases them. The
 * constructor looks up each view under source by resource id, checks its type and writes it into a
 * package-visible field of the target. unbind drops that link and nulls the same fields, in the
 * same groups. The two must be called in that order and once each: construction after the layout
 * exists, unbind when the views are going away, since a second unbind throws.
 */
package xyz.norrenix.intbee.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lecho.lib.hellocharts.view.PieChartView;

import xyz.norrenix.intbee.R;

public class AssetDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set by the constructor and cleared by unbind, and
   * its null value is the marker that unbinding has already happened.
   */
  private AssetDetailFragment target;

  /**
   * Must run on the main thread, as UiThread declares, and only after source holds the inflated
   * layout, since every lookup below is by id inside source.
   */
  @UiThread
  public AssetDetailFragment_ViewBinding(AssetDetailFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. If the id is
    // absent or the view has another type, ButterKnife throws an error whose message includes the
    // quoted field description, so a layout edit that removes or retypes one of these views fails
    // here rather than later as a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);

    // The best-selling product card: image, name, price, share count, store name, share and reward
    // labels, then its share row and its outer card layout.
    target.bestSellProductIv = Utils.findRequiredViewAsType(source, R.id.best_sell_product_iv, "field 'bestSellProductIv'", ImageView.class);
    target.bestSellProductNameTv = Utils.findRequiredViewAsType(source, R.id.best_sell_product_name_tv, "field 'bestSellProductNameTv'", TextView.class);
    target.bestSellProductPriceTv = Utils.findRequiredViewAsType(source, R.id.best_sell_product_price_tv, "field 'bestSellProductPriceTv'", TextView.class);
    target.bestSellShareNumTv = Utils.findRequiredViewAsType(source, R.id.best_sell_share_num_tv, "field 'bestSellShareNumTv'", TextView.class);
    target.bestSellStoreNameTv = Utils.findRequiredViewAsType(source, R.id.best_sell_store_name_tv, "field 'bestSellStoreNameTv'", TextView.class);
    target.bestSellShareTv = Utils.findRequiredViewAsType(source, R.id.best_sell_share_tv, "field 'bestSellShareTv'", TextView.class);
    target.bestSellRewardTv = Utils.findRequiredViewAsType(source, R.id.best_sell_reward_tv, "field 'bestSellRewardTv'", TextView.class);
    target.bestSellShareLl = Utils.findRequiredViewAsType(source, R.id.best_sell_share_ll, "field 'bestSellShareLl'", LinearLayout.class);
    target.bestSellCardLl = Utils.findRequiredViewAsType(source, R.id.best_sell_card_ll, "field 'bestSellCardLl'", LinearLayout.class);
    // The most-shared card binds the same nine kinds of view with the same types as the
    // best-selling card, each under its own id, so a change to one card's layout usually needs the
    // matching change here.
    target.mostSharedProductIv = Utils.findRequiredViewAsType(source, R.id.most_shared_product_iv, "field 'mostSharedProductIv'", ImageView.class);
    target.mostSharedProductNameTv = Utils.findRequiredViewAsType(source, R.id.most_shared_product_name_tv, "field 'mostSharedProductNameTv'", TextView.class);
    target.mostSharedProductPriceTv = Utils.findRequiredViewAsType(source, R.id.most_shared_product_price_tv, "field 'mostSharedProductPriceTv'", TextView.class);
    target.mostSharedShareNumTv = Utils.findRequiredViewAsType(source, R.id.most_shared_share_num_tv, "field 'mostSharedShareNumTv'", TextView.class);
    target.mostSharedStoreNameTv = Utils.findRequiredViewAsType(source, R.id.most_shared_store_name_tv, "field 'mostSharedStoreNameTv'", TextView.class);
    target.mostSharedShareTv = Utils.findRequiredViewAsType(source, R.id.most_shared_share_tv, "field 'mostSharedShareTv'", TextView.class);
    target.mostSharedRewardTv = Utils.findRequiredViewAsType(source, R.id.most_shared_reward_tv, "field 'mostSharedRewardTv'", TextView.class);
    target.mostSharedShareLl = Utils.findRequiredViewAsType(source, R.id.most_shared_share_ll, "field 'mostSharedShareLl'", LinearLayout.class);
    target.mostSharedCardLl = Utils.findRequiredViewAsType(source, R.id.most_shared_card_ll, "field 'mostSharedCardLl'", LinearLayout.class);

    // Statistics sections: one container for share data, then three pairs of container and pie
    // chart for the counter, product and order figures.
    target.shareDataLl = Utils.findRequiredViewAsType(source, R.id.share_data_ll, "field 'shareDataLl'", LinearLayout.class);
    target.viewCounterDataLl = Utils.findRequiredViewAsType(source, R.id.view_counter_data_ll, "field 'viewCounterDataLl'", LinearLayout.class);
    // The chart fields are hellocharts PieChartView instances, so these ids must point at that
    // class in the layout or the type check above throws.
    target.counterPieCv = Utils.findRequiredViewAsType(source, R.id.counter_pie_cv, "field 'counterPieCv'", PieChartView.class);
    target.viewProductDataLl = Utils.findRequiredViewAsType(source, R.id.view_product_data_ll, "field 'viewProductDataLl'", LinearLayout.class);
    target.productPieCv = Utils.findRequiredViewAsType(source, R.id.product_pie_cv, "field 'productPieCv'", PieChartView.class);
    target.orderNumDataLl = Utils.findRequiredViewAsType(source, R.id.order_num_data_ll, "field 'orderNumDataLl'", LinearLayout.class);
    target.orderPieCv = Utils.findRequiredViewAsType(source, R.id.order_pie_cv, "field 'orderPieCv'", PieChartView.class);

    // Card info blocks, count rows, reward rows and an embedded WebView, each bound by the same
    // required lookup as the groups above.
    target.bestSellCardInfoRl = Utils.findRequiredViewAsType(source, R.id.best_sell_card_info_rl, "field 'bestSellCardInfoRl'", RelativeLayout.class);
    target.mostSharedCardInfoRl = Utils.findRequiredViewAsType(source, R.id.most_shared_card_info_rl, "field 'mostSharedCardInfoRl'", RelativeLayout.class);
    target.shareCountLl = Utils.findRequiredViewAsType(source, R.id.share_count_ll, "field 'shareCountLl'", LinearLayout.class);
    target.viewCounterCountLl = Utils.findRequiredViewAsType(source, R.id.view_counter_count_ll, "field 'viewCounterCountLl'", LinearLayout.class);
    target.viewProductCountLl = Utils.findRequiredViewAsType(source, R.id.view_product_count_ll, "field 'viewProductCountLl'", LinearLayout.class);
    target.orderNumCountLl = Utils.findRequiredViewAsType(source, R.id.order_num_count_ll, "field 'orderNumCountLl'", LinearLayout.class);
    target.bestSellRewardLl = Utils.findRequiredViewAsType(source, R.id.best_sell_reward_ll, "field 'bestSellRewardLl'", LinearLayout.class);
    target.mostSharedRewardLl = Utils.findRequiredViewAsType(source, R.id.most_shared_reward_ll, "field 'mostSharedRewardLl'", LinearLayout.class);
    target.chinaWebview = Utils.findRequiredViewAsType(source, R.id.china_webview, "field 'chinaWebview'", WebView.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, so the fields
   * still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied into a local first so it can be nulled before the view fields are
    // cleared, while the local keeps access to the fragment.
    AssetDetailFragment target = this.target;
    // A null target means unbind has already run, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set by the constructor is nulled, so the fragment keeps no references to views of
    // a layout that may already be destroyed. A field added to the constructor needs a matching
    // line here.
    target.recyclerView = null;
    target.leftItem = null;
    target.centerItem = null;

    target.bestSellProductIv = null;
    target.bestSellProductNameTv = null;
    target.bestSellProductPriceTv = null;
    target.bestSellShareNumTv = null;
    target.bestSellStoreNameTv = null;
    target.bestSellShareTv = null;
    target.bestSellRewardTv = null;
    target.bestSellShareLl = null;
    target.bestSellCardLl = null;
    target.mostSharedProductIv = null;
    target.mostSharedProductNameTv = null;
    target.mostSharedProductPriceTv = null;
    target.mostSharedShareNumTv = null;
    target.mostSharedStoreNameTv = null;
    target.mostSharedShareTv = null;
    target.mostSharedRewardTv = null;
    target.mostSharedShareLl = null;
    target.mostSharedCardLl = null;

    target.shareDataLl = null;
    target.viewCounterDataLl = null;
    target.counterPieCv = null;
    target.viewProductDataLl = null;
    target.productPieCv = null;
    target.orderNumDataLl = null;
    target.orderPieCv = null;

    target.bestSellCardInfoRl = null;
    target.mostSharedCardInfoRl = null;
    target.shareCountLl = null;
    target.viewCounterCountLl = null;
    target.viewProductCountLl = null;
    target.orderNumCountLl = null;
    target.bestSellRewardLl = null;
    target.mostSharedRewardLl = null;
    target.chinaWebview = null;
  }
}
