/*
 * Shows a two-column grid of randomly picked local cards and opens a detail screen when one is
 * tapped. loadData reads the cards on a worker thread, tags each with the item layout, and sends a
 * message. The handler then calls refreshData on the thread that created it in initViews, which
 * fills the list manager or hides the title when nothing came back. The adapter binds name, price
 * and image for each card, and the cardData field is shared between the worker thread and the
 * handler callback.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.content.Context;
import xyz.norrenix.intbee.util.NumberFormatKt;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.lang.ref.WeakReference;
import java.util.List;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;
import xyz.norrenix.intbee.ui.activity.TaskCardDetailActivity;
import xyz.norrenix.intbee.ui.fragment.card.CardDetailActivity;
import xyz.norrenix.intbee.ui.fragment.search.SearchLocalCard;
import xyz.norrenix.intbee.utils.StringUtils;

public class RecommendFragment extends BaseFragment {

  private CommendAdapter commendAdapter;

  SearchLocalCard searchLocalCard = new SearchLocalCard();

  private List<IntBeeCardEntity> cardData;

  private RefreshLoadMoreManager<IntBeeCardEntity> manager;

  private CommendHanler commendHanler;

  @BindView(R.id.recommend_title)
  TextView recommendTitle;

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  private static final int WHAT_LOAD_DATA = 0x02;


  public static RecommendFragment newInstance(Bundle bundle) {
    RecommendFragment recommendFragment = new RecommendFragment();
    recommendFragment.setArguments(bundle);
    return recommendFragment;
  }


  @Override
  protected int getLayoutId() {
    return R.layout.fragment_recommend;
  }

  @Override
  protected void initViews() {
    commendAdapter = new CommendAdapter(getContext());
    // The handler holds the fragment only weakly, so a pending message does not keep a destroyed
    // fragment alive; it is also what loadData's worker thread signals.
    commendHanler = new CommendHanler(new WeakReference<>(this));
  }

  @Override
  public void onClick(View v) {

  }


  @Override
  protected void initData(View view) {
    initManager();
  }

  private void initManager() {
    recyclerView.setFocusableInTouchMode(false);
    recyclerView.setNestedScrollingEnabled(false);
    // Grid of two columns; tapping an item casts it to IntBeeCardEntity, which holds because the
    // adapter only lists cards.
    manager = new RefreshLoadMoreManager.Builder(getContext())
        .setLayoutManager(new GridLayoutManager(getContext(), 2))
        .setRecyclerView(recyclerView)
        .setAdapter(commendAdapter).setOnListItemClickListener(new RefreshLoadMoreManager.OnListItemClickListener() {
          @Override
          public void onListItemClick(BaseAdapter.Item item, int position) {
            IntBeeCardEntity intBeeCardEntity = (IntBeeCardEntity) item;
            toCardOrderDetail(intBeeCardEntity);
          }
        }).build();
  }

  private void toCardOrderDetail(IntBeeCardEntity intBeeCardEntity) {
    Bundle bundle = new Bundle();
    bundle.putLong("EXTRA_CARD_ID", intBeeCardEntity.getCardId());
    bundle.putLong("EXTRA_SUB_CARD_ID", intBeeCardEntity.getSubCardId());
    bundle.putString("EXTRA_PRODUCT_ID", String.valueOf(intBeeCardEntity.getProductId()));
    // Card type 4 opens the task card screen and any other type the regular card detail; both get
    // request code 0 and the same extras, with the product id passed as a string (e.g. 123 becomes
    // "123").
    if (intBeeCardEntity.getCardType() == 4) {
      startActivityForResultWithExtras(TaskCardDetailActivity.class, 0, bundle);
    } else {
      startActivityForResultWithExtras(CardDetailActivity.class, 0, bundle);

    }
  }


  @Override
  protected void loadData() {
    // Cards are read off the main thread; the handler posts the result back to the UI
    new Thread(new Runnable() {
      @Override
      public void run() {
        cardData = searchLocalCard.getRandomCard();
        // Layout ids are set before the message is sent, so the items are already tagged when
        // refreshData hands them to the manager.
        setLayout(cardData);
        commendHanler.sendEmptyMessage(WHAT_LOAD_DATA);
      }
    }).start();
  }

  private void refreshData() {
    // An empty or null result hides the title and leaves the list as it was, without calling
    // setData.
    if(cardData==null || cardData.isEmpty()) {
      recommendTitle.setVisibility(View.GONE);
    }else {
      manager.setData(cardData);
    }
  }

  private void setLayout(List<IntBeeCardEntity> cardData) {
    if (cardData != null) {
      for (IntBeeCardEntity intBeeCardEntity : cardData) {
        intBeeCardEntity.setLayoutId(R.layout.item_commend);
      }
    }
  }

  @Override
  public void onDestroyView() {
    // Dropping queued messages here stops a late WHAT_LOAD_DATA from calling refreshData after the
    // views are released.
    commendHanler.removeCallbacksAndMessages(null);
    super.onDestroyView();
  }

  private class CommendAdapter extends BaseAdapter<IntBeeCardEntity> {
    /**
     * Same layout that setLayout assigns to every card.
     */
    public static final int LAYOUT = R.layout.item_commend;


    private CommendAdapter(@NonNull Context context) {
      super(context);
    }

    @Override
    protected void convertItem(BaseViewHolder holder, IntBeeCardEntity item, int position) {
      holder.setText(R.id.product_name, item.getProductName());
      holder.setText(R.id.product_price,
          String.format("\u00a5%s", NumberFormatKt.formatTwoDecimal(item.getProductPrice())));
      ImageView imageView = holder.getView(R.id.product_image);
      GlideApp.with(RecommendFragment.this.getContext())
          .load(item.getProductIcon())
          .into(imageView);
    }
  }

  /**
   * Static, so it keeps no implicit reference to the fragment; the weak reference is its only link
   * back.
   */
  private static class CommendHanler extends Handler {

    private WeakReference<RecommendFragment> weakReference;

    private CommendHanler(WeakReference<RecommendFragment> weakReference) {
      this.weakReference = weakReference;
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      if (msg.what == WHAT_LOAD_DATA) {
        // If the fragment has already been collected or its view is gone, the message is ignored.
        RecommendFragment fragment = weakReference.get();
        if (fragment != null && fragment.getView() != null) {
          fragment.refreshData();
        }
      }
    }

  }

}
