/*
 * Butter Knife binding for CardContentFragment. The constructor resolves thirty-six views from the
 * source layout into the fragment's package-visible fields. unbind sets every one of those same
 * fields back to null, so the fragment stops holding the view tree.
 */
package xyz.norrenix.intbee.ui.fragment.card;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.CardCouponLayout;
import xyz.norrenix.intbee.widget.CardSpreaderLayout;
import xyz.norrenix.intbee.widget.TrialViewLayout;

public class CardContentFragment_ViewBinding implements Unbinder {
  private CardContentFragment target;

  /**
   * Runs on the UI thread once the layout exists. source is the root whose descendants carry all
   * the ids below.
   */
  @UiThread
  public CardContentFragment_ViewBinding(CardContentFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another type, throws
    // IllegalStateException with the quoted field description in its message. So all thirty-six
    // ids must exist in the fragment's layout with the classes given here.
    target.originIv = Utils.findRequiredViewAsType(source, R.id.origin_iv, "field 'originIv'", ImageView.class);
    // ConvenientBanner comes from the com.bigkoo.convenientbanner library, and the layout must
    // declare that widget type under this id.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.pTitle = Utils.findRequiredViewAsType(source, R.id.p_title, "field 'pTitle'", TextView.class);
    target.pDesc = Utils.findRequiredViewAsType(source, R.id.p_desc, "field 'pDesc'", TextView.class);
    target.pPrice = Utils.findRequiredViewAsType(source, R.id.p_price, "field 'pPrice'", TextView.class);
    target.pStock = Utils.findRequiredViewAsType(source, R.id.p_stock, "field 'pStock'", TextView.class);
    target.productParam = Utils.findRequiredViewAsType(source, R.id.product_param, "field 'productParam'", TextView.class);
    target.productSpec = Utils.findRequiredViewAsType(source, R.id.product_spec, "field 'productSpec'", TextView.class);
    target.specLayout = Utils.findRequiredViewAsType(source, R.id.spec_layout, "field 'specLayout'", LinearLayout.class);
    target.reward = Utils.findRequiredViewAsType(source, R.id.reward, "field 'reward'", TextView.class);
    target.haggleBtn = Utils.findRequiredViewAsType(source, R.id.haggle_btn, "field 'haggleBtn'", TextView.class);
    // Several entries come in pairs, a TextView and a LinearLayout with a View suffix, such as
    // mailimai and mailimaiView. Each member of a pair is bound through its own id.
    target.mailimai = Utils.findRequiredViewAsType(source, R.id.mailimai, "field 'mailimai'", TextView.class);
    target.mailimaiView = Utils.findRequiredViewAsType(source, R.id.mailimai_view, "field 'mailimaiView'", LinearLayout.class);
    target.manlijia = Utils.findRequiredViewAsType(source, R.id.manlijia, "field 'manlijia'", TextView.class);
    target.manlijiaView = Utils.findRequiredViewAsType(source, R.id.manlijia_view, "field 'manlijiaView'", LinearLayout.class);
    target.fengtuan = Utils.findRequiredViewAsType(source, R.id.fengtuan, "field 'fengtuan'", TextView.class);
    target.fengtuanView = Utils.findRequiredViewAsType(source, R.id.fengtuan_view, "field 'fengtuanView'", LinearLayout.class);
    target.storeIcon = Utils.findRequiredViewAsType(source, R.id.store_icon, "field 'storeIcon'", ImageView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.customServiceIv = Utils.findRequiredViewAsType(source, R.id.custom_service_iv, "field 'customServiceIv'", ImageView.class);
    // scrollview is bound as a LinearLayout, so the view under this id must be a LinearLayout or a
    // subclass of it.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", LinearLayout.class);
    target.pPricePref = Utils.findRequiredViewAsType(source, R.id.p_price_pref, "field 'pPricePref'", TextView.class);
    target.followTv = Utils.findRequiredViewAsType(source, R.id.follow_tv, "field 'followTv'", TextView.class);
    target.productParamView = Utils.findRequiredViewAsType(source, R.id.product_param_view, "field 'productParamView'", LinearLayout.class);
    // The app's own widgets here, CardCouponLayout, CardSpreaderLayout and TrialViewLayout, are
    // checked against those classes. Declaring a parent type in XML fails at bind time.
    target.cardCoupon = Utils.findRequiredViewAsType(source, R.id.card_coupon, "field 'cardCoupon'", CardCouponLayout.class);
    target.cardSpreader = Utils.findRequiredViewAsType(source, R.id.card_spreader, "field 'cardSpreader'", CardSpreaderLayout.class);
    target.pingtuan = Utils.findRequiredViewAsType(source, R.id.pingtuan, "field 'pingtuan'", TextView.class);
    target.pingtuanView = Utils.findRequiredViewAsType(source, R.id.pingtuan_view, "field 'pingtuanView'", LinearLayout.class);
    target.videoPlay = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'videoPlay'", ImageView.class);
    target.trialViewLayout = Utils.findRequiredViewAsType(source, R.id.trial_view_layout, "field 'trialViewLayout'", TrialViewLayout.class);
    target.vipReward = Utils.findRequiredViewAsType(source, R.id.vip_reward, "field 'vipReward'", TextView.class);
    target.commentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'commentNum'", TextView.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'shareBtn'", TextView.class);
    target.curImageText = Utils.findRequiredViewAsType(source, R.id.cur_image_text, "field 'curImageText'", TextView.class);
    target.totalImageText = Utils.findRequiredViewAsType(source, R.id.total_image_text, "field 'totalImageText'", TextView.class);
    // commentView is the one view bound as a RelativeLayout.
    target.commentView = Utils.findRequiredViewAsType(source, R.id.comment_view, "field 'commentView'", RelativeLayout.class);
  }

  /**
   * CallSuper requires an overriding subclass to call this method, so these fields still get
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    CardContentFragment target = this.target;
    // A repeated call finds target already null and throws, since target is cleared before any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the fragment's view fields are null, so fragment code that runs after unbind
    // must not touch them.
    target.originIv = null;
    target.convenientBanner = null;
    target.pTitle = null;
    target.pDesc = null;
    target.pPrice = null;
    target.pStock = null;
    target.productParam = null;
    target.productSpec = null;
    target.specLayout = null;
    target.reward = null;
    target.haggleBtn = null;
    target.mailimai = null;
    target.mailimaiView = null;
    target.manlijia = null;
    target.manlijiaView = null;
    target.fengtuan = null;
    target.fengtuanView = null;
    target.storeIcon = null;
    target.storeName = null;
    target.customServiceIv = null;
    target.scrollview = null;
    target.pPricePref = null;
    target.followTv = null;
    target.productParamView = null;
    target.cardCoupon = null;
    target.cardSpreader = null;
    target.pingtuan = null;
    target.pingtuanView = null;
    target.videoPlay = null;
    target.trialViewLayout = null;
    target.vipReward = null;
    target.commentNum = null;
    target.shareBtn = null;
    target.curImageText = null;
    target.totalImageText = null;
    target.commentView = null;
  }
}
