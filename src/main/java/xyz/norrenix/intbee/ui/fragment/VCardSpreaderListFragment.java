/*
 * Shows a paged list of spreaders for one card id, with pull-to-refresh, load-more and a follow
 * toggle on each row. initViews reads the card id and creates the models, and initData wires a
 * RefreshLoadMoreManager to the adapter and listeners. Every load, whether first, refresh or
 * load-more, goes through getCardSpreader, which uses the shared offset to decide whether to
 * replace or append the rows. Follow taps check login, confirm unfollows, then call the model and
 * flip the row's flag. Row taps open the spreader page for a result, and onActivityResult copies
 * the returned follow state back into the list.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.CardSpreaderEntity;
import xyz.norrenix.intbee.events.FollowColumnEvent;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.CardModel;
import xyz.norrenix.intbee.model.FollowVModel;
import xyz.norrenix.intbee.ui.activity.login.LoginActivity;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.utils.Utils;

public class VCardSpreaderListFragment extends BaseFragment {

  /**
   * Page size sent with each request, and also the step by which offset advances after a
   * successful page.
   */
  public static final int LIMIT = 10;

  public static final String EXTRA_DATA = "EXTRA_DATA";
  public static final int REQ_MAIN_PAGE = 1;

  /**
   * Start index of the next page; 0 means the next result replaces the list. After two successful
   * loads it is 20, so load-more asks for rows 20 to 29.
   */
  int offset = 0;
  @BindView(R.id.recycler_view) RecyclerView recyclerView;
  @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;

  private CardModel cardModel;

  public static final String EXTRA_CARD_ID = "EXTRA_CARD_ID";
  private long cardId;
  private FollowVModel followVModel;
  private RefreshLoadMoreManager<CardSpreaderEntity> manager;
  /**
   * Entity last opened through toVPage; onActivityResult reads it to know which row to update.
   */
  CardSpreaderEntity selectEntity;
  @BindView(R.id.pop_bg) RelativeLayout popBg;

  @Override protected void initViews() {
    cardModel = new CardModel();
    // getArguments() must be non-null here; if EXTRA_CARD_ID is absent, getLong yields 0.
    cardId = getArguments().getLong(EXTRA_CARD_ID);
    followVModel = new FollowVModel();
  }

  private int widthPixels;

  @Override protected void initData(View view) {
    new ActionBarHelper(getActivity()).setTitle("Ta们也喜欢");

    widthPixels = getResources().getDisplayMetrics().widthPixels;

    CardSpreaderAdapter adapter = new CardSpreaderAdapter(getActivity());

    // The load-more listener keeps the current offset, while the refresh listener first resets it
    // to 0.
    manager = new RefreshLoadMoreManager.Builder(getActivity()).setAdapter(adapter)
        .setRecyclerView(recyclerView)
        .setSwipeRefreshLayout(swipeRefreshLayout)
        .setLimit(LIMIT)
        .setOpenLoadMore(true)
        .setOnLoadMoreListener(new RefreshLoadMoreManager.OnLoadMoreListener() {
          @Override public void onLoadMore() {
            getCardSpreader();
          }
        })
        .setOnRefreshListener(new RefreshLoadMoreManager.OnRefreshListener() {
          @Override public void onRefresh() {
            // Reset before fetching so the success callback replaces the rows instead of appending
            // to them.
            offset = 0;
            getCardSpreader();
          }
        }).setOnListItemChildClickListener(new RefreshLoadMoreManager.OnListItemChildClickListener() {
          @Override public void onListItemChildClick(View view, BaseAdapter.Item item, int position) {
            if (view.getId() == R.id.follow_btn) {
              // Logged-out users go to login instead; the fragment's own argument bundle,
              // including the card id, is forwarded with an extra key added to it.
              if (Utils.isLogout()) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                Bundle bundle = getArguments();
                if (bundle != null) {
                  bundle.putInt("TO_BEFORE_PAGE", 1008);
                  intent.putExtras(bundle);
                }
                startActivity(intent);
                return;
              }

              final CardSpreaderEntity entity = (CardSpreaderEntity) item;
              // Unfollowing needs the positive button of the confirm dialog; following a spreader
              // with flag 0 happens at once.
              if (entity.getIsFollowed() == 1) {
                DialogHelper.showConfirmDialog(getContext(), "取消关注后就不能看到他动态咯，真的要取消么？",
                    new MaterialDialog.SingleButtonCallback() {
                      @Override
                      public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (which == DialogAction.POSITIVE) {
                          followV(entity);
                        }
                      }
                    }).show();
              } else {
                followV(entity);
              }
            }
          }
        })
        .setOnListItemClickListener(new RefreshLoadMoreManager.OnListItemClickListener() {
          @Override public void onListItemClick(BaseAdapter.Item item, int position) {
            CardSpreaderEntity entity = (CardSpreaderEntity) item;

            toVPage(entity);
          }
        })
        .build();

    // The tip overlay appears until its first tap, which saves the flag so it stays hidden on
    // later visits.
    if (!LocalCache.getDefault().getFollowTips()) {
      popBg.setVisibility(View.VISIBLE);
      popBg.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          LocalCache.getDefault().saveFollowTips(true);
          popBg.setVisibility(View.GONE);
        }
      });
    }
  }

  /**
   * The follow flag is passed as a boolean: 1 becomes true and any other value becomes false.
   */
  private void toVPage(CardSpreaderEntity entity) {
    selectEntity = entity;
    Bundle bundle = new Bundle();
    bundle.putLong("EXTRA_SPREADER_ID", entity.getSpreaderId());
    bundle.putString("EXTRA_SPREADER_NAME", entity.getAlias());
    bundle.putInt("EXTRA_SPREADER_PRODUCT_COUNT", entity.getProductCount());
    bundle.putBoolean("EXTRA_SPREADER_FOLLOW", entity.getIsFollowed() == 1);
    bundle.putString("EXTRA_SPREADER_ICON", entity.getIcon());
    bundle.putString("EXTRA_SPREADER_LEVEL_ICON", entity.getImageUrl());

    // Opening the page with REQ_MAIN_PAGE is what routes the page's result back to
    // onActivityResult.
    startFragmentForResultWithExtras(VSpreaderMainPageFragment.class, REQ_MAIN_PAGE, bundle);
  }

  /**
   * Picks the request from the current flag: 0 follows and any other value cancels. On success it
   * flips the flag locally and redraws instead of reloading the page.
   */
  private void followV(final CardSpreaderEntity entity) {
    showDefaultProgress();
    if (entity.getIsFollowed() == 0) {
      followVModel.followV(entity.getSpreaderId(), new ApiCallBack<Result<Object>>() {
        @Override public void onSuccess(Result<Object> result) {
          dismissProgress();
          // Only a successful follow posts FollowColumnEvent on the event bus; cancelling does
          // not.
          IntbeeApplication.get().getEventBus().post(new FollowColumnEvent());
          // Toggles the flag, for example 0 becomes 1; any value other than 1 becomes 1.
          entity.setIsFollowed(entity.getIsFollowed() == 1 ? 0 : 1);
          manager.notifyDataSetChanged();
        }

        @Override public void onFailure(ApiException e) {
          reportError(e.getErrorCode(), e.getMessage());
        }
      });
    } else {
      followVModel.cancelFollowV(entity.getSpreaderId(), new ApiCallBack<Result<Object>>() {
        @Override public void onSuccess(Result<Object> result) {
          dismissProgress();
          entity.setIsFollowed(entity.getIsFollowed() == 1 ? 0 : 1);
          manager.notifyDataSetChanged();
        }

        @Override public void onFailure(ApiException e) {
          reportError(e.getErrorCode(), e.getMessage());
        }
      });
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_v_card_spreader_list;
  }

  @Override protected void loadData() {
    getCardSpreader();
  }

  private void getCardSpreader() {
    // Offset grows only on success, so a failed load-more requests the same page again next time.
    cardModel.getCardSpreader(cardId, offset, LIMIT, new ApiCallBack<Result<List<CardSpreaderEntity>>>() {

      @Override public void onSuccess(Result<List<CardSpreaderEntity>> result) {
        if (offset == 0) {
          manager.setData(result.getData());
        } else {
          manager.addData(result.getData());
        }
        offset += LIMIT;
      }

      @Override public void onFailure(ApiException e) {
        reportError(e.getErrorCode(), e.getMessage());
      }
    });
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK) {
      // Missing FOLLOW_TAG reads as not followed. selectEntity is updated first, then the first
      // row matching both spreader id and alias receives the same flag.
      boolean isFollowed = data.getBooleanExtra("FOLLOW_TAG", false);
      selectEntity.setIsFollowed(isFollowed? 1 : 0);
      // sync the follow state back into the matching list item
      for (CardSpreaderEntity entity : manager.getData()) {
        if (entity.getSpreaderId() ==  selectEntity.getSpreaderId()
            && entity.getAlias().equals(selectEntity.getAlias())) {
          entity.setIsFollowed(selectEntity.getIsFollowed());
          manager.notifyDataSetChanged();
          // Returning after the first match means later rows with the same id and alias keep their
          // old flag.
          return;
        }
      }
    }
  }

  @Override public void onClick(View v) {

  }

  /**
   * Declared as an inner class so convertItem can reach the fragment's context for image loading.
   */
  public class CardSpreaderAdapter extends BaseAdapter<CardSpreaderEntity> {

    public static final int LAYOUT = R.layout.item_card_spreader;

    public CardSpreaderAdapter(@NonNull Context context) {
      super(context);
    }

    @Override protected void convertItem(final BaseViewHolder viewHolder, CardSpreaderEntity item, int position) {
      final ImageView icon = viewHolder.getView(R.id.icon);

      viewHolder.setText(R.id.alias, item.getAlias());
      // The count is turned into a string and placed after the label, so 5 is shown as "商品 5".
      viewHolder.setText(R.id.product_count, String.format("商品 %s", item.getProductCount()+""));
      ImageView followBtn = viewHolder.getView(R.id.follow_btn);

      // The avatar is cropped to a circle, with a placeholder drawable shown until the image
      // loads.
      GlideApp.with(VCardSpreaderListFragment.this.getContext())
          .load(item.getIcon())
          .placeholder(R.drawable.wode_morentouxiang)
          .circleCrop()
          .into(icon);

      // Registering the child click is what makes follow_btn taps reach onListItemChildClick.
      viewHolder.addOnClickListener(R.id.follow_btn);

      // The button is marked selected only when the flag equals 1, so its look tracks the follow
      // state.
      followBtn.setSelected(item.getIsFollowed() == 1);
    }
  }
}
