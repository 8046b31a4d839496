/*
 * Shows one poster channel as a paged three-column grid with pull-to-refresh and load-more, and
 * opens a detail screen when a poster is tapped. newInstance puts the channel id and optional
 * share info into the arguments, and initViews reads them back and creates the adapter and
 * repository. initData then wires these into a RefreshLoadMoreManagerV2, so it relies on the
 * adapter already existing, and loadData requests the first page. The first load, refresh and
 * load-more all go through loadPosters, which uses the shared pageIndex to decide whether to
 * replace the list or append to it.
 */
package xyz.norrenix.intbee.ui.poster;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.v2.BaseFragmentKt;
import xyz.norrenix.intbee.repository.PosterRepository;
import xyz.norrenix.intbee.common.RefreshLoadMoreManagerV2;
import xyz.norrenix.intbee.common.userbehavior.BehaviorData;
import xyz.norrenix.intbee.common.userbehavior.UserBehavior;
import xyz.norrenix.intbee.data.Options;
import xyz.norrenix.intbee.data.PageData;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.PosterEntity;
import xyz.norrenix.intbee.GlideHelper;
import xyz.norrenix.intbee.utils.CommonUtils;

public class PosterViewPageFrag extends BaseFragmentKt {


    private PosterAdapter adapter;
    private RefreshLoadMoreManagerV2<PosterEntity> refreshManager;
    private PosterRepository posterRepository;
    /**
     * Channel read from the arguments and sent with every fetch.
     */
    private int channelId;

    /**
     * Null when no share info was passed; it is forwarded to the detail screen only when present.
     */
    private PosterActivity.ShareInfo shareInfo;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SwipeRefreshLayout smartRefreshLayout;
    /**
     * Zero-based index of the next page to request; refresh and loadData reset it to 0, and only a
     * response carrying data advances it. For example, after the first page arrives it is 1, so
     * the next load-more asks for page 1 and appends.
     */
    int pageIndex = 0;

    /**
     * Fetches page pageIndex of this channel; the callback either replaces or extends the grid and
     * advances pageIndex.
     */
    private void loadPosters() {
        Options options = new Options();
        options.setPage(pageIndex);
        posterRepository.fetchPosters(channelId, options, new ResultCallback<Result<PageData<PosterEntity>>>() {
            @Override
            public void onError(ApiException e) {
                // pageIndex is left unchanged on failure, so the next attempt asks for the same
                // page again.
                refreshManager.onLoadMoreFailed();
                reportError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(Result<PageData<PosterEntity>> result) {
                // When the response has no data, the list is untouched and pageIndex does not
                // move.
                if (result.getData() != null) {
                    for (PosterEntity posterEntity : result.getData().getData()) {
                        // Tags every entity with the grid item layout before the list reaches the
                        // manager.
                        posterEntity.setLayoutId(PosterAdapter.LAYOUT_ID);
                    }
                    // Page 0 comes from the first load or a refresh and replaces the whole list;
                    // any later page is appended.
                    if (pageIndex == 0) {
                        refreshManager.setData(result.getData().getData());
                    } else {
                        refreshManager.addItems(result.getData().getData());
                    }
                    pageIndex++;
                }
            }
        });
    }

    private void setupRefreshManager() {
        // The manager owns the grid, the swipe layout and the adapter. Its refresh callback
        // restarts from page 0, its load-more callback fetches the current pageIndex, and item
        // taps go to onItemClick.
        refreshManager = new RefreshLoadMoreManagerV2.RefreshLoadMoreBuilder<PosterEntity>(getContext())
                .setLayoutManagerType(2)
                .setSpanCount(3)
                .setAdapter(adapter)
                .setRecyclerView(recyclerView)
                .setSwipeRefreshLayout(smartRefreshLayout)
                .setRefreshListener(() -> {
                    refreshPosters();
                })
                .setLoadMoreListener(() -> {
                    loadPosters();
                })
                .setItemClickListener((entity, i) -> {
                    onItemClick(entity, i);
                })
                .build();
    }

    private void refreshPosters() {
        // Resetting first makes the response replace the list instead of appending to it.
        pageIndex = 0;
        loadPosters();
    }

    private void onItemClick(PosterEntity posterEntity, int i) {
        openDetail(posterEntity);
    }

    /**
     * Only a fragment built here has the arguments that initViews reads; shareInfo may be null.
     */
    public static PosterViewPageFrag newInstance(int channelId, PosterActivity.ShareInfo shareInfo) {
        PosterViewPageFrag f = new PosterViewPageFrag();
        Bundle args = new Bundle();
        args.putInt("channelId", channelId);
        args.putSerializable("shareInfo", shareInfo);
        f.setArguments(args);
        return f;
    }

    private void openDetail(PosterEntity posterEntity) {
        // The click is reported with the poster name before the detail screen opens.
        report(new BehaviorData(UserBehavior.clickPoster).putExpand("title", posterEntity.getName()));
        Bundle bundle = new Bundle();
        bundle.putString("name", posterEntity.getName());
        bundle.putString("image", posterEntity.getImage());
        bundle.putInt("posterId", posterEntity.getId());
        // When there is no share info the key is left out entirely rather than stored as null.
        if (shareInfo != null) {
            bundle.putSerializable("EXTRA_DATA", shareInfo);
        }
        startActivityWithExtras(PosterDetailActivity.class, bundle);
    }

    @Override
    protected void initViews() {
        adapter = new PosterAdapter(getContext());
        posterRepository = new PosterRepository();
        // Expects the arguments set by newInstance; the channel id defaults to 0 if the key is
        // absent.
        channelId = getArguments().getInt("channelId");
        if (getArguments().getSerializable("shareInfo") != null) {
            shareInfo = (PosterActivity.ShareInfo) getArguments().getSerializable("shareInfo");
        }
    }

    @Override
    protected void initData(View view) {
        setupRefreshManager();
    }

    @Override
    protected void loadData() {
        // Each data load starts again from the first page and replaces whatever is shown.
        pageIndex = 0;
        loadPosters();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_page_frag_poster;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Binds each poster's name, share count and centre-cropped thumbnail into the grid item.
     */
    private class PosterAdapter extends BaseAdapter<PosterEntity> {
        public static final int LAYOUT_ID = R.layout.item_poster_image_grid;
        int imageWidth = CommonUtils.getScreenWidth(PosterViewPageFrag.this.getContext()) - CommonUtils.dp2px(PosterViewPageFrag.this.getContext(), 40.0F);
        int imageHeight = CommonUtils.dp2px(PosterViewPageFrag.this.getContext(), 155.0F);

        @Override
        protected void convertItem(BaseViewHolder helper, PosterEntity item, int itemType) {
            helper.setText(R.id.name, item.getName());
            // The count is concatenated into a String so it is shown as text rather than passed on
            // as an int.
            helper.setText(R.id.share_count, "" + item.getShareCount());
            ImageView imageView = (ImageView) helper.getView(R.id.image);

            // The default drawable is shown until the thumbnail finishes loading.
            GlideHelper.with(PosterViewPageFrag.this.getContext()).load(item.getImageThumbnail()).placeholder(R.drawable.ic_xzb_default).centerCrop().into(imageView);
        }

        private PosterAdapter(@NonNull Context context) {
            super(context);
        }
    }

}
