/*
 * A view-pager page that shows posters for one channel in a three-column grid, loading ten at a
 * time from PosterModel. The channel id comes from the argument bundle. The shared offset field
 * decides paging: loadData and swipe-to-refresh reset it to 0 so the reply replaces the list,
 * load-more keeps it so the reply is appended, and each non-null reply advances it by ten. Tapping
 * a poster opens PosterDetailActivity with its name, image and id. The inner adapter binds each
 * poster's name, share count and image.
 */
package xyz.norrenix.intbee.ui.viewpagefragment;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseViewPageFragment;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.PosterEntity;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.PosterModel;
import xyz.norrenix.intbee.ui.activity.PosterDetailActivity;
import xyz.norrenix.intbee.utils.Utils;

public class PosterViewPageFrag extends BaseViewPageFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private PosterPageAdapter adapter;

    private PosterModel posterModel;
    private int channelId;

    private RefreshLoadMoreManager<PosterEntity> manager;

    /**
     * The channel id is stored under "channelId", where initViews reads it back.
     */
    public static PosterViewPageFrag newInstance(int channelId) {
        PosterViewPageFrag fragment = new PosterViewPageFrag();
        Bundle bundle = new Bundle();
        bundle.putInt("channelId", channelId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.viewpage_fragmet_poster;
    }

    @Override
    protected void initViews() {
        // initManager in initData passes this adapter to the manager, so it has to exist by then.
        adapter = new PosterPageAdapter(getContext());
        posterModel = new PosterModel();
        channelId = getArguments().getInt("channelId");
    }

    @Override
    protected void initData(View view) {
        initManager();
    }

    private void initManager() {
        // The manager's limit of 10 matches the page size that getPosterData requests and adds to
        // offset.
        manager = new RefreshLoadMoreManager.Builder(getContext())
                .setLayoutManager(getGridLayoutManager())
                .setAdapter(adapter)
                .setRecyclerView(recyclerView)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .setLimit(10)
                .setOpenLoadMore(true)
                .setOnRefreshListener(new RefreshLoadMoreManager.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Resetting offset makes the reply replace the list rather than append to
                        // it.
                        offset = 0;
                        getPosterData();
                    }
                })
                .setOnListItemClickListener(new RefreshLoadMoreManager.OnListItemClickListener() {
                    @Override
                    public void onListItemClick(BaseAdapter.Item item, int position) {
                        // Sends the poster's name, image address and id as extras for the detail
                        // screen.
                        PosterEntity entity = (PosterEntity) item;
                        Bundle bundle = new Bundle();
                        bundle.putString("name", entity.getName());
                        bundle.putString("image", entity.getImage());
                        bundle.putInt("posterId", entity.getId());
                        startActivityWithExtras(PosterDetailActivity.class, bundle);
                    }
                })
                .setOnLoadMoreListener(new RefreshLoadMoreManager.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // Requests from the current offset, so the reply is appended after what is
                        // already shown.
                        getPosterData();
                    }
                })
                .build();

    }

    private RecyclerView.LayoutManager getGridLayoutManager() {
        // Three posters per row, using the default vertical orientation.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        return layoutManager;
    }


    @Override
    protected void loadData() {
        offset = 0;
        getPosterData();
    }


    @Override
    public void onClick(View v) {
    }

    /**
     * Item offset of the next request: 0 means replace, and it then goes 10, 20, … as replies
     * arrive.
     */
    int offset = 0;

    private void getPosterData() {
        posterModel.getPosterList(channelId, 10, offset, new ApiCallBack<Result<List<PosterEntity>>>() {
            @Override
            public void onSuccess(Result<List<PosterEntity>> result) {
                // When the reply has no data, nothing is shown or advanced, so the next call asks
                // for the same offset again.
                if (result.getData() != null) {
                    for (PosterEntity entity : result.getData()) {
                        // Each entity is given its row layout before it reaches the manager.
                        entity.setLayoutId(R.layout.item_poster);
                    }
                    if (offset == 0) {
                        manager.setData(result.getData());
                    } else {
                        manager.addData(result.getData());
                    }

                    // Moves forward by 10 however many posters came back, so a reply of 7 at
                    // offset 0 still sets the next offset to 10.
                    offset = offset + 10;
                }
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /**
     * Adapter that takes the row layout from each entity. Its constructor computes itemWidth as
     * the screen width minus 40dp and itemHeight as a fixed 155dp.
     */
    private class PosterPageAdapter extends BaseAdapter<PosterEntity> {
        public final static int LAYOUT = R.layout.item_poster;
        int itemWidth;
        int itemHeight;

        private PosterPageAdapter(@NonNull Context context) {
            super(context);
            itemWidth = Utils.getScreenWidth(PosterViewPageFrag.this.getContext())
                    - Utils.dp2px(PosterViewPageFrag.this.getContext(), 40.0F);
            itemHeight = Utils.dp2px(PosterViewPageFrag.this.getContext(), 155.0F);
        }

        @Override
        protected void convertItem(BaseViewHolder helper, PosterEntity item, int position) {
            helper.setText(R.id.name, item.getName());
            // The share count is turned into text by string concatenation, because setText takes a
            // CharSequence.
            helper.setText(R.id.share_count, item.getShareCount() + "");

            ImageView iv = helper.getView(R.id.image);
            // Glide loads the poster image into the row with both the source and the transformed
            // result kept in its disk cache.
            GlideApp.with(PosterViewPageFrag.this.getContext())
                    .load(item.getImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(iv);
        }
    }
}
