/*
 * Shows a paged two-column grid of chosen items for one spreader, identified by a uuid argument.
 * initViews reads the uuid and creates the API object. loadData resets pageIndex and calls
 * loadChosenList, whose success callback replaces or appends data and then advances pageIndex.
 * Refresh, empty reload and load-more all reuse that path. Tapping an item opens the task detail
 * screen when the item has a nonzero card id.
 */
package xyz.norrenix.intbee.ui.spreaderprofile;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.network.ApiCallback;
import xyz.norrenix.intbee.network.ApiResponses;
import xyz.norrenix.intbee.base.v2.BaseAdapterV2;
import xyz.norrenix.intbee.base.v2.RefreshRecyclerViewFragment;
import xyz.norrenix.intbee.common.RefreshLoadMoreManagerV2;
import xyz.norrenix.intbee.common.userbehavior.BehaviorEventBuilder;
import xyz.norrenix.intbee.common.userbehavior.BehaviorEventType;
import xyz.norrenix.intbee.api.AgreementApi;
import xyz.norrenix.intbee.data.Options;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.SpreaderChosenEntity;
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailActivity;
import xyz.norrenix.intbee.ui.spreaderprofile.adapter.SpreaderChosenAdapter;

public class SpreaderChosenFragment extends RefreshRecyclerViewFragment<SpreaderChosenEntity> {
  private static final String ARG_SPREADER_UUID = "EXTRA_SPREADER_UUID";
  private String spreaderUuid;
  /**
   * Next page to request; 0 means the next successful response replaces the list.
   */
  private int pageIndex;
  private AgreementApi repository;
  private SpreaderChosenAdapter adapter;

  /**
   * The last adapter position spans both columns when the adapter has more positions than data
   * items, which means an extra trailing row is present. For example, with 10 data items and 11
   * adapter positions, position 10 spans 2 and positions 0 to 9 span 1. With equal counts every
   * position spans 1.
   */
  private RecyclerView.LayoutManager createLayoutManager() {
    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        // The null check on getData covers the case before any data has been set, when no size can
        // be compared.
        final boolean setFullSpanForLast = refreshManager.getData() != null &&
            refreshManager.getAdapter().getItemCount() > refreshManager.getData().size()
            && position == refreshManager.getAdapter().getItemCount()
            - 1;
        if (setFullSpanForLast) {
          return 2;
        } else {
          return 1;
        }
      }
    });
    return layoutManager;
  }

  private void loadChosenList() {
    Options opts = new Options();
    opts.setPage(pageIndex);
    // repository and spreaderUuid are set in initViews, so this must only run after initViews.
    repository.fetchChosenList(spreaderUuid, opts, new ApiCallback<Result<List<SpreaderChosenEntity>>>() {
      @Override
      public void onError(ApiResponses.ApiException e) {
        SpreaderChosenFragment.this.reportError(e.getCode(), e.getMessage());
      }

      @Override
      public void onSuccess(Result<List<SpreaderChosenEntity>> result) {
        // A null list leaves pageIndex unchanged, so the next call repeats the same page. The
        // empty layout is hidden in both cases.
        if (result.getData() != null) {
          if (pageIndex == 0) {
            refreshManager.setData(result.getData());
          } else {
            refreshManager.addItems(result.getData());
          }
          // For example, page 0 is set and moves pageIndex to 1, then load-more requests page 1
          // and appends it.
          pageIndex++;
        }

        hideEmptyLayout();
      }
    });
  }

  /**
   * Use this factory, because initViews reads the uuid from the arguments it sets.
   */
  public static SpreaderChosenFragment newInstance(String spreaderUuid) {
    SpreaderChosenFragment fragment = new SpreaderChosenFragment();
    Bundle arguments = new Bundle();
    // initViews reads the uuid back under this same key.
    arguments.putString(ARG_SPREADER_UUID, spreaderUuid);
    fragment.setArguments(arguments);
    return fragment;
  }

  private void openTaskDetail(long cardId) {
    // A card id of 0 is treated as having no target: nothing is reported and no screen opens.
    if (cardId != 0L) {
      report(new BehaviorEventBuilder(BehaviorEventType.SPREADER_CHOSEN_CLICK)
          .setCardId(cardId)
          .addParam("source_name", "自媒体清单内容页面"));
      Bundle bundle = new Bundle();
      bundle.putLong("EXTRA_CARD_ID", cardId);
      startActivityWithExtras(TaskDetailActivity.class, bundle);
    }
  }

  @Override
  protected void onItemClick(SpreaderChosenEntity item, int position) {
    super.onItemClick(item, position);
    openTaskDetail(item.getCardId());
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_setting;
  }

  @Override
  protected void setupContent(View v) {

  }

  @Override
  protected void initViews() {
    Bundle bundle = getArguments();
    // The uuid comes from the arguments set by newInstance. The API object is created here rather
    // than at field declaration, so it exists before loadData runs.
    spreaderUuid = bundle.getString(ARG_SPREADER_UUID);
    repository = new AgreementApi();
  }

  @Override
  protected void loadData() {
    showEmptyType(2);
    pageIndex = 0;
    loadChosenList();
  }

  @Override
  protected BaseAdapterV2<SpreaderChosenEntity> createAdapter() {
    adapter = new SpreaderChosenAdapter(getActivity());
    // The adapter starts a load-more when the list is 3 items from its end.
    adapter.setPreLoadNumber(3);
    return adapter;
  }

  @Override
  protected void configureBuilder(RefreshLoadMoreManagerV2.RefreshLoadMoreBuilder builder) {
    super.configureBuilder(builder);
    // A custom layout manager is passed instead of a layout type, so the span lookup above takes
    // effect.
    builder.setLayoutManager(createLayoutManager());
  }

  @Override
  protected void onLoadMore() {
    super.onLoadMore();
    // Load-more only requests after the first page has succeeded, because pageIndex leaves 0 only
    // in onSuccess.
    if (pageIndex != 0) {
      loadChosenList();
    }
  }

  @Override
  protected void onEmptyReload() {
    super.onEmptyReload();
    // Resets to page 0 like loadData, but without calling showEmptyType.
    pageIndex = 0;
    loadChosenList();
  }

  @Override
  protected void onRefresh() {
    super.onRefresh();
    // Refresh goes through loadData, so it also calls showEmptyType(2) and restarts from page 0.
    loadData();
  }
}
