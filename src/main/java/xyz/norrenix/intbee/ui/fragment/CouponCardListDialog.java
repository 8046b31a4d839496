/*
 * Shows a dialog listing shop coupons that the user may claim. onCreate binds the title and list
 * views, wires the close button to dismiss, and builds a RefreshLoadMoreManager around a
 * CouponAdapter. Tapping a row's claim button passes that coupon to the CouponInter listener, if
 * one is set. setData hands the list to the manager; the two-argument form also stores canAccept,
 * which chooses the title text and which the adapter reads on every bind to show or hide the claim
 * button. Both setData forms need onCreate to have run first, because manager and title are
 * assigned there.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.data.entity.CouponCardEntity;
import xyz.norrenix.intbee.utils.SpannableStringHelper;
import xyz.norrenix.intbee.utils.Utils;
import xyz.norrenix.intbee.widget.BaseDialog;

/**
 * 领取优惠券列表dialog
 */

public class CouponCardListDialog extends BaseDialog {

  private TextView title;
  private RecyclerView recyclerView;
  private RefreshLoadMoreManager<CouponCardEntity> manager;
  /**
   * Listener told which coupon the user chose to claim; while it is null, claim taps do nothing.
   */
  CouponInter couponInter;
  /**
   * Read by CouponAdapter.convertItem on each bind. It defaults to false, so the one-argument
   * setData leaves claim buttons hidden unless the two-argument form set it to true earlier.
   */
  boolean canAccept;

  public CouponCardListDialog(Context context) {
    super(context);
  }

  public CouponCardListDialog(Context context, int themeResId) {
    super(context, themeResId);
  }

  protected CouponCardListDialog(Context context, boolean cancelable,
      DialogInterface.OnCancelListener cancelListener) {
    super(context, cancelable, cancelListener);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    title = (TextView) findViewById(R.id.title);
    recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    findViewById(R.id.finish).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        CouponCardListDialog.this.dismiss();
      }
    });
    CouponAdapter adapter = new CouponAdapter(getContext());
    manager = new RefreshLoadMoreManager.Builder(getContext())
        .setRecyclerView(recyclerView)
        .setAdapter(adapter)

        .setOnListItemChildClickListener(new RefreshLoadMoreManager.OnListItemChildClickListener() {
          @Override
          public void onListItemChildClick(View view, BaseAdapter.Item item, int idx) {
            // Child clicks from any view other than the claim button are ignored.
            if (view.getId() == R.id.get_coupon_btn) {
              CouponCardEntity couponCardEntity = (CouponCardEntity) item;
              if (couponInter != null) {
                couponInter.accept(couponCardEntity);
              }
            }
          }
        })
        .build();
  }

  public CouponInter getCouponInter() {
    return couponInter;
  }

  public void setCouponInter(CouponInter couponInter) {
    this.couponInter = couponInter;
  }

  public interface CouponInter {
    void accept(CouponCardEntity couponCardEntity);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_coupon_card_list;
  }

  public void setData(List<CouponCardEntity> data) {
    manager.setData(data);
  }

  public void setData(boolean canAccept, List<CouponCardEntity> data) {
    // Stored before the data is handed to the manager, so the rows bound for the new list already
    // see the new flag.
    this.canAccept = canAccept;
    manager.setData(data);
    if (!canAccept) {
      title.setText("店铺优惠券（分享后可领取）");
    }else {
      title.setText("店铺优惠券");
    }
  }

  public class CouponAdapter extends BaseAdapter<CouponCardEntity> {

    public CouponAdapter(@NonNull Context context) {
      super(context);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, CouponCardEntity item, int position) {
      helper.setText(R.id.name, item.getName());
      helper.setText(R.id.date, String.format("%s-%s", simpleDateFormat.format(item.getBeginTime()),
          simpleDateFormat.format(item.getEndTime())));

      // A limit of zero means no minimum spend. Otherwise the limit is cast to int for display, so
      // 99.5 shows as 满99元可用.
      if (item.getCouponPriceLimit() == 0) {
        helper.setText(R.id.coupon_price_limit, "（无门槛使用）");
      } else {
        helper.setText(R.id.coupon_price_limit,
            String.format("满%s元可用", (int) item.getCouponPriceLimit()));
      }

      ImageView bgView = helper.getView(R.id.coupon_bg_view);
      TextView btnView = helper.getView(R.id.get_coupon_btn);
      // Registering the claim button as a clickable child is what routes its taps to the listener
      // built in onCreate.
      helper.addOnClickListener(R.id.get_coupon_btn);

      if (!canAccept){
        btnView.setVisibility(View.GONE);
      } else {
        btnView.setVisibility(View.VISIBLE);
      }

      // Worked example: a price of 15.8 is cast to 15, giving "¥15". start is 1 and end is 1 + 2 =
      // 3, so only the digits "15" get text size 40 while the currency sign keeps the layout's
      // size.
      String priceText = String.format("¥%s", (int) item.getCouponPrice());
      int start = "¥".length();
      int end = start + String.valueOf((int) item.getCouponPrice()).length();

      SpannableStringHelper spannableStringHelper = new SpannableStringHelper(priceText);
      spannableStringHelper.setTextSize(40, start, end);

      helper.setText(R.id.coupon_price, spannableStringHelper.getSpannableString());

      // Templates 0, 1 and 2 pick the same slot in couponbg, btnbg and textcolor, so background,
      // button border and button text colour stay matched. Any other template value falls back to
      // slot 0.
      if (item.getTemplate() == 0) {
        bgView.setImageResource(couponbg[0]);
        btnView.setBackgroundResource(btnbg[0]);
        btnView.setTextColor(Utils.getColor(CouponCardListDialog.this.getContext(), textcolor[0]));
      } else if (item.getTemplate() == 1) {
        bgView.setImageResource(couponbg[1]);
        btnView.setBackgroundResource(btnbg[1]);
        btnView.setTextColor(Utils.getColor(CouponCardListDialog.this.getContext(), textcolor[1]));
      } else if (item.getTemplate() == 2) {
        bgView.setImageResource(couponbg[2]);
        btnView.setBackgroundResource(btnbg[2]);
        btnView.setTextColor(Utils.getColor(CouponCardListDialog.this.getContext(), textcolor[2]));
      } else {
        bgView.setImageResource(couponbg[0]);
        btnView.setBackgroundResource(btnbg[0]);
        btnView.setTextColor(Utils.getColor(CouponCardListDialog.this.getContext(), textcolor[0]));
      }
    }

    public static final int LAYOUT = R.layout.item_coupon_card;
    /**
     * Formats both ends of the validity range as year.month.day; convertItem joins them with a
     * hyphen.
     */
    private SimpleDateFormat simpleDateFormat = Utils.getSimpleDataFormat("yyyy.MM.dd");

    /**
     * These three arrays are parallel and indexed by template, so they must keep the same length
     * and order.
     */
    int[] couponbg = new int[]{R.drawable.coupons_01, R.drawable.coupons_04,
        R.drawable.coupons_05};
    int[] btnbg = new int[]{R.drawable.coupon_border1_bg, R.drawable.coupon_border2_bg,
        R.drawable.coupon_border3_bg};
    int[] textcolor = new int[]{R.color.text_7A8EE5, R.color.text_0AB9BC,
        R.color.text_EA596A};
  }
}
