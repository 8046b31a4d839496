/*
 * Shows a paged list of followed spreaders, fetched from SpreaderProfileRepository, with
 * pull-to-refresh and load-more handled by RefreshLoadMoreManager. The `page` field is the shared
 * cursor: refreshData and loadData reset it to 0, requestPage sends it, and each successful
 * response advances it. Page 0 replaces the list and later pages append to it. Tapping a row
 * reports a behavior event and opens BloggerHomePageActivity for a result, and a RESULT_OK from it
 * reloads from page 0. The inner adapter binds the avatar, alias, product count and level image,
 * and hides the divider on the last row.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.network.ApiCallback;
import xyz.norrenix.intbee.network.ApiResponses.ApiException;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.common.userbehavior.BehaviorEventBuilder;
import xyz.norrenix.intbee.common.userbehavior.BehaviorEventType;
import xyz.norrenix.intbee.repository.SpreaderProfileRepository;
import xyz.norrenix.intbee.data.Options;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.FollowVEntity;
import xyz.norrenix.intbee.ui.homepage.BloggerHomePageActivity;
import xyz.norrenix.intbee.widget.EmptyLayout;

public class FollowSpreaderListFragment extends BaseFragment {

    /**
     * Tags the blogger home page launch so that onActivityResult can recognize its result.
     */
    private static final int REQUEST_CODE_BLOGGER_HOME = 1001;
    /**
     * Passed to the refresh manager as its per-page limit.
     */
    public static final int PAGE_SIZE = 10;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.smartRefreshLayout)
    SwipeRefreshLayout smartRefreshLayout;

    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;

    RefreshLoadMoreManager<FollowVEntity> refreshLoadMoreManager;
    private SpreaderProfileRepository repository;

    /**
     * Zero-based index of the next page to request; refreshData and loadData reset it to 0, and
     * every successful response increments it.
     */
    private int page = 0;

    /**
     * Adapter position of the most recently tapped row, recorded by onItemClick.
     */
    private int selectedPosition = -1;


    /**
     * Reports a VIEW_BLOGGER event carrying the alias, then passes the spreader UUID under
     * "EXTRA_UUID"; the result returns to onActivityResult under REQUEST_CODE_BLOGGER_HOME.
     */
    private void openBloggerHomePage(FollowVEntity bloggerEntity) {
        report(new BehaviorEventBuilder(BehaviorEventType.VIEW_BLOGGER).putParam("user_name", bloggerEntity.getAlias()));
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_UUID", bloggerEntity.getSpreaderUuid());
        startActivityForResultWithExtras(BloggerHomePageActivity.class, REQUEST_CODE_BLOGGER_HOME, bundle);
    }


    @Override
    protected void initViews() {
        repository = new SpreaderProfileRepository();
    }

    @Override
    protected void initData(View root) {
        // The empty layout's reload button reruns loadData, which restarts from page 0.
        emptyLayout.setOnReloadButtonClickListener(this::loadData);
        setupRefreshManager();
    }

    /**
     * Fetches the page currently held in `page`; the callbacks use refreshLoadMoreManager, so
     * setupRefreshManager must have run first.
     */
    private void requestPage() {
        Options options = new Options();
        options.setPage(page);
        repository
                .getFollowList(options, new ApiCallback<Result<List<FollowVEntity>>>() {

                    @Override
                    public void onError(ApiException ex) {
                        reportError(ex.getCode(), ex.getMessage());
                        refreshLoadMoreManager.loadingFail();
                        // Picks the hint text by error code: -9997 gets a timeout message, -9998
                        // asks the user to check network settings, and any other code gets a
                        // generic failure message.
                        if (ex.getCode() == ApiException.CODE_NEG_9997) {
                            emptyLayout.setHintText("数据请求超时，请稍后再试");
                        } else if (ex.getCode() == ApiException.CODE_NEG_9998) {
                            emptyLayout.setHintText("请检查网络设置后重试");
                        } else {
                            emptyLayout.setHintText("数据请求失败，请稍后再试");
                        }
                        // When the empty layout is already visible, as on a failed first load, it
                        // switches to show type 1 with the hint; otherwise it is hidden so the
                        // rows already shown stay in view.
                        if (emptyLayout.getVisibility() == View.VISIBLE) {
                            emptyLayout.setShowType(1);
                        } else {
                            emptyLayout.hide();
                        }
                    }

                    @Override
                    public void onSuccess(Result<List<FollowVEntity>> result) {
                        List<FollowVEntity> bloggerList = result.getData();
                        if (null != bloggerList) {
                            // Stamps each entity with the adapter's row layout id, because
                            // convertItem binds a row only when its itemType equals that id.
                            for (FollowVEntity type : bloggerList) {
                                type.setLayoutId(FollowVAdapter.ITEM_LAYOUT_ID);
                            }

                            // For example, after a refresh page is 0, so setData replaces the list
                            // and page becomes 1; the next load-more requests page 1 and appends
                            // it.
                            if (page == 0) {
                                refreshLoadMoreManager.setData(bloggerList);
                            } else {
                                refreshLoadMoreManager.addData(bloggerList);
                            }
                        }

                        // Advances even when the response carries no list, so the next load-more
                        // asks for the following page.
                        page++;
                        emptyLayout.hide();
                    }
                });
    }

    /**
     * Wires the adapter, swipe layout and recycler view together; pull-to-refresh calls
     * refreshData, scrolling to the end calls loadMoreData, and row taps call onItemClick.
     */
    private void setupRefreshManager() {
        FollowVAdapter adapter = new FollowVAdapter(getActivity());
        refreshLoadMoreManager = new RefreshLoadMoreManager.Builder(getActivity())
                .setAdapter(adapter)
                .setSwipeRefreshLayout(smartRefreshLayout)
                .setRecyclerView(recyclerView)
                .setEmptyLayoutResId(R.layout.item_store_list_empty)
                .setOpenLoadMore(true)
                .setLimit(PAGE_SIZE)
                .setOnRefreshListener(this::refreshData)
                .setOnLoadMoreListener(this::loadMoreData)
                .setOnListItemClickListener((item, position) -> onItemClick((FollowVEntity) item, position))
                .build();
    }


    private void refreshData() {
        page = 0;
        requestPage();
    }

    /**
     * Until one page has succeeded, page is still 0 and load-more does nothing.
     */
    private void loadMoreData() {
        if (page > 0) {
            requestPage();
        }
    }

    private void onItemClick(FollowVEntity followEntity, int position) {
        selectedPosition = position;
        openBloggerHomePage(followEntity);
    }

    @Override
    protected void loadData() {
        // Puts the empty layout into show type 2, then requests from page 0; the reload button
        // also takes this path.
        emptyLayout.setShowType(2);
        page = 0;
        requestPage();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_blogger_list;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are acted on, and coming back from the blogger page with one
        // reloads the list from page 0.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_BLOGGER_HOME:
                refreshData();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // The title bar's left item finishes the host activity.
            case R.id.leftItem:
                getActivity().finish();
                break;

            default:
                break;
        }
    }

    /**
     * Attaches an empty arguments bundle; the fragment reads no arguments.
     */
    public static FollowSpreaderListFragment newInstance() {
        FollowSpreaderListFragment fragment = new FollowSpreaderListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Inner adapter that binds a follow row only when its item type is ITEM_LAYOUT_ID.
     */
    public class FollowVAdapter extends BaseAdapter<FollowVEntity> {
        public static final int ITEM_LAYOUT_ID = R.layout.item_follow_spreader_list_layout;

        public FollowVAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void convertItem(BaseViewHolder helper, FollowVEntity item, int itemType) {
            if (itemType == ITEM_LAYOUT_ID) {
                int size = getData().size();
                // Adapter position minus header count gives the data index, and index + 1 == size
                // marks the last row, whose divider is hidden; for example, with 1 header and 3
                // items, position 3 gives 3 - 1 + 1 = 3, so line_v is hidden.
                if (helper.getAdapterPosition() - getHeaderLayoutCount() + 1 == size) {
                    helper.setVisible(R.id.line_v, false);
                } else {
                    helper.setVisible(R.id.line_v, true);
                }

                // An empty icon URL shows the default avatar drawable; otherwise the icon is
                // loaded center-cropped, with that drawable as its placeholder.
                if (TextUtils.isEmpty(item.getIcon())) {
                    helper.setImageResource(R.id.head_iv, R.drawable.ic_blogger_icon_default);
                } else {
                    ImageLoader.with(context)
                            .load(item.getIcon())
                            .placeholder(R.drawable.ic_blogger_icon_default)
                            .centerCrop()
                            .into((ImageView) helper.getView(R.id.head_iv));
                }
                helper.setText(R.id.store_name_tv, item.getAlias())
                .setText(R.id.product_num_tv, String.format("任务：%s件", item.getProductCount()));
                // DiskCacheStrategy.ALL caches both the original and the transformed level image
                // on disk.
                ImageLoader.with(context).load(item.getImageUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) helper.getView(R.id.level_image));

            }
        }

    }


}
