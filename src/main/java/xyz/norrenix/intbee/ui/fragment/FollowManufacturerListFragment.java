/*
 * Shows a paged, pull-to-refresh list of followed manufacturers and opens one on tap. initData
 * builds a RefreshLoadMoreManager around the adapter, refresh layout and RecyclerView. Refresh,
 * load-more and the first load all go through requestPage, which fetches the current page and
 * either replaces the list (page 0) or appends to it. An EmptyLayout covers the loading and error
 * states. When an opened manufacturer comes back reporting it is no longer followed, its row is
 * removed by the position remembered at tap time.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.network.ApiCallback;
import xyz.norrenix.intbee.network.ApiResponses;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.common.userbehavior.BehaviorEventBuilder;
import xyz.norrenix.intbee.common.userbehavior.BehaviorEventType;
import xyz.norrenix.intbee.api.FollowManufacturerApi;
import xyz.norrenix.intbee.data.Options;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.FollowManufacturerEntity;
import xyz.norrenix.intbee.ui.cardtask.manufacturer.ManufacturerActivity;
import xyz.norrenix.intbee.ui.adapter.FollowManufacturerAdapter;
import xyz.norrenix.intbee.widget.EmptyLayout;

public class FollowManufacturerListFragment extends BaseFragment {

    /**
     * Request code that ties the ManufacturerActivity result back to onActivityResult.
     */
    private static final int REQUEST_MANUFACTURER = 1001;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SwipeRefreshLayout smartRefreshLayout;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;

    RefreshLoadMoreManager<FollowManufacturerEntity> loadMoreManager;
    private FollowManufacturerApi api;

    /**
     * Next page to request. At 0 the response replaces the list instead of appending, and it
     * advances by one after each successful response.
     */
    private int page = 0;
    /**
     * Adapter position of the last tapped row, or -1 when no removal is pending.
     */
    private int selectedPosition = -1;

    private void requestPage() {
        Options options = new Options();
        options.setPage(page);

        api.getFollowedManufacturers(options, new ApiCallback<Result<List<FollowManufacturerEntity>>>() {
            @Override
            public void onFailure(ApiResponses.ApiException e) {
                reportError(e.getCode(), e.getMessage());
                loadMoreManager.loadingFail();
                // CODE_NEG_9997 and CODE_NEG_9998 each get their own hint text; any other code
                // gets a generic failure hint.
                if (e.getCode() == ApiResponses.ApiException.CODE_NEG_9997) {
                    emptyLayout.setHintText("数据请求超时，请稍后再试");
                } else if (e.getCode() == ApiResponses.ApiException.CODE_NEG_9998) {
                    emptyLayout.setHintText("请检查网络设置后重试");
                } else {
                    emptyLayout.setHintText("数据请求失败，请稍后再试");
                }
                // If the empty layout is already showing, as during the first load, it switches to
                // show type 1 with the hint. If the list was visible, the layout is hidden so the
                // existing rows stay on screen.
                if (emptyLayout.getVisibility() == View.VISIBLE) {
                    emptyLayout.setShowType(1);
                } else {
                    emptyLayout.hide();
                }
            }

            @Override
            public void onSuccess(Result<List<FollowManufacturerEntity>> result) {
                List<FollowManufacturerEntity> models = result.getData();
                // A null list leaves the current data untouched, but page still advances and the
                // empty layout is still hidden.
                if (models != null) {
                    for (FollowManufacturerEntity entity: models) {
                        // Every row gets the same item layout id before it reaches the manager.
                        entity.setLayoutId(R.layout.item_follow_manufacturer);
                    }
                    // Example: after a refresh page is 0, so the results replace the list and page
                    // becomes 1; the next load-more requests page 1 and appends.
                    if (page == 0) {
                        loadMoreManager.setData(models);
                    } else {
                        loadMoreManager.addData(models);
                    }
                }
                page++;
                emptyLayout.hide();
            }
        });
    }

    private void initRefresh() {
        FollowManufacturerAdapter adapter = new FollowManufacturerAdapter(getActivity());
        // The manager gets a limit of 10 and has load-more turned on. Its three callbacks route
        // back into refreshData, loadMore and openManufacturer.
        loadMoreManager = new RefreshLoadMoreManager.Builder(getActivity())
                .setAdapter(adapter)
                .setSwipeRefreshLayout(smartRefreshLayout)
                .setRecyclerView(recyclerView)
                .loadMoreView(R.layout.load_more_view)
                .setLimit(10)
                .setOpenLoadMore(true)
                .setOnRefreshListener(() -> refreshData())
                .setOnLoadMoreListener(() -> loadMore())
                .setOnListItemClickListener((entity, i) -> openManufacturer((FollowManufacturerEntity) entity, i))
                .build();
    }

    private void refreshData() {
        page = 0;
        requestPage();
    }

    private void loadMore() {
        // Load-more is ignored while page is still 0, so page 0 is only requested through refresh
        // or loadData, both of which replace the list.
        if (page > 0) {
            requestPage();
        }
    }

    private void openManufacturer(FollowManufacturerEntity entity, int adapterPosition) {
        selectedPosition = adapterPosition;
        // Logs the tap with the shop name before navigating.
        report(new BehaviorEventBuilder(BehaviorEventType.FOLLOWED_MANUFACTURER_CLICK)
                .put("user_name", entity.getShopName()));

        Bundle bundle = new Bundle();
        bundle.putLong("EXTRA_MANUFACTURER_ID", entity.getManufactureId());
        bundle.putString("EXTRA_MANUFACTURER_UUID", entity.getManufactureUuid());
        Intent intent = new Intent(getActivity(), ManufacturerActivity.class);
        // SINGLE_TOP with CLEAR_TOP reuses an existing ManufacturerActivity in the task, clearing
        // activities above it, instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(bundle);
        // Started for a result so that a follow change made there can update this list.
        startActivityForResult(intent, REQUEST_MANUFACTURER);
    }

    public static FollowManufacturerListFragment newInstance() {
        FollowManufacturerListFragment fragment = new FollowManufacturerListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        api = new FollowManufacturerApi();
    }

    @Override
    protected void initData(View view) {
        // Reload runs the full first load again, including the loading state.
        emptyLayout.setOnReloadButtonClickListener(() -> loadData());
        initRefresh();
    }

    @Override
    protected void loadData() {
        // Show type 2 is set before the request, and page is reset so the response replaces any
        // existing rows.
        emptyLayout.setShowType(2);
        page = 0;
        requestPage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_MANUFACTURER:
                    if (data != null) {
                        // drop the manufacturer from the list once it was unfollowed
                        boolean isFollow = data.getBooleanExtra("RESULT_DATA_IS_FOLLOWED", true);
                        if (!isFollow && selectedPosition != -1) {
                            // Removes by the stored adapter position, then resets it to -1 so a
                            // later result cannot remove a second row.
                            loadMoreManager.getData().remove(selectedPosition);
                            loadMoreManager.notifyDataSetChanged();
                            selectedPosition = -1;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the left title-bar item is handled; it closes the hosting activity.
        if (v.getId() == R.id.leftItem) {
            getActivity().finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_refresh_recyclerview;
    }
}
