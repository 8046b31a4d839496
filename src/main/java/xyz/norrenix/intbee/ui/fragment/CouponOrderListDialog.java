/*
 * Shows a dialog for choosing one coupon to apply to an order. Tapping either a row or its check
 * box calls accept, which clears every check in the list, marks the tapped coupon and refreshes
 * the list. When a CouponInter listener is set, accept then reports the coupon and closes the
 * dialog. setData must be called after onCreate, because the manager is created there.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.data.entity.CouponOrderEntity;
import xyz.norrenix.intbee.widget.BaseDialog;

/**
 * 订单优惠券选择dialog
 */

public class CouponOrderListDialog extends BaseDialog {

  private RecyclerView recyclerView;
  private RefreshLoadMoreManager<CouponOrderEntity> manager;


  public CouponOrderListDialog(Context context) {
    super(context);
  }

  public CouponOrderListDialog(Context context, int themeResId) {
    super(context, themeResId);
  }

  protected CouponOrderListDialog(Context context, boolean cancelable,
      DialogInterface.OnCancelListener cancelListener) {
    super(context, cancelable, cancelListener);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    findViewById(R.id.finish).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        CouponOrderListDialog.this.dismiss();
      }
    });

    CouponAdapter adapter = new CouponAdapter(getContext());
    manager = new RefreshLoadMoreManager.Builder(getContext())
        .setRecyclerView(recyclerView)
        .setAdapter(adapter)
        .setOnListItemClickListener(new RefreshLoadMoreManager.OnListItemClickListener() {
          @Override
          public void onListItemClick(BaseAdapter.Item item, int idx) {
            CouponOrderEntity couponOrderEntity = (CouponOrderEntity) item;
            accept(couponOrderEntity);
          }
        })
        .setOnListItemChildClickListener(new RefreshLoadMoreManager.OnListItemChildClickListener() {
          @Override
          public void onListItemChildClick(View view, BaseAdapter.Item item, int idx) {
            // Both this child click and the row click above lead to accept, so either tap selects
            // the coupon.
            if (view.getId() == R.id.check_box) {
              CouponOrderEntity couponOrderEntity = (CouponOrderEntity) item;
              accept(couponOrderEntity);
            }
          }
        })
        .build();
  }

  private void accept(CouponOrderEntity couponOrderEntity) {
    // reset runs first so that only one coupon stays checked. Because reset has just set this
    // coupon to false as well, the toggle that follows always leaves it checked.
    reset();
    couponOrderEntity.setCheck(!couponOrderEntity.isCheck());
    manager.notifyDataSetChanged();
    // Without a listener the dialog stays open and only the check mark changes.
    if (couponInter != null) {
      couponInter.accept(couponOrderEntity);
      dismiss();
    }
  }


  public CouponInter getCouponInter() {
    return couponInter;
  }

  public void setCouponInter(CouponInter couponInter) {
    this.couponInter = couponInter;
  }

  /**
   * Receives the chosen coupon; may be null, in which case accept only updates the check marks.
   */
  CouponInter couponInter;


  private void reset() {
    // There is nothing to clear before any data has been set.
    if (manager.getData() == null) {
      return;
    }
    for (CouponOrderEntity couponOrderEntity : manager.getData()) {
      couponOrderEntity.setCheck(false);
    }
  }

  public interface CouponInter {
    void accept(CouponOrderEntity couponOrderEntity);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_coupon_order_list;
  }

  public void setData(List<CouponOrderEntity> data) {
    manager.setData(data);
  }

  public class CouponAdapter extends BaseAdapter<CouponOrderEntity> {

    public CouponAdapter(@NonNull Context context) {
      super(context);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, CouponOrderEntity item, int position) {
      // An id of -1 marks an entry shown by its name alone. Any other id shows the name followed
      // by the coupon price and 元.
      if (item.getCouponId() == -1) {
        helper.setText(R.id.coupon_name, item.getName());
      } else {
        helper.setText(R.id.coupon_name,
            String.format("%s：%s元",
                item.getName(), item.getCouponPrice()
            ));
      }


      // The check state is rebound from isCheck on every bind. This keeps the box in step with
      // accept, which changes the entities and then calls notifyDataSetChanged.
      helper.addOnClickListener(R.id.check_box);
      helper.setChecked(R.id.check_box, item.isCheck());


    }

    public static final int LAYOUT = R.layout.item_coupon_order;
  }
}
