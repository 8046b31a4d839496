/*
 * Shows the authorizer's Weibo articles in a paged list. initViews reads the cached uid and
 * creates the model, and initData builds the refresh and load-more manager around the swipe
 * layout, the recycler and the adapter. loadData requests one page at the current offset. On
 * success setLayout tags each entity with a row layout, the first page replaces the list and later
 * pages are appended, and offset then moves on by limit. Failures go to reportError and leave
 * offset unchanged.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.WeiboArticleEntity;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.BufferWeiboModel;

public class WeiboSpreadAnalysisFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Owns the list's paging state. It is built once in initManager and then fed by the loadData
     * callback.
     */
    private RefreshLoadMoreManager<WeiboArticleEntity> manager;

    private BufferWeiboModel bufferWeiboModel;

    /**
     * Start of the next page to request. While it is 0 the result replaces the list, and only a
     * successful response advances it.
     */
    int offset = 0;
    /**
     * Page size, used by both the request and the manager's builder, so the two agree on page
     * length.
     */
    int limit = 10;
    String uid;
    int type =1;
    int sort = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_weibo_spread_analysis;
    }

    @Override
    protected void initViews() {
        // The uid is read once here and reused for every page request.
        uid = LocalCache.getDefault().getAuthorizerInfo().getUid();
        bufferWeiboModel = new BufferWeiboModel();
    }

    @Override
    protected void initData(View contentView) {
        initManager();
    }

    private void initManager() {
        SpreadAnalysisAdapter adapter = new SpreadAnalysisAdapter(getContext());
        // An empty result shows the follower-empty layout. setLimit gets the same page size that
        // loadData sends.
        manager = new RefreshLoadMoreManager.Builder(getContext())
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .setRecyclerView(recyclerView)
                .setAdapter(adapter)
                .setEmptyLayoutResId(R.layout.layout_follower_empty)
                .setOpenLoadMore(true)
                .setLimit(limit)
                .setOnRefreshListener(new RefreshLoadMoreManager.OnRefreshListener() {
                    @Override
                    public void onRefresh() {

                    }
                })
                .setOnLoadMoreListener(new RefreshLoadMoreManager.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {

                    }
                })
                .setOnListItemClickListener(new RefreshLoadMoreManager.OnListItemClickListener() {
                    @Override
                    public void onListItemClick(BaseAdapter.Item item, int position) {

                    }
                })
                .setOnListItemChildClickListener(new RefreshLoadMoreManager.OnListItemChildClickListener() {
                    @Override
                    public void onListItemChildClick(View view, BaseAdapter.Item item, int position) {

                    }
                })
                .build();
    }

    @Override
    protected void loadData() {
        // uid is the cached authorizer's; type and sort are fixed field values. Only offset changes between calls.
        bufferWeiboModel.getBlogArticleList(uid,offset,limit,type,sort,new ApiCallBack<Result<List<WeiboArticleEntity>>>() {

            @Override
            public void onSuccess(Result<List<WeiboArticleEntity>> result) {
                // Tagging runs before the data reaches the manager, so each entity already carries
                // its layout id when the manager receives it.
                setLayout(result.getData());
                if (offset == 0) {
                    manager.setData(result.getData());
                } else {
                    manager.addData(result.getData());
                }
                // Offset grows by limit even if fewer items came back. With limit 10, successive
                // pages start at 0, 10, 20 and so on.
                offset += limit;
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /**
     * 设置微博的布局类型 {@link WeiboSpreadAnalysisFragment.SpreadAnalysisAdapter#ITEM_ARTICLE_REPOSTS}
     * {@link WeiboSpreadAnalysisFragment.SpreadAnalysisAdapter#ITEM_ARTICLE_MEDIA}
     * {@link WeiboSpreadAnalysisFragment.SpreadAnalysisAdapter#ITEM_ARTICLE_IMG_3}
     * {@link WeiboSpreadAnalysisFragment.SpreadAnalysisAdapter#ITEM_ARTICLE_IMG_6}
     * {@link WeiboSpreadAnalysisFragment.SpreadAnalysisAdapter#ITEM_ARTICLE_IMG_9}
     */
    private void setLayout(List<WeiboArticleEntity> list){
        // A null page is not tagged, but loadData still passes it on to setData or addData.
        if (list == null) {
            return;
        }
        // The first matching branch wins. Reposts and then media types are checked first. After
        // that a null picture list gives img_3, and 0 to 6 pictures (an empty list included) give
        // img_6. 7 to 9 pictures give img_9. An entity that matches no branch
        // keeps whatever layout id it already had.
        for (WeiboArticleEntity entity : list) {
            if (entity.getRetweetedStatus() != null) {
                entity.setLayoutId(R.layout.item_weibo_article_reposts);
            } else if (entity.getType() == 1 || entity.getType() == 2 || entity.getType() == 3 || entity.getType() == 4 || entity.getType() == 5) {
                entity.setLayoutId(R.layout.item_weibo_article_media);
            } else if(entity.getPicUrls() == null){
                entity.setLayoutId(R.layout.item_weibo_article_img_3);
            } else if (entity.getPicUrls() != null && entity.getPicUrls().size() <= 6) {
                entity.setLayoutId(R.layout.item_weibo_article_img_6);
            } else if (entity.getPicUrls() != null && entity.getPicUrls().size() <= 9) {
                entity.setLayoutId(R.layout.item_weibo_article_img_9);
            }

        }

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Adapter for the article rows. Its layout constants name the five layouts that setLayout
     * assigns to entities.
     */
    public class SpreadAnalysisAdapter extends BaseAdapter<WeiboArticleEntity> {
        /**
         * Aliases of the layout resources assigned in setLayout, so an entity's layout id can be
         * compared against them by name.
         */
        public static final int ITEM_ARTICLE_IMG_3 = R.layout.item_weibo_article_img_3;
        public static final int ITEM_ARTICLE_IMG_6 = R.layout.item_weibo_article_img_6;
        public static final int ITEM_ARTICLE_IMG_9 = R.layout.item_weibo_article_img_9;
        public static final int ITEM_ARTICLE_MEDIA = R.layout.item_weibo_article_media;
        public static final int ITEM_ARTICLE_REPOSTS = R.layout.item_weibo_article_reposts;

        public SpreadAnalysisAdapter(@NonNull Context context) {
            super(context);
        }


        /**
         * Receives each row when it is bound, but writes nothing into its views.
         */
        @Override
        protected void convertItem(BaseViewHolder helper, WeiboArticleEntity item, int position) {

        }
    }
}
