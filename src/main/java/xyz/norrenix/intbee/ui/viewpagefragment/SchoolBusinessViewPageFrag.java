/*
 * Shows a paged, pull-to-refresh list of school articles for the type passed in the arguments.
 * RefreshLoadMoreManager drives the RecyclerView and SwipeRefreshLayout, and both its refresh and
 * load-more callbacks call loadData; refresh first resets offset to 0. loadData requests LIMIT
 * items from offset, replaces the list when offset is 0 and appends otherwise, then moves offset
 * forward by LIMIT. Tapping a row opens the article's param as a URL in WebViewActivity.
 */
package xyz.norrenix.intbee.ui.viewpagefragment;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseViewPageFragment;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.data.ItemsResp;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.SchoolArticleEntity;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.SchoolBusinessModel;
import xyz.norrenix.intbee.ui.activity.WebViewActivity;

public class SchoolBusinessViewPageFrag extends BaseViewPageFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private SchoolPageAdapter adapter;
    private RefreshLoadMoreManager<SchoolArticleEntity> manager;

    /**
     * Start of the next page to request, shared by refresh, load more and the response handler.
     * Example: the first load uses 0 and leaves 10, a load more uses 10 and leaves 20, and a
     * refresh goes back to 0.
     */
    int offset = 0;
    /**
     * Page size, given both to the manager and to every request.
     */
    int LIMIT = 10;
    private int type;
    private SchoolBusinessModel schoolBusinessModel;

    public static SchoolBusinessViewPageFrag newInstance(int type) {
        SchoolBusinessViewPageFrag fragment = new SchoolBusinessViewPageFrag();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        // Reads the type stored by newInstance; it is sent with every article request.
        type = getArguments().getInt("type");
        adapter = new SchoolPageAdapter(getContext());
        schoolBusinessModel = new SchoolBusinessModel();
    }

    @Override
    protected void initData(View rootView) {
        initManager();
    }

    /**
     * Needs the adapter created in initViews and the bound recyclerView and swipeRefreshLayout,
     * which is why it runs from initData.
     */
    private void initManager() {
        manager = new RefreshLoadMoreManager.Builder(getContext())
                .setAdapter(adapter)
                .setRecyclerView(recyclerView)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .setLimit(LIMIT)
                .setOpenLoadMore(true)
                .setOnRefreshListener(new RefreshLoadMoreManager.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Resetting offset makes the next response replace the list instead of
                        // appending to it.
                        offset = 0;
                        loadData();
                    }
                })
                .setOnListItemClickListener(new RefreshLoadMoreManager.OnListItemClickListener() {
                    @Override
                    public void onListItemClick(BaseAdapter.Item item, int position) {
                        // Items in this list are SchoolArticleEntity, so the cast holds. The title
                        // is left empty and param is used as the page URL.
                        SchoolArticleEntity school = (SchoolArticleEntity) item;
                        Bundle bundle = new Bundle();
                        bundle.putString("TITLE", "");
                        bundle.putString("WEB_URL", school.getParam());
                        startActivityWithExtras(WebViewActivity.class, bundle);
                    }
                })
                .setOnLoadMoreListener(new RefreshLoadMoreManager.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        loadData();
                    }
                })
                .build();
    }

    @Override
    protected void loadData() {
        schoolBusinessModel.getSchoolArticle(type, offset, LIMIT, new ApiCallBack<Result<ItemsResp<SchoolArticleEntity>>>() {
            @Override
            public void onSuccess(Result<ItemsResp<SchoolArticleEntity>> result) {
                if(result.getData() != null) {
                    // Each item gets the adapter's row layout id before it reaches the manager.
                    for(SchoolArticleEntity item:result.getData().getItems()) {
                        item.setLayoutId(SchoolPageAdapter.LAYOUT);
                    }
                    // offset is read when the response arrives, so 0 means this answers a refresh
                    // or the first load.
                    if(offset == 0) {
                        manager.setData(result.getData().getItems());
                    }else {
                        manager.addData(result.getData().getItems());
                    }
                }
                // Runs after every successful response, even when data is null. A failure leaves
                // offset unchanged, so the next load asks for the same page again.
                offset = offset + LIMIT;
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.viewpage_fragmet_school_business;
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Row adapter: each row only loads the article image into R.id.image through Glide, using the
     * outer fragment's context.
     */
    private class SchoolPageAdapter extends BaseAdapter<SchoolArticleEntity> {
        public static final int LAYOUT = R.layout.item_school_article;

        private SchoolPageAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void convertItem(BaseViewHolder helper, SchoolArticleEntity item, int position) {
            ImageView imageView = helper.getView(R.id.image);
            GlideApp.with(SchoolBusinessViewPageFrag.this.getContext()).load(item.getImageUrl()).into(imageView);
        }
    }
}
