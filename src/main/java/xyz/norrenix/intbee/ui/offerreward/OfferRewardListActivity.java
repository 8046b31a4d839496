/*
 * Shows a paged two-column grid of reward tasks and opens a task's detail screen when one is
 * tapped. Loading starts from initListeners. Pull-to-refresh and empty-view reload restart it, and
 * each of these resets pageIndex to 0 before loadRewards runs. The success callback replaces the
 * list while pageIndex is 0 and appends otherwise, then advances pageIndex, so that field is the
 * one cursor shared by every load path.
 */
package xyz.norrenix.intbee.ui.offerreward;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.network.ApiCallback;
import xyz.norrenix.intbee.network.ApiResponses;
import xyz.norrenix.intbee.base.v2.BaseAdapterV2;
import xyz.norrenix.intbee.base.v2.RefreshRecyclerActivity;
import xyz.norrenix.intbee.common.RefreshLoadMoreManagerV2;
import xyz.norrenix.intbee.common.userbehavior.BehaviorEventBuilder;
import xyz.norrenix.intbee.common.userbehavior.BehaviorEventType;
import xyz.norrenix.intbee.repository.LegacyCardRepository;
import xyz.norrenix.intbee.data.Options;
import xyz.norrenix.intbee.data.PageData;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.OfferRewardEntity;
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailActivity;
import xyz.norrenix.intbee.ui.offerreward.adapter.OfferRewardAdapter;

/**
 * 悬赏任务列表
 */
public class OfferRewardListActivity extends RefreshRecyclerActivity<OfferRewardEntity> {
  private LegacyCardRepository rewardRepository = new LegacyCardRepository();
  /**
   * Next page to request; while it is 0 the next successful response replaces the list instead of
   * appending to it.
   */
  private int pageIndex;
  @BindView(R.id.centerItem)
  TextView centerItem;

  @Override
  protected void onItemClick(OfferRewardEntity item, int position) {
    super.onItemClick(item, position);
    // The click is reported with the card id before the detail screen is started.
    report(new BehaviorEventBuilder(BehaviorEventType.OFFER_REWARD_CLICK).setCardId(item.getCardId()));

    Bundle bundle = new Bundle();
    // TaskDetailActivity reads the card id under this extra key.
    bundle.putLong("EXTRA_CARD_ID", item.getCardId());
    startActivityWithExtras(TaskDetailActivity.class, bundle);
  }

  @Override
  protected void setupContent() {
  }

  @Override
  protected void initListeners() {
    loadFirstPage();
  }

  /**
   * Resets the cursor so the response goes through setData. For example, after two loaded pages
   * pageIndex is 2, and a refresh sets it back to 0, so the grid is rebuilt from page 0 rather
   * than extended.
   */
  protected void loadFirstPage() {
    showEmptyType(2);
    pageIndex = 0;
    loadRewards();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_offer_reward_list;
  }

  @Override
  protected void onRefresh() {
    super.onRefresh();
    loadFirstPage();
  }

  @Override
  protected BaseAdapterV2<OfferRewardEntity> createAdapter() {
    return new OfferRewardAdapter(this);
  }


  @OnClick(R.id.leftItem)
  public void onViewClicked() {
    finish();
  }

  @Override
  protected void initViews() {
    centerItem.setText("悬赏池");
  }

  @Override
  protected void configureBuilder(RefreshLoadMoreManagerV2.RefreshLoadMoreBuilder builder) {
    super.configureBuilder(builder);
    // Grid layout with two columns, matching the half-width cells the adapter sizes.
    builder.setLayoutManagerType(RefreshLoadMoreManagerV2.LAYOUT_GRID).setSpanCount(2);
  }

  @Override
  protected void onLoadMore() {
    super.onLoadMore();
    // Load-more only requests once the first page has succeeded, because pageIndex leaves 0 only
    // in onSuccess.
    if (pageIndex != 0) {
      loadRewards();
    }
  }

  private void loadRewards() {
    Options opts = new Options();
    opts.setPage(pageIndex);
    rewardRepository.getOfferRewards(opts, new ApiCallback<Result<PageData<OfferRewardEntity>>>() {
      @Override
      public void onError(ApiResponses.ApiException e) {
        OfferRewardListActivity.this.reportError(e.getCode(), e.getMessage());
      }

      @Override
      public void onSuccess(Result<PageData<OfferRewardEntity>> result) {
        // A null result or null data leaves pageIndex unchanged, so the next load asks for the
        // same page again. The empty layout is hidden either way.
        if (result != null && result.getData() != null) {
          if (pageIndex == 0) {
            refreshManager.setData(result.getData().getData());
          } else {
            refreshManager.addItems(result.getData().getData());
          }
          // Advanced only after a page is applied. The first success uses setData and moves
          // pageIndex from 0 to 1, then the next load-more requests page 1 and appends it.
          pageIndex++;
        }
        hideEmptyLayout();
      }
    });
  }

  @Override
  protected void onEmptyReload() {
    super.onEmptyReload();
    // Same reset as loadFirstPage, but without calling showEmptyType first.
    pageIndex = 0;
    loadRewards();
  }
}
